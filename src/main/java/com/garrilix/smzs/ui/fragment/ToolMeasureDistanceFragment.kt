/*
 * Measures an object's horizontal distance and height from the phone's tilt, reading the
 * orientation sensor and taking the user's height as the camera height. Every sensor callback
 * refreshes currentAngle and rawHorizontalDistance. Each confirm click goes through ClickHandler
 * into one of two step sequences, picked by measureMode, which freeze those live values into
 * fields. The last step builds a result bean and starts the result page through resultLauncher.
 * When that page returns, the measurement resets and a shared-preference counter may trigger an
 * interstitial ad. initView must run first, since it creates decimalFormat, the launcher and the
 * sensor registration that the other methods rely on.
 */
package com.garrilix.smzs.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.bean.smzs.ToolMeasureResultBean
import com.garrilix.common.model.scan.ToolScanMainModel
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.smzs.R
import com.garrilix.smzs.databinding.ToolMeasureDistanceBinding
import com.garrilix.smzs.ui.dialog.ModifyHeightDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.tan
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AppConfig
import unnamed.JsonUtils
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.ViewInsetsUtils

/**
 * Also registers itself as the SensorEventListener, so sensor samples arrive in onSensorChanged
 * for as long as the view exists.
 */
class ToolMeasureDistanceFragment : BaseDbFragment<BaseViewModel, ToolMeasureDistanceBinding>(), SensorEventListener {

    /**
     * Angles are in degrees and come from the absolute sensor pitch, so they lie between 0 and
     * 180.
     */
    private var bottomAngle = 0f
    private var topAngle = 0f
    /**
     * Distances and heights here are in centimetres; openResultPage converts them to metres.
     */
    private var horizontalDistance = 0f
    private var objectHeight = 0f

    //测距步骤 0第一步 1第二步 2第三步（悬空物体）
    private var measureStep = 0
    /**
     * Set only when the item has itemType 1 and shouldShowAd allows it; cleared each time the
     * result page returns.
     */
    private var adPending = false

    private var sensorManager: SensorManager? = null

    private var sensor: Sensor? = null

    /**
     * The ".00" pattern gives two decimals with a '.' separator, so the formatted text can be
     * parsed back with toFloat: 3.2 becomes "3.20", and 0.5 becomes ".50", which still parses to
     * 0.5.
     */
    private var decimalFormat: DecimalFormat? = null

    override fun layoutId(): Int = R.layout.tool_measure_distance


    override fun initView(savedInstanceState: Bundle?) {
        openCameraIfPermitted()
        decimalFormat = DecimalFormat(".00", DecimalFormatSymbols(Locale.CHINA))

        val json = lifecycleActivity?.intent?.getStringExtra("measure_data")
        measureData = json
        // The extra must be present, or the !! throws before the rest of the view is set up.
        measureItem = JsonUtils.fromJson(json!!, ToolScanMainModel.Result.Type.MyList::class.java)
        measureItem?.let { item ->
            adPending = item.itemType == 1 && shouldShowAd()
            item.isShowAdDialog = adPending
        }
        // The item is serialised again so the ad flag set in isShowAdDialog reaches the result
        // page.
        measureData = JsonUtils.toJson(measureItem)

        // On return from the result page, switchMode resets the step so a new measurement can
        // start in the same mode.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            adPending = false
            switchMode(measureMode)
            // The count goes up once per return. With a rate of 3, the first two returns do
            // nothing and the third shows the ad and sets the count back to 0. With a rate of 0 or
            // less, the count only grows.
            val backFromResultCount = (SpUtils.getInt("tool_back_from_result_count", 0) + 1).also {
                SpUtils.putInt("tool_back_from_result_count", it)
            }
            if (AppConfig.sbjgfhpsjm_cqp_rate > 0 && backFromResultCount == AppConfig.sbjgfhpsjm_cqp_rate) {
                SpUtils.putInt("tool_back_from_result_count", 0)
                showInterstitialAd(requireActivity(), 10030)
            }
        }



        StatusBarUtils.transparentStatusBar(lifecycleActivity)
        StatusBarUtils.setLightMode(lifecycleActivity)
        val top = StatusBarUtils.getStatusBarHeight(lifecycleActivity)
        // Shifting the top bar down by the status bar height keeps it clear of the now transparent
        // status bar.
        ViewInsetsUtils.setTopMargin(mDatabind.flTranslucent, top)


