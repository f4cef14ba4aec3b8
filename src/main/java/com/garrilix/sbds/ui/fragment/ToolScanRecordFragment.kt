/*
 * Lists the saved scan records of one aiType, grouped under dates, with a manage mode for picking
 * and deleting rows. The view model's recordResult is flattened into one adapter list. The editing
 * flag decides both how rows look (checkbox shown or not) and what a tap does (toggle the
 * selection or open the result page). Deletes go through requestSaveRecord; a successful one posts
 * ScanRecordUpdateEvent, which this fragment also receives over EventBus and answers by requesting
 * the list again. EventBus is registered in initView and unregistered in onDestroyView.
 */
package com.garrilix.sbds.ui.fragment

import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.smzs.ScanRecordUpdateEvent
import com.garrilix.common.model.scan.ScanResult
import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.sbds.R
import com.garrilix.sbds.databinding.ToolFragmentScanRecordBinding
import com.garrilix.sbds.utils.createFragment
import com.garrilix.sbds.viewmodel.ToolScanRecordViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageLoader
import unnamed.JsonUtils

/** The saved records of one type, by date; manage mode selects rows and deletes them. */
class ToolScanRecordFragment : BaseDbFragment<ToolScanRecordViewModel, ToolFragmentScanRecordBinding>() {

    /**
     * Read lazily from the arguments that newInstance wrote; it is empty when absent.
     */
    private val aiType by lazy { requireArguments().getString(AI_TYPE, "") }
    /**
     * The manage-mode flag; it is copied into each record's isEdit so the adapter knows to show
     * the checkboxes.
     */
    private var editing = false

    private val adapter = object : BaseQuickAdapter<ScanResult.DateList.DetailList, BaseViewHolder>(R.layout.tool_item_scan_record) {
        override fun convert(holder: BaseViewHolder, item: ScanResult.DateList.DetailList) {
            // The date shows over the first row of each day.
            val position = holder.layoutPosition
            // Hiding works because rows of one day are adjacent after the day groups are
            // flattened: dates A, A, B show the date on rows 0 and 2 only.
            holder.setText(R.id.recordDate, item.date)
                .setGone(R.id.recordDate, position > 0 && data[position - 1].date == item.date)
                .setText(R.id.recordTitle, (item.titleRes ?: item.name).toString())
                .setGone(R.id.recordSelect, !item.isEdit)
            holder.getView<CheckBox>(R.id.recordSelect).isChecked = item.isSelect
            ImageLoader.load(context, item.thumImgurl, holder.getView<ImageView>(R.id.recordImage))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickProxy(ScanRecordClickProxy())
        mDatabind.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val record = adapter.data[position]
            // Outside manage mode the record's stored aiRes JSON is parsed into a result; if
            // parsing or createFragment gives null, nothing opens.
            if (editing) {
                record.isSelect = !record.isSelect
                adapter.notifyItemChanged(position)
            } else {
                // The record's result page opens in delete mode.
                JsonUtils.fromJson(record.aiRes, ToolScanResultModel::class.java)?.createFragment(2)?.let { startFragment(it) }
            }
        }
        // EventBus throws when the same subscriber registers twice, and this check avoids that if
        // initView runs again while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun createObserver() {
        mViewModel.recordResult.observe(viewLifecycleOwner) { result ->
            val records = result.list.flatMap { it.list }
            // Rows that arrive while manage mode is on get their checkboxes at once.
            records.forEach { it.isEdit = editing }
            adapter.setList(records)
            // visibleLiveData turns false for an empty list, and the layout reads it.
            mViewModel.visibleLiveData.value = records.isNotEmpty()
        }
        mViewModel.saveSuccess.observe(viewLifecycleOwner) {
            // A failed request posts nothing, so the list stays as it was.
            if (it) EventBus.getDefault().post(ScanRecordUpdateEvent(true))
        }
    }

    override fun initData() {
        mViewModel.requestNewScanRecord(aiType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanRecordUpdateEvent(event: ScanRecordUpdateEvent) {
        // Events with updated false are ignored.
        if (event.updated) mViewModel.requestNewScanRecord(aiType)
    }

    override fun onDestroyView() {
        // Pairs with the register in initView, so no events arrive while the fragment has no view.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    inner class ScanRecordClickProxy {
        // "管理" enters manage mode; "删除" deletes the selected records and leaves it.
        fun onActionClick() {
            // One request is sent per selected row: three checked rows send three requests with 1
            // as the second argument, and each success triggers its own reload.
            if (editing) adapter.data.filter { it.isSelect }.forEach { mViewModel.requestSaveRecord(it.id, 1) }
            editing = !editing
            mViewModel.textLiveData.value = if (editing) "删除" else "管理"
            // Entering or leaving manage mode clears every selection, so each round starts with
            // nothing checked.
            adapter.data.forEach { it.isEdit = editing; it.isSelect = false }
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        private const val AI_TYPE = "ai_type"

        fun newInstance(aiType: String) = ToolScanRecordFragment().apply { arguments = bundleOf(AI_TYPE to aiType) }
    }
}
