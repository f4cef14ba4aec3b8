/*
 * Shows a centered XPopup explaining a camera or location permission request, built from one of
 * two hint layouts. Both entry points build the same HintPopup and differ only in the layout and
 * in the binding class that finds its buttons. Touches outside do not dismiss it, so only its
 * buttons close it, and it is destroyed on dismiss.
 */
package com.garrilix.smzs.dw

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garrilix.tool.scan.R
import com.garrilix.tool.scan.databinding.DialogPermssionHint2Binding
import com.garrilix.tool.scan.databinding.DialogPermssionHintBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/** The popups that say why a permission is asked; "去开启" closes the popup and runs onConfirm. */
object PermissionDialogHelper {
    fun showCameraRationale(activity: FragmentActivity, onConfirm: () -> Unit) =
        show(HintPopup(activity, R.layout.dialog_permssion_hint, onConfirm) {
            DialogPermssionHintBinding.bind(it).run { confirmTv to cancelTv }
        })

    fun showLocationRationale(activity: FragmentActivity, onConfirm: () -> Unit) =
        show(HintPopup(activity, R.layout.dialog_permssion_hint2, onConfirm) {
            DialogPermssionHint2Binding.bind(it).run { confirmTv to cancelTv }
        })

    private fun show(popup: HintPopup) {
        XPopup.Builder(popup.context).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    private class HintPopup(
        context: Context,
        private val layoutId: Int,
        private val onConfirm: () -> Unit,
        private val buttons: (android.view.View) -> Pair<TextView, TextView>
    ) : CenterPopupView(context) {
        override fun getImplLayoutId(): Int = layoutId

        override fun onCreate() {
            super.onCreate()
            // contentView is bound after super.onCreate, once the layout is in place. The lambda
            // must return the confirm button first and the cancel button second.
            val (confirm, cancel) = buttons(contentView)
            confirm.setOnClickListener {
                dismiss()
                onConfirm()
            }
            cancel.setOnClickListener { dismiss() }
        }
    }
}
