// Stand-in for uCrop's UCropView (not served by any registry): the crop area of the camera screen, a frame showing the picture in its cropImageView (no cropping gestures).
package com.yalantis.ucrop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class UCropView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * This is a plain ImageView with no OverlayView crop frame over it, unlike uCrop's UCropView,
     * whose cropImageView is a GestureCropImageView.
     */
    val cropImageView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
}
