/*
 * Drives the preview fragment's local player from a play flag: false pauses it only if it is
 * playing, and true starts it.
 */
package app.music

import com.welsalia.tpsq.home.music.preview.MusicPreviewFragment

class MusicPlayToggleLambda(private val fragment: MusicPreviewFragment) : (Boolean) -> Unit {
    override fun invoke(isPlay: Boolean) {
        val isPaused = isPlay.not()
        fragment.player.mediaPlayer.apply {
            if (isPaused) { if (isPlaying) pause() } else start()
        }
    }
}
