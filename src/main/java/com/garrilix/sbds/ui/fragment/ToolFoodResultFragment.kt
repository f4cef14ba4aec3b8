/*
 * Result page for a food scan. newInstance stores the record id, the parcelable result and the
 * intent type. initView lets ScanResultPageFragment set up first, then binds the view model, makes
 * this fragment the click target and hands the list view to showRows; the picture view is given
 * through resultImage.
 */
package com.garrilix.sbds.ui.fragment

import android.os.Bundle
import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel
import com.garrilix.tool.scan.databinding.ToolFragmentFoodResultBinding

/**
 * 食物识别结果 (104): the picture and one row per food found (name, description).
 */
class ToolFoodResultFragment : ScanResultPageFragment<ToolScanResultViewModel, ToolFragmentFoodResultBinding>() {

    companion object {
        fun newInstance(recordId: String, result: ToolScanResultModel, intentType: Int) = ToolFoodResultFragment().apply {
            arguments = Bundle().apply {
                putString("RECORD_ID", recordId)
                putParcelable("SCAN_RESULT", result)
                putInt("INTENT_TYPE", intentType)
            }
        }
    }

    override fun resultImage() = mDatabind.ivFood

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.setVm(mViewModel)
        mDatabind.setClick(this)
        // showRows fills this RecyclerView with one row per item found in the scan result.
        showRows(mDatabind.rvFood)
    }
}
