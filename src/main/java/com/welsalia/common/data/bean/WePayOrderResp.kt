package com.welsalia.common.data.bean

data class WePayOrderResp(val signMap: SignMap, val outTradeNo: String)

/** The signed WeChat pay parameters of an order. */
data class SignMap(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val nonceStr: String,
    val timeStamp: String,
    val `package`: String,
    val sign: String,
)
