/*
 * Shows one scan result and lets the user save it as a record or delete it, depending on the
 * intent type in the arguments (1 saves, anything else deletes). initView reads the arguments and
 * renders the result. initData sets the title and loads a preview bitmap from the camera cache or
 * from the image URL. Button taps go through the layout's click handler to the view model, whose
 * saveResult LiveData then drives the dialog or toast, the finish after a delete, and the update
 * event.
 */
package com.garrilix.sbds.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import com.garrilix.common.bean.smzs.ScanRecordUpdateEvent
import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.sbds.scan.R
import com.garrilix.sbds.scan.databinding.SbdsHwToolFragmentScanResultBinding
import com.garrilix.sbds.ui.dialog.ResultSaveHintDialog
import com.garrilix.sbds.utils.loadBitmapFromUrl
import com.garrilix.sbds.utils.showScanResult
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel
import com.garrilix.smzs.viewmodel.ToolCameraViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import me.hgj.jetpackmvvm.base.appContext
import org.greenrobot.eventbus.EventBus
import unnamed.StatusBarUtils
import unnamed.ViewInsetsUtils

/**
 * 识别结果页面
 */
class HwScanResultFragment : BaseDbFragment<ToolScanResultViewModel,SbdsHwToolFragmentScanResultBinding>() {

    companion object{
        /**
         * Packs the three values into arguments under the same keys initView reads back, so the
         * framework restores them if the fragment is recreated.
         */
        fun newInstance(recordId: String, scanResult: ToolScanResultModel, intentType: Int) = HwScanResultFragment().apply {
            arguments = Bundle().apply {
                putString("RECORD_ID", recordId)
                putParcelable("SCAN_RESULT",scanResult)
                putInt("INTENT_TYPE",intentType)
            }
        }
    }

    private var recordId = ""
    private var scanResult: ToolScanResultModel? = null
    /**
     * Any value other than 1 turns the page into a delete page, which changes the title, the click
     * action and the result messages.
     */
    private var intentType = 1 //默认是保存记录
    /**
     * Stays null until a bitmap comes from the cache or a load succeeds, and saveRecord is passed
     * null in that case.
     */
    private var previewBitmap: Bitmap? = null
    /**
     * Set only after a successful save, so a later save click shows a toast instead of saving
     * again.
     */
    private var saveHintShown: Boolean = false //是否弹出已保存提示

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.clickHandler = proxyClick
        StatusBarUtils.transparentStatusBar(mActivity)
        // The container is sized to the status bar height, so it takes up the space behind the now
        // transparent bar.
        ViewInsetsUtils.setViewHeight(mDatabind.container, StatusBarUtils.getStatusBarHeight(mActivity))
        // Missing keys fall back to an empty record id and save mode; with no arguments at all,
        // the field defaults stay.
        arguments?.let {
            recordId = it.getString("RECORD_ID", "")
            scanResult = it.getParcelable<ToolScanResultModel>("SCAN_RESULT")
            intentType = it.getInt("INTENT_TYPE", 1)
        }
        scanResult?.showScanResult(mActivity, mDatabind.rootLayout)
    }

    override fun initData() {
        if (intentType == 1) {
            mViewModel.titleLiveData.value = "保存记录"
        } else {
            mViewModel.titleLiveData.value =
                resources.getString(R.string.sbds_delete_record)
        }
        val imagePath = scanResult?.imagePath
        // With no image path the icon keeps its layout default and previewBitmap stays null.
        if (!imagePath.isNullOrEmpty()) {
            //先从缓存中取图片
            // remove takes the bitmap out of the shared cache, so this page keeps it and a later
            // open loads from the image path instead.
            val bitmap = ToolCameraViewModel.getBitmapCache().remove(imagePath)
            // A recycled bitmap can no longer be drawn, so it is treated like a cache miss and the
            // image is fetched again.
            if (bitmap == null || bitmap.isRecycled) {
                loadBitmapFromUrl(
                    appContext,
                    mViewModel.getImageUrl(scanResult)
                ) { bitmap ->
                    if (bitmap != null) {
                        mDatabind.iconView.setImageBitmap(bitmap)
                        previewBitmap = bitmap
                    } else {
                        // On load failure a placeholder is shown and previewBitmap stays null.
                        mDatabind.iconView.setImageResource(R.mipmap.sbds_pic_tool_result_quesheng)
                    }
                }
            } else {
                mDatabind.iconView.setImageBitmap(bitmap)
                previewBitmap = bitmap
            }
        }
    }

    override fun createObserver() {
        // Observing on viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        mViewModel.saveResult.observe(viewLifecycleOwner) {
            onSaveOrDeleteResult(it)
        }
    }

    /**
     * 保存或删除记录的结果处理
     */
    private fun onSaveOrDeleteResult(success: Boolean) {
        if (success) {
            if (intentType == 1) {
                // Marked before the dialog opens, so onSaveClick rejects further saves.
                saveHintShown = true
                val dialog: BasePopupView = ResultSaveHintDialog(mActivity)
                XPopup.Builder(mActivity).asCustom(dialog)
                dialog.show()
            } else {
                ToastUtils.showToast(resources.getString(R.string.sbds_delete_record_success))
                // After a delete the record is gone, so the page closes.
                lifecycleActivity?.finish()
            }
            // Posted after both a successful save and a successful delete; a failure posts
            // nothing.
            EventBus.getDefault().post(
                ScanRecordUpdateEvent(
                    true
                )
            )
        } else {
            //错误提示
            if (intentType == 1) {
                //保存失败
                ToastUtils.showToast(resources.getString(R.string.sbds_save_record_fail))
            } else {
                //删除失败
                ToastUtils.showToast(resources.getString(R.string.sbds_delete_record_fail))
            }
        }
    }

    /**
     * 点击事件的处理
     */
    private val proxyClick by lazy { ProxyClick() }

    inner class ProxyClick {
        /** 关闭界面 **/
        fun finishActivity() {
            mActivity.finish()
        }

        /** 保存 **/
        fun onSaveClick() {
            // An empty record id blocks deleting as well as saving.
            if (TextUtils.isEmpty(recordId)) {
                ToastUtils.showToast(resources.getString(R.string.sbds_save_record_no_support))
                return
            }
            if (intentType == 1) {
                //保存记录，只保存一次
                if (saveHintShown) {
                    ToastUtils.showToast(resources.getString(R.string.sbds_saved_record))
                    return
                }
                mViewModel.saveRecord( scanResult,previewBitmap)
            } else {
                // Each tap calls deleteRecord, and the outcome returns through saveResult, the
                // same LiveData used for saving.
                mViewModel.deleteRecord(scanResult)
            }
        }
    }
}
