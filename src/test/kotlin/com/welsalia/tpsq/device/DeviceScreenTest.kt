/*
 * Starts a StandInTv before each test and stops it after. Each test opens the device screen from
 * MainActivity's 连接 button and waits for discovery to list the TV. It then taps rows and checks
 * the toast, ScreeningManager.deviceInfo, the stored device_history and what the TV received.
 * Discovery can be slow, so waits for listing and for failure use a 20 s limit.
 */
package com.welsalia.tpsq.device

import android.net.ConnectivityManager
import android.view.ViewGroup
import app.screening.ScreeningManager
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.tpsq.main.MainActivity
import config.AdConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.SharedPrefs
import testing.AppTest
import tv.StandInTv
import java.util.UUID

/** J20/J21: the device screen opened by Main's centre button, with a stand-in TV. */
class DeviceScreenTest : AppTest() {
    /**
     * Each test instance gets a random name, so a TV left over from another test or run is not
     * mistaken for this one.
     */
    private val tv = StandInTv(name = "TV " + UUID.randomUUID())

    @Before
    fun startTv() {
        tv.start()
    }

    @After
    fun stopTv() = tv.stop()

    private fun openDeviceScreen(): FragmentContainActivity {
        // Builds a new MainActivity on each call, so calling this twice opens a second device
        // screen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.window.decorView.tap("连接")
        return nextStarted()
    }

    private fun FragmentContainActivity.waitForListed(name: String) =
        idleUntil(20_000) { texts(window.decorView).contains(name) }

    /** The names in the found list (2) or the history list (4). */
    private fun FragmentContainActivity.rows(list: Int): List<String> {
        // The list is the child at the given index inside the first child of the fragment's root;
        // HISTORY holds the index 4.
        val page = supportFragmentManager.fragments.single() as DeviceFragment
        return texts(((page.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(list))
    }

    /**
     * Reads the latest toast; ShadowToast.reset() clears it so that a later wait sees only new
     * toasts.
     */
    private fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun theTvIsListedAndATapConnectsItAndKeepsItInTheHistory() {
        // The history is seeded with a device that is not on the network. It must still be listed,
        // and the connected TV is added after it.
        SharedPrefs.putValue(app, "device_history", """[{"name":"Old TV","deviceIdentity":"uuid:gone"}]""")
        val screen = openDeviceScreen()
        screen.waitForListed(tv.name)
        assertEquals(listOf("Old TV"), screen.rows(HISTORY))

        screen.window.decorView.tap(tv.name)
        idleUntil { lastToast() != null }

        assertEquals("连接成功", lastToast())
        val connected = ScreeningManager.deviceInfo.get()!!
        assertEquals(tv.name, connected.name)
        val udn = connected.device.identity.udn.identifierString
        // The stored history must now contain the connected device's UDN.
        assertTrue(SharedPrefs.getString(app, "device_history")!!.contains(udn))
        assertEquals(listOf("Old TV", tv.name), screen.rows(HISTORY))
        assertFalse(screen.isFinishing)

        ShadowToast.reset()
        // A second tap on the TV that is already connected must not add it to the history again.
        screen.window.decorView.tap(tv.name)
        idleUntil { lastToast() != null }
        assertEquals(listOf("Old TV", tv.name), screen.rows(HISTORY))
    }

    @Test
    fun reopeningTheScreenListsTheTvsFoundBefore() {
        openDeviceScreen().waitForListed(tv.name)
        // The TV stops answering, so the second screen can only list it from what was found
        // before.
        tv.answering = false

        val again = openDeviceScreen()
        idle()

        assertTrue(texts(again.window.decorView).contains(tv.name))
    }

    @Test
    fun aCastThroughScreeningManagerReachesTheConnectedTv() {
        val screen = openDeviceScreen()
        screen.waitForListed(tv.name)
        screen.window.decorView.tap(tv.name)
        idleUntil { ScreeningManager.deviceInfo.get() != null }

        var result: Boolean? = null
        ScreeningManager.castMedia("http://media.invalid/clip.mp4", 2) { result = it }
        idleUntil { result != null }

        assertEquals(true, result)
        assertEquals("http://media.invalid/clip.mp4", tv.uri)
        // The TV must receive exactly these two actions, in this order, together with video
        // metadata.
        assertEquals(listOf("SetAVTransportURI", "Play"), tv.calls)
        assertTrue(tv.metadata!!.contains("object.item.videoItem"))
    }

    @Test
    fun aTvThatStopsAnsweringGivesConnectionFailed() {
        val screen = openDeviceScreen()
        screen.waitForListed(tv.name)
        tv.answering = false

        screen.window.decorView.tap(tv.name)
        idleUntil(20_000) { lastToast() != null }

        assertEquals("连接失败", lastToast())
        assertNull(ScreeningManager.deviceInfo.get())
    }

    @Test
    fun tappingAnotherTvDisconnectsTheConnectedOneAndConnectsIt() {
        // start() returns the TV itself, and the finally block stops it even when an assertion
        // fails.
        val other = StandInTv(name = "TV " + UUID.randomUUID()).start()
        try {
            val screen = openDeviceScreen()
            screen.waitForListed(tv.name)
            screen.waitForListed(other.name)
            screen.window.decorView.tap(tv.name)
            idleUntil { ScreeningManager.deviceInfo.get()?.name == tv.name }

            screen.window.decorView.tap(other.name)
            idleUntil { ScreeningManager.deviceInfo.get()?.name == other.name }

            assertEquals("连接成功", lastToast())
            val otherConnected = ScreeningManager.deviceInfo.get()!!
            var result: Boolean? = null
            ScreeningManager.castMedia("http://media.invalid/song.mp3", 3) { result = it }
            idleUntil { result != null }
            assertEquals("http://media.invalid/song.mp3", other.uri)
            // The first TV received nothing, so the cast went only to the newly connected one.
            assertNull(tv.uri)
            assertEquals(other.name, otherConnected.name)
        } finally {
            other.stop()
        }
    }

    @Test
    fun withTheDeviceInterstitialOnTheTvConnectsAfterTheAd() {
        // Both ad_all and full_clicn_device_inter are switched on, and the config is refetched
        // before the screen opens. The longer wait below covers the ad shown before connecting.
        server.adOption("ad_all")["onlineStatus"] = "1"
        server.adOption("full_clicn_device_inter")["onlineStatus"] = "1"
        runBlocking { AdConfig.fetchAdConfig() }
        val screen = openDeviceScreen()
        screen.waitForListed(tv.name)

        screen.window.decorView.tap(tv.name)
        idleUntil(20_000) { lastToast() != null }

        assertEquals("连接成功", lastToast())
        assertEquals(tv.name, ScreeningManager.deviceInfo.get()?.name)
    }

    @Test
    fun withoutNetworkTheScreenAsksForTheTvsWifi() {
        // With no active network, the screen must show the hint asking for the TV's WiFi.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val screen = openDeviceScreen()
        idle()
        assertTrue(texts(screen.window.decorView).contains("当前网络未连接，请连接与电视相同的WiFi"))
    }

    private companion object {
        const val HISTORY = 4
    }
}
