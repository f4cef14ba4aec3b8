/*
 * Moves a fragment into a new activity by class name. createIntent packs the fragment's arguments
 * together with its class name. onCreate rebuilds the fragment from that name and puts it in the
 * screen's content area.
 */
package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Hosts one fragment, named in the intent. The fragment gets its own arguments together with the
 * intent's extras, and the intent's extras stay readable through the activity.
 */
open class BaseReplaceFragmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // Without a class name the activity finishes at once.
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
            // The default factory needs a public no-argument constructor on that class.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            // The extras can't be null here, because the name was read from them. The name key is
            // removed so that the fragment's arguments hold only its own values.
            fragment.arguments = Bundle(intent.extras).apply { remove(EXTRA_FRAGMENT) }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private const val EXTRA_FRAGMENT = "replace_fragment_class"

        @JvmStatic
        fun createIntent(fragment: Fragment, context: Context): Intent =
            Intent(context, BaseReplaceFragmentActivity::class.java).apply {
                fragment.arguments?.let { putExtras(it) }
                // Put after the arguments, so it wins over an argument stored under the same key.
                putExtra(EXTRA_FRAGMENT, fragment.javaClass.name)
            }

        /** Opens fragment with bundle as extras, for a result through launcher. */
        @JvmStatic
        fun startFragmentForResult(fragment: Fragment, activity: Activity?, bundle: Bundle, launcher: ActivityResultLauncher<Intent>) {
            activity ?: return
            // bundle is added last, so its keys override the fragment's arguments on a clash; a
            // null activity launches nothing.
            launcher.launch(createIntent(fragment, activity).putExtras(bundle))
        }
    }
}
