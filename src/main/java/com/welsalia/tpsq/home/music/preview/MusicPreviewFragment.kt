/*
 * Plays one music file locally and keeps the play/pause label and seek bar in step with it. The
 * isPlaying LiveData is the one switch: the button flips it, and its observer updates the label
 * and drives playback. The seek bar listener and progress poller are handed the fragment itself,
 * and the player is released in onDestroy.
 */
package com.welsalia.tpsq.home.music.preview

import android.os.Bundle
import app.music.MusicPlayToggleLambda
import app.music.MusicProgressPoller
import app.music.MusicSeekBarListener
import app.music.ProjectionResultHandler
import app.photo.preview.castPreview
import com.welsalia.tpsq.base.MYBaseFragment
import com.welsalia.tpsq.databinding.FragmentMusicPreviewBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.screening.MusicPlayerHolder
import toast.ToastUtil

class MusicPreviewFragment : MYBaseFragment<FragmentMusicPreviewBinding, MusicPreviewViewModel>() {

    override fun needsStatusBarPadding() = false

    override fun onCastClick() = castPreview(this, viewModel, viewModel.path, 3, ProjectionResultHandler(viewModel))

    override val viewModel: MusicPreviewViewModel by viewModel { parametersOf(arguments ?: Bundle()) }

    internal val player by lazy { MusicPlayerHolder() }

    /** The user is dragging the seek bar; progress updates wait meanwhile. */
    internal var isDragging = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        topBar?.setTitle(viewModel.title)

        // On a null path or a failed load, the inline return leaves onActivityCreated, so no
        // observer, listener or poller is set up.
        runCatching { player.setPlayList(listOf(viewModel.path!!)) }.onFailure {
            ToastUtil.show(this, "资源加载失败")
            finish()
            return
        }

        // Setting true before observing makes the observer fire at once with true, so playback
        // starts on open.
        viewModel.isPlaying.value = true
        viewModel.isPlaying.observe(viewLifecycleOwner) {
            binding.playPause.text = if (it) "暂停" else "播放"
            MusicPlayToggleLambda(this)(it)
        }
        // A null value counts as not playing, so the tap sets it to true.
        binding.playPause.setOnClickListener { viewModel.isPlaying.value = viewModel.isPlaying.value != true }
        binding.seekBar.setOnSeekBarChangeListener(MusicSeekBarListener(this))

        // Updates the progress once a second; the loop ends with the fragment's scope.
        launch { MusicProgressPoller(this@MusicPreviewFragment).poll() }
    }

    override fun onDestroy() {
        player.mediaPlayer.stop()
        player.mediaPlayer.release()
        super.onDestroy()
    }
}
