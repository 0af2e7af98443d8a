package app.music

import androidx.lifecycle.viewModelScope
import com.welsalia.tpsq.home.music.preview.MusicPreviewViewModel
import kotlinx.coroutines.launch
import toast.ToastUtil

class ProjectionResultHandler(private val viewModel: MusicPreviewViewModel) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        // The loading indicator is hidden on both outcomes.
        viewModel.hideLoading()
        ToastUtil.show(viewModel.context, if (isSuccess) "投屏成功" else "投屏失败")
        if (isSuccess) {
            // The TV plays now: the local player pauses and the seek bar follows the TV.
            viewModel.isCast = true
            viewModel.isPlaying.value = false
            // The resource is saved only on success. Nothing is saved when mediaResource is null.
            viewModel.viewModelScope.launch {
                viewModel.mediaResource?.apply {
                    saveOrUpdate()
                }
            }
        }
    }
}
