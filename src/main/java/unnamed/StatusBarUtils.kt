/*
 * Adjusts the status bar for full-screen pages: transparentStatusBar lets content start at the top
 * of the screen, setLightMode switches the icons to dark, and getStatusBarHeight gives the pixel
 * height that content must leave free. Each method does nothing, or returns 0, when the activity
 * is null. They change the window's existing flags by OR-ing bits into them, so calling them in
 * any order keeps the earlier effects.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtils {
    /** Lets the page draw under a transparent status bar. */
    fun transparentStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = Color.TRANSPARENT
        // The flags are OR-ed into the current bits so that flags set elsewhere survive.
        // LAYOUT_FULLSCREEN lets the layout start under the status bar, and LAYOUT_STABLE keeps
        // the insets steady when the bars show or hide.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons, for light pages. */
    fun setLightMode(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(activity: Activity?): Int {
        val resources = activity?.resources ?: return 0
        // The height is read from the framework's own dimension by name. getIdentifier returns 0
        // when there is no such resource, so the id > 0 check falls back to 0 instead of failing
        // the lookup.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
