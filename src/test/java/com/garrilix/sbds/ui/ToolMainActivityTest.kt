/*
 * Launches the tool list activity against the test server and checks which screen each tap opens.
 * A tap calls the adapter's item listener directly and reads the fragment class name from the
 * started intent. Scan tools go through the pre-scan page and also set
 * appViewModel.currentScanType. The scan panel and the top-right image are checked at the end.
 */
package com.garrilix.sbds.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.scan.ToolScanMainModel
import com.garrilix.common.model.scan.ToolScanMainModel.Result.Type.MyList
import com.garrilix.sbds.R
import com.garrilix.sbds.hw.HwToolScanFragment
import com.garrilix.sbds.ui.fragment.PreScanFragment
import com.garrilix.sbds.ui.fragment.ToolAddressScanFragment
import com.garrilix.sbds.ui.fragment.ToolMainFragment
import com.garrilix.sbds.ui.fragment.ToolUserFragment
import com.garrilix.smzs.dw.ToolThermometryFragment
import com.garrilix.smzs.ui.fragment.ToolMeasureDistanceFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scanserver.ServerRule
import scanserver.idleUntil

@RunWith(RobolectricTestRunner::class)
class ToolMainActivityTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun launcherShowsTheServersToolsAndATapOpensItsScreen() {
        val activity = Robolectric.buildActivity(ToolMainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvScan)
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as BaseQuickAdapter<MyList, *>
        // The result of this wait is not asserted; the following assertEquals fails instead if the
        // list never fills.
        idleUntil { adapter.data.isNotEmpty() }
        // The names and their order must match what the server sends.
        assertEquals(listOf("文字识别", "二维码识别", "食物识别", "地标识别", "植物识别", "动物识别", "万能识别", "地址识别",
            "药片计数", "钢筋计数", "木材计数", "测温仪", "测距仪"), adapter.data.map { it.name })

        // Each tap opens one screen in the fragment host; the scan tools go through the pre-scan page.
        fun opened(): Intent = shadowOf(activity).nextStartedActivity
        fun tap(name: String): Intent {
            val position = adapter.data.indexOfFirst { it.name == name }
            // Calling the listener directly skips the RecyclerView layout, so the tapped row does
            // not need to be on screen.
            adapter.getOnItemClickListener()!!.onItemClick(adapter, list, position)
            return opened()
        }
        fun Intent.screen() = getStringExtra("replace_fragment_class")
        assertEquals(PreScanFragment::class.java.name, tap("地标识别").screen())
        // A tap on a scan tool also makes that tool's group the current scan type.
        assertEquals(105, appViewModel.currentScanType.value!!.list.first { it.name == "地标识别" }.aiType)
        assertEquals(ToolAddressScanFragment::class.java.name, tap("地址识别").screen())
        assertEquals(ToolThermometryFragment::class.java.name, tap("测温仪").screen())
        val measure = tap("测距仪")
        assertEquals(ToolMeasureDistanceFragment::class.java.name, measure.screen())
        // The measuring screen gets a measure_data JSON whose ai_type is MEASURE_DISTANCE.
        assertEquals(ToolMainFragment.MEASURE_DISTANCE, org.json.JSONObject(measure.getStringExtra("measure_data")!!).getInt("ai_type"))

        // The scan panel scans with the last scan tool's group, not the group of a tool that is no image scan.
        val binding = activity.supportFragmentManager.fragments.filterIsInstance<ToolMainFragment>().single().mDatabind
        binding.scanPanel.performClick()
        val camera = opened()
        assertEquals(HwToolScanFragment::class.java.name, camera.screen())
        // The camera receives, through the SCAN_TYPE parcel, the group whose first tool is 101.
        assertEquals(101, camera.getParcelableExtra<ToolScanMainModel.Result.Type>("SCAN_TYPE")!!.list.first().aiType)
        // The top-right image opens the user page.
        binding.rightImage.performClick()
        assertEquals(ToolUserFragment::class.java.name, opened().screen())
    }
}
