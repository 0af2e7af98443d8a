package com.welsalia.common.data.bean

/** How the user last signed in; decides how a pay flow signs in again after a 401. */
enum class LoginType {
    WECHAT_LOGIN, WECHAT_REG, WECHAT_PROGRAM_LOGIN, WECHAT_PROGRAM_REG, DEVICE_NUM_LOGIN, DEVICE_NUM_WECHAT_LOGIN
}
