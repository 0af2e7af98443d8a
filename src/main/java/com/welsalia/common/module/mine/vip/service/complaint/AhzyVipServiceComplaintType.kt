/*
 * Four complaint kinds, made Parcelable so a value can go in a Bundle.
 */
package com.welsalia.common.module.mine.vip.service.complaint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AhzyVipServiceComplaintType : Parcelable {
    Alipay, BlackCat, Customer, Wepay
}
