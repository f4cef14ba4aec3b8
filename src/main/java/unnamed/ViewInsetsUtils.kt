/*
 * Moves a view below the status bar by setting its height, its top padding or its top margin to a
 * given pixel value.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/** Makes room for the status bar above a page's content. */
object ViewInsetsUtils {
    fun setViewHeight(view: View, height: Int) {
        // The view must already have layout params. Assigning them back makes the view request a
        // new layout.
        view.layoutParams = view.layoutParams.apply { this.height = height }
    }

    fun setTopPadding(view: View, top: Int) {
        // Only the top padding changes; the other three keep their current values.
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    fun setTopMargin(view: View, top: Int) {
        // The cast throws ClassCastException unless the view's params carry margins, as the params
        // of most ViewGroup parents do.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = top
        view.layoutParams = params
    }
}
