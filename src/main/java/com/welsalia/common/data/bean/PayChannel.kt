/*
 * Six pay channels: WEPAY and ALIPAY, each also with a FUIOU_ and a HUIFU_ prefix.
 */
package com.welsalia.common.data.bean

enum class PayChannel {
    WEPAY, ALIPAY, FUIOU_WEPAY, FUIOU_ALIPAY, HUIFU_WEPAY, HUIFU_ALIPAY
}
