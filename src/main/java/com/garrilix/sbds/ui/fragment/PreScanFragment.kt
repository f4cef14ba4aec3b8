/*
 * Shows the intro of one scan tool. initView reads the tool from the arguments, initData sends its
 * aiType to the view model, and the observer fills the two images and the example list from the
 * loaded intro. Back, settings and start scan arrive through ClickHandler, which is set on the
 * binding before anything is loaded.
 */
package com.garrilix.sbds.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.scan.ToolScanMainModel.Result.Type.MyList
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.sbds.R
import com.garrilix.sbds.databinding.ToolFragmentPreScanBinding
import com.garrilix.sbds.hw.HwToolScanFragment
import com.garrilix.sbds.viewmodel.ToolPreScanViewModel
import unnamed.ImageLoader

/**
 * 识别引导页 of the tapped tool: its intro from the server (background, tip, examples); start scan
 * opens the camera for the tool within the current scan type.
 */
class PreScanFragment : BaseDbFragment<ToolPreScanViewModel, ToolFragmentPreScanBinding>() {

    companion object {
        /**
         * The key must match the one read in initView.
         */
        fun newInstance(item: MyList) = PreScanFragment().apply { arguments = bundleOf("ITEM" to item) }
    }

    /**
     * Null when the arguments lack ITEM; loadData then receives 0.
     */
    private var item: MyList? = null

    /**
     * Created with the fragment and filled by the observer; each row shows one example's text and
     * image.
     */
    private val exampleAdapter = object : BaseQuickAdapter<ImageTextItem, BaseViewHolder>(R.layout.tool_item_pre_scan) {
        override fun convert(holder: BaseViewHolder, item: ImageTextItem) {
            holder.setText(R.id.exampleText, item.getTitle())
            ImageLoader.load(holder.itemView.context, item.image, holder.getView(R.id.exampleImage))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClickHandler(ClickHandler())
        item = arguments?.getParcelable("ITEM")
        mDatabind.scanList.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.scanList.adapter = exampleAdapter
    }

    override fun createObserver() {
        // Each emission replaces the whole example list instead of appending to it.
        mViewModel.preScanResult.observe(viewLifecycleOwner) {
            ImageLoader.load(mActivity, it.bgImg, mDatabind.bottomImage)
            ImageLoader.load(mActivity, it.tipImg, mDatabind.cornerImage)
            exampleAdapter.setList(it.list.map { example -> ImageTextItem(example.desc, example.image) })
        }
    }

    override fun initData() {
        // Relies on initView having already read item.
        mViewModel.loadData(item?.aiType ?: 0)
    }

    inner class ClickHandler {
        fun onBackClick() {
            mActivity.finish()
        }

        fun onSettingsClick() {
            startFragment(ToolSettingFragment())
        }

        fun onStartScan() {
            // Does nothing until a current scan type has been set.
            val type = appViewModel.currentScanType.value ?: return
            // The index is the item's position in that type's list, or -1 if it is not there.
            startFragment(HwToolScanFragment.newInstance(type.list.indexOf(item), type))
        }
    }
}
