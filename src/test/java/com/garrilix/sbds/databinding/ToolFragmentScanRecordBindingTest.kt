/*
 * Checks the generated binding of the scan record layout. The binding must point at the layout's
 * views and show the view model's LiveData. Clicks must be passed on to the fragment's click
 * proxy. A real ToolScanRecordFragment is hosted first so that its proxy and its view model exist.
 */
package com.garrilix.sbds.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.sbds.R
import com.garrilix.sbds.ui.fragment.ToolScanRecordFragment
import com.garrilix.sbds.viewmodel.ToolScanRecordViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scanserver.ServerRule
import scanserver.idleUntil

@RunWith(RobolectricTestRunner::class)
class ToolFragmentScanRecordBindingTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun bindingHoldsTheLayoutsViewsShowsLiveDataAndPassesClicks() {
        val intent = BaseReplaceFragmentActivity.createIntent(ToolScanRecordFragment.newInstance("101"), RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as ToolScanRecordFragment

        // This binding is inflated separately with no parent, so it does not touch the fragment's
        // own views.
        val binding = DataBindingUtil.inflate<ToolFragmentScanRecordBinding>(activity.layoutInflater, R.layout.tool_fragment_scan_record, null, false)
        assertSame(binding.textView, (binding.root as ViewGroup).getChildAt(0))
        assertSame(binding.recyclerView, binding.root.findViewById(R.id.rvRecord))

        val vm = ToolScanRecordViewModel()
        // Without a lifecycle owner the binding would not observe the LiveData, and later value
        // changes would never reach the views.
        binding.setLifecycleOwner(activity)
        binding.setViewModel(vm)
        binding.setClickProxy(fragment.ScanRecordClickProxy())
        // executePendingBindings applies the first values at once: the view model starts with the
        // text 管理 and hidden.
        binding.executePendingBindings()
        assertEquals("管理", binding.textView.text.toString())
        assertEquals(View.GONE, binding.textView.visibility)

        vm.textLiveData.value = "编辑"
        vm.visibleLiveData.value = true
        // With a lifecycle owner, LiveData changes are applied on a later frame, which is why the
        // test waits with idleUntil.
        assertTrue(idleUntil { binding.textView.text.toString() == "编辑" })
        assertEquals(View.VISIBLE, binding.textView.visibility)

        binding.textView.performClick()
        // The click goes through the fragment's proxy, so it is the fragment's own view model that
        // changes, not vm.
        assertEquals("删除", fragment.mViewModel.textLiveData.value)
    }
}
