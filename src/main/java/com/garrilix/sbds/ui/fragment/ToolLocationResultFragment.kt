/*
 * Shows the result of a tool scan passed in as arguments: an image and either the scan's text or,
 * for types 201, 202 and 203, a count of markers drawn on that image. initView reads the record
 * id, result and intent type from the arguments that newInstance builds. initData then takes the
 * image from the shared bitmap cache or loads it from a URL, and for the three marker types it
 * draws markers before showing it. The save button either saves the record with the unmarked image
 * or deletes it. The view model's saveResult reply, observed in createObserver, picks the toast,
 * the dialog or closing the screen.
 */
package com.garrilix.sbds.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.scan.ToolScanMainModel
import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.sbds.scan.R
import com.garrilix.sbds.scan.databinding.SbdsToolFragmentLocationResultBinding
import com.garrilix.sbds.ui.dialog.ResultSaveHintDialog
import com.garrilix.sbds.utils.ResultMarkerDrawer
import com.garrilix.sbds.utils.loadBitmapFromUrl
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel
import com.garrilix.sbds.hw.HwToolScanFragment
import com.garrilix.smzs.viewmodel.ToolCameraViewModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.appContext
import unnamed.StatusBarUtils
import unnamed.ViewInsetsUtils

class ToolLocationResultFragment : BaseDbFragment<ToolScanResultViewModel, SbdsToolFragmentLocationResultBinding>() {

    companion object Factory {
        /**
         * @param intentType 1 saves the record; any other value deletes it,
         *                   and 2 also reopens the scan page on back
         */
        fun newInstance(recordId: String, result: ToolScanResultModel, intentType: Int): ToolLocationResultFragment {
            val fragment = ToolLocationResultFragment()
            val args = Bundle()
            // These keys must match the ones initView reads back; a missing INTENT_TYPE falls back
            // to 1 there.
            args.putString("RECORD_ID", recordId)
            args.putParcelable("SCAN_RESULT", result)
            args.putInt("INTENT_TYPE", intentType)
            fragment.arguments = args
            return fragment
        }
    }

    private var scanResult: ToolScanResultModel? = null
    /**
     * Set only after a successful save in save mode, so a second tap shows a toast instead of
     * saving twice.
     */
    private var saved = false
    /**
     * Image handed to saveRecord; stays null until a cached or loaded image is in place, so a save
     * before then passes null.
     */
    private var cacheBitmap: Bitmap? = null
    private var resultText: String = ""
    /**
     * An empty id makes the save button refuse both saving and deleting.
     */
    private var recordId = ""
    private var intentType = 1


    private fun drawAiResult() {
        val path = scanResult?.imagePath
        if (path.isNullOrEmpty()) return
        // remove takes the bitmap out of the shared cache, so a later call for the same path
        // misses and falls back to loading from the URL.
        val cachedBitmap = ToolCameraViewModel.getBitmapCache().remove(path)
        if (cachedBitmap != null && !cachedBitmap.isRecycled) {
            runCatching {
                // runCatching is inline, so this return leaves drawAiResult itself.
                val result = scanResult ?: return
                drawResult(cachedBitmap, result)
            }
        } else {
            loadBitmapFromUrl(appContext, mViewModel.getImageUrl(scanResult)) {
                if (it != null) {
                    val result = scanResult ?: return@loadBitmapFromUrl
                    drawResult(it, result)
                }
            }
        }
    }

