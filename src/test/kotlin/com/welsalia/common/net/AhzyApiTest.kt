/*
 * Exercises AhzyApi, as ServiceLocator gives it, against the test backend in server. It covers the
 * headers each call carries, business errors raised as RetrofitException and shown in a dialog,
 * token refresh and its failure, HTTP logging, retries by header, statistics upload and login
 * profiles. Most tests first log in by device number through login(), which stores a session.
 * server.requests(path) then shows, in order, what was actually sent.
 */
package com.welsalia.common.net

import android.widget.TextView
import app.auth.SessionStore
import app.pay.AhzyAccountManager
import app.pay.WechatLoginCallback
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.User
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import config.ServerConfig
import crypto.CryptoUtil
import device.DeviceIdHelper
import kotlinx.coroutines.runBlocking
import lc.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import prefs.SharedPrefs
import retrofit2.HttpException
import server.BackendServer
import stats.PrivacyRepository
import com.welsalia.statistics.db.entity.StatisticsEntity
import session.SessionHeaders
import testing.AppTest
import java.io.IOException

/** The app's HTTP client (AhzyApi as Koin gives it) against the backend replacement. */
class AhzyApiTest : AppTest() {
    /**
     * A getter, so each use asks ServiceLocator again rather than holding one instance for the
     * whole test.
     */
    private val api get() = ServiceLocator.get(AhzyApi::class.java)
    private val userInfo = "/user-centre/app/info"
    private val token = "/auth/oauth2/token"

    /**
     * check throws with the returned message when login fails, so a failed login stops the test at
     * once.
     */
    private fun login() = runBlocking { AhzyAccountManager.loginByDeviceNum { ok, msg -> check(ok) { msg.toString() } } }

    @Test
    fun callCarriesCommonHeadersAndStoredSessionAuthorization() {
        login()
        SessionHeaders.headers.clear() // as after a restart: the stored session is used
        val user = runBlocking { api.getUserInfo() }

        val sent = server.requests(userInfo).single()
        assertEquals("YOUR_APP_ID", sent.getHeader("appId"))
        assertEquals("huawei", sent.getHeader("channel"))
        assertEquals((app as IAhzyParamsProvider).getVersionCode().toString(), sent.getHeader("versionCode"))
        // deviceNum is not sent raw; it must equal CryptoUtil.encrypt of the device id.
        assertEquals(CryptoUtil.encrypt(DeviceIdHelper.getDeviceId(app)), sent.getHeader("deviceNum"))
        // The header comes from the stored session, since the in-memory headers were cleared
        // above.
        assertEquals(SessionStore.getAuthTokenInfo(app)!!.finalToken(), sent.getHeader("Authorization"))
        assertEquals(AhzyAccountManager.getUser(app)!!.packetId, user.packetId)
    }

    @Test
    fun businessErrorReachesCallerAsRetrofitExceptionAndIsShown() {
        val activity = Robolectric.buildActivity(HttpLogActivity::class.java).setup().get()
        // Good 999 is answered with a business error. Code 400 and the message 商品不存在 arrive as a
        // RetrofitException, and the open HttpLogActivity shows a dialog with the title 提示 and
        // that message.
        val e = assertThrows(RetrofitException::class.java) { runBlocking { api.getGoodInfo(999) } }
        assertEquals("商品不存在", e.message)
        assertEquals(400, e.commonResponse?.code)
        idle()
        assertEquals(listOf("提示", "商品不存在"), texts(activity.dialogs().single().requireView()))
    }

    @Test
    fun expiredTokenIsRefreshedAndCallRetriedOnce() {
        login()
        val old = SessionStore.getAuthTokenInfo(app)!!
        // The server now refuses the old access token, so the call must refresh and then retry.
        server.expireAccessToken(old.access_token)
        runBlocking { api.getUserInfo() }

        val renewed = SessionStore.getAuthTokenInfo(app)!!
        assertNotEquals(old.access_token, renewed.access_token)
        // Exactly two calls reach the info endpoint: the refused one with the old token, then the
        // retry with the new one.
        assertEquals(listOf(old.finalToken(), renewed.finalToken()), server.requests(userInfo).map { it.getHeader("Authorization") })
        assertEquals(2, server.requests(token).size) // login, refresh
    }

