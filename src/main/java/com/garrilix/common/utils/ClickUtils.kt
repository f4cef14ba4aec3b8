/*
 * Ignores repeated taps by keeping, for each tag, the time of the last accepted click.
 */
package com.garrilix.common.utils

import android.os.SystemClock

object ClickUtils {
    private val lastClicks = HashMap<String, Long>()

    /** True for a click under tag that comes at least interval ms after the last accepted one. */
    fun isSingleClick(tag: String = "", interval: Int = 500): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[tag]
        // A rejected tap doesn't move the window; e.g. with the 500 ms default, taps at 0, 300 and
        // 600 ms give true, false, true.
        if (last != null && now - last < interval) return false
        lastClicks[tag] = now
        return true
    }
}
