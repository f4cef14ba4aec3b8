/*
 * The hook runs once per onCreate, right after CenterPopupView's own onCreate; subclasses override
 * it to resize and need not call the empty base.
 */
package com.garrilix.answer.mvvm.ui.dialog.base

import android.app.Activity
import com.lxj.xpopup.core.CenterPopupView

/** A popup in the centre of the activity's window; once its layout is in, adjustContentHeight sizes it. */
open class BaseCenterPopup(activity: Activity) : CenterPopupView(activity) {
    override fun onCreate() {
        super.onCreate()
        adjustContentHeight()
    }

    /** The base keeps the layout's own height. */
    protected open fun adjustContentHeight() {
    }
}
