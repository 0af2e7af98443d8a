/*
 * Exercises the media side reached from Home's tiles: the photo, video and music lists with their
 * permission flow, paging and retry, casting a photo or a song to a StandInTv, previews and cast
 * history. It also calls MediaStoreQuery, LocalFileServer and the history DAO directly. A
 * ContentProvider registered under MediaStore.AUTHORITY answers every MediaStore query from a
 * static row list, and putMedia writes both a file on external storage and its row, so a list and
 * the file server see the same file. home() resets that provider before building MainActivity, so
 * rows must be added after it, and grantMedia must run before a list opens for the list to skip
 * the permission dialog.
 */
package com.welsalia.tpsq.home

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.screening.LocalFileServer
import app.screening.ScreeningManager
import com.google.android.exoplayer2.ui.PlayerView
import com.shem.screencast.data.db.ScreenCastingDataBase
import com.welsalia.base.widget.itab.IQMUITabSegment
import com.welsalia.tpsq.R
import com.welsalia.tpsq.data.db.entity.MediaResourceEntity
import com.welsalia.tpsq.main.MainActivity
import config.AdConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import screening.MediaStoreQuery
import testing.AppTest
import tv.StandInTv
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID

/** Media lists, casting from them, history and previews (J22-J28), from Home's tiles. */
class MediaListTest : AppTest() {

