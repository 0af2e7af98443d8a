/*
 * View model that holds the local user, an update flag and the owner email as LiveData for the
 * "mine" screen. The init block starts two execute calls, one for the update check and one for the
 * owner email, and each success handler writes its result into the matching LiveData.
 */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cache.CacheStrategy
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import app.pay.AhzyAccountManager
import lc.ServiceLocator
import reflect.TypeHolder

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    // 软件本地用户
    val userLiveData: MutableLiveData<User> = MutableLiveData(
        AhzyAccountManager.getUser(app)
    )

    val hasUpdateLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Holds StoreType.ERMA.email until the request succeeds, and a null response replaces it with
     * an empty string.
     */
    var emailLiveData: MutableLiveData<String> = MutableLiveData(StoreType.ERMA.email)

    init {
        val loadUpdateTips = execute {
            AhzyAccountManager.hasUpdateTips()
        }
        // A null result counts as no update.
        loadUpdateTips.onSuccess { hasUpdateLiveData.value = it ?: false }

        val loadEmail = execute {
            ServiceLocator.get(AhzyApi::class.java).getOwnerEmail()
        }
        loadEmail.onSuccess { emailLiveData.value = it ?: "" }

        // Cached under the key "email" with FromCache; the TypeHolder subclass keeps the String
        // type.
        loadEmail.onCache(
            CacheStrategy.FromCache,
            object : TypeHolder<String>() {}.type,
            "email"
        )
    }
}
