package com.welsalia.common.data.bean

/** WeChat's answer to exchanging a sign-in code (sns/oauth2/access_token). */
data class WxTokenBean(val access_token: String, val openid: String?, val unionid: String?)
