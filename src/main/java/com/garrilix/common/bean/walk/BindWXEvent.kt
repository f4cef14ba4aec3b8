package com.garrilix.common.bean.walk

/** Posted when WeChat answers a sign-in request: its auth code and the position the request was made from. */
class BindWXEvent(val code: String?, val position: String?)
