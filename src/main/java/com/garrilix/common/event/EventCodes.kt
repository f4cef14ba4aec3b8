/*
 * Plain Int constants with distinct values, so each code names one place.
 */
package com.garrilix.common.event

/** Codes that tag events and sign-in requests with the place they come from. */
object EventCodes {
    const val WECHAT_BIND = 1001
    const val CAMERA_SCAN_AD = 2001
    const val CAMERA_UNLOCK_AD = 2002
}
