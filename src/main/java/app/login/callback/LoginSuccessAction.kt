/*
 * Does the same as the failure action: dismisses the dialog, then passes success, user, error code
 * and message to the optional login callback.
 */
package app.login.callback

import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel

class LoginSuccessAction(val viewModel: WeChatLoginViewModel) : (Boolean, User?, Int?, String?) -> Unit {
    override fun invoke(success: Boolean, user: User?, errorCode: Int?, errorMsg: String?) {
        viewModel.dismissDialog()
        // 回调外面的登陆结果
        viewModel.loginCallback?.invoke(success, user, errorCode, errorMsg)
    }
}
