package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

/**
 * The signed-in user as the server sends it (`user_info`, `/user-centre/app/info`). mStatus is the
 * server's VIP flag; nothing on the client sets it.
 */
open class User(
    var packetId: Long = 0,
    var nickName: String? = null,
    var headPortraitUrl: String? = null,
    var mStatus: Boolean? = null,
    var advertiser_id: String? = null,
) {
    /** How this session was signed in (e.g. "WECHAT"); not part of the JSON. */
    @Transient
    val loginType: MutableLiveData<String> = MutableLiveData()
}
