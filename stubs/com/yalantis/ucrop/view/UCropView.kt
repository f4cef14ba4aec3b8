// Stand-in for uCrop's UCropView (not served by any registry): the crop area of the camera screen, a plain frame for now.
package com.yalantis.ucrop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class UCropView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
