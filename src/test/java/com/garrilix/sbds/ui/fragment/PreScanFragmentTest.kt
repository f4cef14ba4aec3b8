/*
 * Opens the pre-scan page for one tool of a group and checks three things: the tool's intro text,
 * that Start opens the camera on that tool's position, and that the top image closes the page.
 */
package com.garrilix.sbds.ui.fragment

import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.scan.ToolScanMainModel.Result.Type
import com.garrilix.common.model.scan.ToolScanMainModel.Result.Type.MyList
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.sbds.hw.HwToolScanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scanserver.ServerRule
import scanserver.click
import scanserver.idleUntil
import scanserver.open
import scanserver.textView

@RunWith(RobolectricTestRunner::class)
class PreScanFragmentTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun showsTheToolsIntroStartsTheCameraOnItAndGoesBack() {
        val type = Type(listOf(MyList(aiType = 102), MyList(aiType = 101)), "识别")
        // The group is also set as the app-wide current scan type before the page opens.
        appViewModel.currentScanType.value = type
        val activity = open(PreScanFragment.newInstance(type.list[1]))
        // The page fills in the intro after it opens, so the test waits for the text to appear.
        assertTrue(idleUntil { activity.textView("文字平整无反光") != null })

        activity.click("开始识别")
        val camera = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get().supportFragmentManager.fragments.single()
        assertTrue(camera is HwToolScanFragment)
        // POSITION is the tool's index in the group, here 1 for the second tool.
        assertEquals(1, camera.requireArguments().getInt("POSITION"))

        activity.supportFragmentManager.fragments.filterIsInstance<PreScanFragment>().single().mDatabind.topImage.performClick()
        // The top image finishes the host activity.
        assertTrue(activity.isFinishing)
    }
}
