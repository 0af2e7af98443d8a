package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.auth.SessionStore
import app.config.AgreementUrls
import app.pay.AhzyAccountManager
import com.welsalia.tpsq.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.SessionHeaders
import java.time.Duration
import testing.VipScreenTest

/** WeChat login (J41), asked for by the VIP page's pay when nobody is logged in. */
class WeChatLoginTest : VipScreenTest() {

    /** Opens the VIP page, picks the renewal good (Alipay) and taps pay: the login page it asks for. */
    private fun loginAskedByPay(): Intent {
        val a = openVip(alipayInstalled = true)
        goods(a).getChildAt(2).performClick()
        idle()
        a.findViewById<View>(R.id.pay_layout)!!.performClick()
        return shadowOf(vip.get()).nextStartedActivityForResult.intent
    }

    @Test
    fun refusingTheAgreementKeepsTheUserLoggedOut() {
        val login = Robolectric.buildActivity(WeChatLoginActivity::class.java, loginAskedByPay()).setup().get()
        login.findViewById<View>(R.id.login)!!.performClick()
        idle()
        assertTrue(texts(login.topDialogView()).contains("请阅读并同意《用户协议》和《隐私政策》"))
        val text = login.topDialogView().withText("请阅读并同意《用户协议》和《隐私政策》") as TextView
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).last().onClick(text)
        assertEquals(AgreementUrls.privacyUrl, shadowOf(app).nextStartedActivity.getStringExtra("url"))
        login.topDialogView().click("不同意")
        assertTrue(login.dialogs().isEmpty())
        assertFalse(login.isFinishing)
        assertNull(AhzyAccountManager.getUser(app))
        assertNull(SessionHeaders.headers["Authorization"])
    }

    @Test
    fun acceptingLogsInStoresTheSessionAndLaterCallsCarryIt() {
        val asked = loginAskedByPay()
        vip.pause()
        val login = loginWithWeChat(asked)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val token = SessionStore.getAuthTokenInfo(app)!!
        assertEquals("Bearer ${token.access_token}", SessionHeaders.headers["Authorization"])
        assertEquals("测试用户", AhzyAccountManager.getUser(app)!!.nickName)

        // The pay that asked for the login goes on: the order is placed for the logged-in user.
        shadowOf(vip.get()).receiveResult(asked, Activity.RESULT_OK, null)
        vip.resume()
        idleUntil { server.orders().isNotEmpty() }
        // The user is now in the pay app: the hot-launch splash stays paused until the app is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(AhzyAccountManager.isBgSplashAdPaused)
        assertEquals(AhzyAccountManager.getUser(app)!!.packetId, server.orders().single()["packetId"])
        assertEquals("您还未开通会员", vip.get().findViewById<TextView>(R.id.vip_status)!!.text.toString())

        AhzyAccountManager.logout(app)
        assertNull(AhzyAccountManager.getUser(app))
        assertNull(SessionHeaders.headers["Authorization"])
        assertNull(runBlocking { AhzyAccountManager.refreshUserInfo(app) })
    }
}
