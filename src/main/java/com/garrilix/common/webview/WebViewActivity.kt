/*
 * Builds its screen in code from the extras that launch puts in the intent: a title row above a
 * web view that fills the rest of the height. It then loads the URL, and it destroys the web view
 * together with the activity.
 */
package com.garrilix.common.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.sbds.ui.view.ScrollConflictWebView

/** Shows one web page under a title. */
class WebViewActivity : AppCompatActivity() {

    lateinit var webView: JLWebView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TextView(this).apply {
            text = intent.getStringExtra(EXTRA_TITLE)
            gravity = Gravity.CENTER
            textSize = 18f
            setPadding(0, 32, 0, 32)
            // The title row is removed from the layout when the hide flag is true; the padding
            // values are raw pixels.
            visibility = if (intent.getBooleanExtra(EXTRA_HIDE_TITLE, false)) View.GONE else View.VISIBLE
        }
        webView = ScrollConflictWebView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            // A height of 0 with weight 1 gives the web view all the height left under the title.
            addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // A missing URL loads an empty string instead of failing.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    override fun onDestroy() {
        // Releases the web view's resources before the activity finishes its own teardown.
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_HIDE_TITLE = "hide_title"

        /**
         * A null context starts nothing; url may be null, and the screen then loads an empty
         * string.
         */
        fun launch(context: Context?, url: String?, title: String, hideTitle: Boolean) {
            context ?: return
            context.startActivity(Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_HIDE_TITLE, hideTitle))
        }
    }
}
