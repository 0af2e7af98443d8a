/*
 * Runs the WeChat sign-in screen. The agreement line carries two link spans, and the tick toggles
 * the view model's agreed flag. Login either starts the view model's login or, while unticked,
 * shows a dialog whose accept path ticks the flag and logs in. On success, loginCallback sets
 * RESULT_OK and finishes, which is what a launcher from LoginResultLauncherLifecycleObserver
 * receives. On failure it shows a toast.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.os.Bundle
import app.config.AgreementUrls
import app.login.callback.UserAgreementDialogInitializer
import app.privacy.createLinkSpan
import com.welsalia.common.databinding.ActivityWechatLoginBinding
import com.welsalia.common.databinding.DialogClockUserBinding
import com.welsalia.tpsq.R
import dialog.DialogHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

/** WeChat sign-in; finishes with RESULT_OK once signed in. The agreement must be accepted first. */
class WeChatLoginActivity : AhzyLoginActivity<ActivityWechatLoginBinding, WeChatLoginViewModel>() {

    override val viewModel: WeChatLoginViewModel by viewModel()

    companion object {
        fun start(ctx: Context) {
            val intent = Intent(ctx, WeChatLoginActivity::class.java)
            // A non-Activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK to
            // start an activity.
            if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without this movement method, the link spans appended below would not respond to taps.
        binding.agreement.movementMethod = LinkMovementMethod.getInstance()
        binding.agreement.text = "我已阅读并同意"
        binding.agreement.append(createLinkSpan(this, "《用户协议》", AgreementUrls.userUrl))
        binding.agreement.append("和")
        binding.agreement.append(createLinkSpan(this, "《隐私政策》", AgreementUrls.privacyUrl))
        viewModel.agreed.observe(this) { agreed ->
            binding.agree.setImageResource(if (agreed) R.drawable.ic_login_agree_select else R.drawable.ic_login_agree_unselect)
        }
        // A null value counts as unticked, so the first tap ticks it.
        binding.agree.setOnClickListener { viewModel.agreed.value = viewModel.agreed.value != true }
        binding.back.setOnClickListener { finish() }
        binding.login.setOnClickListener {
            if (viewModel.agreed.value == true) viewModel.login() else showAgreementDialog()
        }
        // The button stays disabled as long as the view model's loading value is non-null.
        viewModel.loading.observe(this) { binding.login.isEnabled = it == null }
        viewModel.loginCallback = { success, _, _, msg ->
            if (success) {
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtil.show(this, msg ?: "登录失败")
            }
        }
    }

    private fun showAgreementDialog() {
        DialogHelper.create<DialogClockUserBinding> {
            layoutId = R.layout.dialog_clock_user
            setCancelableOutside(false)
            // The empty lambda does nothing. Only the trailing one marks the agreement as accepted
            // and starts login.
            initData = UserAgreementDialogInitializer(this@WeChatLoginActivity, {}) {
                viewModel.agreed.value = true
                viewModel.login()
            }
        }.show(this)
    }
}
