package com.welsalia.tpsq.home.music.preview

import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import com.welsalia.tpsq.base.MYBaseFragment
import com.welsalia.tpsq.databinding.FragmentMusicPreviewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.screening.MusicPlayerHolder
import app.screening.ScreeningManager
import toast.ToastUtil

class MusicPreviewFragment : MYBaseFragment<FragmentMusicPreviewBinding, MusicPreviewViewModel>() {

    override val needsStatusBarPadding = false

    override val viewModel: MusicPreviewViewModel by viewModel { parametersOf(arguments) }
    private val player by lazy {
        MusicPlayerHolder(requireContext())
    }

    /**
     * Mirrors viewModel.loading and gates the progress polling below.
     */
    private var playing: Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        topBar?.m(viewModel.title)

        // path!! throws when no media resource was passed; the failure shows a toast and closes
        // the screen.
        runCatching { player.setPlayList(listOf(viewModel.path!!)) }.onFailure {
            ToastUtil.show(this, "资源加载失败")
            finish()
        }

        // Starts as true so the button reads "暂停" on entry; the observer receives this current
        // value immediately.
        viewModel.loading.value = true
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                playing = true
                binding.playPause.setText("暂停")
            } else {
                playing = false
                binding.playPause.setText("播放")
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek the receiver; the polling loop sets progress in code, and
                // seeking on that would send its own position back.
                if (fromUser) {
                    //拖动进度控制
                    val mgr = ScreeningManager
                    mgr.seekPlayback(progress, onSuccess = {
                        viewModel.progress.value = progress
                    }, onError = {
                        ToastUtil.show(this@MusicPreviewFragment, it)
                    })
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // Polls the receiver once a second while playing; the loop ends with the coroutine's
        // scope.
        launch {
            while (isActive) {
                delay(1000)
                if (this@MusicPreviewFragment.playing) {
                    //播放进度
                    val mgr = ScreeningManager
                    mgr.getPlayerInfo(onSuccess = {
                        binding.seekBar.progress = it.position
                        viewModel.progress.value = it.position
                    }, onError = {
                        Log.i("android.device.info", "getPlayerInfo err:" + it)
                    })
                }
            }
        }
    }

    override fun onDestroy() {
        // The local player is stopped and released before super.onDestroy.
        player.mediaPlayer.stop()
        player.mediaPlayer.release()
        super.onDestroy()
    }
}
