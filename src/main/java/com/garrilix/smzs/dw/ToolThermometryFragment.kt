/*
 * Runs a camera-and-location measuring screen: a run opens the camera preview, starts the Baidu
 * location helper, waits for a fix and then opens a weather result page in a separate activity.
 * handleThermometryAction is the single entry point, reached from the button, from onResume on the
 * very first visit, and again after a permission grant. Location updates travel from the helper's
 * LiveData through locationChannel into thermometryJob, which stores currentLocation. The view
 * model's ready signal sets locationReady, and onWeatherClick opens the result page only once both
 * are set. Each return from the result page updates a persisted counter that can trigger an ad.
 */
package com.garrilix.smzs.dw

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.baidu.location.BDLocation
import com.garrilix.common.app.App
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.model.scan.ToolScanMainModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.smzs.ui.fragment.ToolWeatherResultFragment
import com.garrilix.smzs.viewmodel.ToolThermometryViewModel
import com.garrilix.tool.scan.databinding.ToolFragmentThermometryBinding
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfig
import unnamed.LogUtils
import unnamed.SpUtils
import unnamed.StatusBarUtils

class ToolThermometryFragment :
    BaseDbFragment<ToolThermometryViewModel, ToolFragmentThermometryBinding>() {

    companion object {
        /**
         * Stores the item under SELECT_ITEM_DATA, the key initView reads back with getParcelable;
         * a null item leaves selectedItem null, so aiType later falls back to 0.
         */
        fun newInstance(list: ToolScanMainModel.Result.Type.MyList?): Fragment =
            ToolThermometryFragment().apply {
                arguments = bundleOf("SELECT_ITEM_DATA" to list)
            }
    }

    /**
     * Click handlers handed to the layout through data binding in initView; onWeatherClick is also
     * called directly as the meeting point of the two location halves.
     */
    inner class ProxyClick {
        fun onWeatherClick() {
            // Opens the result only once both halves are in: `locationReady` (set by onLocationReady,
            // or set early in handleThermometryAction) and `currentLocation` (set by the
            // thermometry job). Whichever arrives second triggers the launch, and the other call
            // returns here.
            if (!locationReady) return

            val location = currentLocation ?: return
            // Both halves are cleared before launching, so a later duplicate signal returns early
            // instead of opening the result page twice.
            currentLocation = null
            locationReady = false
            mViewModel.resetLocation()
            mViewModel.loadData()
            // Passes the formatted address, a "latitude,longitude" string such as "39.9,116.4" and
            // the accuracy radius as text; the page's result comes back through
            // onThermometryResult.
            resultLauncher.launch(BaseReplaceFragmentActivity.createIntent(
                    ToolWeatherResultFragment.newInstance(
                        location.formatAddress(),
                        "${location.latitude},${location.longitude}",
                        location.radius.toString()
                    ), mActivity))
        }

        fun onBackClick() {
            mActivity.finish()
        }

        fun onThermometryClick() {
            // Blocks overlapping runs, because a restart would cancel the waiting job and drain
            // its channel.
            if (thermometryJob?.isActive == true) {
                toast("正在测温中！")
                return
            }
            // Forces restart to true, which also becomes the mode reused by later permission
            // retries; exceptions thrown during the run are swallowed by runCatching.
            runCatching { handleThermometryAction(true) }
        }
    }

    private val tag = ToolThermometryFragment::class.java.simpleName
    /**
     * Persisted flags keyed by the class name. Each starts true and is written false the first
     * time it is read as true, so it gates a one-time action across app launches.
     */
    private var firstEnterKey = "${tag}_FIRST_ENTER_KEY"
    private var firstLocationPermissionKey =
        "${tag}_FIRST_REQUEST_LOCATION_PERMISSION_KEY"

    private val proxyClick by lazy { ProxyClick() }

    /**
     * Last restart value given to handleThermometryAction, used as its default so permission
     * retries repeat the interrupted mode.
     */
    private var restartRequested = false
    private var locationReady = false

    private var currentLocation: BDLocation? = null

    private val permissionContract =
        ActivityResultContracts.RequestMultiplePermissions()
    /**
     * Unlimited capacity means send never suspends; handleThermometryAction discards its contents
     * on restart.
     */
    private val cameraResultChannel =
        Channel<PictureResult>(Channel.UNLIMITED)
    /**
     * Carries every location update, null included, from onLocationChanged to thermometryJob; a
     * null received by the job ends the run with a failure toast.
     */
    private val locationChannel =
        Channel<BDLocation?>(Channel.UNLIMITED)

    private lateinit var locationPermissionLauncher:
            ActivityResultLauncher<Array<String>>

    private lateinit var cameraPermissionLauncher:
            ActivityResultLauncher<Array<String>>

    private lateinit var resultLauncher:
            ActivityResultLauncher<Intent>

    /**
     * The coroutine waiting for a location. While it is active, onThermometryClick refuses a new
     * run and onLocationChanged keeps the location helper running.
     */
    private var thermometryJob: Job? = null

    private fun toast(message: String) {
        // Launched on lifecycleScope, which runs on the main thread, so thermometryJob can call
        // this from its IO context.
        lifecycleScope.launch {
            ToastUtils.showToast(message)
        }
    }

    private fun logMessage(message: String) {
        LogUtils.log(tag, message)
    }

    private fun onCameraPermissionResult(results: Map<String, Boolean>) {
        // Retries only when every requested permission was granted; Kotlin's all also returns true
        // for an empty map. The post runs the retry later from the view's message queue rather
        // than inside the result callback.
        if (results.values.all { it }) {
            view?.post {
            retryCameraStart()

            }
        }
        // Written whatever the outcome, so the next failed check in checkCameraPermission no
        // longer counts as a first request and can send the user to app settings.
        SpUtils.putBoolean("Request_Camera", false)
    }

    private fun onLocationPermissionResult(results: Map<String, Boolean>) {
        if (results.values.all { it }) {
            view?.post {
            retryLocationStart()
            }
        }
        // Same rule as the camera flag, applied to the location request.
        SpUtils.putBoolean("Request_Location", false)
    }

    private fun retryCameraStart() {
        // Called without an argument, so restart takes restartRequested and repeats the mode of
        // the call that stopped for permission.
        runCatching { handleThermometryAction() }
    }

    private fun retryLocationStart() {
        runCatching { handleThermometryAction() }
    }

    /**
     * Counts returns from the result page in SharedPreferences. With a rate of 3 the stored count
     * goes 1, 2, then 3, which matches, resets it to 0 and shows ad 10030. A rate of 0 or less
     * never shows one. Loading is switched off on every return.
     */
    private fun onThermometryResult(result: ActivityResult) {
        mViewModel.setLoading(false)
        val sbjgfhpsjmCqpRate = AppConfig.sbjgfhpsjm_cqp_rate
        var backFromResultCount = SpUtils.getInt("tool_back_from_result_count", 0)
        backFromResultCount++
        SpUtils.putInt("tool_back_from_result_count", backFromResultCount)
        if (sbjgfhpsjmCqpRate > 0 && backFromResultCount == sbjgfhpsjmCqpRate) {
            SpUtils.putInt("tool_back_from_result_count", 0)
            mViewModel.showAd(requireActivity(), 10030)
        }
    }

    /**
     * The ready value is ignored: any emission marks the location half ready and then tries the
     * launch, which still needs currentLocation.
     */
    private fun onLocationReady(ready: Boolean?) {
        locationReady = true
        proxyClick.onWeatherClick()
    }

    private fun onLocationChanged(location: BDLocation?) {
        // Every update is forwarded, null included, so a waiting job wakes up even when locating
        // fails.
        lifecycleScope.launch(Dispatchers.IO) {
            locationChannel.send(location)
        }
        if (location == null) return
        if (isFragmentGone()) return
        // Nested ifs without braces: the helper is stopped only when it is running and no job is
        // waiting. While a job is active, the helper keeps delivering updates.
        if (thermometryJob?.isActive != true)
        if (BDLocationHelper.isStarted)
            BDLocationHelper.stop()
    }

    private fun checkCameraPermission():
            Boolean {

        if (isFragmentGone()) return false
        // An already opened camera is taken as proof the permission is held, so the system check
        // is skipped.
        if (cameraWidget.isOpened) return true

        val activity = requireActivity()

        val granted =
            CameraPermission.hasCameraPermission(activity)
        val canShowRequest =
            CameraPermission.shouldShowCameraRationale(activity)
        val isFirst =
            SpUtils.getBoolean("Request_Camera", true)

        if (!granted) {
            PermissionDialogHelper
                .showCameraRationale(activity) {
                    // A repeat request for which the system will show no rationale is treated as
                    // permanently denied, so the app details settings page opens instead. The
                    // first-ever request always goes through the launcher.
                    if (!isFirst && !canShowRequest) {
                        val intent = Intent(
                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        ).apply {
                            data = android.net.Uri.fromParts(
                                "package",
                                activity.packageName,
                                null
                            )
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        startActivity(intent)
                        cameraWidget.setRequestPermissions(
                            false
                        )
                    } else {
                        cameraWidget.setRequestPermissions(
                            false
                        )
                        cameraPermissionLauncher.launch(
                            CameraPermission.cameraPermissions
                        )
                    }
                }
            // Returns false while the dialog is up; the run continues only through
            // onCameraPermissionResult after a grant.
            return false
        }
        return true
    }

    private fun checkLocationPermission():
            Boolean {

        if (isFragmentGone()) return false
        // A running location helper is taken as proof the permission is held.
        if (BDLocationHelper.isStarted) return true

        val activity = requireActivity()

        val granted =
            BDLocationHelper.hasLocationPermission(activity)

        val canShowRequest =
            BDLocationHelper
                .shouldShowLocationRationale(activity)

        val isFirst =
            SpUtils.getBoolean("Request_Location", true)

        if (!granted) {
            PermissionDialogHelper
                .showLocationRationale(activity) {
                    if (!isFirst && !canShowRequest) {
                        startActivity(
                            Intent(
                                android.provider.Settings
                                    .ACTION_APPLICATION_DETAILS_SETTINGS
                            ).apply {
                                data = android.net.Uri.fromParts(
                                    "package",
                                    activity.packageName,
                                    null
                                )
                                addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            }
                        )
                        // Skips the launcher, so the settings page is the only prompt in this
                        // case.
                        return@showLocationRationale
                    }
                    locationPermissionLauncher.launch(
                        BDLocationHelper
                            .locationPermissions
                    )
                }
            return false
        }
        return true
    }

    /**
     * Read through mDatabind on every access, so it works only while the binding exists.
     */
    private val cameraWidget: CameraView
        get() = mDatabind.camera

    private fun initCameraView() {
        // Per the CameraView library, this ties opening and closing the camera to this fragment's
        // lifecycle.
        cameraWidget.setLifecycleOwner(this)
        cameraWidget.addCameraListener(object : CameraListener() {
            override fun onCameraOpened(options: CameraOptions) {
                super.onCameraOpened(options)
                logMessage("onCameraOpened")
            }

            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                logMessage("onCameraError ${exception.stackTraceToString()}")

            }

            override fun onCameraClosed() {
                super.onCameraClosed()

            }

            override fun onVideoTaken(result: VideoResult) {
                logMessage("onPictureTaken $result")

            }

            override fun onPictureTaken(result: PictureResult) {
                logMessage("onPictureTaken $result")

                // Each picture is queued in cameraResultChannel; a restart in
                // handleThermometryAction discards any still queued.
                lifecycleScope.launch(Dispatchers.IO) {
                    cameraResultChannel.send(
                        result
                    )
                }
            }
        })
    }

    /**
     * Any failed check returns early and leaves restartRequested set, so the permission callbacks
     * can call again with no argument. Without restart, the call only makes sure the permissions
     * are granted and the camera is open. With restart, it resets state, launches a new waiting
     * job and starts location.
     */
    fun handleThermometryAction(
        restart: Boolean = restartRequested
    )
          {
        restartRequested = restart
        if (isFragmentGone()) return
        if (!checkCameraPermission()) return

        // Location permission is only checked on the first call ever made. Later runs skip the
        // check; without the permission they use an empty `BDLocation`.
        val isFirstLocationCheck =
            SpUtils.getBoolean(
                firstLocationPermissionKey,
                true
            )
        if (isFirstLocationCheck) {
            SpUtils.putBoolean(
                firstLocationPermissionKey,
                false
            )
            if (!checkLocationPermission())
                return
        }

        if (!cameraWidget.isOpened)
            cameraWidget.open()
        if (restart) {
            // Drop results left over from a previous run
            while (cameraResultChannel.tryReceive().getOrNull() != null) Unit
            while (locationChannel.tryReceive().getOrNull() != null) Unit

            // Cancels the previous waiting job so two jobs never compete for locationChannel.
            if (thermometryJob?.isActive == true)
                thermometryJob?.cancel()
            locationReady = false
            currentLocation = null

            // When the view model's location state is false, the ready half is set at once and the
            // launch waits only for the job's location. Otherwise locationReady waits for
            // onLocationReady, and the view model's measurement starts with the item's aiType, or
            // 0 without an item.
            if (mViewModel.locationStateLiveData.value == false) locationReady = true
            else mViewModel.startThermometry(
                mActivity,
                mViewModel.selectedItem?.aiType ?: 0
            )

            thermometryJob = lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // Without location permission, a new empty BDLocation is used so the result
                    // page still opens. Otherwise the job suspends until onLocationChanged sends
                    // an update.
                    val location =
                        if (!BDLocationHelper.hasLocationPermission(App.context)) {
                            BDLocation()
                        } else {
                            async(Dispatchers.IO) {
                                locationChannel.receive()
                            }.await() ?: run {
                                toast(
                                    "定位获取失败"
                                )
                                // Leaves the IO block without setting currentLocation, so this run
                                // never reaches onWeatherClick.
                                return@withContext
                            }
                        }
                    // Switches to the main thread, where the observers and click handlers also
                    // read and write currentLocation and locationReady.
                    withContext(Dispatchers.Main) {
                        currentLocation = location
                        proxyClick.onWeatherClick()
                    }
                }
            }

            // A failure to start is swallowed. The job then stays suspended until the next restart
            // cancels it or the scope ends.
            runCatching {
                BDLocationHelper.start(App.context)
            }
        }
    }

    /**
     * Both observers use viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    override fun createObserver() {
        BDLocationHelper.locationLiveData
            .observe(viewLifecycleOwner) { location ->
                onLocationChanged(location)
            }

        mViewModel.getLocationReadyLiveData()
            .observe(viewLifecycleOwner) { ready ->
                onLocationReady(ready)
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = proxyClick
        arguments?.let {
            mViewModel.selectedItem = it.getParcelable<ToolScanMainModel.Result.Type.MyList>("SELECT_ITEM_DATA")
        }

        // The two launchers share one contract instance but send their results to separate
        // handlers.
        locationPermissionLauncher =
            registerForActivityResult(permissionContract)
            { result -> onLocationPermissionResult(result) }

        cameraPermissionLauncher =
            registerForActivityResult(permissionContract)
            { result -> onCameraPermissionResult(result) }

        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts
                    .StartActivityForResult()
            ) { result ->
                 onThermometryResult(result)
            }

        initCameraView()
        // Loading shows only for items with itemType 1 when shouldAutoLocate is true; every other
        // item starts with loading off.
        mViewModel.setLoading(
            if (mViewModel.selectedItem?.itemType == 1)
                mViewModel.shouldAutoLocate()
            else false
        )

        mViewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.transparentStatusBar(mActivity)

        // Only the first-ever visit starts a run automatically; later resumes just reload data.
        if (SpUtils.getBoolean(firstEnterKey, true)) {
            SpUtils.putBoolean(firstEnterKey, false)
            runCatching {
                handleThermometryAction(true)
            }
        }
        mViewModel.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