    @Test
    fun failedRefreshGives424AndRefusedTokenEndsSession() {
        login()
        val now = System.currentTimeMillis()
        // 31L * 86_400_000 = 2,678,400,000 ms, which is past Int range, hence the L.
        server.clock = { now + 31L * 86_400_000 } // refresh token expired too
        val e = assertThrows(HttpException::class.java) { runBlocking { api.getUserInfo() } }
        assertEquals(424, e.code())
        // One info call and two token calls (login, then the failed refresh); the failure reaches
        // the caller as HTTP 424.
        assertEquals(1, server.requests(userInfo).size)
        assertEquals(2, server.requests(token).size)

        // A server that no longer knows the token answers 401: the session is cleared.
        server.stop()
        // A new BackendServer on the same port has no record of the session.
        server = BackendServer().apply { start(ServerConfig.port) }
        assertEquals(401, assertThrows(HttpException::class.java) { runBlocking { api.getUserInfo() } }.code())
        assertNull(AhzyAccountManager.getUser(app))
        assertNull(SessionStore.getAuthTokenInfo(app))
    }

    @Test
    fun httpLogScreenShowsRequestAndResponse() {
        runBlocking { api.getOwnerEmail() }
        val activity = Robolectric.buildActivity(HttpLogActivity::class.java).setup().get()
        idleUntil { texts(activity.window.decorView).any { "/product/app/ma_jia_owner/email" in it } }
        // text2 of the log row holds the request line: the method, then the full URL.
        val request = activity.window.decorView.requireViewById<TextView>(android.R.id.text2)
        assertTrue(request.text.startsWith("GET ${ServerConfig.baseUrl}/product/app/ma_jia_owner/email"))

        request.performClick() // unfolds the response
        idleUntil { texts(activity.window.decorView).any { it.startsWith("200") && "support@example.com" in it } }
    }

    @Test
    fun retryCountHeaderRetriesIoFailures() {
        // With one dropped connection and no retry count, the IOException reaches the caller after
        // a single request.
        server.dropConnections = 1
        assertThrows(IOException::class.java) { runBlocking { api.getOwnerEmail() } }
        assertEquals(1, server.requests("/product/app/ma_jia_owner/email").size)

        server.dropConnections = 2
        runBlocking { api.getAdOptionInfo("sha", 1, "huawei", "dev") } // RETRY_COUNT: 2
        // Two drops plus the successful third try make 3 requests.
        assertEquals(3, server.requests("/product-config/app/ad_op/info").size)
    }

    @Test
    fun statisticsUploadReachesServerAsLoginLog() {
        val record = StatisticsEntity().apply { name = "system"; action = "feedback" }
        // Calls the configured statistics uploader directly; true means the upload was accepted,
        // and it lands as one loginLog record.
        assertTrue(runBlocking { PrivacyRepository.mStatisticsConfig.uploader.upload(listOf(record)) })
        assertEquals("feedback", server.recorded("loginLog").single()["action"])
    }

    @Test
    fun wechatLoginKeepsTheServersProfile() {
        var user: User? = null
        // Invokes the WeChat login callback directly with a token and user-info pair; the callback
        // given here turns a missing user into an error carrying the message.
        WechatLoginCallback({ _, u, _, msg -> user = u ?: error(msg.toString()) }, app)
            .invoke(true, WxTokenBean("standin-code", "openid-1", null) to WxUserInfoBean("小明", "https://example.com/a.png"), null, null)
        idleUntil { user != null }
        val again = runBlocking { api.getUserInfo() }

        // A later info call must return the same nickname and avatar that the login sent.
        assertEquals(listOf("小明", "https://example.com/a.png"), listOf(again.nickName, again.headPortraitUrl))
        assertEquals(user!!.headPortraitUrl, again.headPortraitUrl)
    }

    @Test
    fun lastLoginTypeComesFromServerWhenNotStoredLocally() {
        login()
        // With the stored type cleared, fetchLastLoginType must ask the server, which knows about
        // the device-number login.
        SharedPrefs.putValue(app, "sp_last_login_type", null)
        assertEquals(LoginType.DEVICE_NUM_LOGIN, runBlocking { AhzyAccountManager.fetchLastLoginType() })
    }
}
