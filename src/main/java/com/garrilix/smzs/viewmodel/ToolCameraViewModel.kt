/*
 * Drives a camera recognition tool: it decides whether the current tool item needs an ad before
 * scanning, shows ads, and uploads a captured photo for recognition. The gating state is kept in
 * SpUtils under keys built from currentItem's aiType, namely a "finished today" flag and a
 * remaining-use count, plus the shared "new_free_num" and "is_unlock_ad_type_3" values.
 * refreshLoading and needsAdUnlock read this state, while ad-close callbacks and EventBus events
 * write it through updateUnlockState. aiScan chains upload and scan callbacks and publishes the
 * outcome into scanResult. currentItem must be set first, since every gating key comes from it.
 */
package com.garrilix.smzs.viewmodel

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.ad.msdk.presenter.FullScreenPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.event.AdSkipEvent
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.event.EventCodes
import com.garrilix.common.event.ScanSuccessEvent
import com.garrilix.common.model.scan.ToolScanMainModel.Result.Type.MyList
import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.common.network.NetworkClient
import com.garrilix.common.utils.DateUtils
import com.garrilix.common.utils.StorageUtils
import com.garrilix.sbds.utils.toJpegByteArray
import com.garrilix.smzs.utils.OssUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdListener
import unnamed.AppConfig
import unnamed.RequestCallback
import unnamed.SpUtils
import unnamed.UserInfoHolder

/**
 * 拍照识别 ViewModel。
 */
class ToolCameraViewModel : BaseViewModel() {

    val loading = MutableLiveData(false)
    val adClosed = MutableLiveData(false)
    val scanning = MutableLiveData(false)
    val processingText = MutableLiveData("正在处理请稍后")
    val scanButtonText = MutableLiveData("开始识别")
    val canShowAd = MutableLiveData(true)

    /**
     * Holds the latest recognition outcome; a failed scan request still posts a ScanResult, with a
     * null model.
     */
    val scanResult = MutableLiveData<ScanResult?>()
    var adSkipped = MutableLiveData<Boolean>()

    /**
     * updateUnlockState rewrites ad_type in place here, turning every type-3 item into type 2.
     */
    var itemList = mutableListOf<MyList>()
    /**
     * If this is null, the SpUtils keys become "null_ad_finish_today" and "null", so all items
     * would share one count.
     */
    var currentItem: MyList? = null
    /**
     * When true, refreshLoading always posts false, whatever the stored counts are.
     */
    var ignoreLimit: Boolean = false

    private var adPresenter: AdPresenter? = null
    private var fullScreenPresenter: FullScreenPresenter? = null

    init {
        // The guard avoids registering twice, which EventBus rejects with an exception; onCleared
        // undoes this.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    companion object {
        /**
         * Shared by all instances; aiScan leaves at most one bitmap here, keyed by the result's
         * image path.
         */
        private val bitmapCache = mutableMapOf<String, Bitmap>()
        fun getBitmapCache() = bitmapCache
    }

    class ScanResult(val type: String, val model: ToolScanResultModel?)

    // 根据今日解锁状态与剩余次数刷新是否需要看广告
    fun refreshLoading() {
        if (SpUtils.getBoolean("is_unlock_ad_type_3", false)) {
            currentItem?.ad_type = 2
        }
        val unlockToday = SpUtils.getBoolean("${currentItem?.aiType}_ad_finish_today", false)
        val useCount = SpUtils.getInt(currentItem?.aiType.toString(), 0)
        val freeNum = SpUtils.getInt("new_free_num", 0)
        /**
         * Example: ignoreLimit false, no unlock today, new_free_num 0, stored count 0 and ad_type
         * 3 gives true. A stored count of 2 gives false.
         */
        loading.value = if (ignoreLimit) {
            false
        } else if (unlockToday || freeNum > 0 || useCount != 0) {
            false
        } else if (currentItem?.ad_type != 0) {
            true
        } else {
            false
        }
    }

