/*
 * Sends typed text to the view model for an address scan, lists the returned fields, and then lets
 * the same button save or delete the scan's record. scanResult and the local saved flag together
 * drive the button: a null result means "识别", a result with saved false means "保存记录", and saved
 * true means "删除记录". Every new scan result resets saved, and each successful save or delete flips
 * it. A successful delete clears scanResult, which sends the page back to the scan state.
 */
package com.garrilix.sbds.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.scan.ToolScanAddressModel
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.sbds.R
import com.garrilix.sbds.databinding.ToolFragmentAddressScanBinding
import com.garrilix.sbds.viewmodel.ToolAddressScanViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * Address scan: the text is scanned by the server for an address, whose fields show; the scan button then
 * saves the record, and once saved deletes it.
 */
class ToolAddressScanFragment : BaseDbFragment<ToolAddressScanViewModel, ToolFragmentAddressScanBinding>() {

    /**
     * Read once, on first use, from the arguments that newInstance wrote; it is a string because
     * newInstance stores the int with toString, and it is empty when absent.
     */
    private val type by lazy { requireArguments().getString(TYPE, "") }
    /**
     * True only between a successful save and the next delete or new result; onScanClick uses it
     * to choose between saveRecord and deleteRecord.
     */
    private var saved = false

    private val adapter = object : BaseQuickAdapter<ToolScanAddressModel.Field, BaseViewHolder>(R.layout.tool_item_address) {
        override fun convert(holder: BaseViewHolder, item: ToolScanAddressModel.Field) {
            holder.setText(R.id.addressName, item.name).setText(R.id.addressValue, item.value)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickHandler(ClickHandler())
        mDatabind.titleBar.titleBar.setTitle("地址识别")
        mDatabind.titleBar.titleBar.setLeftIcon(R.drawable.sbds_user_ic_back)
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) = mActivity.finish()
        })
        mDatabind.resultList.adapter = adapter
        // Only shows the length against 200 and does not limit it; 57 characters show as "57/200",
        // and a null text counts as 0.
        mDatabind.addressInput.doAfterTextChanged { mDatabind.addressCountText.text = "${it?.length ?: 0}/200" }
    }

    override fun createObserver() {
        mViewModel.scanResult.observe(viewLifecycleOwner) {
            saved = false
            adapter.setList(it?.list)
            mDatabind.scanButton.text = if (it == null) "识别" else "保存记录"
        }
        mViewModel.success.observe(viewLifecycleOwner) {
            if (!it) {
                ToastUtils.showToast("操作失败")
                return@observe
            }
            // The flip treats each success as the answer to the button's last request: false
            // becomes true after a save, and true becomes false after a delete.
            saved = !saved
            ToastUtils.showToast(if (saved) "保存成功" else "删除成功")
            // After a delete the result is cleared, which through the scanResult observer resets
            // saved, empties the list and relabels the button "识别".
            if (saved) mDatabind.scanButton.text = "删除记录" else mViewModel.scanResult.value = null
        }
    }

    inner class ClickHandler {
        fun onScanClick() {
            val result = mViewModel.scanResult.value
            when {
                // With no result yet, the input text is scanned under this page's type.
                result == null -> mViewModel.scanAddress(type, mDatabind.addressInput.text.toString())
                saved -> mViewModel.deleteRecord(result.recordId)
                else -> mViewModel.saveRecord(result.recordId)
            }
        }

        fun onClearClick() {
            mDatabind.addressInput.setText("")
            // Clearing the result also resets saved and the button label through the scanResult
            // observer.
            mViewModel.scanResult.value = null
        }
    }

    companion object {
        private const val TYPE = "type"

        /** type: the ai_type of the address tool, under which its records are kept. */
        fun newInstance(type: Int) = ToolAddressScanFragment().apply { arguments = bundleOf(TYPE to type.toString()) }
    }
}
