/*
 * Koin module declaring four view models. Each is built by Koin's viewModel factory, and its
 * single constructor argument is resolved by get() from the graph.
 */
package app.di

import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** View models of the common pages. */
val commonVmModule = module {
    viewModel { AhzyViewModel(get()) }
    viewModel { AhzyVipServiceComplaintViewModel(get()) }
    viewModel { FeedbackViewModel(get()) }
    viewModel { WeChatLoginViewModel(get()) }
}
