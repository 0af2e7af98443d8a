package app.music

import android.widget.SeekBar
import app.screening.ScreeningManager
import com.welsalia.tpsq.home.music.preview.MusicPreviewFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import toast.ToastUtil

class MusicSeekBarListener(private val fragment: MusicPreviewFragment) : SeekBar.OnSeekBarChangeListener {

    /**
     * Progress is applied only when the touch ends, not while dragging.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // The poller skips its updates while this flag is true, so the drag is not overwritten.
        fragment.isDragging = true
    }

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.isDragging = false
        val position = seekBar.progress
        val viewModel = fragment.viewModel
        // Seeks the TV once the track was cast there, else the local player; then publishes the
        // new position so the UI does not wait for the next poll.
        if (viewModel.isCast) {
            ScreeningManager.seekPlayback(position, onSuccess = {
                viewModel.progress.value = position
            }, onError = {
                ToastUtil.show(fragment, it)
            })
        } else {
            fragment.player.mediaPlayer.seekTo(position)
            viewModel.progress.value = position
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }
}
