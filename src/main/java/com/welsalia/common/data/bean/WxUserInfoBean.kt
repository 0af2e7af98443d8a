package com.welsalia.common.data.bean

/** WeChat's user profile (sns/userinfo). */
data class WxUserInfoBean(val nickname: String? = null, val headimgurl: String? = null)
