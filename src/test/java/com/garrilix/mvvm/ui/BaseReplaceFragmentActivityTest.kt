/*
 * Checks the round trip through the fragment host. startFragmentForResult turns a fragment and
 * extra values into an intent and hands it to the given launcher. Starting the host activity with
 * that intent must recreate the fragment with its own arguments plus the extras.
 */
package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseReplaceFragmentActivityTest {
    class PageFragment : Fragment()

    @Test
    fun hostedFragmentGetsItsArgumentsAndTheExtras() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        var launched: Intent? = null
        /**
         * This fake launcher only records the intent it is given, so the test can start the host
         * itself. getContract is never needed here.
         */
        val launcher = object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent, options: ActivityOptionsCompat?) { launched = input }
            override fun unregister() {}
            override fun getContract(): ActivityResultContract<Intent, *> = throw UnsupportedOperationException()
        }
        val page = PageFragment().apply { arguments = bundleOf("own" to "mine") }
        /**
         * The extras bundle carries measure_data next to the fragment's own argument.
         */
        BaseReplaceFragmentActivity.startFragmentForResult(page, caller, Bundle().apply { putString("measure_data", "{}") }, launcher)

        val host = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, launched).setup().get()
        val hosted = host.supportFragmentManager.fragments.single() as PageFragment
        /**
         * The rebuilt fragment keeps its own arguments and also receives the extras, while the
         * host's intent still holds them.
         */
        assertEquals("mine", hosted.requireArguments().getString("own"))
        assertEquals("{}", hosted.requireArguments().getString("measure_data"))
        assertEquals("{}", host.intent.getStringExtra("measure_data"))
    }
}
