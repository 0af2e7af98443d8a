/*
 * Sets up the common confirm dialog to ask whether mirroring should end. The confirm button gets a
 * listener that holds both the dialog and the home fragment. The cancel button gets one that holds
 * only the dialog.
 */
package com.welsalia.tpsq.home

import android.app.Dialog
import com.welsalia.tpsq.databinding.DialogCommonConfirmBinding
import app.shortcut.ActionClickListener
import app.ui.listeners.MultiActionClickListener

class EndMirrorConfirmInit(private val fragment: HomeFragment) :
    (DialogCommonConfirmBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogCommonConfirmBinding, dialog: Dialog?) {
        binding.title.text="确定要结束镜像吗？"
        binding.action.setOnClickListener(MultiActionClickListener(dialog, fragment, 2))
        binding.cancel.setOnClickListener(ActionClickListener(dialog, 2))
    }
}
