/*
 * Robolectric tests of the user page, its per-type record tab, the settings list and the about
 * page, each opened in BaseReplaceFragmentActivity by start against the fake server that
 * ServerRule runs. start keeps every activity controller in started, and destroy tears them all
 * down after each test. texts flattens the visible text of a view tree so that a whole tab strip
 * or list can be compared at once. idleUntil waits for server replies before any assertion reads
 * them, and saved puts records on the server before a screen opens, so the tab sees them on its
 * first load.
 */
package com.garrilix.sbds.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import scanserver.ScanServer
import scanserver.ServerRule
import scanserver.idleUntil
import unnamed.SpUtils

/**
 * The qualifier gives an 800dp-high screen; tap finds only rows that have a view holder, so rows
 * up to position 4 of the settings list need room to be laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class UserScreensTest {
    @get:Rule
    val server = ServerRule()
    /**
     * Holds every controller that start built, so that destroy can tear each one down and no
     * activity outlives its test.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @After
    fun destroy() = started.forEach { it.destroy() }

    // Opens fragment in its host activity, as startFragment does
    private fun <F : Fragment> start(fragment: F): F {
        // The intent names the fragment class to show; the fragment is then looked up by class in
        // the host's fragment manager and returned from there, and single fails if the host holds
        // none or more than one of that class.
        val intent = BaseReplaceFragmentActivity.createIntent(fragment, RuntimeEnvironment.getApplication())
        // setup drives the activity through create, start, resume and visible, so the fragment's
        // view exists when start returns.
        val controller = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup()
        started += controller
        return controller.get().supportFragmentManager.fragments.filterIsInstance(fragment.javaClass).single()
    }

    /**
     * Walks children depth first, so texts come out in screen order; a view that is not VISIBLE
     * drops itself and its whole subtree, and a visible but empty TextView still adds an empty
     * string.
     */
    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        this is TextView -> listOf(text.toString())
        else -> emptyList()
    }

    /**
     * The !! fails the test when the row at that adapter position has no view holder, as when it
     * has not been laid out.
     */
    private fun RecyclerView.tap(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /**
     * Robolectric hands out each started intent once, so every call returns the next activity
     * started from the fragment's host.
     */
    private fun Fragment.nextStarted() = shadowOf(requireActivity()).nextStartedActivity

    /**
     * Status "1" marks the record as saved; the record view model test shows that a record without
     * it is not listed.
     */
    private fun saved(id: String, type: Int, title: String) = ScanServer.Record(id, type, "", title).also { it.status = "1"; server.server.records += it }

    @Test
    fun userPageShowsTheServersUserOneTabPerTypeAndTheWeChatName() {
        val page = start(ToolUserFragment())
        val binding = page.mDatabind
        // The tab titles come from the server, so the strip stays empty until the reply is
        // handled.
        assertTrue(idleUntil { binding.magicIndicator.texts().isNotEmpty() })
        assertEquals(listOf("文字", "二维码", "植物", "计数", "地址"), binding.magicIndicator.texts())
        assertEquals(5, binding.viewPager.adapter!!.itemCount)
        // The stored head image is the server's url joined with its relative path.
        assertEquals(server.server.url + "img/head.png", SpUtils.getString("USER_HEAD"))
        assertEquals("游客", binding.titleView.text.toString())
        assertTrue(binding.root.texts().contains("ID:" + SpUtils.getString("USER_ID")))

        // Tapping textView logs in; afterwards the title shows the new name, the button is GONE
        // and the name is stored under USER_NAME.
        binding.textView.performClick()
        assertTrue(idleUntil { binding.titleView.text.toString() == "微信用户" })
        assertEquals(View.GONE, binding.textView.visibility)
        assertEquals("微信用户", SpUtils.getString("USER_NAME"))
        // The first child of frameLayout opens settings in a new host activity, which names the
        // fragment in its replace_fragment_class extra.
        binding.frameLayout.getChildAt(0).performClick()
        assertEquals(ToolSettingFragment::class.java.name, page.nextStarted().getStringExtra("replace_fragment_class"))

        // A new view of the page shows each type once
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        // attach builds a new view and binding, so the checks below read page.mDatabind afresh
        // instead of the old binding.
        page.parentFragmentManager.beginTransaction().attach(page).commitNow()
        assertTrue(idleUntil { page.mDatabind.magicIndicator.texts().isNotEmpty() })
        assertEquals(listOf("文字", "二维码", "植物", "计数", "地址"), page.mDatabind.magicIndicator.texts())
    }

    @Test
    fun recordsTabListsItsTypeAndLosesADeletedRecordAfterTheUpdateEvent() {
        // Two type-101 records and one type-102 record; the tab for 101 must show only the first
        // two.
        saved("a", 101, "第一条")
        saved("b", 102, "二维码")
        saved("c", 101, "第二条")
        val tab = start(ToolScanRecordFragment.newInstance("101"))
        val list = tab.mDatabind.recyclerView
        assertTrue(idleUntil { list.texts().contains("第一条") })
        // Filtering on the 第 prefix keeps only the titles; c, added last, is listed before a.
        assertEquals(listOf("第二条", "第一条"), list.texts().filter { it.startsWith("第") })
        assertFalse(list.texts().contains("二维码"))

        val manage = tab.mDatabind.textView
        assertEquals("管理", manage.text.toString())
        // The first tap of 管理 turns the button into 删除 and rows become selectable; the second tap
        // deletes the rows tapped in between.
        manage.performClick()
        assertTrue(idleUntil { manage.text.toString() == "删除" })
        // Given the order asserted above, position 1 is 第一条, record a.
        list.tap(1)
        manage.performClick()
        // The row goes once the list is loaded again after the deletion; only a has left the
        // server, and the button is back to 管理.
        assertTrue(idleUntil { !list.texts().contains("第一条") })
        assertEquals("管理", manage.text.toString())
        assertEquals(listOf("b", "c"), server.server.records.map { it.id })
    }

    @Test
    fun settingsListsTheAboutRowsAndOpensLinksAboutUsAndClearsTheCache() {
        // A 10-byte cache file: 10 / 1048576 MB rounds to 0.00 at two decimals, so the row below
        // still reads 0.00MB.
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "x").apply { writeBytes(ByteArray(10)) }
        val settings = start(ToolSettingFragment())
        val list = settings.mDatabind.recyclerView
        assertTrue(idleUntil { list.texts().isNotEmpty() })
        // Each row gives its title, then its subtitle; a row without a subtitle adds an empty
        // string.
        assertEquals(listOf("用户协议", "", "隐私政策", "", "清除缓存", "0.00MB", "注销账户", "注销后无法恢复", "关于我们", ""), list.texts())

        // Rows by position: 0 agreement, 1 privacy, 2 clear cache, 3 cancel account, 4 about us.
        list.tap(0)
        val web = settings.nextStarted()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(server.server.url + "web/agreement", web.getStringExtra("url"))
        list.tap(4)
        assertEquals(ToolAboutUsFragment::class.java.name, settings.nextStarted().getStringExtra("replace_fragment_class"))
        list.tap(2)
        // Clearing the cache deletes the file written at the start.
        assertFalse(cached.exists())
    }

    @Test
    fun aboutUsShowsTheAppsNameAndVersionAndOpensTheSdkList() {
        // The about page reads the SDK-list link stored under this key, so the test stores its own
        // link before the page opens.
        SpUtils.putString("第三方SDK列表", "http://sdk.test/list")
        val about = start(ToolAboutUsFragment())
        assertTrue(idleUntil { about.mDatabind.titleText.text.isNotEmpty() })
        assertEquals("Scan Tool", about.mDatabind.titleText.text.toString())
        assertEquals("版本号：1.0.0", about.mDatabind.subtitleText.text.toString())
        about.mDatabind.leftLayout.performClick()
        assertEquals("http://sdk.test/list", about.nextStarted().getStringExtra("url"))
    }

    @Test
    fun addressScanRefusesAnEmptyTextThenShowsSavesDeletesAndClearsTheAddress() {
        val scan = start(ToolAddressScanFragment.newInstance(ToolMainFragment.ADDRESS_SCAN))
        val binding = scan.mDatabind
        var answered = false
        // observeForever delivers a value LiveData already holds at once, so answered is reset
        // afterwards to count only the reply to the next tap.
        scan.mViewModel.scanResult.observeForever { answered = true }
        answered = false
        // Tapping with no text still brings a reply, but the button stays 识别 and nothing reaches
        // the server.
        binding.scanButton.performClick()
        assertTrue(idleUntil { answered })
        assertEquals("识别", binding.scanButton.text.toString())
        assertTrue(server.server.records.isEmpty())

        val text = "收件人：张三\n地址：北京市朝阳区建国路88号"
        binding.addressInput.setText(text)
        // The counter shows the typed length out of a limit of 200.
        assertEquals("${text.length}/200", binding.addressCountText.text.toString())
        binding.scanButton.performClick()
        // The button cycles 识别, 保存记录, 删除记录 and back to 识别: recognise, then save, which sets status
        // "1" on the server, then delete, which removes the record.
        assertTrue(idleUntil { binding.scanButton.text.toString() == "保存记录" })
        assertTrue(idleUntil { binding.resultList.texts().containsAll(listOf("地址", "北京市朝阳区建国路88号")) })
        binding.scanButton.performClick()
        assertTrue(idleUntil { binding.scanButton.text.toString() == "删除记录" })
        assertEquals("1", server.server.records.single().status)
        binding.scanButton.performClick()
        assertTrue(idleUntil { binding.scanButton.text.toString() == "识别" })
        assertTrue(server.server.records.isEmpty())

        // 清空 shows beside 识别 and clears the typed text
        assertTrue(binding.clearButton.width > 0)
        binding.clearButton.performClick()
        assertEquals("", binding.addressInput.text.toString())
    }
}
