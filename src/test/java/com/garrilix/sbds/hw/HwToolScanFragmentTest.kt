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
import com.garrilix.sbds.ui.fragment.ToolTextResultFragment
import java.io.File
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppConfig.load()
        assertTrue(idleUntil { AppConfig.config.oss_region.isNotEmpty() })
    }

    @After
    fun noAds() {
        AdSdk.watched = false
    }

    // The camera screen for a type of two tools, on the second, with a picture chosen from the album
    private fun cameraWithPicture(tool: MyList): Activity {
        val activity = open(HwToolScanFragment.newInstance(1, Type(listOf(MyList(aiType = 102), tool), "识别")))
        activity.click("相册")
        val picture = File.createTempFile("picture", ".png").apply { writeBytes(png(120, 90)) }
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
        assertEquals(server.server.records.single().title, page.mViewModel.resultTextLiveData.value.toString())
        assertEquals(120, (page.mDatabind.ivFood.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun aLockedToolScansOnlyAfterItsAdWasWatched() {
        val camera = cameraWithPicture(MyList(aiType = 104, ad_type = 2, unlock_num = 3))
        camera.click("开始识别")
        assertFalse(camera.textView("正在识别，请稍候")!!.isShown)
        assertNull(shadowOf(camera).peekNextStartedActivity())

        AdSdk.watched = true
        camera.click("开始识别")
        assertTrue(idleUntil { shadowOf(camera).peekNextStartedActivity() != null })
        assertTrue(openedPage(camera) is ToolFoodResultFragment)
        assertEquals(2, SpUtils.getInt("104"))
    }
}
