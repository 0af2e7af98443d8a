package app.music

import android.widget.SeekBar
import com.welsalia.tpsq.home.music.preview.MusicPreviewFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class MusicSeekBarListener(private val fragment: MusicPreviewFragment) : SeekBar.OnSeekBarChangeListener {

    /**
     * Progress is applied only when the touch ends, not while dragging.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // The poller skips its updates while this flag is true, so the drag is not overwritten.
        fragment.playing = true
    }

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.playing = false
        // Seeks first, then publishes the new position so the UI does not wait for the next poll.
        fragment.player.mediaPlayer.seekTo(seekBar.progress)
        fragment.viewModel.progress.value = seekBar.progress
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }
}
