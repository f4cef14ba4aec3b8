/*
 * Either outcome may carry null: a missing response bean or a missing failure message.
 */
package com.garrilix.common.network

import com.garrilix.common.bean.tx.WechatBean

/** What a WeChat sign-in reports. */
interface WechatLoginCallback {
    fun onLoginSuccess(response: WechatBean?)
    fun onLoginFailed(msg: String?)
}
