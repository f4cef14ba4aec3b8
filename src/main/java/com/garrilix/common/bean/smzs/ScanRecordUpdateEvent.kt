package com.garrilix.common.bean.smzs

/** Posted after a scan record was saved or deleted, so record lists reload. */
class ScanRecordUpdateEvent(val updated: Boolean)
