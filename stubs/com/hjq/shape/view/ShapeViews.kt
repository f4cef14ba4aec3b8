// Stand-in for ShapeView's views (com.hjq.shape, not served by any registry): the plain Android views.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * These views ignore ShapeView's shape attributes, such as corner radius, solid colour and stroke,
 * and draw no shape background.
 */
class ShapeImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)

class ShapeTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)

class ShapeView(context: Context, attrs: AttributeSet?) : View(context, attrs)
