/*
 * Plays one selected video on a loop and offers to cast it. The video's path and title come from
 * VideoPreviewViewModel, which reads them from the arguments bundle. In onActivityCreated the
 * fragment attaches the holder's ExoPlayer to the view, wraps the path's Uri in a progressive
 * media source built with the holder's data source factory, and prepares it with playWhenReady set
 * so playback starts without a tap. onDestroy stops and releases that player.
 */
package com.welsalia.tpsq.home.video.preview

import android.net.Uri
import android.os.Bundle
import app.photo.preview.CastResultCallback
import app.photo.preview.castPreview
import com.welsalia.tpsq.base.MYBaseFragment
import com.welsalia.tpsq.databinding.FragmentVideoPreviewBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.screen.PlayerHolder

class VideoPreviewFragment : MYBaseFragment<FragmentVideoPreviewBinding, VideoPreviewViewModel>() {

    override val viewModel by viewModel<VideoPreviewViewModel> { parametersOf(arguments ?: Bundle()) }

    /**
     * Created on first access, which is in onActivityCreated; requireContext needs the fragment to
     * be attached by then.
     */
    private val player by lazy { PlayerHolder(requireContext()) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        topBar?.setTitle(viewModel.title)
        player.let { holder ->
            val videoPlayer = binding.videoPlayer
            val uri = Uri.parse(viewModel.path)
            videoPlayer.player = holder.player
            val mediaSource = ProgressiveMediaSource.Factory(holder.dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
            holder.player.setMediaSource(mediaSource)
            // Loop the preview and start playing as soon as it is prepared
            holder.player.repeatMode = Player.REPEAT_MODE_ALL
            holder.player.playWhenReady = true
            holder.player.prepare()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Inside with, player resolves to the holder's ExoPlayer member, not to this fragment's
        // property, so stop and release act on the ExoPlayer.
        with(player) {
            player.stop()
            player.release()
        }
    }

    override fun isDefaultBehaviorEnabled(): Boolean = false

    /**
     * Passes the same value 2 that the list fragment gives to castMedia, along with the path and
     * the resource for the result callback.
     */
    override fun onCastClick() = castPreview(this, viewModel, viewModel.path, 2, CastResultCallback(viewModel, viewModel.mediaResource))
}
