package app.screening

import android.media.AudioAttributes
import android.media.MediaPlayer

/** Plays a list of local audio files in turn, from the first, starting over after the last. */
class MusicPlayerHolder {

    val mediaPlayer = MediaPlayer()
    private var playList: List<String> = emptyList()
    private var index = 0

    init {
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        )
        mediaPlayer.setOnCompletionListener {
            if (playList.size > 1) play((index + 1) % playList.size) else it.start()
        }
    }

    /** Starts the first file; throws when it cannot be played. */
    fun setPlayList(list: List<String>) {
        playList = list
        play(0)
    }

    private fun play(i: Int) {
        index = i
        mediaPlayer.reset()
        mediaPlayer.setDataSource(playList[i])
        mediaPlayer.prepare()
        mediaPlayer.start()
    }
}
