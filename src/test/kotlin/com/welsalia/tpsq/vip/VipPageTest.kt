/*
 * Exercises the VIP purchase page through VipScreenTest's screen helpers against the backend
 * replacement, whose pay services report unpaid unless the server marks an order paid. Tests pick
 * goods and pay channels, tap pay, then check the toast, the orders the server recorded, the
 * activity result and the user's VIP status. payWithAlipay is the shared path up to the Alipay
 * confirm dialog, from which a test either confirms completion or cancels.
 */
package com.welsalia.tpsq.vip

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.pay.AhzyAccountManager
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.huifuwepay.module.fail.HuifuPayFailActivity
import com.welsalia.tpsq.R
import com.welsalia.tpsq.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.SharedPrefs
import testing.VipScreenTest
import java.util.Locale

/** The VIP page's jobs (J29–J40), against the backend replacement; every pay service answers unpaid. */
class VipPageTest : VipScreenTest() {

    /** Names of the goods that carry the selection mark (the selected palette). */
    private fun marked(a: Activity) = (0 until goods(a).childCount).map { goods(a).getChildAt(it) }
        .filter { (((it as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as TextView).currentTextColor == Color.parseColor("#4F0E06") }
        .map { texts(it)[0] }

    /**
     * The pay button's container is the view that holds the click listener.
     */
    private fun Activity.pay() = findViewById<View>(R.id.pay_layout)!!.performClick()

    /**
     * Runs the action, then polls until any toast exists and returns the latest one's text.
     */
    private fun toastAfter(action: () -> Unit): String {
        action()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Pays the selected good with Alipay up to the "pay in Alipay" dialog. */
    private fun payWithAlipay(): FragmentContainActivity {
        // Logs in first. openVip's flag makes Alipay count as installed, so its channel can be
        // chosen.
        loginByDevice()
        val a = openVip(alipayInstalled = true)
        a.window.decorView.click("支付宝支付")
        a.pay()
        // Pay returns before the confirm dialog shows, so the loop waits for it.
        idleUntil { a.dialogs().isNotEmpty() }
        return a
    }

    @Test
    fun goodsShowWithTheFlaggedOneSelectedAndAChoiceMovesTheMark() {
        val a = openVip()
        // Four goods come in server order. The second is the flagged one and so starts out marked.
        assertEquals(listOf("月度会员", "年度会员", "连续包月", "永久会员"), (0 until 4).map { texts(goods(a).getChildAt(it))[0] })
        assertEquals(listOf("年度会员"), marked(a))
        // the badge (the item's second child) shows only for goods with a badge text
        val badges = (0 until 4).map { texts((goods(a).getChildAt(it) as ViewGroup).getChildAt(1)) }
        // Only the second and third goods have badge text. The other two badges are not visible,
        // so texts returns empty lists for them.
        assertEquals(listOf(emptyList(), listOf("推荐"), listOf("首月优惠"), emptyList<String>()), badges)
        // Selecting the fourth good moves the mark there, leaving it the only one marked.
        goods(a).getChildAt(3).performClick()
        idle()
        assertEquals(listOf("永久会员"), marked(a))
    }

    @Test
    fun payingWithWeChatEndsUnpaidWithTheFlowsMessage() {
        loginByDevice()
        val a = openVip()
        assertEquals("用户取消", toastAfter { a.pay() })
        // One order at the good's price of 68.0, not paid, because the pay service answers unpaid.
        assertEquals(listOf(68.0 to false), server.orders().map { it["amount"] to it["paid"] })
        // The fail activity is built from the intent the pay flow started. It shows the price with
        // two decimals and the server's trade number.
        val fail = Robolectric.buildActivity(HuifuPayFailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(texts(fail.window.decorView).containsAll(listOf("¥68.00", "订单号：" + server.orders()[0]["outTradeNo"])))
        assertFalse(AhzyAccountManager.hasActiveStatus(app))
    }

    @Test
    fun payingWithAlipayEndsUnpaidWithTheFailureToast() {
        val locale = Locale.getDefault()
        // The default locale is switched only around the pay call. finally restores it even if
        // payWithAlipay throws, so later tests keep the original locale.
        Locale.setDefault(Locale.GERMANY) // a decimal comma
        val a = try { payWithAlipay() } finally { Locale.setDefault(locale) }
        // the server read the amount and gave the order's QR payload to open in Alipay
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.endsWith("qrcode=HFQR" + server.orders().single()["outTradeNo"]))
        // Confirming without the server marking the order paid gives the failure toast and leaves
        // the page open.
        assertEquals("购买失败，请稍后再试", toastAfter { a.topDialogView().click("已完成支付") })
        assertFalse(AhzyAccountManager.hasActiveStatus(app))
        assertFalse(a.isFinishing)
    }

    @Test
    fun anOrderTheServerMarksPaidMakesTheUserVip() {
        val a = payWithAlipay()
        // markOrderPaid reports whether the trade number was found. After it, confirming makes the
        // user VIP and sets RESULT_OK.
        assertTrue(server.markOrderPaid(server.orders().single()["outTradeNo"] as String))
        assertEquals("购买成功", toastAfter { a.topDialogView().click("已完成支付") })
        assertTrue(AhzyAccountManager.hasActiveStatus(app))
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }

    @Test
    fun backShowsTheRetentionOfferAndLeavingSetsVipShown() {
        val a = openVip()
        // Back shows the retention offer only once goods are loaded.
        idleUntil { vipPage(a).viewModel.goodInfo.value != null }
        @Suppress("DEPRECATION") a.onBackPressed()
        idle()
        val dialog = texts(a.topDialogView())
        assertTrue(dialog.containsAll(listOf("限时特惠，错过不再有", "永久会员", "¥58.0")))
        // The countdown starts at 30:00 and may have ticked into 29:5x by the time the texts are
        // read.
        assertTrue(dialog.any { it.matches(Regex("30:00|29:5\\d")) })
        // The title's sibling at index 1 is clicked to leave, which finishes the page.
        a.topDialogView().withText("限时特惠，错过不再有").let { (it.parent as ViewGroup).getChildAt(1).performClick() }
        assertTrue(a.isFinishing)
        vip.destroy()
        // Checked after destroy(), which is when the page is expected to have recorded vip_show
        // and started MainActivity.
        assertTrue(SharedPrefs.getBoolean(app, "vip_show"))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun goodsThatFailToLoadCloseThePageWithoutAResultAndTheStartGoesOnToMain() {
        // Removing the default group makes loading the goods fail.
        @Suppress("UNCHECKED_CAST") (server.data["goodGroups"] as MutableMap<String, Any?>).remove("default")
        val a = startVip()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("加载商品信息失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).resultCode)
        // Driving the page to destroyed lets the start go on to MainActivity even though no result
        // was set.
        vip.pause().stop().destroy()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun memberNotReceivedLogsInAgainAndShowsTheServersVipState() {
        loginWithWeChat()
        val a = openVip()
        // The order is marked paid only after the pay flow has ended unpaid, so the page still
        // shows the non-member status.
        toastAfter { a.pay() }
        server.markOrderPaid(server.orders().single()["outTradeNo"] as String)
        val status = a.findViewById<TextView>(R.id.vip_status)!!
        assertEquals("您还未开通会员", status.text.toString())
        val hint = a.findViewById<TextView>(R.id.protocol_check)!!
        assertEquals("会员未收到，点这里", hint.text.toString())
        (hint.text as Spanned).getSpans(0, hint.length(), ClickableSpan::class.java).single().onClick(hint)
        // The hint's span asks for a login for result. The test completes that login with the same
        // intent and delivers RESULT_OK, after which the page reloads the user from the server.
        val asked = shadowOf(a).nextStartedActivityForResult.intent
        loginWithWeChat(asked)
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, null)
        idleUntil { status.text.toString() == "您已是会员" }
        assertTrue(AhzyAccountManager.hasActiveStatus(app))
    }

    @Test
    fun theMemberAgreementOpensWithTheAppsName() {
        val a = openVip()
        val protocol = a.findViewById<TextView>(R.id.protocol)!!
        idleUntil { protocol.text.isNotEmpty() }
        // The span covers the agreement title. Clicking it opens the web page with inline HTML
        // that names the app.
        assertEquals("支付即同意《会员服务协议》", protocol.text.toString())
        (protocol.text as Spanned).getSpans(0, protocol.length(), ClickableSpan::class.java).single().onClick(protocol)
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebPageFragment::class.java.name, page.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))
        assertTrue(page.getStringExtra("html")!!.contains("<h3>投屏神器会员服务协议</h3>"))
    }

    @Test
    fun aRenewalGoodIsPaidOnlyWithAlipayAndItsSigningEndsUnpaid() {
        loginByDevice()
        val a = openVip(alipayInstalled = true)
        val weChat = a.window.decorView.withText("微信支付").parent as View
        // Index 2 is the renewal good. With Alipay installed, selecting it hides WeChat pay and
        // switches the channel to Alipay.
        goods(a).getChildAt(2).performClick()
        idle()
        assertEquals(View.GONE, weChat.visibility)
        assertEquals(PayChannel.ALIPAY, vipPage(a).viewModel.selectedPayChannel.value)
        // The signing attempt's error text comes back as the toast, and one unpaid order for good
        // 103 is recorded.
        assertEquals("please register alipay plugin first!!!", toastAfter { a.pay() })
        assertEquals(listOf(103L to false), server.orders().map { it["goodId"] to it["paid"] })
        // Choosing an ordinary good brings WeChat pay back as the selected channel.
        goods(a).getChildAt(0).performClick()
        idle()
        assertEquals(View.VISIBLE, weChat.visibility)
        assertEquals(PayChannel.WEPAY, vipPage(a).viewModel.selectedPayChannel.value)
    }

    @Test
    fun withoutAlipayTheRenewalGoodIsSoldAsAnOrdinaryGood() {
        val a = openVip()
        goods(a).getChildAt(2).performClick()
        idle()
        // Without Alipay installed, the same good is treated as non-renewal and WeChat pay stays
        // selected.
        assertFalse(vipPage(a).viewModel.selectedGoodInfo.value!!.goodInfo.isAlipayRenewal)
        assertEquals(PayChannel.WEPAY, vipPage(a).viewModel.selectedPayChannel.value)
    }

    @Test
    fun aVipUserPayingLeavesWithoutANewOrder() {
        val a = payWithAlipay()
        // The order is marked paid and the user refreshed, so the next pay tap finds an active
        // VIP. It sets RESULT_OK without creating a second order.
        server.markOrderPaid(server.orders().single()["outTradeNo"] as String)
        runBlocking { AhzyAccountManager.refreshUserInfo(app) }
        a.topDialogView().click("取消支付")
        a.pay()
        idle()
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals(1, server.orders().size)
    }

    @Test
    fun theServerCanHideHuifuWeChatLeavingAlipay() {
        // huifuClientShow set to 1 hides the WeChat entry, leaving Alipay as the selected channel.
        server.data["huifuClientShow"] = 1
        val a = openVip(alipayInstalled = true)
        idle()
        assertEquals(View.GONE, (a.window.decorView.withText("微信支付").parent as View).visibility)
        assertEquals(PayChannel.ALIPAY, vipPage(a).viewModel.selectedPayChannel.value)
    }
}
