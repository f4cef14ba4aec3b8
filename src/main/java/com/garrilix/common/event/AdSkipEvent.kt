package com.garrilix.common.event

/** Posted when an ad placed under code was skipped after it counted as watched. */
class AdSkipEvent(val code: Int)
