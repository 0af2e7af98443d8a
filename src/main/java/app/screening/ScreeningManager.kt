/*
 * Casts media to DLNA/UPnP renderers through one shared ScreeningSession, created lazily along
 * with the Application taken from ServiceLocator. searchDevices lists devices, and connectDevice
 * stores the chosen device in the session. castMedia, seekPlayback and getPlayerInfo then look up
 * that device's AV transport service in the session registry, so they depend on connectDevice
 * having set session.device. Casting, seeking and position queries run asynchronously through
 * session.execute, and their results are posted back to the main thread with MainScope. The
 * deviceInfo field mirrors the connection state reported by the session's selection callback.
 */
package app.screening

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.ykbjson.lib.screening.DLNABrowserService
import com.ykbjson.lib.screening.bean.DeviceInfo
import lc.ServiceLocator
import dlna.CastTask
import dlna.DlnaController
import dlna.ScreeningSession
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import listener.CastCallback
import listener.DeviceListListener
import listener.DeviceSelectionCallback
import logging.AppLogger
import media.MediaInfo
import media.PositionInfo
import org.jupnp.model.ModelUtil
import org.jupnp.model.action.ActionInvocation
import org.jupnp.model.message.UpnpResponse
import org.jupnp.support.avtransport.callback.GetPositionInfo
import org.jupnp.support.avtransport.callback.Seek
import org.jupnp.support.model.Res
import org.jupnp.support.model.item.AudioItem
import org.jupnp.support.model.item.ImageItem
import org.jupnp.support.model.item.VideoItem
import org.jupnp.util.MimeType
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

@SuppressLint("StaticFieldLeak")
object ScreeningManager {
    /**
     * Resolved on first use, then reused by every method.
     */
    private val mApplication: Application by lazy {
        ServiceLocator.inject(Application::class.java).value
    }
    /**
     * There is a single session for the whole process, and every operation below reads and writes
     * its device, mediaInfo and browserService. The Application is resolved before the session is
     * constructed.
     */
    private val mManager: ScreeningSession by lazy {
        getApplication()
        ScreeningSession()
    }

    /**
     * Set to the selected device when the session reports a selection, and set to null when it
     * reports a disconnection.
     */
    val deviceInfo = ObservableField<DeviceInfo>()

