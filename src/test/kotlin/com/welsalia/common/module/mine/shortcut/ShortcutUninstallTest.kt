/*
 * Launches the uninstall shortcut page the way the launcher would, using the intent declared in
 * the shortcuts XML. It then checks the confirm and cancel buttons and the splash ad that the
 * server can switch on. nextStartedActivity takes each recorded start off the queue, so each start
 * is read once.
 */
package com.welsalia.common.module.mine.shortcut

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser
import com.welsalia.tpsq.R
import config.AdConfig
import kotlinx.coroutines.runBlocking
import testing.AppTest

class ShortcutUninstallTest : AppTest() {

    /** The launcher's "uninstall" shortcut, as the manifest's shortcuts resource declares it. */
    private fun launchShortcut(): AhzyShortcutUninstallActivity {
        val xml = app.resources.getXml(R.xml.shortcuts)
        val ns = "http://schemas.android.com/apk/res/android"
        // Skips parser events until the first intent start tag; the attributes of that tag alone
        // make up the launch intent.
        while (!(xml.eventType == XmlPullParser.START_TAG && xml.name == "intent")) xml.next()
        val intent = Intent(xml.getAttributeValue(ns, "action"))
            .setClassName(xml.getAttributeValue(ns, "targetPackage"), xml.getAttributeValue(ns, "targetClass"))
        return Robolectric.buildActivity(AhzyShortcutUninstallActivity::class.java, intent).setup().get()
    }

    @Test
    fun uninstallShortcutConfirmOpensTheSystemUninstall() {
        val page = launchShortcut()
        assertEquals(app.getString(R.string.app_name), page.binding.appName.text.toString())
        assertNotNull(page.binding.icon.drawable)
        // Opening the page sends an uninstall track event, and the test waits for it before
        // pressing confirm.
        idleUntil { server.recorded("trackEvent").any { it["type"] == "uninstall" } }
        page.binding.confirm.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, started.action)
        // The delete intent targets this app through a package: URI.
        assertEquals(Uri.parse("package:${app.packageName}"), started.data)
        assertTrue(page.isFinishing)
    }

    @Test
    fun uninstallShortcutShowsTheSplashAdOnlyWhenTheServerSwitchesItOn() {
        // With the default config, opening the page starts no splash.
        runBlocking { AdConfig.fetchAdConfig() }
        launchShortcut()
        assertNull(shadowOf(app).nextStartedActivity)
        // The switch needs both onlineStatus 1 and a linkStatus JSON with splashEnabled true.
        // After a refetch, the splash activity is started and has already finished itself when it
        // is read.
        server.adOption("shortcutUninstallSwitcher").putAll(mapOf("onlineStatus" to "1", "linkStatus" to "{\"splashEnabled\":true}"))
        runBlocking { AdConfig.fetchAdConfig() }
        launchShortcut()
        assertTrue(nextStarted<AhzyShortcutSplashActivity>().isFinishing)
    }

    @Test
    fun uninstallShortcutCancelOnlyCloses() {
        val page = launchShortcut()
        page.binding.cancel.performClick()
        assertTrue(page.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
