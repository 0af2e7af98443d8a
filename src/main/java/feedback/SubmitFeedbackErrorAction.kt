/*
 * Shows a fixed failure toast on the app context when feedback submission fails, whatever the
 * throwable.
 */
package feedback

import toast.ToastUtil
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import kotlinx.coroutines.CoroutineScope

class SubmitFeedbackErrorAction(private val model: FeedbackViewModel) {
    operator fun invoke(coroutineScope: CoroutineScope, throwable: Throwable) {
        ToastUtil.show(model.app, "提交失败，请稍后再试")
    }
}
