/*
 * Plain value pair of a device's display name and its identity string.
 */
package com.welsalia.tpsq.data.bean

data class DeviceHistoryInfo(val name: String, val deviceIdentity: String)
