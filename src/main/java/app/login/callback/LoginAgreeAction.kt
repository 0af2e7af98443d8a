/*
 * Agreeing only dismisses the login view model's dialog and does nothing else.
 */
package app.login.callback

import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel

class LoginAgreeAction(val viewModel: WeChatLoginViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.dismissDialog()
    }
}
