// Stand-in for TitleBar (com.hjq.bar, not served by any registry): a bar with a left icon and a centred title.
package com.hjq.bar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val leftView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER }
    private val titleView = TextView(context).apply { textSize = 17f }

    /**
     * The title, the left icon and other XML attributes of the bar are not read here, unlike
     * TitleBar, which applies them from the layout.
     */
    init {
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(leftView, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setLeftIcon(id: Int) {
        leftView.setImageResource(id)
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    /** A tap on the left icon calls listener.onLeftClick. */
    fun setOnTitleBarListener(listener: OnTitleBarListener) {
        leftView.setOnClickListener { listener.onLeftClick(this) }
    }
}
