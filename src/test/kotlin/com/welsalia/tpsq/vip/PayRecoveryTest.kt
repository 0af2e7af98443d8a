/*
 * Checks how a WeChat pay started on the VIP page recovers when the session has expired or been
 * ended on the server. Each test logs in through a VipScreenTest helper, then breaks the session
 * with the backend's expireAccessToken or with the logout endpoint. It then taps pay and reads the
 * toast, the stored session, the started activity and the server's order list.
 */
package com.welsalia.tpsq.vip

import android.view.View
import app.auth.SessionStore
import app.pay.AhzyAccountManager
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.tpsq.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.VipScreenTest

/** J42: a pay flow meeting an expired (424) or ended (401) session, from the VIP page's WeChat pay. */
class PayRecoveryTest : VipScreenTest() {

    @After
    fun deviceLoginOff() {
        // One test switches device login on. AppTest's reset leaves this flag alone, so it is
        // switched off here after each test.
        AhzyAccountManager.config.deviceLoginEnabled = false
    }

    /** Ends the session on the server, as a logout on another device would. */
    private fun endSession() {
        // The logout goes straight to the server with the stored token, bypassing the app. The app
        // is left holding a token the server no longer accepts.
        val request = Request.Builder().url(server.baseUrl + "/auth/token/logout").delete()
            .header("Authorization", SessionStore.getAuthTokenInfo(app)!!.finalToken()).build()
        OkHttpClient().newCall(request).execute().close()
    }

    private fun payWithWeChat(): String {
        openVip().findViewById<View>(R.id.pay_layout)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheOrderPlaced() {
        loginByDevice()
        val old = SessionStore.getAuthTokenInfo(app)!!.access_token
        server.expireAccessToken(old)
        // The unpaid result and a single order show that the pay went through after the token was
        // refreshed to a new value.
        assertEquals("用户取消", payWithWeChat())
        assertEquals(1, server.orders().size)
        assertNotEquals(old, SessionStore.getAuthTokenInfo(app)!!.access_token)
    }

    @Test
    fun anEndedWeChatSessionLogsOutAndOpensTheLogin() {
        loginWithWeChat()
        endSession()
        payWithWeChat()
        // With device login off, an ended WeChat session clears the user and opens the WeChat
        // login, and no order is placed.
        assertNull(AhzyAccountManager.getUser(app))
        assertEquals(WeChatLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(0, server.orders().size)
    }

    @Test
    fun anEndedDeviceSessionLogsInByDeviceAgainWhenAllowed() {
        AhzyAccountManager.config.deviceLoginEnabled = true
        loginByDevice()
        val user = AhzyAccountManager.getUser(app)!!.packetId
        endSession()
        assertEquals("用户取消", payWithWeChat())
        // The only order carries the earlier packetId, so the new device login reached the same
        // user.
        assertEquals(listOf(user), server.orders().map { it["packetId"] })
    }
}
