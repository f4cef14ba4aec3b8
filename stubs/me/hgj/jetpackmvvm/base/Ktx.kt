// Stand-in for JetpackMvvm's application context holder (not served by any registry); the app sets it at start.
package me.hgj.jetpackmvvm.base

import android.app.Application

/**
 * Reading this before the app assigns it throws, unlike JetpackMvvm, which fills appContext itself
 * at start-up.
 */
lateinit var appContext: Application
