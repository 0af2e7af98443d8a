package com.welsalia.tpsq.home

import android.app.Dialog
import com.welsalia.tpsq.databinding.DialogCommonConfirmBinding
import app.shortcut.ActionClickListener
import app.ui.listeners.MultiActionClickListener

/**
 * Confirm hands action 2 to the fragment through MultiActionClickListener. Cancel only dismisses
 * the dialog.
 */
class EndMirrorConfirmInit(private val fragment: HomeFragment) :
    (DialogCommonConfirmBinding, Dialog?) -> Unit {
    override fun invoke(p1: DialogCommonConfirmBinding, p2: Dialog?) {
        val binding=p1
        binding.title.text="确定要结束镜像吗？"
        binding.action.setOnClickListener(MultiActionClickListener(p2, fragment, 2))
        binding.cancel.setOnClickListener(ActionClickListener(p2, 2))
    }
}
