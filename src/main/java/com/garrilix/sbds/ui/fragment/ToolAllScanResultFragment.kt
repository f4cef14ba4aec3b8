/*
 * Result page for a general scan, built on ScanResultPageFragment, which supplies scanResult,
 * showRows, copyResult, onSaveClick and onBackClick. newInstance packs the record id, the
 * parcelable result and the intent type into arguments. initView lets the base set up first, then
 * binds the view model and click proxy and makes the status bar transparent with a spacer under
 * it. It then fills the text, its visibility and the rows. The action button's label follows
 * titleLiveData.
 */
package com.garrilix.sbds.ui.fragment

import android.os.Bundle
import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.sbds.scan.R
import com.garrilix.sbds.scan.databinding.SbdsToolFragmentAllScanResultBinding
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import unnamed.StatusBarUtils
import unnamed.ViewInsetsUtils

/**
 * 万能识别结果 (108/112): the picture, the result text (tap to copy) and one row per item found.
 */
class ToolAllScanResultFragment : ScanResultPageFragment<ToolScanResultViewModel, SbdsToolFragmentAllScanResultBinding>() {

    companion object {
        fun newInstance(recordId: String, result: ToolScanResultModel, intentType: Int) = ToolAllScanResultFragment().apply {
            arguments = Bundle().apply {
                putString("RECORD_ID", recordId)
                putParcelable("SCAN_RESULT", result)
                putInt("INTENT_TYPE", intentType)
            }
        }
    }

    override fun resultImage() = mDatabind.foodImage

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(AllScanResultProxyClick())
        StatusBarUtils.transparentStatusBar(mActivity)
        // The spacer takes the status bar's height, so the title bar sits below the transparent
        // status bar instead of under it.
        ViewInsetsUtils.setViewHeight(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(mActivity))
        mDatabind.titleBar.titleBar.apply {
            setLeftIcon(R.mipmap.sbds_icon_nav_back_black)
            setTitle("识别结果")
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    onBackClick()
                }
            })
        }
        // A missing result or text becomes "", which also hides the text block through
        // resultVisible.
        val text = scanResult?.text ?: ""
        mViewModel.resultTextLiveData.value = text
        mViewModel.resultVisible.value = text.isNotEmpty()
        showRows(mDatabind.foodList)
        // Observed here rather than in createObserver, with the view's lifecycle, so the label
        // updates only while this view exists.
        mViewModel.titleLiveData.observe(viewLifecycleOwner) { mDatabind.tvAction.text = it }
    }

    inner class AllScanResultProxyClick {
        /**
         * Tapping the text copies it, and the action button runs the base page's save handler.
         */
        fun onResultTextClick() = copyResult()

        fun onActionClick() = onSaveClick()
    }
}
