/*
 * Displays a finished distance measurement read from fragment arguments as JSON, and may show a
 * full-screen ad on opening. The result bean fills the top and center included layouts. The
 * measure item is read only for its ad flag, and the measure-again button finishes the host
 * activity.
 */
package com.garrilix.smzs.ui.fragment

import android.os.Bundle
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.bean.smzs.ToolMeasureResultBean
import com.garrilix.common.model.scan.ToolScanMainModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.smzs.databinding.ToolMeasureDistanceResultBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.JsonUtils

/** One measurement (result_data) of the tool measure_data; "再测一次" goes back to measuring. */
class ToolMeasureDistanceResultFragment : BaseDbFragment<BaseViewModel, ToolMeasureDistanceResultBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment has no arguments. When fromJson gives null for
        // result_data, a default bean is shown instead; a null item means no ad.
        val result = JsonUtils.fromJson(requireArguments().getString("result_data", ""), ToolMeasureResultBean::class.java)
            ?: ToolMeasureResultBean()
        val item = JsonUtils.fromJson(requireArguments().getString("measure_data", ""), ToolScanMainModel.Result.Type.MyList::class.java)
        mDatabind.topLayout.heightTv.text = "${result.height}cm"
        mDatabind.topLayout.topAngleTv.text = "${result.topAngle}°"
        mDatabind.topLayout.bottomAngleTv.text = "${result.bottomAngle}°"
        mDatabind.centerLayout.targetHeightTv.text = result.targetHeight.toString()
        mDatabind.centerLayout.targetDistanceTv.text = result.targetDistance.toString()
        mDatabind.centerLayout.measureAgainTv.setOnClickListener { mActivity.finish() }
        // The measuring page flags the item when an ad is due
        if (item?.isShowAdDialog == true) InterFullSinglePresenter.getInstance(mActivity).showAd(10030, mActivity)
    }
}
