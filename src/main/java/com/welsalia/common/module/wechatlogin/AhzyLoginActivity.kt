package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.login.callback.LoginResultCallback
import app.pay.AhzyAccountManager
import com.welsalia.common.module.base.AhzyActivity
import com.welsalia.common.module.base.AhzyViewModel

/** Base of the sign-in pages; its companion runs an action once the user is signed in. */
abstract class AhzyLoginActivity<VB : ViewBinding, VM : AhzyViewModel> : AhzyActivity<VB, VM>() {

    companion object {
        /** Runs [block] now when signed in, else after a successful sign-in. */
        fun needLogin(observer: LoginResultLauncherLifecycleObserver, ctx: Context, block: () -> Unit) {
            if (AhzyAccountManager.getUser(ctx) != null) block() else startLogin(observer, ctx, block)
        }

        /** Opens the sign-in page; [block] runs when it reports success. */
        fun startLogin(observer: LoginResultLauncherLifecycleObserver, ctx: Context, block: () -> Unit) {
            observer.onSuccessCallback = block
            observer.onFailureCallback = null
            observer.resultLauncher.launch(Intent(ctx, WeChatLoginActivity::class.java))
        }
    }

    /** Registers the sign-in result launcher when its owner is created. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        lateinit var resultLauncher: ActivityResultLauncher<Intent>
        var onSuccessCallback: (() -> Unit)? = null
        var onFailureCallback: (() -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            resultLauncher = registry.register("AhzyLogin$owner", owner, ActivityResultContracts.StartActivityForResult(), LoginResultCallback(this))
        }
    }
}
