/*
 * Shows a recognised text result with its image, lets the user copy the text, and saves or deletes
 * the scan record. initView reads the arguments built by newInstance into recordId, scanResult and
 * intentType and publishes the text to the view model; initData then sets the title and fills the
 * image view from the camera bitmap cache or a url download. Layout clicks go through
 * ActionHandler into the view model, and the saveResult observer reacts by intentType: save mode
 * marks isSaved and shows a hint dialog, while delete mode posts ScanRecordUpdateEvent and
 * finishes the activity. A verify tap flips verifyLiveData, whose observer animates the image
 * open.
 */
package com.garrilix.sbds.ui.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.bean.smzs.ScanRecordUpdateEvent
import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.sbds.scan.R
import com.garrilix.sbds.scan.databinding.SbdsToolFragmentTextResultBinding
import com.garrilix.sbds.ui.dialog.ResultSaveHintDialog
import com.garrilix.sbds.utils.loadBitmapFromUrl
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel
import com.garrilix.smzs.viewmodel.ToolCameraViewModel
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import unnamed.DensityUtils
import unnamed.StatusBarUtils
import unnamed.ViewInsetsUtils

class ToolTextResultFragment :
    BaseDbFragment<ToolScanResultViewModel, SbdsToolFragmentTextResultBinding>() {

    companion object {
        /**
         * Arguments go in a Bundle rather than constructor parameters because Android restores
         * fragment arguments when it recreates the fragment.
         */
        fun newInstance(
            recordId: String,
            result: ToolScanResultModel,
            intentType: Int
        ): ToolTextResultFragment {
            // The bundle keys here must match the ones read back in initView; intentType 1 means
            // save mode, any other value means delete mode.
            val fragment = ToolTextResultFragment()
            val bundle = Bundle()
            bundle.putString("RECORD_ID", recordId)
            bundle.putParcelable("SCAN_RESULT", result)
            bundle.putInt("INTENT_TYPE", intentType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until initView reads the arguments, and is passed as-is to saveRecord and
     * deleteRecord.
     */
    private var scanResult: ToolScanResultModel? = null
    /**
     * Set only after a successful save, so saveOrDeleteRecord stops a second save; as a plain
     * field it resets to false if the fragment is recreated.
     */
    private var isSaved = false

    private var resultText: String = ""
    private var clipboardManager: ClipboardManager? = null
    /**
     * Kept so saveRecord can store the shown image; stays null when there is no imagePath or the
     * url load fails.
     */
    private var bitmap: Bitmap? = null

    override fun createObserver() {
        super.createObserver()
        // The branch reads intentType when the result arrives, so it follows whatever initView
        // loaded from the arguments.
        mViewModel.saveResult.observe(viewLifecycleOwner) {
            if (it) {
                if (intentType == 1) {
                    isSaved = true
                    XPopup.Builder(mActivity).asCustom(ResultSaveHintDialog(mActivity)).show()
                } else {
                    ToastUtils.showToast(resources.getString(R.string.sbds_delete_record_success))
                    // Posted before finishing, so subscribers get the event while this screen is
                    // still alive.
                    EventBus.getDefault().post(ScanRecordUpdateEvent(true))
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
        // LiveData hands its current value to a new observer, so the initial false runs
        // handleVerifyState(false) at once: the verify text shows and the image is hidden at
        // height 0.
        verifyLiveData.observe(viewLifecycleOwner) {
            handleVerifyState(it)
        }
    }
    private var animator: ValueAnimator? = null

    private fun handleVerifyState(isVerifyState: Boolean) {
        if (isVerifyState) {
            mDatabind.textVerifyTv.gone()
            // Posting queues the animation on the view's message queue, so it starts after the
            // current frame's work.
            mDatabind.ivFood.post {
                expandImage()
            }
        } else {
            mDatabind.textVerifyTv.visible()
            mDatabind.ivFood.gone()
            mDatabind.ivFood.post {
                collapseImage()
            }
        }
    }

    private fun expandImage() {
        // A running animator is cancelled so two animators never fight over the height; its cancel
        // callback still forces the image visible.
        animator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        val layoutParams = mDatabind.ivFood.layoutParams
        // Animates from the current height, normally 0 after collapseImage, up to 420dp; on a
        // density of 3 that is 0 to 1260 px over 800 ms.
        animator = ValueAnimator.ofInt(layoutParams.height, DensityUtils.dp2px(420f))
        animator?.addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            mDatabind.ivFood.layoutParams = layoutParams
            // The image was gone in the collapsed state, so it is made visible on the first frame
            // and the growing height shows.
            if (mDatabind.ivFood.visibility != View.VISIBLE) {
                mDatabind.ivFood.visibility = View.VISIBLE
            }
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Both end and cancel force the image visible, so an interrupted animation still
            // leaves it shown.
            override fun onAnimationEnd(animation: Animator) {
                if (mDatabind.ivFood.visibility != View.VISIBLE) {
                    mDatabind.ivFood.visibility = View.VISIBLE
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                if (mDatabind.ivFood.visibility != View.VISIBLE) {
                    mDatabind.ivFood.visibility = View.VISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animator?.duration = 800
        animator?.start()
    }

    private fun collapseImage() {
        val layoutParams = mDatabind.ivFood.layoutParams
        // Resetting the height to 0 means the next expandImage grows from 0.
        layoutParams.height = 0
        mDatabind.ivFood.layoutParams = layoutParams
    }

    inner class ActionHandler {
        fun copyResultText() {
            // Copies the view model's text value rather than the resultText field.
            clipboardManager?.setPrimaryClip(ClipData.newPlainText("data", mViewModel.resultTextLiveData.value))
            ToastUtils.showToast("复制成功")
        }

        fun saveOrDeleteRecord() {
            // An empty recordId means there is no record to act on, so neither save nor delete
            // runs.
            if (TextUtils.isEmpty(recordId)) {
                ToastUtils.showToast(resources.getString(R.string.sbds_save_record_no_support))
            } else {
                if (intentType == 1) {
                    if (isSaved) {
                        ToastUtils.showToast(resources.getString(R.string.sbds_saved_record))
                    } else {
                        mViewModel.saveRecord(scanResult, bitmap)
                    }
                } else {
                    mViewModel.deleteRecord(scanResult)
                }
            }
        }

        fun onVerifyClick() {
            if (ClickUtils.isSingleClick("toTextVerify", 1000)) {
                // setValue notifies again even when the value is already true, so a later tap that
                // passes the click guard restarts the expand animation.
                verifyLiveData.value = true
            }
        }
    }

    /**
     * Defaults apply when no arguments are set: an empty recordId blocks saving and deleting, and
     * intentType 1 means save mode.
     */
    private var recordId = ""
    private var intentType = 1
    private var verifyLiveData = MutableLiveData(false)
    /**
     * Needs initView to have read the arguments first; otherwise the title is always the save
     * title and no image loads.
     */
    override fun initData() {
        if (intentType == 1) {
            mViewModel.titleLiveData.value = resources.getString(R.string.sbds_save_record)
        } else {
            mViewModel.titleLiveData.value = resources.getString(R.string.sbds_delete_record)
        }
        // Without an imagePath the image view keeps its layout default and bitmap stays null.
        if (!scanResult?.imagePath.isNullOrEmpty()) {
            // Prefer the bitmap handed over by the camera screen, else load it from the image url
            // Removing the entry means each cached bitmap is used once and the cache no longer
            // holds it.
            val bitmap = ToolCameraViewModel.getBitmapCache().remove(scanResult?.imagePath ?: "")
            if (bitmap != null) {
                mDatabind.ivFood.setImageBitmap(bitmap)
                this.bitmap = bitmap
            } else {
                // On failure a placeholder image is shown and bitmap stays null, so a later save
                // receives null.
                loadBitmapFromUrl(appContext, mViewModel.getImageUrl(scanResult)) {
                    if (it != null) {
                        mDatabind.ivFood.setImageBitmap(it)
                        this@ToolTextResultFragment.bitmap = it
                    } else {
                        mDatabind.ivFood.setImageResource(R.mipmap.sbds_pic_tool_result_quesheng)
                    }
                }
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ActionHandler()
        clipboardManager = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        StatusBarUtils.transparentStatusBar(mActivity)
        // Sizes the spacer to the status bar height so content sits below the now transparent
        // status bar.
        ViewInsetsUtils.setViewHeight(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(mActivity))
        arguments?.let {
            recordId = it.getString("RECORD_ID", "")
            scanResult = it.getParcelable("SCAN_RESULT")
            intentType = it.getInt("INTENT_TYPE", 1)
            // Plain text wins; otherwise each non-empty item content is joined with a trailing
            // newline, so items "a", "" and "b" give "a\nb\n".
            if (!scanResult?.text.isNullOrEmpty()) {
                resultText = scanResult?.text ?: ""
            } else if (!scanResult?.items.isNullOrEmpty()) {
                scanResult?.items?.forEach { item ->
                    if (!item?.content.isNullOrEmpty()) {
                        resultText += "${item?.content}\n"
                    }
                }
            }
            // Only published when arguments exist; otherwise resultTextLiveData keeps its earlier
            // value.
            mViewModel.resultTextLiveData.value = SpannableString(resultText)
        }

        mDatabind.toolbar.titleBar.apply {
            setLeftIcon(R.mipmap.sbds_icon_nav_back_black)
            setTitle("识别结果")
            setOnTitleBarListener(object : OnTitleBarListener{
                override fun onLeftClick(titleBar: TitleBar) {
                    lifecycleActivity?.finish()
                }

            })
        }
    }

    override fun onDestroyView() {
        // Cancelling first stops the update listener from touching mDatabind after the view is
        // destroyed.
        animator?.cancel()
        super.onDestroyView()
    }
}
