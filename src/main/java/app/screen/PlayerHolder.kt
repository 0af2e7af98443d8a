/*
 * Holds an ExoPlayer configured with a bandwidth meter, default load control, adaptive track
 * selection and scale-to-fit video. It also holds a data source factory whose user agent names the
 * app version and the Android release.
 */
package app.screen

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class PlayerHolder(
    context: Context
) {

    val listener: Player.Listener? = null

    /**
     * Built on first use; later uses get the same instance.
     */
    val player: ExoPlayer by lazy {
        ExoPlayer.Builder(context)
            .setBandwidthMeter(DefaultBandwidthMeter.Builder(context).build())
            .setLoadControl(DefaultLoadControl())
            .setTrackSelector(DefaultTrackSelector(context, AdaptiveTrackSelection.Factory()))
            .build().also { player ->
                player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
                listener?.let {
                    player.addListener(it)
                }
            }
    }

    /** Reads the previewed file (or URL). */
    val dataSourceFactory by lazy {
        // This meter is a separate instance from the one given to the player, so the two keep
        // separate bandwidth estimates.
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        // Starts as "?" so the user agent can still be built if the package lookup throws. A null
        // versionName from the package info would appear as "null" in the string.
        var versionName: String? = "?"
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // keep "?" when the package info is unavailable
        }
        val release = Build.VERSION.RELEASE
        // For example, version 1.2 on Android 12 gives "player/1.2 (Linux;Android 12)
        // ExoPlayerLib/2.17.1".
        val ua = "player/$versionName (Linux;Android $release) ExoPlayerLib/2.17.1"
        DefaultDataSourceFactory(context, ua, bandwidthMeter)
    }
}
