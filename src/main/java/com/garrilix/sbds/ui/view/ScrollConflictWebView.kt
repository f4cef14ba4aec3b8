/*
 * A WebView that decides for each gesture whether its parent may take the touch. It claims the
 * gesture on touch down and keeps it during moves until a horizontal over-scroll is clamped. After
 * that it lets the parent intercept, and any other action releases the gesture.
 */
package com.garrilix.sbds.ui.view

import android.app.Activity
import android.view.MotionEvent
import com.garrilix.common.webview.JLWebView

class ScrollConflictWebView(activity: Activity) : JLWebView(activity, activity) {

    /**
     * 是否滑动到了水平边界
     */
    private var overScrolledX = false

    override fun onOverScrolled(
        scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean
    ) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // A clamped X means the content reached its horizontal limit, and the next move reads this
        // flag.
        overScrolledX = clampedX
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Clearing the flag lets each new gesture start unclamped.
                overScrolledX = false
                requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // 滑动到水平边界后允许父View拦截事件，否则由自身处理滑动事件
                requestDisallowInterceptTouchEvent(!overScrolledX)
            }

            else -> requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }

}
