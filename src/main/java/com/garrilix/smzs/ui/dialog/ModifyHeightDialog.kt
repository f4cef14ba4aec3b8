/*
 * A centered popup that prefills the current height and returns the edited value to the caller.
 */
package com.garrilix.smzs.ui.dialog

import android.app.Activity
import com.garrilix.smzs.R
import com.garrilix.smzs.databinding.DialogModifyHeightBinding
import com.lxj.xpopup.core.CenterPopupView

/** Edits the user's height in cm; "确定" hands a number to onHeight and closes. */
class ModifyHeightDialog(
    activity: Activity,
    private val height: Int,
    private val onHeight: (ModifyHeightDialog, Int) -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_modify_height

    override fun onCreate() {
        super.onCreate()
        val binding = DialogModifyHeightBinding.bind(contentView)
        binding.heightEt.setText(height.toString())
        binding.cancelTv.setOnClickListener { dismiss() }
        binding.confirmTv.setOnClickListener {
            // Text that is not a whole number gives null, so the dialog stays open and onHeight is
            // not called. This covers empty text, "170.5" and values past Int range; "175" passes
            // 175.
            binding.heightEt.text.toString().toIntOrNull()?.let {
                onHeight(this, it)
                dismiss()
            }
        }
    }
}
