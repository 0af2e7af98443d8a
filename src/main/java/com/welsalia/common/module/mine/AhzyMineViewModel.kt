package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cache.CacheStrategy
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import core.AppManager
import locator.ServiceLocator
import typeinfo.TypeCapture

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    // 软件本地用户
    val userLiveData: MutableLiveData<User> = MutableLiveData(
        AppManager.getCurrentUser(app)
    )

    val loggedInLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Holds StoreType.ERMA.email until the request delivers a value.
     */
    var emailLiveData: MutableLiveData<String> = MutableLiveData(StoreType.ERMA.email)

    init {
        val freshUpdatedInfo = execute {
            AppManager.hasUpdateTips()
        }
        // A null result is stored as false.
        freshUpdatedInfo.collect { loggedInLiveData.value = it ?: false }

        val loadEmail = execute {
            ServiceLocator.get(AhzyApi::class.java, null, null).getOwnerEmail()
        }
        // A null email replaces the default with an empty string.
        loadEmail.collect { emailLiveData.value = it ?: "" }

        // Cached under the key "email" with FromCache; the TypeCapture subclass keeps the String
        // type.
        loadEmail.onCache(
            CacheStrategy.FromCache,
            object : TypeCapture<String>() {}.type,
            "email"
        )
    }
}
