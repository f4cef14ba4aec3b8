/*
 * context and appContext are both set before AppConfig.load(), so they are ready for whatever load
 * calls. isLoggedIn is false while userData or its bind_wx is null.
 */
package com.garrilix.common.app

import android.app.Application
import android.content.Context
import me.hgj.jetpackmvvm.base.appContext
import unnamed.AppConfig

/**
 * The application: holds the app-wide context and loads the server's app config at start.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        appContext = this
        AppConfig.load()
    }

    companion object {
        @JvmStatic
        lateinit var context: Context

        /** A user is logged in once the WeChat account is bound. */
        @JvmStatic
        fun isLoggedIn(): Boolean = AppConfig.config.userData?.bind_wx == true
    }
}