    // Draws the markers on a copy of the bitmap off the main thread, then shows it with the marker count
    private fun drawResult(bg: Bitmap, result: ToolScanResultModel) {
        lifecycleScope.launch(Dispatchers.Default) {
            // Markers go on a mutable ARGB_8888 copy, so bg itself stays unmarked and can be
            // stored in cacheBitmap below.
            val bitmap = bg.copy(Bitmap.Config.ARGB_8888, true)
            val markerCount = ResultMarkerDrawer.drawMarkers(result, bitmap)

            withContext(Dispatchers.Main) {
                mDatabind.ivResult.setImageBitmap(bitmap)
                // Type 201 gets the first unit, 202 and 203 the second, and any other type no
                // unit. For example, 5 markers on type 202 give the big bold 5 followed by the
                // second unit.
                val unit = when (result.type) {
                    201,-> "颗"
                    202,203,-> "根"
                    else -> ""
                }
                val countHtml = "<big><big><big><b>$markerCount</b></big></big></big>"
                mViewModel.resultTextLiveData.value = Html.fromHtml("$countHtml$unit")
                // Set on the main thread after display, so a saved record gets the original image
                // without markers.
                cacheBitmap = bg
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.saveResult.observe(viewLifecycleOwner) {
            handleSaveResult(it)
        }
    }

    /**
     * Depends on scanResult and intentType having already been read from the arguments in
     * initView.
     */
    override fun initData() {
        if (intentType == 1) {
            mViewModel.titleLiveData.value = resources.getString(R.string.sbds_save_record)
        } else {
            mViewModel.titleLiveData.value = resources.getString(R.string.sbds_delete_record)
            // In delete mode the save button's icons are removed and only the title text changes.
            mDatabind.tvSave.setCompoundDrawables(null, null, null, null)
        }
        val advertLoader = AdPresenter.getInstance(mActivity)
        advertLoader.setPageInfo(
                false,
                "地标识别结果页面",
                "",
        )
        advertLoader.showAd(lifecycleActivity, mDatabind.flAd)

        // A null scanResult gives a null type, which is not in the array, so it takes this branch;
        // its null path then skips loading any image.
        if (scanResult?.type !in arrayOf(201, 202, 203)) {
            val path = scanResult?.imagePath
            if (!path.isNullOrEmpty()) {
                val cachedBitmap = ToolCameraViewModel.getBitmapCache().remove(path)
                if (cachedBitmap != null && !cachedBitmap.isRecycled) {
                    mDatabind.ivResult.setImageBitmap(cachedBitmap)
                    cacheBitmap = cachedBitmap
                } else {
                    loadBitmapFromUrl(appContext, mViewModel.getImageUrl(scanResult)) {
                        if (it != null) {
                            mDatabind.ivResult.setImageBitmap(it)
                            cacheBitmap = it
                        } else {
                            // A failed load shows a placeholder and leaves cacheBitmap null.
                            mDatabind.ivResult.setImageResource(R.mipmap.sbds_pic_tool_result_quesheng)
                        }
                    }
                }
            }
        } else {
            drawAiResult()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClick(ClickHandler())
        StatusBarUtils.transparentStatusBar(mActivity)
        // The spacer gets the status bar's height so content starts below the now transparent bar.
        ViewInsetsUtils.setViewHeight(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(mActivity))

        arguments?.let {
            recordId = it.getString("RECORD_ID", "")
            scanResult = it.getParcelable("SCAN_RESULT")
            intentType = it.getInt("INTENT_TYPE", 1)

            mViewModel.isSaveType.value = intentType == 1

            // For the marker types the text is filled in later by drawResult with the marker
            // count.
            if (scanResult?.type !in arrayOf(201, 202, 203)) {
                // Text wins over subText, and subText wins over items. Items are used only when
                // both are empty, joining each non-empty item text with a newline after it. For
                // example, items "a", null and "b" give "a\nb\n".
                if (!scanResult?.text.isNullOrEmpty()) {
                    resultText = scanResult?.text!!
                } else if (!scanResult?.subText.isNullOrEmpty()) {
                    resultText = scanResult?.subText!!
                } else if (!scanResult?.items.isNullOrEmpty()) {
                    scanResult?.items?.forEach {
                        if (!it?.text.isNullOrEmpty()) {
                            resultText += it?.text + '\n'
                        }
                    }
                }
                mViewModel.resultTextLiveData.value = SpannableString(resultText)
            }
        }

        //通用标题栏注册
        mDatabind.includeTitle.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // Unlike onBackClick, this only closes the activity and never reopens the scan
                // page.
                lifecycleActivity?.finish()
            }
        })
    }

    /**
     * A result of true means the save or delete succeeded. The intent type decides whether to show
     * the saved dialog or to toast and close after a delete.
     */
    private fun handleSaveResult(result: Boolean) {
        if (result) {
            if (intentType == 1) {
                saved = true
                XPopup.Builder(mActivity)
                    .asCustom(ResultSaveHintDialog(mActivity))
                    .show()
            } else {
                ToastUtils.showToast(resources.getString(R.string.sbds_delete_record_success))
                lifecycleActivity?.finish()
            }
        } else {
            if (intentType == 1) {
                ToastUtils.showToast(resources.getString(R.string.sbds_save_record_fail))
            } else {
                ToastUtils.showToast(resources.getString(R.string.sbds_delete_record_fail))
            }
        }
    }

    inner class ClickHandler {
        fun onSaveClick() {
            // Checked before the intent type, so with no record id neither saving nor deleting
            // runs.
            if (TextUtils.isEmpty(recordId)) {
                ToastUtils.showToast(resources.getString(R.string.sbds_save_record_no_support))
            } else if (intentType == 1) {
                if (saved) {
                    ToastUtils.showToast(resources.getString(R.string.sbds_saved_record))
                } else {
                    mViewModel.saveRecord(scanResult, cacheBitmap)
                }
            } else {
                mViewModel.deleteRecord(scanResult)
            }
        }

        fun onBackClick() {
            // The activity is finished first, and in mode 2 a scan page for the current scan type
            // is then started with -1 as its first argument.
            lifecycleActivity?.finish()
            if (intentType == 2) {
                startFragment(
                    HwToolScanFragment.newInstance(
                        -1, appViewModel.currentScanType.value as ToolScanMainModel.Result.Type
                    )
                )
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
