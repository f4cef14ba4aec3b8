/*
 * Loads the image at url into the view with Glide, tied to the given context.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    fun load(context: Context, url: String?, view: ImageView) {
        Glide.with(context).load(url).into(view)
    }
}
