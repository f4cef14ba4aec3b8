/*
 * Shared base of the result pages. initView reads the arguments, and initData then uses intentType
 * for the save view's label and scanResult for the picture. The save view calls onSaveClick, which
 * asks the view model to save or delete, and the saveResult observer reports the outcome.
 * Subclasses supply the ImageView and may call showRows to list the result items.
 */
package com.garrilix.sbds.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.smzs.ScanRecordUpdateEvent
import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.sbds.scan.R
import com.garrilix.sbds.ui.adapter.ToolTextScanResultAdapter
import com.garrilix.sbds.ui.dialog.ResultSaveHintDialog
import com.garrilix.sbds.utils.loadBitmapFromUrl
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel
import com.garrilix.smzs.viewmodel.ToolCameraViewModel
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.appContext
import org.greenrobot.eventbus.EventBus

/**
 * 识别结果页 of the food, plant/animal, QR code and all-in-one results: the arguments (RECORD_ID,
 * SCAN_RESULT, INTENT_TYPE: 1 saves the record, any other value deletes it), the picture (the
 * camera's cached bitmap, else loaded from its URL) and the save or delete of the record. The
 * pages name both type arguments, which BaseDbFragment reads from their superclass.
 */
abstract class ScanResultPageFragment<VM : ToolScanResultViewModel, DB : ViewDataBinding> : BaseDbFragment<VM, DB>() {

    /**
     * Null when the arguments lack SCAN_RESULT; then no picture and no rows are shown.
     */
    protected var scanResult: ToolScanResultModel? = null
    /**
     * Empty means the record can be neither saved nor deleted; see onSaveClick.
     */
    private var recordId = ""
    private var intentType = 1
    /**
     * Set only after a successful save, so a second tap shows a toast instead of saving again.
     */
    private var saved = false
    /**
     * Passed to saveRecord; it is null while the picture is still loading or if loading failed.
     */
    private var bitmap: Bitmap? = null

    /** The view that shows the scanned picture. */
    abstract fun resultImage(): ImageView

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            recordId = it.getString("RECORD_ID", "")
            scanResult = it.getParcelable("SCAN_RESULT")
            intentType = it.getInt("INTENT_TYPE", 1)
        }
    }

    override fun createObserver() {
        // false shows the failure text for the current intent. true either marks the record saved
        // and shows the hint dialog, or, after a delete, posts ScanRecordUpdateEvent and finishes
        // the host activity.
        mViewModel.saveResult.observe(viewLifecycleOwner) {
            if (!it) {
                ToastUtils.showToast(resources.getString(if (intentType == 1) R.string.sbds_save_record_fail else R.string.sbds_delete_record_fail))
            } else if (intentType == 1) {
                saved = true
                XPopup.Builder(mActivity).asCustom(ResultSaveHintDialog(mActivity)).show()
            } else {
                ToastUtils.showToast(resources.getString(R.string.sbds_delete_record_success))
                EventBus.getDefault().post(ScanRecordUpdateEvent(true))
                lifecycleActivity?.finish()
            }
        }
    }

    override fun initData() {
        // The layouts bind titleLiveData to the save view, so this sets its label.
        mViewModel.titleLiveData.value = resources.getString(if (intentType == 1) R.string.sbds_save_record else R.string.sbds_delete_record)
        val path = scanResult?.imagePath
        if (path.isNullOrEmpty()) return
        // remove takes the bitmap out of the cache, so one page uses each cached picture. A
        // recycled bitmap can no longer be drawn, so it is loaded from the URL instead.
        val cached = ToolCameraViewModel.getBitmapCache().remove(path)
        if (cached != null && !cached.isRecycled) {
            showImage(cached)
        } else {
            loadBitmapFromUrl(appContext, mViewModel.getImageUrl(scanResult)) {
                // A null bitmap means the load failed, so the default picture is shown and bitmap
                // stays null.
                if (it != null) showImage(it) else resultImage().setImageResource(R.mipmap.sbds_pic_tool_result_quesheng)
            }
        }
    }

    private fun showImage(image: Bitmap) {
        resultImage().setImageBitmap(image)
        bitmap = image
    }

    /** One row per result item: its text and content, with a divider between rows. */
    protected fun showRows(list: RecyclerView) {
        // A missing list gives no rows, and null items are dropped before the indexes are counted.
        val items = scanResult?.items.orEmpty().filterNotNull()
        list.layoutManager = LinearLayoutManager(mActivity)
        list.adapter = ToolTextScanResultAdapter().apply {
            // The third value puts a divider after every row except the last; for 3 items it is
            // true, true, false.
            setList(items.mapIndexed { i, item -> Triple(item.text ?: "", item.content ?: "", i < items.size - 1) })
        }
    }

    fun onBackClick() {
        mActivity.finish()
    }

    /** Saves the record once, or deletes it; a result without a record id cannot be saved. */
    fun onSaveClick() {
        // The order matters: a missing record id blocks both save and delete, and in delete mode
        // saved is never checked.
        when {
            TextUtils.isEmpty(recordId) -> ToastUtils.showToast(resources.getString(R.string.sbds_save_record_no_support))
            intentType != 1 -> mViewModel.deleteRecord(scanResult)
            saved -> ToastUtils.showToast(resources.getString(R.string.sbds_saved_record))
            else -> mViewModel.saveRecord(scanResult, bitmap)
        }
    }

    fun copyResult() {
        val clipboard = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the value resultTextLiveData holds at the moment of the click, under the label
        // data.
        clipboard.setPrimaryClip(ClipData.newPlainText("data", mViewModel.resultTextLiveData.value))
        ToastUtils.showToast("复制成功")
    }
}
