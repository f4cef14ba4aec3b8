/*
 * Result page for a plant or animal scan. newInstance stores the record id, a label, the
 * parcelable result and the intent type in arguments. initView, after ScanResultPageFragment's own
 * setup, shows the label as passed, puts the result's subText in the description and sends its
 * text to resultTextLiveData for the layout.
 */
package com.garrilix.sbds.ui.fragment

import android.os.Bundle
import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel
import com.garrilix.tool.scan.databinding.ToolFragmentAnimalResultBinding

/**
 * 植物/动物识别结果 (106/107): the name under its label ("植物名" or "动物名") and its description.
 */
class ToolAnimalResultFragment : ScanResultPageFragment<ToolScanResultViewModel, ToolFragmentAnimalResultBinding>() {

    companion object {
        fun newInstance(recordId: String, label: String, result: ToolScanResultModel, intentType: Int) = ToolAnimalResultFragment().apply {
            arguments = Bundle().apply {
                putString("RECORD_ID", recordId)
                putString("LABEL", label)
                putParcelable("SCAN_RESULT", result)
                putInt("INTENT_TYPE", intentType)
            }
        }
    }

    override fun resultImage() = mDatabind.ivAnimal

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.setVm(mViewModel)
        // The fragment itself is bound as the click target, so the layout's clicks go to this
        // fragment's methods.
        mDatabind.setClick(this)
        mDatabind.tvLabel.text = arguments?.getString("LABEL")
        mDatabind.tvDesc.text = scanResult?.subText
        // A missing result or text shows as "".
        mViewModel.resultTextLiveData.value = scanResult?.text ?: ""
    }
}
