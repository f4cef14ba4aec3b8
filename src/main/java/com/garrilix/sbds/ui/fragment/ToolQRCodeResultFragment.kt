/*
 * Result page for a QR code scan: the code's text goes to resultTextLiveData for the layout, and
 * the picture view is given through resultImage. Unlike the other result pages, newInstance takes
 * the record id from the result itself, using "" when it has none, and stores no "INTENT_TYPE"
 * key.
 */
package com.garrilix.sbds.ui.fragment

import android.os.Bundle
import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel
import com.garrilix.tool.scan.databinding.ToolFragmentQrCodeResultBinding

/**
 * 二维码识别结果 (102): the code's content, to copy; the scan's record is saved as the others.
 */
class ToolQRCodeResultFragment : ScanResultPageFragment<ToolScanResultViewModel, ToolFragmentQrCodeResultBinding>() {

    companion object {
        fun newInstance(result: ToolScanResultModel) = ToolQRCodeResultFragment().apply {
            arguments = Bundle().apply {
                putString("RECORD_ID", result.recordId ?: "")
                putParcelable("SCAN_RESULT", result)
            }
        }
    }

    override fun resultImage() = mDatabind.ivQrCode

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.setVm(mViewModel)
        mDatabind.setClick(this)
        // A missing result or text shows as "".
        mViewModel.resultTextLiveData.value = scanResult?.text ?: ""
    }
}
