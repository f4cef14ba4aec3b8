package com.garrilix.common.bean.tx

import com.google.gson.annotations.SerializedName

/** The WeChat user the server returns for a sign-in code. */
data class WechatBean(
    @SerializedName("headimgurl") val headimgurl: String? = "",
    @SerializedName("nickname") val nickname: String? = ""
)