        mDatabind.click = ClickHandler()
        // These match measureMode's default of 0, the ground-object mode.
        mDatabind.bottomModeTab.isSelected = true
        mDatabind.topModeTab.isSelected = false
        mDatabind.heightText.text = "身高:" + userHeight.toString() + "cm"
        mDatabind.tipText.text = "将靶心对准物体的底部后点击确定"
        
        // 根据教程链接是否为空决定是否显示教程按钮
        mDatabind.tutorialButton.visibility = if (TextUtils.isEmpty(AppConfig.zncj_jaocheng_url)) View.GONE else View.VISIBLE

        sensorManager =
            lifecycleActivity?.getSystemService(Context.SENSOR_SERVICE) as SensorManager//初始化传感器管理器

        // 注册方向传感器
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        // The listener stays registered until onDestroyView unregisters it.
        sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)


        // The flag is cleared right after the dialog opens, so the height prompt appears by itself
        // only on the first visit.
        if (SpUtils.getBoolean("is_first_enter_measure", true)) {
            showModifyHeightDialog(userHeight)
            SpUtils.putBoolean("is_first_enter_measure", false)
        }
    }


    /**
     * Counts every sensor callback; the on-screen angle and distance are redrawn only on every
     * fifth sample.
     */
    private var sensorSampleCount: Int = 0
    /**
     * Height in centimetres. It starts at 160 and changes only through the height dialog.
     */
    private var userHeight: Int = 160


    /**
     * Ground-object mode uses two clicks. Step 0 freezes the bottom angle and the live distance,
     * and step 1 computes the height and opens the results. Later clicks only increment
     * measureStep until switchMode sets it back to 0.
     */
    private fun recordGroundObjectStep() {
        // The camera is at the user's height, as for the live distance.
        val cameraHeight = userHeight
        if (measureStep == 0) {
            bottomAngle = currentAngle
            horizontalDistance = rawHorizontalDistance
            requireView().findViewById<TextView>(R.id.result_distance).text =
                "结果水平距离：${horizontalDistance}cm"
            mDatabind.tipText.text = "将靶心对准物体的顶部后点击确定"
        }
        if (measureStep == 1) {
            topAngle = currentAngle
            // This is the vertical offset between the camera and the target top. With d = 160 and
            // a top angle of 135°, tan is -1, so the offset is 160.
            var verticalOffset = horizontalDistance / tan(topAngle * Math.PI / 180).toFloat()
            if (verticalOffset < 0) {
                verticalOffset = -verticalOffset
            }
            // Past 90° the top is above the camera, so the offset is added: 160 + 160 = 320. Below
            // 90° it is subtracted from the camera height.
            objectHeight = if (currentAngle > 90) {
                abs(cameraHeight + verticalOffset)
            } else {
                abs(cameraHeight - verticalOffset)
            }
            requireView().findViewById<TextView>(R.id.result_height).text =
                "物体高度：${objectHeight}cm"
            openResultPage()
        }
        // Increments on every click, so each call handles exactly one step.
        measureStep++
    }

    /**
     * Vertical offsets, in cm, between the camera's level and the object's bottom and top.
     */
    private var bottomRecordHeight = 0f
    private var topRecordHeight = 0f

    /**
     * Suspended-object mode uses three clicks. Step 0 aims at the ground directly below the object
     * to get the horizontal distance, step 1 records the bottom, and step 2 records the top and
     * combines the two offsets.
     */
    private fun recordSuspendedObjectStep() {
        if (measureStep == 0) {
            //测平面X距离
            horizontalDistance = rawHorizontalDistance
            requireView().findViewById<TextView>(R.id.result_distance).text =
                "结果水平距离：${horizontalDistance}cm"
            mDatabind.tipText.text = "将靶心对准物体的底部后点击确定"
        }
        if (measureStep == 1) {
            mDatabind.tipText.text = "将靶心对准物体的顶部后点击确定"
            //记录底部角度
            bottomAngle = currentAngle
            //根据底部角度算出相对于0点Y轴距离
            bottomRecordHeight = horizontalDistance / tan(currentAngle * Math.PI / 180).toFloat()
            if (bottomRecordHeight < 0) {
                bottomRecordHeight = -bottomRecordHeight
            }
            Log.e("gaohua", "bottomRecordHeight:$bottomRecordHeight")
        }
        if (measureStep == 2) {
            //记录顶部角度
            topAngle = currentAngle
            //根据顶部角度算出相对于0点Y轴距离
            topRecordHeight = horizontalDistance / tan(currentAngle * Math.PI / 180).toFloat()
            if (topRecordHeight < 0) {
                topRecordHeight = -topRecordHeight
            }
            Log.e("gaohua", "topRecordHeight:$topRecordHeight")
            Log.e("gaohua", "bottomAngle:$bottomAngle")
            Log.e("gaohua", "topAngle:$topAngle")
            //根据偏移角度规则 算出物体高度
            if (bottomAngle > 0f && topAngle < 90f) {
                objectHeight = abs(bottomRecordHeight - topRecordHeight)
            } else if (bottomAngle > 90f && topAngle > 90f) {
                objectHeight = abs(topRecordHeight - bottomRecordHeight)
            } else if (bottomAngle > 0f && bottomAngle < 90f && topAngle > 90f) {
                objectHeight = abs(topRecordHeight + bottomRecordHeight)
            } else if (bottomAngle == 90f) {
                objectHeight = abs(topRecordHeight)
            } else if (topAngle == 90f) {
                objectHeight = abs(bottomRecordHeight)
            }
            requireView().findViewById<TextView>(R.id.result_height).text =
                "物体高度：${objectHeight}cm"
            openResultPage()
        }
        measureStep++
    }

    private var measureMode = 0

    /**
     * Clears the shown results and the step counter. The angle and distance fields are not
     * cleared, because the next steps overwrite them.
     */
    private fun switchMode(mode: Int) {
        mDatabind.tipText.text =
            if (mode == 0) "将靶心对准物体的底部后点击确定" else "将靶心对准物体正下方的地面后点击确定"
        requireView().findViewById<TextView>(R.id.result_distance).text =
            "结果水平距离：0cm"
        requireView().findViewById<TextView>(R.id.result_height).text =
            "物体高度：0cm"
        measureMode = mode
        measureStep = 0
        mDatabind.bottomModeTab.isSelected = mode == 0
        mDatabind.topModeTab.isSelected = mode == 1
    }

    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var measureItem: ToolScanMainModel.Result.Type.MyList? = null
    private var measureData: String? = null

    /**
     * Height and distance are divided by 100 to give metres. An objectHeight of 320 is formatted
     * as "3.20" and stored as 3.2.
     */
    private fun openResultPage() {
        val result = ToolMeasureResultBean()
        result.height = userHeight
        result.bottomAngle = decimalFormat?.format(bottomAngle)?.toFloat()
        result.topAngle = decimalFormat?.format(topAngle)?.toFloat()
        result.targetHeight = decimalFormat?.format(objectHeight / 100)?.toFloat()
        result.targetDistance = decimalFormat?.format(horizontalDistance / 100)?.toFloat()

        val baseFrag = ToolMeasureDistanceResultFragment()
        val bundle = Bundle()
        bundle.putString("result_data", JsonUtils.toJson(result))
        bundle.putString("measure_data", measureData)
        // resultLauncher is assigned in initView, so this must not run before it.
        BaseReplaceFragmentActivity.startFragmentForResult(baseFrag, lifecycleActivity, bundle, resultLauncher!!)
    }

    private fun shouldShowAd(): Boolean {
        // Both keys are built from aiType; the unlock count is stored under the aiType text
        // itself.
        val adFinished = SpUtils.getBoolean("${measureItem?.aiType}_ad_finish_today", false)
        val unlockCount = SpUtils.getInt(measureItem?.aiType.toString(), 0)
        val newFreeNum = SpUtils.getInt("new_free_num", 0)
        val noAdNeeded =
            measureItem?.ad_type?.let { it == 0 } ?: false
        // An ad is due only when it has not been finished today and no free uses remain. A null
        // ad_type does not block it, and neither does any ad_type other than 0.
        return !adFinished && newFreeNum <= 0 && unlockCount == 0 && !noAdNeeded
    }


    override fun createObserver() {
    }

    /**
     * Camera and sensor are released together with the view, which matches where initView set them
     * up.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //在销毁时候把相机资源释放掉
        mDatabind.cameraView.destroy()
        sensorManager?.unregisterListener(this) // 在Fragment销毁时注销传感器监听
    }

    /**
     * 开启相机
     */
    private fun openCameraIfPermitted() {
        // If the permission is missing, request code 100 is sent; onRequestPermissionsResult
        // checks for that same code.
        val hasPermission =
            requireActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            // Binding the camera to the fragment's lifecycle happens only on this path; after a
            // later grant, only open is called.
            mDatabind.cameraView.setLifecycleOwner(this)
            mDatabind.cameraView.open()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 100)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            val granted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (granted) {
                mDatabind.cameraView.open()
            }
        }

    }


    private var cameraAngle: Float = 0f
    private var rawHorizontalDistance: Float = 0f  // 原始计算的距离
    private var currentAngle: Float = 0f  // 当前角度

    /**
     * 回调的x,y,z轴角度
     */
    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        // For TYPE_ORIENTATION, values[1] is the pitch in degrees. Taking its absolute value makes
        // tilting forward or backward read the same.
        val values = sensorEvent!!.values
            cameraAngle = abs(values[1])
            currentAngle = cameraAngle
            if (sensorSampleCount % 5 == 0) {
                //更新摄像头角度 按照5次刷新一次的频率
                mDatabind.cameraAngleText.text = "镜头角度：${String.format(Locale.CHINA,"%.2f", cameraAngle)}"
            }
            // 使用用户身高作为相机高度
            cameraAngle = (userHeight * tan(cameraAngle * Math.PI / 180)).toFloat()
            if (cameraAngle < 0) {
                cameraAngle = -cameraAngle
            }
            //存入半成品距离 根据物体高度后续处理
            rawHorizontalDistance = cameraAngle
            if (sensorSampleCount % 5 == 0) {
                mDatabind.distanceText.text = "与所测物体相距：${String.format(Locale.CHINA,"%.2f", cameraAngle)} cm"
            }
            sensorSampleCount++
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Bound to the layout through mDatabind.click; the layout calls these methods.
     */
    inner class ClickHandler {
        fun onBackClick() {
            lifecycleActivity?.finish()
        }

        fun onModeSelected(mode: Int) {
            switchMode(mode)
        }

        /**
         * The mode decides which step sequence consumes the click. Both read the sensor values
         * current at the moment of the click.
         */
        fun onConfirmStepClick() {
            if(!ClickUtils.isSingleClick()){
                return
            }
            if (measureMode == 0) {
                recordGroundObjectStep()
            } else {
                recordSuspendedObjectStep()
            }
        }

        fun onHeightClick() {
            if(!ClickUtils.isSingleClick()){
                return
            }
            showModifyHeightDialog(userHeight)
        }
        fun onTutorialClick() {
            if(!ClickUtils.isSingleClick()){
                return
            }
            // The button is hidden when the URL is empty, and this check also guards direct calls.
            if (TextUtils.isEmpty(AppConfig.zncj_jaocheng_url)) {
                return
            }
            WebViewActivity.launch(context, AppConfig.zncj_jaocheng_url, "测量教程", false)
        }

    }

    /**
     * The dialog cannot be closed by touching outside it. Saving a new height resets the
     * measurement, because distances already frozen were computed with the old height.
     */
    private fun showModifyHeightDialog(currentHeight: Int) {
        lifecycleActivity?.let {
            val builder = XPopup.Builder(it)
            builder.dismissOnTouchOutside(false)
            builder.isDestroyOnDismiss(true)
            val popupView: BasePopupView = ModifyHeightDialog(it, currentHeight) { _, newHeight ->
                userHeight = newHeight
                mDatabind.heightText.text = "身高:${newHeight}cm"
                // 按当前模式重置测量
                switchMode(measureMode)
            }
            builder.asCustom(popupView)
            popupView.show()
        }
    }

    /**
     * Called from the result callback with local id 10030 once the return count reaches the
     * configured rate.
     */
    fun showInterstitialAd(activity: Activity, localId: Int) {
        InterFullSinglePresenter.getInstance(activity).showAd(localId, activity)
    }
}
