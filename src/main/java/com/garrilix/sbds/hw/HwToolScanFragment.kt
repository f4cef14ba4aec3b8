/*
 * Lets the user shoot or pick a picture, crop it and scan it with the chosen tool of a type, then
 * opens a result page for what was found. initView loads the tool list and current tool into
 * mViewModel, lays the loading page over everything and wires the camera. The camera's
 * onPictureTaken and the album picker both end in showCrop, which stores the bitmap in picture and
 * swaps to the crop panel. onScanClick either asks for the unlock ad or calls scan directly, and
 * after the ad the adSkipped observer calls scan too. scan raises scanning, which shows the
 * overlay, and scanResult then either shows a toast or posts ScanSuccessEvent, resets to the
 * camera and starts the result page.
 */
package com.garrilix.sbds.hw

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.garrilix.common.event.EventCodes
import com.garrilix.common.event.ScanSuccessEvent
import com.garrilix.common.model.scan.ToolScanMainModel
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.sbds.scan.databinding.SbdsHwScanLoadingPageBinding
import com.garrilix.sbds.scan.databinding.SbdsHwToolFragmentCameraBinding
import com.garrilix.sbds.utils.createFragment
import com.garrilix.sbds.utils.decodeSampledBitmap
import com.garrilix.smzs.viewmodel.ToolCameraViewModel
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import org.greenrobot.eventbus.EventBus

/**
 * 拍照识别: a picture from the camera or the album is shown in the crop view; scanning uploads it
 * and scans it as the current tool's type (after an ad when the tool is locked), then opens the
 * result page of its type.
 */
class HwToolScanFragment : BaseDbFragment<ToolCameraViewModel, SbdsHwToolFragmentCameraBinding>() {

    companion object {
        /** position: the tool's index in type.list; -1 (none chosen) takes the type's first tool. */
        fun newInstance(position: Int, type: ToolScanMainModel.Result.Type) = HwToolScanFragment().apply {
            // initView reads these back under the same keys, and fragment arguments survive
            // re-creation of the fragment.
            arguments = Bundle().apply {
                putInt("POSITION", position)
                putParcelable("SCAN_TYPE", type)
            }
        }
    }

    /**
     * The bitmap last given to showCrop. It stays null until a shot or pick arrives, and until
     * then scan does nothing.
     */
    private var picture: Bitmap? = null
    /**
     * The scanning observer reads this, so it must be set in initView before that observer first
     * fires, or the lateinit access throws.
     */
    private lateinit var loadingPage: SbdsHwScanLoadingPageBinding

    /**
     * Registered as a field initializer, which the Activity Result API needs before the fragment
     * starts. A cancelled pick gives a null uri, and a null decode result also leaves the screen
     * unchanged.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { decodeSampledBitmap(mActivity, it, 2048, 2048) }?.let { showCrop(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        val type = arguments?.getParcelable<ToolScanMainModel.Result.Type>("SCAN_TYPE")
        // A missing type or list gives an empty list, so currentItem becomes null and onScanClick
        // returns early.
        mViewModel.itemList = type?.list.orEmpty().toMutableList()
        // getOrNull turns an out-of-range position into null, and the elvis then takes the first
        // tool. For example, the default -1, or 5 in a 3-tool list, both pick item 0.
        mViewModel.currentItem = mViewModel.itemList.getOrNull(arguments?.getInt("POSITION", -1) ?: -1)
            ?: mViewModel.itemList.firstOrNull()
        val root = mDatabind.root as ViewGroup
        // Inflated unattached and added last, so it covers the camera and crop panels at full
        // size. Its visibility follows scanning.
        loadingPage = SbdsHwScanLoadingPageBinding.inflate(layoutInflater, root, false)
        root.addView(loadingPage.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Opens and closes the camera with the view's lifecycle rather than the fragment's.
        mDatabind.cameraView.setLifecycleOwner(viewLifecycleOwner)
        mDatabind.cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                // toBitmap decodes asynchronously and may hand back null, and then the shot is
                // dropped.
                result.toBitmap { it?.let { bitmap -> showCrop(bitmap) } }
            }
        })
    }

    override fun createObserver() {
        mViewModel.scanning.observe(viewLifecycleOwner) {
            loadingPage.root.visibility = if (it) View.VISIBLE else View.GONE
        }
        // The ad that unlocks the tool was watched: scan the picture
        mViewModel.adSkipped.observe(viewLifecycleOwner) {
            // Only true scans, so resetting the flag to false does not start another scan.
            if (it) {
                mViewModel.refreshLoading()
                scan()
            }
        }
        mViewModel.scanResult.observe(viewLifecycleOwner) { result ->
            val page = result?.model?.createFragment()
            if (page == null) {
                ToastUtils.showToast("识别失败，请重试")
            } else {
                EventBus.getDefault().post(ScanSuccessEvent())
                // Returning from the result page then shows the camera rather than the old crop.
                showCamera()
                startFragment(page)
            }
        }
    }

    override fun initData() {
        mViewModel.checkAdType3Reset()
        mViewModel.refreshLoading()
    }

    private fun showCrop(bitmap: Bitmap) {
        // Kept so that scan sends exactly the bitmap shown, and a later shot or pick replaces it.
        picture = bitmap
        mDatabind.cropView.cropImageView.setImageBitmap(bitmap)
        mDatabind.cameraPanel.visibility = View.GONE
        mDatabind.cropPanel.visibility = View.VISIBLE
    }

    private fun showCamera() {
        mDatabind.cropPanel.visibility = View.GONE
        mDatabind.cameraPanel.visibility = View.VISIBLE
    }

    private fun scan() {
        // With no picture there is no scan and no overlay.
        val bitmap = picture ?: return
        mViewModel.scanning.value = true
        // Kotlin's toString on null gives "null", so a missing tool or aiType is passed on as that
        // text.
        mViewModel.aiScan(bitmap, mViewModel.currentItem?.aiType.toString())
    }

    inner class ProxyClick {
        fun onBackClick() {
            // Closes the whole host activity, not only this fragment.
            mActivity.finish()
        }

        fun onAlbumClick() {
            pickImage.launch("image/*")
        }

        fun onTakePhotoClick() {
            mDatabind.cameraView.takePicture()
        }

        fun onRetakeClick() {
            // picture is kept until the next shot or pick replaces it.
            showCamera()
        }

        /** Scans the picture, or first shows the ad that unlocks a locked tool. */
        fun onScanClick() {
            // Nothing happens while no tool is chosen.
            val item = mViewModel.currentItem ?: return
            if (mViewModel.needsAdUnlock()) {
                // A missing ad_type is sent as 0. The scan then waits for adSkipped to turn true.
                mViewModel.showAd(mActivity, EventCodes.CAMERA_UNLOCK_AD, item.ad_type ?: 0)
            } else {
                scan()
            }
        }
    }
}
