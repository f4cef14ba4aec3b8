/*
 * Runs a WeChat sign-in for a popup. startLogin builds a helper, subscribes to BindWXEvent on the
 * main thread, and starts the helper with the request code as a string. A matching event hands its
 * code to the helper, whose success callback marks the cached user as bound.
 */
package com.garrilix.walk.utils

import android.app.Activity
import android.content.Context
import com.garrilix.common.app.App
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.network.WechatLoginCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.WechatLoginHelper

/** WeChat sign-in from the popups: the user is logged in once the server accepts WeChat's code. */
class LoginUtils {
    /** Asks WeChat for a code tagged with requestCode and exchanges it at the server (the flag is not used here). */
    fun startLogin(requestCode: Int, activity: Activity, flag: Boolean) {
        val helper = WechatLoginHelper(activity, object : WechatLoginCallback {
            override fun onLoginSuccess(response: WechatBean?) {
                // Does nothing when no user data is loaded; failures are ignored.
                AppConfig.config.userData?.bind_wx = true
            }

            override fun onLoginFailed(msg: String?) {
            }
        })
        EventBus.getDefault().register(object {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onBindWXEvent(event: BindWXEvent) {
                // Events for other request codes are skipped and leave this subscriber registered.
                // The first match unregisters it, so one call handles one code.
                if (event.position != "$requestCode") return
                EventBus.getDefault().unregister(this)
                helper.handleAuthCode(event.code)
            }
        })
        helper.startLogin("$requestCode")
    }

    companion object checker {
        fun isLoggedIn(context: Context): Boolean = App.isLoggedIn()
    }
}
