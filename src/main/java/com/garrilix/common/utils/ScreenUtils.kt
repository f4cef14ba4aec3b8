/*
 * Reads pixel sizes from the context's current display metrics; e.g. a 1080 px wide screen gives a
 * dialog width of 918.
 */
package com.garrilix.common.utils

import android.content.Context

object ScreenUtils {
    /** Centre dialogs take at most 85% of the screen width. */
    fun dialogMaxWidth(context: Context): Int = (context.resources.displayMetrics.widthPixels * 0.85f).toInt()

    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
