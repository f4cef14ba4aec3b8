/*
 * Starts the app by showing ToolMainFragment in the activity's content area, without a layout of
 * its own.
 */
package com.garrilix.sbds.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.sbds.ui.fragment.ToolMainFragment

/** The launcher: shows the home screen. */
class ToolMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ToolMainFragment()).commit()
        }
    }
}
