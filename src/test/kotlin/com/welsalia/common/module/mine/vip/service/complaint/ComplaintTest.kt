/*
 * Fills the VIP service complaint page and checks what reaches the backend. When the page is
 * submitted empty, it checks that the submit is refused and the page stays open.
 */
package com.welsalia.common.module.mine.vip.service.complaint

import android.view.View
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest
import testing.lastToast
import testing.all
import testing.openPage
import testing.text

class ComplaintTest : AppTest() {

    @Test
    fun complaintWithAChosenTypeReachesTheServer() {
        val page = openPage(AhzyVipServiceComplaintFragment::class.java)
        val root = page.requireView()
        (root.text("支付宝").parent as View).performClick()
        idle()
        val wm = WindowManagerGlobal.getInstance()
        // The popup lives in its own window, outside the page's view tree, so every root view
        // known to WindowManagerGlobal is searched for the one showing 黑猫投诉.
        val popup = wm.viewRootNames.map { wm.getRootView(it) }.first { it.all().any { v -> v is TextView && v.text == "黑猫投诉" } }
        popup.text("黑猫投诉").performClick()
        idle()
        val fields = root.all().filterIsInstance<EditText>()
        // Fields are filled by position in view order, so this list must follow the layout: the
        // fourth field gets the amount and the fifth gets the content.
        listOf("张三", "13800000000", "a@b.c", "30", "扣费后未开通会员").forEachIndexed { i, s -> fields[i].setText(s) }
        root.text("提交").performClick()
        idleUntil { page.requireActivity().isFinishing }
        assertEquals("提交成功，将为您尽快处理", lastToast())
        val sent = server.recorded("complaint").single()
        assertEquals("黑猫投诉", sent["type"])
        assertEquals("扣费后未开通会员", sent["content"])
        // The amount typed as the text 30 is sent as the number 30.0.
        assertEquals(30.0, (sent["amount"] as Number).toDouble(), 0.0)
        // The phone number is sent not on its own but as part of the demand field.
        assertTrue(sent["demand"].toString().contains("13800000000"))
    }

    @Test
    fun emptyComplaintIsRefusedAndThePageStays() {
        val page = openPage(AhzyVipServiceComplaintFragment::class.java)
        page.requireView().text("提交").performClick()
        idleUntil { lastToast() != null }
        assertEquals("提交失败，请稍后重试", lastToast())
        assertFalse(page.requireActivity().isFinishing)
        assertTrue(server.recorded("complaint").isEmpty())
    }
}
