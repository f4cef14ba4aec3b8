package com.garrilix.common.event

/** Posted after a scan produced a result. */
class ScanSuccessEvent