    /** Robolectric has no media provider: this one answers the app's MediaStore queries from [rows]. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * Rows are filtered by URI only; selection, arguments and sort are ignored, so the cursor
         * lists matching rows in the order they were added. Each column is read from the row's map
         * by the projection, giving null for a key the map lacks; a null projection throws.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            if (failing) error("media store unavailable") else MatrixCursor(projection).apply {
                rows.filter { it.first == uri }.forEach { row -> addRow(projection!!.map { row.second[it] }) }
            }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Static, so the provider instance Robolectric creates and the tests share one list;
             * only mediaStore() clears it.
             */
            val rows = mutableListOf<Pair<Uri, Map<String, Any>>>()
            var failing = false
        }
    }

    private val photos = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    private val videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    private val music = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

    /** A file on external storage and its MediaStore row; rows come newest first, as the app asks. */
    private fun putMedia(uri: Uri, id: Int, path: String): File {
        // The content "media $id" gives each file distinct, non-empty bytes, which the cast test
        // compares with what the TV downloads.
        val file = File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeText("media $id") }
        Media.rows += uri to mapOf(
            MediaStore.MediaColumns._ID to id, MediaStore.MediaColumns.TITLE to file.nameWithoutExtension,
            MediaStore.MediaColumns.DISPLAY_NAME to file.name, MediaStore.MediaColumns.DATA to file.path,
            MediaStore.MediaColumns.SIZE to file.length(), MediaStore.MediaColumns.DATE_MODIFIED to 1000L - id,
            MediaStore.Video.VideoColumns.DURATION to 60_000L,
        )
        return file
    }

    /**
     * The three per-type read permissions, granted up front so a list loads without asking.
     */
    private fun grantMedia() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)

    private fun mediaStore() {
        Media.rows.clear()
        Media.failing = false
        // Registering under MediaStore.AUTHORITY routes content resolver queries for the
        // MediaStore URIs to Media.
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
    }

    /** The app's Main screen (Home tab), with a media provider answering the app's queries. */
    private fun home(): FragmentActivity {
        mediaStore()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /** Taps what shows [label] and opens the page that the tap starts. */
    private fun open(activity: Activity, label: String): FragmentActivity {
        // Takes the next started activity as the page and idles again so its fragments attach and
        // load.
        activity.window.decorView.tap(label)
        idle()
        return nextStarted<FragmentActivity>().also { idle() }
    }

    private val Activity.screen get() = texts(window.decorView)

    /**
     * One root view per dialog fragment; requireDialog throws for a fragment without a dialog.
     */
    private fun dialogViews(activity: FragmentActivity) = activity.dialogs().map { it.requireDialog().window!!.decorView }

    private fun <T> withTv(block: (StandInTv) -> T): T {
        val tv = StandInTv(name = "TV-" + UUID.randomUUID()).start()
        try {
            return block(tv)
        } finally {
            tv.stop()
        }
    }

    /** With no TV connected, a row's cast button searches; the picker lists [tv], which the user picks. */
    private fun connectFromList(list: FragmentActivity, tv: StandInTv) {
        list.window.decorView.tap("投屏")
        // single() requires the picker to be the only dialog up when the TV is tapped; the
        // connection counts once ScreeningManager reports the TV's name.
        idleUntil(30_000) { dialogViews(list).any { tv.name in texts(it) } }
        dialogViews(list).single().tap(tv.name)
        idleUntil(30_000) { ScreeningManager.deviceInfo.get()?.name == tv.name }
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun photoVideoAndMusicTilesListTheDeviceMediaOnceTheMediaPermissionIsGranted() {
        val home = home()
        // PAGE_SIZE + 2 photos, more than one page.
        repeat(MediaStoreQuery.PAGE_SIZE + 2) { putMedia(photos, it + 1, "DCIM/p${it + 1}.jpg") }
        putMedia(videos, 3, "Movies/trip.mp4")
        putMedia(music, 4, "Music/song.mp3")
        val photoList = open(home, "照片")
        // The explanation dialog is up while the permission request is pending.
        assertTrue("存储空间/照片权限说明：获取该权限仅用于读取设备相册列表" in dialogViews(photoList).flatMap { texts(it) })
        val request = shadowOf(photoList).lastRequestedPermission
        // Grants in the shadow app, then delivers the result by hand; zeros in the results array
        // mean PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        photoList.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        idleUntil { "p2.jpg" in photoList.screen }
        // the first page opens at its newest photo; scrolling to its end loads the next page, then the end
        assertEquals(listOf("投屏照片", "p1.jpg", "p2.jpg"), photoList.screen.filter { it.startsWith("投屏照") || "." in it }.take(3))
        assertTrue(dialogViews(photoList).isEmpty())
        val rows = photoList.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Each pass scrolls 3000 px further until the end footer appears, loading the later page
        // on the way.
        idleUntil { rows.scrollBy(0, 3000); "没有更多了" in photoList.screen }
        // The adapter holds one item beyond the photos, so itemCount - 1 counts every photo across
        // both pages.
        assertEquals(MediaStoreQuery.PAGE_SIZE + 2, rows.adapter!!.itemCount - 1)
        assertTrue("p${MediaStoreQuery.PAGE_SIZE + 2}.jpg" in photoList.screen)

        val videoList = open(home, "视频")
        idleUntil { "trip.mp4" in videoList.screen }
        assertTrue("投屏视频" in videoList.screen)
        val musicList = open(home, "音乐")
        idleUntil { "song.mp3" in musicList.screen }
    }

    @Test
    fun aListThatFailedToLoadRetriesFromItsFooter() {
        grantMedia()
        val home = home()
        putMedia(videos, 1, "Movies/trip.mp4")
        // Set after the row is added, so the first load fails even though the data is there;
        // clearing it and tapping the footer loads the row.
        Media.failing = true
        val list = open(home, "视频")
        idleUntil { "加载失败，点击重试" in list.screen }
        Media.failing = false
        list.window.decorView.tap("加载失败，点击重试")
        idleUntil { "trip.mp4" in list.screen }
    }

    @Test
    fun deniedMediaPermissionClosesTheTipSaysSoAndStillRefreshesTheList() {
        val list = open(home(), "视频")
        val request = shadowOf(list).lastRequestedPermission
        // -1 is PERMISSION_DENIED for every requested permission.
        list.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        idle()
        assertTrue(dialogViews(list).isEmpty())
        assertEquals("需要存储权限才能访问", ShadowToast.getTextOfLatestToast())
        // the list still refreshes, as its code does: an empty list
        idleUntil { "没有更多了" in list.screen }
    }

    @Test
    fun castingAPhotoFromTheListReachesTheTvAndShowsInTheHistoryTab() = withTv { tv ->
        grantMedia()
        val home = home()
        val photo = putMedia(photos, 7, "DCIM/beach 1.jpg")
        val list = open(home, "照片")
        idleUntil { "beach 1.jpg" in list.screen }
        // the picked TV connects after the device interstitial
        listOf("ad_all", "full_clicn_device_inter").forEach { server.adOption(it)["onlineStatus"] = "1" }
        runBlocking { AdConfig.fetchAdConfig() }
        connectFromList(list, tv)

        list.window.decorView.tap("投屏")
        // The latest dialog right after the tap is the loading dialog, which must close once 投屏成功
        // shows.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue("投屏中..." in texts(loading.window!!.decorView))
        idleUntil(30_000) { ShadowToast.getTextOfLatestToast() == "投屏成功" }
        assertFalse(loading.isShowing)
        // The TV received exactly these two calls, in this order.
        assertEquals(listOf("SetAVTransportURI", "Play"), tv.calls)
        // the TV fetches the photo from the app's file server
        assertArrayEquals(photo.readBytes(), URL(tv.uri).readBytes())

        // Finishing the list leaves Home's own tap to start the history page.
        list.finish()
        val history = open(home, "投屏记录")
        // tabs 视频/图片/音频: QMUI draws their titles, so the tab is found by its place
        val tabs = history.findViewById<IQMUITabSegment>(R.id.tabLayout)!!
        assertEquals(listOf("视频", "图片", "音频"), (0 until tabs.tabCount).map { tabs.getTab(it).text.toString() })
        // Child 1 of the tab strip is the second tab, 图片, matching the titles read above.
        val photoTab = (tabs.getChildAt(0) as ViewGroup).getChildAt(1)
        // A synthetic down and up at (1, 1) inside the tab view clicks it.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { photoTab.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        idleUntil { "beach 1.jpg" in history.screen }
    }

    @Test
    fun aRowOpensItsPreview() {
        grantMedia()
        val home = home()
        putMedia(photos, 1, "DCIM/beach.jpg")
        val video = putMedia(videos, 2, "Movies/trip.mp4")
        val song = putMedia(music, 3, "Music/song.mp3")
        // A 60 s duration registered for the song's path lets ShadowMediaPlayer prepare it; the
        // preview then plays and shows 暂停.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.path), ShadowMediaPlayer.MediaInfo(60_000, 0))

        val photoList = open(home, "照片")
        idleUntil { "beach.jpg" in photoList.screen }
        val photoPreview = rowPreview(photoList, "beach.jpg")
        assertTrue("beach.jpg" in photoPreview.screen)

        val videoPreview = rowPreview(open(home, "视频"), "trip.mp4")
        val player = videoPreview.findViewById<PlayerView>(R.id.videoPlayer)!!.player!!
        assertEquals(Uri.parse(video.path), player.currentMediaItem!!.localConfiguration!!.uri)

        val musicPreview = rowPreview(open(home, "音乐"), "song.mp3")
        assertTrue("暂停" in musicPreview.screen)
        // Tapping 暂停 switches the control to 播放.
        musicPreview.window.decorView.tap("暂停")
        assertTrue("播放" in musicPreview.screen)
    }

    private fun rowPreview(list: FragmentActivity, name: String): FragmentActivity {
        // Waits for the row first, since the list fills asynchronously.
        idleUntil { name in list.screen }
        return open(list, name)
    }

    @Test
    fun musicCastFromItsPreviewLetsTheSeekBarSeekTheTv() = withTv { tv ->
        grantMedia()
        val home = home()
        val song = putMedia(music, 5, "Music/song.mp3")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.path), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val list = open(home, "音乐")
        idleUntil { "song.mp3" in list.screen }
        connectFromList(list, tv)
        val preview = rowPreview(list, "song.mp3")
        preview.window.decorView.tap("投屏")
        idle()
        idleUntil(30_000) { ShadowToast.getTextOfLatestToast() == "投屏成功" }
        assertTrue("播放" in preview.screen)

        val seekBar = preview.findViewById<SeekBar>(R.id.seekBar)!!
        // A tap at the bar's centre seeks to half of the song's 60 s, so the TV is told REL_TIME
        // 00:00:30.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, seekBar.width / 2f, seekBar.height / 2f, 0))
        }
        idleUntil(30_000) { tv.calls.any { it.startsWith("Seek") } }
        assertEquals("Seek REL_TIME 00:00:30", tv.calls.last())
        // the TV plays on; the preview's next poll moves the seek bar with it
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idleUntil(30_000) { seekBar.progress >= 31_000 }
    }

    @Test
    fun mediaStorePagesPhotosAndVideosButListsAllMusic() {
        // The provider alone, without Main, since MediaStoreQuery is called directly.
        mediaStore()
        repeat(MediaStoreQuery.PAGE_SIZE + 1) { putMedia(photos, it + 1, "DCIM/p${it + 1}.jpg") }
        repeat(MediaStoreQuery.PAGE_SIZE + 1) { putMedia(music, 100 + it, "Music/m$it.mp3") }
        // Type 1, page 1: a full page starting at the newest photo, with type 1 and duration 0.
        val page1 = MediaStoreQuery.query(app, 1, 1)
        assertEquals(MediaStoreQuery.PAGE_SIZE, page1.size)
        assertEquals(listOf("p1.jpg", 1, 0L), page1.first().let { listOf(it.displayName, it.type, it.duration) })
        // Page 2 holds only p31.jpg, which ties this check to a PAGE_SIZE of 30; page 3 is empty.
        assertEquals(listOf("p31.jpg"), MediaStoreQuery.query(app, 1, 2).map { it.displayName })
        assertTrue(MediaStoreQuery.query(app, 1, 3).isEmpty())
        // Type 2 with no page returns all 31 songs, and each keeps its 60 s duration.
        val songs = MediaStoreQuery.query(app, 2)
        assertEquals(MediaStoreQuery.PAGE_SIZE + 1, songs.size)
        assertEquals(2 to 60_000L, songs.first().let { it.type to it.duration })
    }

    @Test
    fun fileServerServesByteRangesOfExternalStorageOnly() {
        File(Environment.getExternalStorageDirectory(), "a.txt").writeText("0123456789")
        // In internal storage, outside the external directory the server serves from.
        File(app.filesDir, "secret.txt").writeText("secret")
        val port = LocalFileServer.start(app)
        // Returns the status, the Content-Range header and the body, or "" when the body cannot be
        // read, as on error statuses.
        fun get(path: String, range: String? = null, method: String = "GET") =
            (URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection).run {
                requestMethod = method
                range?.let { setRequestProperty("Range", it) }
                listOf(responseCode, getHeaderField("Content-Range"), runCatching { inputStream.reader().readText() }.getOrDefault(""))
            }
        assertEquals(listOf(200, null, "0123456789"), get("/a.txt"))
        // Ranges are inclusive: 2-4 gives 3 of the 10 bytes.
        assertEquals(listOf(206, "bytes 2-4/10", "234"), get("/a.txt", "bytes=2-4"))
        // A suffix range: -3 means the last three bytes, 7-9.
        assertEquals(listOf(206, "bytes 7-9/10", "789"), get("/a.txt", "bytes=-3"))
        // An end past the file is clamped to the last byte, 9.
        assertEquals(listOf(206, "bytes 8-9/10", "89"), get("/a.txt", "bytes=8-20"))
        // A start at 12, beyond the 10-byte file, gives 416.
        assertEquals(416, get("/a.txt", "bytes=12-")[0])
        assertEquals(listOf(200, null, ""), get("/a.txt", method = "HEAD"))
        assertEquals(404, get("/missing.txt")[0])
        assertEquals(404, get("/a.txt", method = "POST")[0])
        // A path that leads from external storage into filesDir must still give 404.
        val outside = app.filesDir.relativeTo(Environment.getExternalStorageDirectory()).path
        assertEquals(404, get("/$outside/secret.txt")[0])
    }

    @Test
    fun castHistoryKeepsOneRowPerMediaWithTheLatestCastFirst() = runBlocking {
        fun entity(mediaId: Int) = MediaResourceEntity(null, 1, mediaId, "t$mediaId", "d$mediaId.jpg", "/p$mediaId", 1, 0, 0, 0)
        // Media 1, then 2, then 1 again after a 5 ms pause so the second save of 1 happens at a
        // later time; the DAO then returns one row per media with 1 first.
        entity(1).saveOrUpdate()
        entity(2).saveOrUpdate()
        Thread.sleep(5)
        entity(1).saveOrUpdate()
        val rows = ScreenCastingDataBase.instance!!.mediaResourceDao().queryByType(1)
        assertEquals(listOf(1, 2), rows.map { it.mediaId })
    }
}
