/*
 * A parcelable record of a categorized question, its answer and an optional drawable string.
 */
package com.welsalia.common.module.mine.vip.service

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AhzyVipServiceQa(
    val category: String,
    val q: String,
    val a: String,
    val drawable: String?
) : Parcelable
