/*
 * Ends a cast attempt: it hides the loading state and shows a success or failure toast. On success
 * it saves the media resource inside the view model's coroutine scope.
 */
package app.photo.preview

import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.tpsq.data.db.entity.MediaResourceEntity
import kotlinx.coroutines.launch
import toast.ToastUtil

class CastResultCallback(
    private val viewModel: BaseViewModel,
    private val mediaResource: MediaResourceEntity?
) : Function1<Boolean, Unit> {
    override fun invoke(castSuccess: Boolean) {
        viewModel.hideLoading()
        ToastUtil.show(viewModel.context, if (castSuccess) "投屏成功" else "投屏失败")
        if (!castSuccess) {
            return
        }
        // Clearing the view model cancels a save that has not finished.
        viewModel.viewModelScope.launch {
            mediaResource?.saveOrUpdate()
        }
    }
}
