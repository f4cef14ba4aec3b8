package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/** A server answer that carries no data: its code (0 is success) and message. */
data class BaseRequestModel(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("msg") val msg: String = ""
)
