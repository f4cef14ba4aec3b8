/*
 * Checks under Robolectric that BlankActivity, once set up, shows its layout, whose root is a
 * TextView reading "Blank", as the first view of the content frame.
 */
package com.veltaza.sm.ui.abhwtre121

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VeltazaActivityTest {
    @Test
    fun blankActivityShowsItsLayout() {
        val activity = Robolectric.buildActivity(BlankActivity::class.java).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        // Child 0 of android.R.id.content is the root of the layout the activity set; if that root
        // is not a TextView, the cast fails the test.
        assertEquals("Blank", (content.getChildAt(0) as TextView).text.toString())
    }
}
