/*
 * Shows a centered popup after a save, with a confirm view that closes it.
 */
package com.garrilix.sbds.ui.dialog

import android.content.Context
import com.garrilix.tool.scan.R
import com.garrilix.tool.scan.databinding.DialogScanResultHintBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 保存成功提示: tells that the record was saved and where to find it.
 */
class ResultSaveHintDialog(context: Context) : CenterPopupView(context) {

    /**
     * CenterPopupView inflates this layout and supplies it as contentView.
     */
    override fun getImplLayoutId() = R.layout.dialog_scan_result_hint

    override fun onCreate() {
        super.onCreate()
        // Binds to the views already inflated into contentView rather than inflating again.
        DialogScanResultHintBinding.bind(contentView).tvConfirm.setOnClickListener { dismiss() }
    }
}
