/*
 * Runs the camera screen for a group of tools against the test server. A picture is picked through
 * the album intent with a faked result, the scan is started, and the result page the screen starts
 * is hosted and checked. Tools with an ad lock must not scan until AdSdk.watched is true. Each
 * camera fragment is kept so that its view model can be taken off EventBus after the test.
 */
package com.garrilix.sbds.hw

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.garrilix.ad.msdk.presenter.AdSdk
import com.garrilix.common.model.scan.ToolScanMainModel.Result.Type
import com.garrilix.common.model.scan.ToolScanMainModel.Result.Type.MyList
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.sbds.ui.fragment.ToolFoodResultFragment
import com.garrilix.sbds.ui.fragment.ToolLocationResultFragment
import com.garrilix.sbds.ui.fragment.ToolTextResultFragment
import com.garrilix.sbds.utils.decodeSampledBitmap
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scanserver.ServerRule
import scanserver.click
import scanserver.idleUntil
import scanserver.open
import scanserver.png
import scanserver.textView
import unnamed.AppConfig
import unnamed.SpUtils

@RunWith(RobolectricTestRunner::class)
class HwToolScanFragmentTest {
    @get:Rule
    val server = ServerRule()

    @Before
    fun loadConfigAndGrantTheCamera() {
        // With the permission granted up front, the camera screen opens without asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppConfig.load()
        // The config loads asynchronously, so the test waits until oss_region has been filled.
        assertTrue(idleUntil { AppConfig.config.oss_region.isNotEmpty() })
    }

    private val cameras = mutableListOf<HwToolScanFragment>()

    // Robolectric leaves the screens alive: their view models must not hear the next test's ad events.
    @After
    fun noAdsAndNoListeningScreens() {
        AdSdk.watched = false
        cameras.forEach { EventBus.getDefault().unregister(it.mViewModel) }
    }

    // The camera screen for a type of two tools, on the second, with a picture chosen from the album
    private fun cameraWithPicture(tool: MyList): Activity {
        // Position 1 selects the second tool in the group, which is the tool under test.
        val activity = open(HwToolScanFragment.newInstance(1, Type(listOf(MyList(aiType = 102), tool), "识别")))
        cameras += activity.supportFragmentManager.fragments.single() as HwToolScanFragment
        activity.click("相册")
        // A 120 x 90 PNG is written to a temp file, and its URI is returned as the album's result.
        val picture = File.createTempFile("picture", ".png").apply { writeBytes(png(120, 90)) }
        // The album tap must have started an activity; that intent is answered with RESULT_OK.
        val album = shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        return activity
    }

    // The page the camera screen opened, started in its host activity
    private fun openedPage(camera: Activity) =
        Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(camera).nextStartedActivity).setup().get()
            .supportFragmentManager.fragments.single()

    @Test
    fun aChosenPictureIsScannedAndTheTextPageShowsItsResultWithThePicture() {
        val camera = cameraWithPicture(MyList(aiType = 101, ad_type = 0))
        camera.click("开始识别")
        assertTrue(idleUntil { shadowOf(camera).peekNextStartedActivity() != null })
        val page = openedPage(camera) as ToolTextResultFragment
        // The page shows the title of the only record the server now holds.
        assertEquals(server.server.records.single().title, page.mViewModel.resultTextLiveData.value.toString())
        // The page shows the picture at its full width of 120.
        assertEquals(120, (page.mDatabind.ivFood.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun aChosenPictureIsDecodedAtTheLargestSampleThatKeepsTheRequiredSize() {
        val picture = File.createTempFile("picture", ".png").apply { writeBytes(png(120, 90)) }
        // The source is 120 x 90 and the required size is 60 x 45. A sample of 2 gives exactly 60
        // x 45; a sample of 4 would give 30 x 22, which is below the required size. So the result
        // is 60 wide.
        assertEquals(60, decodeSampledBitmap(RuntimeEnvironment.getApplication(), Uri.fromFile(picture), 60, 45)!!.width)
    }

    @Test
    fun aLockedToolScansOnlyAfterItsAdWasWatched() {
        // A type-3 ad tells its end on EventBus, a type-2 ad to its listener
        for ((tool, page) in listOf(MyList(aiType = 105, ad_type = 3, is_tan_ad_unlock = 1, unlock_num = 3) to ToolLocationResultFragment::class.java,
                MyList(aiType = 104, ad_type = 2, unlock_num = 3) to ToolFoodResultFragment::class.java)) {
            // The flag is reset on each pass so that the locked attempt always comes first.
            AdSdk.watched = false
            val camera = cameraWithPicture(tool)
            camera.click("开始识别")
            // Without the ad, the tap neither shows the progress text nor starts a page.
            assertFalse(camera.textView("正在识别，请稍候")!!.isShown)
            assertNull(shadowOf(camera).peekNextStartedActivity())

            AdSdk.watched = true
            camera.click("开始识别")
            assertTrue(idleUntil { shadowOf(camera).peekNextStartedActivity() != null })
            assertTrue(page.isInstance(openedPage(camera)))
        }
        // After both tools, the store holds the values written during unlocking: the 105
        // done-today flag, the type-3 unlock flag and the count under key 104.
        assertTrue(SpUtils.getBoolean("105_ad_finish_today"))
        assertTrue(SpUtils.getBoolean("is_unlock_ad_type_3"))
        assertEquals(2, SpUtils.getInt("104"))
    }
}
