/*
 * Tests ToolCameraViewModel's upload-and-scan path and its ad-unlock bookkeeping against the
 * ServerRule server. AdSdk.watched decides whether showAd reports the ad as watched. tool builds a
 * home-screen item with an aiType, an ad type, a flag set under is_tan_ad_unlock and three scans
 * per unlock. vm is built once for each test; clear unregisters it from the default EventBus and
 * resets AdSdk.watched, since both outlive a test.
 */
package com.garrilix.smzs.viewmodel

import android.app.Activity
import android.graphics.BitmapFactory
import com.garrilix.ad.msdk.presenter.AdSdk
import com.garrilix.common.event.AdSkipEvent
import com.garrilix.common.event.EventCodes
import com.garrilix.common.event.ScanSuccessEvent
import com.garrilix.common.model.scan.ToolScanMainModel.Result.Type.MyList
import com.garrilix.common.utils.DateUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import scanserver.ServerRule
import scanserver.idleUntil
import scanserver.png
import unnamed.AppConfig
import unnamed.SpUtils

@RunWith(RobolectricTestRunner::class)
class ToolCameraViewModelTest {
    @get:Rule
    val server = ServerRule()
    private val vm = ToolCameraViewModel()
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    @After
    fun clear() {
        EventBus.getDefault().unregister(vm)
        AdSdk.watched = false
    }

    /**
     * unlock_num 3 is the scan count a watched ad grants, seen as the 3 stored under the aiType
     * key.
     */
    private fun tool(aiType: Int, adType: Int, unlockForToday: Int = 0) =
        MyList(aiType = aiType, ad_type = adType, is_tan_ad_unlock = unlockForToday, unlock_num = 3)

    @Test
    fun aiScanUploadsScansAndCachesThePictureForTheResultPage() {
        // Loads the app config from the server; the upload needs oss_region filled in.
        AppConfig.load()
        assertTrue(idleUntil { AppConfig.config.oss_region.isNotEmpty() })
        val picture = BitmapFactory.decodeByteArray(png(90, 60), 0, png(90, 60).size)
        // scanning is set true here, and aiScan sets it back to false once it ends.
        vm.scanning.value = true
        vm.aiScan(picture, "101")
        assertTrue(idleUntil { vm.scanResult.value != null })
        val model = vm.scanResult.value!!.model!!
        assertEquals(101, model.type)
        assertEquals(server.server.records.single().id, model.recordId)
        // The cache is keyed by the model's imagePath and holds the same bitmap object, which the
        // result page takes from there.
        assertSame(picture, ToolCameraViewModel.getBitmapCache()[model.imagePath])
        assertEquals(false, vm.scanning.value)

        // A picture without a QR code gives a result without a model
        vm.scanResult.value = null
        // The same picture holds no QR code, so a type-102 scan answers with the type and a null
        // model.
        vm.aiScan(picture, "102")
        assertTrue(idleUntil { vm.scanResult.value != null })
        assertEquals("102", vm.scanResult.value!!.type)
        assertNull(vm.scanResult.value!!.model)
        // The picture scanned again is not recycled while the cache still hands it on
        assertFalse(picture.isRecycled)
    }

    @Test
    fun aLockedToolNeedsAWatchedAdWhoseScansAreThenUsedUp() {
        vm.currentItem = tool(104, 2)
        // loading stays true while the tool is locked.
        vm.refreshLoading()
        assertEquals(true, vm.loading.value)
        // Without a watched ad, adSkipped is false and the tool stays locked.
        vm.showAd(activity, EventCodes.CAMERA_UNLOCK_AD, 2)
        assertEquals(false, vm.adSkipped.value)
        assertTrue(vm.needsAdUnlock())

        AdSdk.watched = true
        vm.showAd(activity, EventCodes.CAMERA_UNLOCK_AD, 2)
        assertEquals(true, vm.adSkipped.value)
        assertEquals(3, SpUtils.getInt("104"))
        vm.refreshLoading()
        assertEquals(false, vm.loading.value)
        // Three scan successes use up the three granted scans, so the tool is locked again.
        repeat(3) { vm.onScanSuccessEvent(ScanSuccessEvent()) }
        assertTrue(vm.needsAdUnlock())

        vm.currentItem = tool(101, 0)
        // Ad type 0 never needs an unlock.
        assertFalse(vm.needsAdUnlock())
    }

    @Test
    fun aType3AdUnlocksForTheDayAndTurnsEveryType3ToolIntoType2() {
        val landmark = tool(105, 3, unlockForToday = 1)
        val allInOne = tool(108, 3)
        vm.itemList = mutableListOf(landmark, allInOne)
        vm.currentItem = landmark
        // The first check stamps today's date under KEY_ad_type_3 and leaves the type-3 tool
        // locked.
        vm.checkAdType3Reset()
        assertTrue(vm.needsAdUnlock())

        // A skip event for the camera unlock ad unlocks this tool for today, turns every type-3
        // tool in itemList into type 2 and sets the unlock flag.
        vm.onAdSkipEvent(AdSkipEvent(EventCodes.CAMERA_UNLOCK_AD))
        assertTrue(SpUtils.getBoolean("105_ad_finish_today"))
        assertFalse(vm.needsAdUnlock())
        assertEquals(listOf(2, 2), listOf(landmark.ad_type, allInOne.ad_type))
        assertTrue(SpUtils.getBoolean("is_unlock_ad_type_3"))

        // The unlock lasts 63 days from the stamp the first check set
        vm.checkAdType3Reset()
        assertTrue(SpUtils.getBoolean("is_unlock_ad_type_3"))
        // A stamp far more than 63 days old ends the unlock, and the check stamps today's date
        // again.
        SpUtils.putString("KEY_ad_type_3", "2000-01-01")
        vm.checkAdType3Reset()
        assertFalse(SpUtils.getBoolean("is_unlock_ad_type_3"))
        assertEquals(DateUtils.getCurrentDate(), SpUtils.getString("KEY_ad_type_3"))
    }
}
