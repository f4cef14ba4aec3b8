// Stand-in for ShapeView's layouts (com.hjq.shape, not served by any registry): the plain AndroidX/Android layouts.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Both layouts ignore ShapeView's shape attributes, such as corner radius, solid colour and
 * stroke, so no shape background is drawn.
 */
class ShapeConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)

class ShapeLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
