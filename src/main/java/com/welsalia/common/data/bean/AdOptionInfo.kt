/*
 * Groups an app status with ad extra and option lists; advertiseType defaults to 0.
 */
package com.welsalia.common.data.bean

data class AdOptionInfo(
    var appStatus: String,
    var adExtraVos: List<AdExtraVo>,
    var adOpList: List<AdOption>,
    var advertiseType: Int? = 0,
)
