/*
 * The two steps are joined only through EventBus: the auth result is posted as an event, and some
 * subscriber has to pass its code to handleAuthCode. Success and failure of the server exchange go
 * straight to the callback given to the constructor.
 */
package unnamed

import android.app.Activity

import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.network.NetworkClient
import com.garrilix.common.network.WechatLoginCallback

import kotlinx.coroutines.MainScope

import org.greenrobot.eventbus.EventBus

import wechat.WeChatApp

/**
 * WeChat sign-in: startLogin asks WeChat for an auth code, which arrives as a BindWXEvent tagged with the
 * position; handleAuthCode exchanges the code at the server for the user.
 */
class WechatLoginHelper(private val activity: Activity, private val callback: WechatLoginCallback) {

    fun startLogin(position: String) {
        // The WeChat reply is not returned to this object; the lambda posts the code and state on
        // the default EventBus.
        WeChatApp.sendAuth(activity, position) { code, state -> EventBus.getDefault().post(BindWXEvent(code, state)) }
    }

    fun handleAuthCode(code: String?) {
        // Each call starts the request in a new MainScope, so its result reaches the callback on
        // the main thread. A null code is sent as an empty string.
        NetworkClient(MainScope()).post("api/wechat/login", mapOf("code" to (code ?: "")), WechatBean::class.java,
            callback::onLoginSuccess, callback::onLoginFailed)
    }
}