    fun aiScan(bitmap: Bitmap, type: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Example: user id 42 at millis 1000 gives "<oss dir>/42-1000.jpg", so repeated
                // shots never reuse a name.
                val fileName = StorageUtils.getOssDir() + File.separatorChar +
                        UserInfoHolder.getInstance().getUserId() + "-${System.currentTimeMillis()}" +
                        ".jpg"
                uploadImage(fileName, bitmap.toJpegByteArray()) { imgUrl ->
                    if (imgUrl.isNotEmpty()) {
                        scanImage(AppConfig.config.oss_region + File.separatorChar + imgUrl, type) { resultModel ->
                            getBitmapCache().values.forEach { if (it !== bitmap) it.recycle() }
                            getBitmapCache().clear()
                            getBitmapCache()[resultModel.model?.imagePath ?: ""] = bitmap
                            scanResult.value = resultModel
                            scanning.value = false
                        }
                    } else {
                        // An empty URL means the upload gave nothing, so only scanning is reset
                        // and scanResult keeps its old value.
                        scanning.value = false
                    }
                }
            }
        }
    }

    private fun uploadImage(fileName: String, bytes: ByteArray, callback: (String) -> Unit) {
        OssUtils.upload(fileName, bytes) {
            callback(it)
        }
    }

    private fun scanImage(imageUrl: String, takeType: String, callback: (ScanResult) -> Unit) {
        // Success and failure both carry takeType back, and failure gives a null model, so
        // observers must check model.
        NetworkClient.of(this).toolScan("", imageUrl, takeType, RequestCallback<ToolScanResultModel>(
            { callback(ScanResult(takeType, it)) },
            { callback(ScanResult(takeType, null)) })
        )
    }

    fun showInterAd(activity: Activity, adType: Int) {
        InterFullSinglePresenter.getInstance(activity).showAd(adType, activity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSkipEvent(event: AdSkipEvent) {
        // Only the two camera ad codes count; other events are ignored. onContinueEvent applies
        // the same rule.
        if (event.code == EventCodes.CAMERA_SCAN_AD || event.code == EventCodes.CAMERA_UNLOCK_AD) {
            adSkipped.value = true
            updateUnlockState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent?) {
        if (event?.code == EventCodes.CAMERA_SCAN_AD || event?.code == EventCodes.CAMERA_UNLOCK_AD) {
            adSkipped.value = true
            updateUnlockState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanSuccessEvent(event: ScanSuccessEvent?) {
        val finishedToday = SpUtils.getBoolean("${currentItem?.aiType}_ad_finish_today", false)
        // Takes one use only when nothing else covers the scan. With new_free_num 1 this gives 0,
        // which is not below zero, so nothing changes. With 0 and no unlock today it gives -1, and
        // a stored count of 3 becomes 2. The count never goes below zero, and new_free_num itself
        // is not written here.
        val freeNum = SpUtils.getInt("new_free_num", 0) - 1
        if (!finishedToday && freeNum < 0) {
            var useCount = SpUtils.getInt(currentItem?.aiType.toString(), 0)
            if (useCount > 0) {
                useCount--
                SpUtils.putInt(currentItem?.aiType.toString(), useCount)
            }
        }
    }

    fun showAd(activity: Activity, adPosition: Int, adType: Int) {
        var finalAdType = adType
        // Once type 3 is unlocked, a requested type 3 ad is shown as type 2.
        if (adType == 3 && SpUtils.getBoolean("is_unlock_ad_type_3", false)) {
            finalAdType = 2
        }
        Log.e("devtag", "开始看广告-ad_type:$adType")
        // Only this full-screen path reports closing through a listener and so calls
        // updateUnlockState. A failure sets adSkipped to false.
        if (finalAdType == 2) {
            fullScreenPresenter = FullScreenPresenter.getInstance(activity)
            fullScreenPresenter?.showAd(adPosition, object : AdListener {
                override fun onAdClose() {
                    adSkipped.value = true
                    updateUnlockState()
                }

                override fun onAdShow() {}

                override fun onAdFail() {
                    adSkipped.value = false
                }
            }, activity)
        } else {
            // Reuses one AdPresenter and clears its listener, so this path updates no unlock state
            // here.
            if (adPresenter == null) {
                adPresenter = AdPresenter.getInstance(activity)
            }
            adPresenter?.setAdInfo(adPosition, "", "")
            adPresenter?.setListener(null)
            adPresenter?.loadAd(5000, activity)
        }
    }

    private fun updateUnlockState() {
        // is_tan_ad_unlock 1 unlocks the item for the rest of the day. Any other value clears that
        // flag and stores unlock_num as the item's remaining uses.
        val unlocksForTheDay = currentItem?.is_tan_ad_unlock == 1
        if (unlocksForTheDay) {
            SpUtils.putBoolean("${currentItem?.aiType}_ad_finish_today", true)
        } else {
            SpUtils.putBoolean("${currentItem?.aiType}_ad_finish_today", false)
            // Replaces the stored remaining uses with unlock_num rather than adding to them.
            SpUtils.putInt(currentItem?.aiType.toString(), currentItem?.unlock_num!!)
        }
        // Unlocking any type-3 item sets the global flag and downgrades all type-3 items, so later
        // showAd and refreshLoading calls treat them as type 2.
        if (currentItem?.ad_type == 3) {
            currentItem?.ad_type = 2
            SpUtils.putBoolean("is_unlock_ad_type_3", true)
            itemList.forEach { listBean ->
                if (listBean.ad_type == 3) {
                    listBean.ad_type = 2
                }
            }
        }
    }

    fun onAdTypeChanged(type: Int) {
    }

    /**
     * 判断当前工具是否需要看广告才能执行
     */
    fun needsAdUnlock(): Boolean {
        val hasUnlockedToday = SpUtils.getBoolean("${currentItem?.aiType}_ad_finish_today", false)
        val unlockCount = SpUtils.getInt(currentItem?.aiType.toString(), 0)
        val freeCount = SpUtils.getInt("new_free_num", 0)
        // Same rule as refreshLoading without ignoreLimit, but returned instead of posted to
        // loading.
        return !(hasUnlockedToday || freeCount > 0 || unlockCount != 0) && currentItem?.ad_type != 0
    }

    /**
     * 检查是否需要重置type3广告解锁状态
     */
    fun checkAdType3Reset() {
        // Resets when isWithinDays(63) is false or no reset date is stored yet, then records
        // today's date as the new mark.
        if (!DateUtils.isWithinDays(63) || TextUtils.isEmpty(SpUtils.getString("KEY_ad_type_3", ""))) {
            SpUtils.putBoolean("is_unlock_ad_type_3", false)
            // 更新重置时间标记
            SpUtils.putString("KEY_ad_type_3", DateUtils.getCurrentDate())
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in init so the bus no longer holds this ViewModel.
        EventBus.getDefault().unregister(this)
    }
}
