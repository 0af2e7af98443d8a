/*
 * Base activity that pairs a view binding with a view model. After the base onCreate it runs
 * initData then initListener, both empty hooks for subclasses, and it turns the toolbar off.
 */
package com.welsalia.common.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseActivity

abstract class AhzyActivity<VB : ViewBinding, VM : AhzyViewModel> : BaseActivity<VB>() {

    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initListener()
    }

    open fun initData() {}

    open fun initListener() {}

    /** Whether this page may show ads. */
    open fun isAdAllowed(): Boolean = true

    override fun isToolbarEnabled(): Boolean = false
}
