package app.music

import app.screening.ScreeningManager
import com.welsalia.tpsq.home.music.preview.MusicPreviewFragment
import kotlinx.coroutines.delay
import logging.AppLogger

class MusicProgressPoller(private val fragment: MusicPreviewFragment) {

    /**
     * Loops until the calling coroutine is cancelled, refreshing progress once per second from the
     * TV once the track was cast there, else from the local player.
     */
    suspend fun poll() {
        while (true) {
            delay(1000)
            if (fragment.isDragging) continue
            val viewModel = fragment.viewModel
            if (viewModel.isCast) {
                ScreeningManager.getPlayerInfo(onSuccess = {
                    if (!fragment.isDragging) viewModel.progress.value = it.position
                }, onError = {
                    AppLogger.info("getPlayerInfo err: $it")
                })
            } else {
                viewModel.progress.value = fragment.player.mediaPlayer.currentPosition
            }
        }
    }
}
