/*
 * Base "mine" screen that fills in a version label once its views are set up and reloads the local
 * user into the view model each time the fragment resumes. This lets changes made on other screens
 * show up on return, and subclasses supply the label view and refreshData.
 */
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.base.AhzyFragment
import app.pay.AhzyAccountManager

abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> :
    AhzyFragment<VB, VM>() {

    abstract val versionView: TextView

    @CallSuper
    final override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // The label is "v" followed by the package's versionName, so versionName 1.2.0 shows as
        // v1.2.0.
        versionView.text = "v" + requireContext().packageManager.getPackageInfo(
            requireContext().packageName,
            0
        ).versionName
    }

    abstract fun refreshData()

    override fun onResume() {
        super.onResume()
        // Setting value directly needs the main thread, which onResume runs on.
        viewModel.userLiveData.value = AhzyAccountManager.getUser(viewModel.app)
    }

    final override fun isToolbarEnabled(): Boolean = false
}
