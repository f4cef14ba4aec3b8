package com.garrilix.common.event

/** Posted when the flow that an ad under code interrupted may go on. */
class ContinueEvent(val code: Int)
