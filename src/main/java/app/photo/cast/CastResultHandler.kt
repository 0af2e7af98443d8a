/*
 * Handles the result of a cast attempt. It hides the fragment's loading state and shows a success
 * or failure toast. Only on success does it save the media entity, in a coroutine launched on the
 * fragment.
 */
package app.photo.cast

import com.welsalia.tpsq.data.db.entity.MediaResourceEntity
import com.welsalia.tpsq.home.MediaResourceListBaseFragment
import kotlinx.coroutines.launch
import toast.ToastUtil

class CastResultHandler(
  private val fragment: MediaResourceListBaseFragment<*, *>,
  private val entity: MediaResourceEntity
) : Function1<Boolean, Unit> {

  override fun invoke(castSuccess: Boolean) {
    fragment.viewModel.hideLoading()
    val message = if (castSuccess) "投屏成功" else "投屏失败"
    ToastUtil.show(fragment, message)
    if (!castSuccess) {
      return
    }
    fragment.launch {
      entity.saveOrUpdate()
    }
  }
}
