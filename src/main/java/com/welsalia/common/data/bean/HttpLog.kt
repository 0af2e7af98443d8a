/*
 * Records one request and response pair with their times; list diffs treat an equal reqTime and
 * request as the same item, and any field change as new content.
 */
package com.welsalia.common.data.bean

import com.qmuiteam.qmui.widget.section.QMUISection

/** One logged HTTP exchange (times in ms). */
data class HttpLog(
    val reqTime: Long,
    val request: String,
    val responseTime: Long,
    val response: String? = null,
) : QMUISection.Model<HttpLog> {
    override fun cloneForDiff(): HttpLog = copy()

    override fun isSameItem(other: HttpLog): Boolean = reqTime == other.reqTime && request == other.request

    override fun isSameContent(other: HttpLog): Boolean = this == other
}
