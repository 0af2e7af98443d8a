/*
 * Base fragment that, when the status bar hook allows, puts the activity's status bar into light
 * mode after the base view setup, and can hide the soft keyboard.
 */
package com.welsalia.common.module.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseFragment
import statusbar.StatusBarHelper

abstract class AhzyFragment<VB : ViewBinding, VM : AhzyViewModel> : BaseFragment<VB, VM>() {

    /** The page's status bar: transparent with dark icons. */
    open fun enableDefaultStatusBar(): Boolean = true

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        if (enableDefaultStatusBar()) {
            StatusBarHelper.setLightMode(requireActivity())
        }
    }

    fun dismissKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the fragment view's window token. requireView and requireContext throw if the view
        // is gone or the fragment is detached.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
