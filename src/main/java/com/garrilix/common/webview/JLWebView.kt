/*
 * Configures a WebView subclass once, at construction, for pages that need scripts and local
 * storage.
 */
package com.garrilix.common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The app's web view: scripts and DOM storage on, and links open inside it rather than in a
 * browser. activity is the screen that hosts it.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
open class JLWebView(context: Context, val activity: Activity) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Setting any client, even this default one, is what keeps followed links in the view.
        webViewClient = WebViewClient()
    }
}
