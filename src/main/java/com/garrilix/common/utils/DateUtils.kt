/*
 * Formats today as yyyy-MM-dd and checks how long ago a stored date of that form lies.
 */
package com.garrilix.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import unnamed.SpUtils

object DateUtils {
    private const val FORMAT = "yyyy-MM-dd"

    fun getCurrentDate(): String = SimpleDateFormat(FORMAT, Locale.US).format(Date())

    /** True while the date stamped by the last type-3 ad reset lies fewer than days days back. */
    fun isWithinDays(days: Int): Boolean {
        // A missing or unparseable stored value throws inside runCatching, so the check answers
        // false.
        val stamp = runCatching { SimpleDateFormat(FORMAT, Locale.US).parse(SpUtils.getString("KEY_ad_type_3", "")!!) }
            .getOrNull() ?: return false
        // The parsed stamp is that day's local midnight; e.g. days = 3 with 53 hours elapsed gives
        // 53 h < 72 h, so true.
        return System.currentTimeMillis() - stamp.time < TimeUnit.DAYS.toMillis(days.toLong())
    }
}
