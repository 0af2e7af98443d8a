/*
 * Base main screen that runs startup dialogs, an app-review prompt and back-press handling for
 * subclasses. onCreate starts one coroutine that first tries the update tips. If none were shown
 * and audit mode is on, it shows an audit ad dialog built from the stored startup state, then
 * loads the search demo config. Each onResume may open the good-comment dialog. A back press
 * either goes through a full-screen ad and a close-confirm dialog or uses a two-second
 * double-press exit, and subclasses supply the ad view setup and release.
 */
package com.welsalia.common.module.main

import app.ads.fullscreen.FullScreenAdHelper
import android.os.Bundle
import android.view.Gravity
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.welsalia.tpsq.R
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.common.data.bean.TrackEventReq
import com.welsalia.common.databinding.AhzyDialogAuditAdViewBinding
import com.welsalia.common.databinding.AhzyDialogGoodCommentBinding
import com.welsalia.common.module.base.AhzyActivity
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import com.rainy.dialog.CommonBindDialog
import config.AdConfig
import app.pay.AhzyAccountManager
import app.pay.BaseApplication
import app.dialog.AuditAdBindAction
import app.dialog.CloseConfirmDialogInit
import app.dialog.GoodCommentDialogInit
import dialog.DialogHelper
import kotlinx.coroutines.launch
import lc.ServiceLocator
import toast.ToastUtil

abstract class AhzyMainActivity<VB : ViewBinding, VM : AhzyViewModel> : AhzyActivity<VB, VM>() {

    /**
     * Time in ms of the last press that only showed the toast. It starts at 0, so the first press
     * always falls into the toast branch.
     */
    var lastBackPressTime = 0L

    // 推荐好评
    var goodCommentDialog: CommonBindDialog<AhzyDialogGoodCommentBinding>? = null

    companion object {
        const val UNSET_CODE = 0

        /** Leaves the app like a plain back press, past the close intercept (close-confirm dialog). */
        fun superOnBackPressed(activity: AhzyMainActivity<*, *>) {
            activity.exitNow()
        }

        /**
         * Returns before any network request when no callback is registered, and any error from
         * the fetch or from show is swallowed so the calling coroutine carries on.
         */
        suspend fun loadAndShowSearchDemo(activity: AhzyMainActivity<*, *>) {
            val cb = AhzyAccountManager.searchDemoCallback
            cb ?: return
            try {
                val searchDemo = ServiceLocator
                    .get(AhzyApi::class.java, null, null).getSearchDemoConfig()
                cb.show(activity, searchDemo)
            } catch (e: Throwable) {
                // 获取失败时忽略
            }
        }
    }

    @CallSuper
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 加载弹窗
        launch {
            val updateShown = AhzyAccountManager.tryShowUpdateTips(
                this@AhzyMainActivity,
                false
            )
            // 没有更新提示时才走自定义弹窗
            if (!updateShown && AdConfig.isAuditEnabled()) {
                // 自定义弹窗
                val app = this@AhzyMainActivity.application as BaseApplication
                // The startup state may hold no audit response or no insert-screen entry, and in
                // either case no dialog is shown.
                val auditAd = app.startupState.auditAdResp
                val insertScreen = auditAd?.insertScreen
                if (insertScreen != null) {
                    val dialog = CommonBindDialog<AhzyDialogAuditAdViewBinding>()
                    dialog.layoutId = R.layout.ahzy_dialog_audit_ad_view
                    // With back and outside touches both disabled, the dialog can only be closed
                    // from its own bound views.
                    dialog.setCancelableOnBack(false)
                    dialog.setCancelableOutside(false)
                    dialog.setGravity(Gravity.CENTER)
                    dialog.setAnimation(R.style.bottom_menu_animation)
                    dialog.initData = AuditAdBindAction(
                        insertScreen,
                        app,
                        this@AhzyMainActivity
                    )
                    dialog.show(this@AhzyMainActivity)
                }
            }
            // Runs after the update and audit step whatever its outcome, in the same coroutine, so
            // it waits until tryShowUpdateTips has returned.
            loadAndShowSearchDemo(this@AhzyMainActivity)
        }
    }

    abstract fun initAdViews()
    abstract fun releaseAdViews()

    @CallSuper
    final override fun onResume() {
        super.onResume()
        // A missing dialog and a hidden one both pass this `!= true` check, so repeated resumes
        // never stack a second prompt over one already on screen.
        if (goodCommentDialog?.dialog?.isShowing != true) {
            if (AhzyAccountManager.shouldGotoAppStoreComment()) {
                // 打开好评弹窗
                val dialog = DialogHelper.create(GoodCommentDialogInit(this))
                dialog.show(this)
                // Kept so the next onResume can see whether this dialog is still showing.
                goodCommentDialog = dialog
            }
        }
    }

    fun showInterstitialAd(callback: (Float) -> Unit) {
        // Subclass ad views are set up before every full-screen ad request.
        initAdViews()
        FullScreenAdHelper.showFullScreenAd(
            this,
            "YOUR_AD_UNIT_ID",
            "ad_all",
            null,
            null,
            true,
            null,
            callback
        )
    }

    final override fun onBackPressed() {
        // 优先处理是否有关闭弹窗
        // 没有就保持原样
        // 应用内插屏: app_close_intercept_ad
        if (AdConfig.isSwitchOn("app_close_intercept_ad")) {
            AhzyAccountManager.trackEvent("slide", TrackEventReq())
            StoreAdvertisingAdIncome.setCurrentTag("slide")
            // The close-confirm dialog is created only inside the ad callback, so it appears only
            // after the helper invokes that callback.
            showInterstitialAd {
                DialogHelper.create(CloseConfirmDialogInit(this))
                    .show(this)
            }
            // With the switch on, this path never exits the activity and skips the double-press
            // timer entirely.
            return
        }
        val currentTime = System.currentTimeMillis()
        // For example, a press at 10000 ms stores the time and shows the toast. A press at 11500
        // gives 1500 < 2000 and exits, while one at 12500 gives 2500, so it toasts again and
        // restarts the window.
        if (currentTime - lastBackPressTime < 2000) {
            super.onBackPressed()
        } else {
            lastBackPressTime = currentTime
            ToastUtil.show(this, "再点击一次返回桌面")
        }
    }

    final override fun isAdAllowed(): Boolean = false

    /**
     * Calls the platform back handling directly, skipping this class's intercept and double-press
     * checks.
     */
    protected fun exitNow() {
        super.onBackPressed()
    }

}
