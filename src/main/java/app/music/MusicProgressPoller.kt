package app.music

import com.welsalia.tpsq.home.music.preview.MusicPreviewFragment
import kotlinx.coroutines.delay

class MusicProgressPoller(private val fragment: MusicPreviewFragment) {

    /**
     * Loops until the calling coroutine is cancelled, refreshing progress once per second.
     */
    suspend fun poll() {
        delay(1000)
        while (true) {
            if (!fragment.playing) {
                fragment.viewModel.progress.value = fragment.player.mediaPlayer.currentPosition
            }
            delay(1000)
        }
    }
}
