/*
 * Sends feedback through the FeedbackViewModel that Koin provides. Accepted input must produce a
 * backend feedback record followed by a statistics loginLog entry; refused input must produce the
 * failure toast and no record.
 */
package com.welsalia.common.module.mine.feedback

import app.di.koin.KoinHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest
import testing.lastToast

class FeedbackTest : AppTest() {

    /**
     * Takes the model from Koin, fills content and contact, then submits; apply returns the model.
     */
    private fun feedback(content: String?, contact: String?) = KoinHolder.app!!.koin.get<FeedbackViewModel>().apply {
        this.content.value = content
        this.contact.value = contact
        submit()
    }

    @Test
    fun feedbackReachesTheServerThenTheStatisticsRecord() {
        feedback("投屏后没有声音", "13800000000")
        idleUntil { server.recorded("loginLog").any { it["action"] == "feedback" } }
        val sent = server.recorded("feedback").single()
        assertEquals("投屏后没有声音", sent["content"])
        // The contact must arrive non-empty but not as typed, so it is sent in a transformed form.
        assertTrue(sent["contact"].toString().isNotEmpty() && sent["contact"] != "13800000000")
    }

    @Test
    fun refusedFeedbackShowsTheFailureToastAndNoRecord() {
        feedback(" ", null)
        idleUntil { lastToast() != null }
        assertEquals("提交失败，请稍后再试", lastToast())
        assertTrue(server.recorded("loginLog").none { it["action"] == "feedback" })
    }
}