    /**
     * Builds a MediaInfo, stores it in the session, rewrites local external-storage paths to the
     * local file server, wraps the result in an image, video or audio item and executes a
     * CastTask. A type other than 1, 2 or 3 throws here instead of reaching onResult. An empty URL
     * leaves mediaId and mediaUrl unset.
     */
    fun castMedia(mediaUrl: String, type: Int, onResult: (Boolean) -> Unit) {
        val media = MediaInfo();
        if (!TextUtils.isEmpty(mediaUrl)) {
            // NO_WRAP keeps the Base64 id on one line. This id is later copied into
            // session.deviceInfo and used as the item id.
            val enPath = Base64.encodeToString(mediaUrl.toByteArray(), Base64.NO_WRAP);
            media.mediaId = enPath;
            media.mediaUrl = mediaUrl;
        }

        media.mediaType = type;

        // The session holds the same object that is modified further down, so it sees the
        // rewritten URL too.
        getManager().mediaInfo = media
        val url = media.mediaUrl
        var mediaPath: String? = url;
        if (!TextUtils.isEmpty(url)) {
            // Only non-http paths under external storage are rewritten; any other path is passed
            // on unchanged.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                //本地文件通过简易文件服务器访问
                if (url.startsWith(Environment.getExternalStorageDirectory().absolutePath)) {
                    val ip = DlnaController.getIpAddress(getApplication())
                    val port = LocalFileServer.start(getApplication())
                    mediaPath = "http://$ip:$port"
                    mediaPath += url.replace(Environment.getExternalStorageDirectory().absolutePath, "")
                    try {
                        //对文件名做 URL 编码
                        val cutPath = mediaPath.split("/").toTypedArray()
                        val rawFileName = cutPath[cutPath.size - 1]
                        var fileName = cutPath[cutPath.size - 1]
                        fileName = URLEncoder.encode(fileName, "UTF-8")
                        // URLEncoder produces form encoding, which turns a space into "+"; the
                        // path needs "%20", so "my clip.mp4" becomes "my%20clip.mp4".
                        fileName = fileName.replace("\\+".toRegex(), "%20") // "+"转成对应的空格
                        mediaPath = mediaPath.replace(rawFileName, fileName)
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // For http(s) URLs and other paths, mediaPath still equals the original URL.
        media.mediaUrl = mediaPath

        val session = getManager()
        // Both outcomes are relayed to onResult on the main thread through a new MainScope.
        val callback = object : CastCallback {
            override fun onFailure(invocation: ActionInvocation<*>?, errorCode: Int, errorMsg: String?) {
                AppLogger.info("onFailure, invocation: $invocation, errorCode: $errorCode, errorMsg: $errorMsg")
                MainScope().launch {
                    onResult.invoke(false)
                }
            }

            override fun onSuccess(invocation: ActionInvocation<*>?) {
                AppLogger.info("onSuccess, invocation: $invocation")
                MainScope().launch {
                    onResult.invoke(true)
                }
            }
        }
        session.deviceInfo.setMediaID(session.mediaInfo.mediaId)
        val info = session.mediaInfo
        val res = Res(MimeType("*", "*"), null, info.mediaUrl)
        // The title is the last path segment, for example "my%20clip.mp4".
        val title = info.mediaUrl?.substringAfterLast('/')
        // 按媒体类型创建投屏条目
        val item = when (info.mediaType) {
            1 -> ImageItem(info.mediaId, "0", title, null, res)
            2 -> VideoItem(info.mediaId, "0", title, null, res)
            3 -> AudioItem(info.mediaId, "0", title, null, res)
            else -> throw IllegalArgumentException("UNKNOWN MEDIA TYPE")
        }
        val metadata = session.createItemMetadata(item)
        // When the device offers no AV transport service, the failure goes through the same
        // callback, so onResult(false) still arrives on the main thread.
        val service = session.registry.lookup(session.device)
        if (service == null) {
            callback.onFailure(null, 5, "接收端不支持AV_TRANSPORT_SERVICE")
        } else {
            session.execute(CastTask(session, service, session.mediaInfo.mediaUrl, metadata, callback))
        }
    }

    /**
     * Replaces the session's selection callback, so only the latest call's onResult hears later
     * selection or disconnection events.
     */
    fun connectDevice(deviceInfo: DeviceInfo, onResult: (Boolean) -> Unit) {
        getManager().selectionCallback = object : DeviceSelectionCallback {
            override fun onDeviceSelected(deviceInfo: DeviceInfo?) {
                this@ScreeningManager.deviceInfo.set(deviceInfo)
                onResult(true)
            }

            // the TV did not answer, or the browser service went away: no TV stays connected
            override fun onDisconnected() {
                this@ScreeningManager.deviceInfo.set(null)
                onResult(false)
            }
        }
        val session = getManager()
        val context: Context = getApplication()
        // The device is stored before selection starts, because both the selection and the service
        // connection act on it.
        session.deviceInfo = deviceInfo
        session.device = deviceInfo.device
        // When the browser service already exists, the device is selected once it answers, with state 0.
        // Otherwise the service is bound and the selection follows from its connection.
        if (session.browserService != null) {
            session.state = 0
            session.selectDevice()
        } else if (!context.bindService(Intent(context, DLNABrowserService::class.java), session.serviceConnection, Context.BIND_AUTO_CREATE)) {
            onResult(false)
        }
    }

    /**
     * Unbinds only when a browser service is held, ignores any error from unbinding, and always
     * reports true. Clearing browserService makes the next connectDevice bind again.
     */
    fun disconnectDevice(doOnSuccess: (Boolean) -> Unit) {
        val session = getManager()
        val context: Context = getApplication()
        try {
            if (session.browserService != null) {
                session.serviceConnection?.let { context.unbindService(it) }
                session.browserService = null
            }
        } catch (e: Exception) {
        }
        doOnSuccess(true)
    }

    /**
     * Initializes the controller on every call. Any failure is only logged, and the listener is
     * not called in that case.
     */
    fun searchDevices(listener: (List<DeviceInfo>) -> Unit) {
        runCatching {
            DlnaController.init(getApplication())
            DlnaController.DlnaControllerHolder.instance!!.search(object : DeviceListListener() {
                override fun onDeviceListLoaded(deviceInfoList: List<DeviceInfo>) {
                    listener.invoke(deviceInfoList)
                }
            })
        }.onFailure {
            AppLogger.info("connect, error: ${it.stackTraceToString()}")
        }
    }

    /** Seeks the TV to [ms]; callbacks run on the main thread. */
    fun seekPlayback(ms: Int, onSuccess: () -> Unit, onError: (String) -> Unit) {
        val session = getManager()
        // With no service, onError runs at once on the caller's thread. Dividing by 1000L
        // truncates, so 90500 ms seeks to 90 seconds.
        val service = session.registry.lookup(session.device) ?: return onError("接收端不支持AV_TRANSPORT_SERVICE")
        session.execute(object : Seek(service, ModelUtil.toTimeString(ms / 1000L)) {
            override fun success(invocation: ActionInvocation<*>?) {
                MainScope().launch { onSuccess() }
            }

            override fun failure(invocation: ActionInvocation<*>?, operation: UpnpResponse?, defaultMsg: String?) {
                MainScope().launch { onError(defaultMsg ?: "seek failed") }
            }
        })
    }

    /** Asks the TV where it is in the media; callbacks run on the main thread. */
    fun getPlayerInfo(onSuccess: (PositionInfo) -> Unit, onError: (String) -> Unit) {
        val session = getManager()
        val service = session.registry.lookup(session.device) ?: return onError("接收端不支持AV_TRANSPORT_SERVICE")
        session.execute(object : GetPositionInfo(service) {
            override fun received(invocation: ActionInvocation<*>?, positionInfo: org.jupnp.support.model.PositionInfo) {
                // Converts seconds to milliseconds, so 75 elapsed seconds becomes 75000.
                val info = PositionInfo((positionInfo.trackElapsedSeconds * 1000).toInt())
                MainScope().launch { onSuccess(info) }
            }

            override fun failure(invocation: ActionInvocation<*>?, operation: UpnpResponse?, defaultMsg: String?) {
                MainScope().launch { onError(defaultMsg ?: "getPositionInfo failed") }
            }
        })
    }

    /**
     * The first call triggers the lazy lookup.
     */
    fun getApplication(): Application = mApplication

    /**
     * The first call creates the shared session.
     */
    fun getManager(): ScreeningSession = mManager

    fun requestScreenCapture(fragment: Fragment) {
        //请求录屏权限
        val mpm = fragment.requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // The user's answer comes back in the fragment's onActivityResult with request code 1101.
        fragment.startActivityForResult(mpm.createScreenCaptureIntent(), 1101)
    }

}
