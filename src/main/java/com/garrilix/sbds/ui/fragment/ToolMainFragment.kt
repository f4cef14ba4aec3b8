/*
 * Home screen that asks the view model for the tool list and banner, then routes taps.
 * getScanMain's result fills three things at once: the type list kept in types, one flat tool list
 * for the adapter, and the banner data. A tool tap goes through openTool, which picks a dedicated
 * screen for three aiType values. Any other tool has its type recorded in the shared appViewModel
 * before the pre-scan page opens, and the scan panel later reads that same shared type. An ad is
 * shown in adContainer when the view is set up.
 */
package com.garrilix.sbds.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.scan.ToolScanMainModel
import com.garrilix.common.model.scan.ToolScanMainModel.Result.Type.MyList
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.sbds.R
import com.garrilix.sbds.databinding.ToolFragmentMainBinding
import com.garrilix.sbds.hw.HwToolScanFragment
import com.garrilix.sbds.viewmodel.ToolMainViewModel
import com.garrilix.smzs.dw.ToolThermometryFragment
import com.garrilix.smzs.ui.fragment.ToolMeasureDistanceFragment
import unnamed.ImageLoader
import unnamed.JsonUtils
import unnamed.StatusBarUtils
import unnamed.ViewInsetsUtils

/**
 * 首页: the tool list and banner from the server. A tool's tap opens its screen; the scan panel
 * scans with the current tool type, the top-right image opens the user page.
 */
class ToolMainFragment : BaseDbFragment<ToolMainViewModel, ToolFragmentMainBinding>() {

    /**
     * Kept so that openTool can find a tool's type and onPrimaryClick has a default; it stays
     * empty until the first result arrives.
     */
    private var types: List<ToolScanMainModel.Result.Type> = emptyList()

    private val toolAdapter = object : BaseQuickAdapter<MyList, BaseViewHolder>(R.layout.tool_item_main_tool) {
        override fun convert(holder: BaseViewHolder, item: MyList) {
            holder.setText(R.id.toolName, item.name)
            holder.setText(R.id.toolText, item.topText)
            ImageLoader.load(holder.itemView.context, item.pic, holder.getView(R.id.toolPic))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClickHandler(ClickHandler())
        mDatabind.setViewModel(mViewModel)
        StatusBarUtils.transparentStatusBar(mActivity)
        ViewInsetsUtils.setViewHeight(mDatabind.translucentContainer, StatusBarUtils.getStatusBarHeight(mActivity))
        mDatabind.scanList.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.scanList.adapter = toolAdapter
        toolAdapter.setOnItemClickListener { _, _, position -> openTool(toolAdapter.getItem(position)) }
        // The casts hold because the banner's only data is result.baike_list, a list of BaiKeType.
        mDatabind.bannerView.loadImage { _, model, view, _ ->
            ImageLoader.load(mActivity, (model as ToolScanMainModel.Result.BaiKeType).pic, view as ImageView)
        }
        mDatabind.bannerView.setOnItemClickListener { _, model, _, _ ->
            val banner = model as ToolScanMainModel.Result.BaiKeType
            // Opens the banner's herf link, with its name as the page title.
            WebViewActivity.launch(mActivity, banner.herf, banner.name, false)
        }
        AdPresenter.getInstance(mActivity).apply {
            setPageInfo(false, "首页", "")
            showAd(lifecycleActivity, mDatabind.adContainer)
        }
    }

    override fun createObserver() {
        mViewModel.scanResult.observe(viewLifecycleOwner) { result ->
            types = result.typeList
            // Types are flattened in order, so the first type's tools come first; types with 2 and
            // 3 tools give one list of 5.
            toolAdapter.setList(result.typeList.flatMap { it.list })
            mDatabind.bannerView.setBannerData(result.baike_list)
        }
    }

    override fun initData() {
        mViewModel.getScanMain()
    }

    private fun openTool(item: MyList) {
        when (item.aiType) {
            THERMOMETRY -> startFragment(ToolThermometryFragment.newInstance(item))
            MEASURE_DISTANCE -> startFragment(ToolMeasureDistanceFragment().apply {
                // The measure-distance screen receives the whole tool as JSON under
                // "measure_data".
                arguments = bundleOf("measure_data" to JsonUtils.toJson(item))
            })
            // The address screen receives the aiType and uses it as the type its records are kept
            // under.
            ADDRESS_SCAN -> startFragment(ToolAddressScanFragment.newInstance(item.aiType))
            else -> {
                // first picks the first type whose list contains the tapped tool, and that type is
                // stored so the scan panel scans with it later.
                appViewModel.currentScanType.value = types.first { item in it.list }
                startFragment(PreScanFragment.newInstance(item))
            }
        }
    }

    inner class ClickHandler {
        fun onPrimaryClick() {
            // If no type has been chosen yet, the first type is used; with no types at all the tap
            // does nothing.
            val type = appViewModel.currentScanType.value ?: types.firstOrNull() ?: return
            startFragment(HwToolScanFragment.newInstance(-1, type))
        }

        fun onSecondaryClick() {
            startFragment(ToolUserFragment())
        }
    }

    companion object {
        /** The server's tool types of the tools that are not image scans. */
        const val THERMOMETRY = 301
        const val MEASURE_DISTANCE = 302
        /**
         * 109 is routed here before the else branch, so the address tool never reaches the
         * pre-scan page.
         */
        const val ADDRESS_SCAN = 109
    }
}
