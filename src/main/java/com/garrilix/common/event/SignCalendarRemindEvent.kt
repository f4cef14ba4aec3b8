package com.garrilix.common.event

/** The outcome of adding the sign-in reminder to the calendar. */
class SignCalendarRemindEvent(val isSuccess: Boolean)
