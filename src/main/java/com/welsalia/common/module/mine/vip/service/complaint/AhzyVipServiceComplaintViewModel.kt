/*
 * Backs the VIP service complaint form. The page fills the LiveData fields and the selected type,
 * and sets mBackAction and dismissOnClickListener. submit then hides the keyboard, builds a
 * SubmitComplaintAction from the amount and content, and runs it through execute. Success is
 * passed to ComplaintSuccessAction and failure to ComplaintFailureAction.
 */
package com.welsalia.common.module.mine.vip.service.complaint

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.complaint.ComplaintFailureAction
import app.complaint.ComplaintSuccessAction
import app.complaint.SubmitComplaintAction
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import lc.ServiceLocator

class AhzyVipServiceComplaintViewModel(app: Application) : AhzyViewModel(app) {

    val api: AhzyApi by lazy { ServiceLocator.get(AhzyApi::class.java) }

    /** Run after a successful submit (the page sets it to leave). */
    var mBackAction: () -> Unit = {}

    /** Hides the keyboard (set by the page). */
    var dismissOnClickListener: (() -> Unit)? = null

    val name = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val amount = MutableLiveData<String>()
    val content = MutableLiveData<String>()

    /** Complaint type (ordinal of [AhzyVipServiceComplaintType]) → name sent to the server. */
    val typeNames: Map<Int, String> = AhzyVipServiceComplaintType.values().associate {
        // The key is the ordinal, so reordering the enum's constants changes which int maps to
        // which name. The when has no else, so a new constant needs a name here before the code
        // compiles.
        it.ordinal to when (it) {
            AhzyVipServiceComplaintType.Alipay -> "支付宝"
            AhzyVipServiceComplaintType.BlackCat -> "黑猫投诉"
            AhzyVipServiceComplaintType.Customer -> "客服"
            AhzyVipServiceComplaintType.Wepay -> "微信支付"
        }
    }

    val selectedType = MutableLiveData(AhzyVipServiceComplaintFragment.DEFAULT_SELECTION)

    fun submit() {
        dismissOnClickListener?.invoke()
        // Both values are read once, before execute runs. An empty or non-numeric amount such as
        // "abc" becomes 0f, and a missing content becomes an empty string.
        val action = SubmitComplaintAction(this, amount.value?.toFloatOrNull() ?: 0f, content.value ?: "")
        execute { action.submit() }
            .onSuccess { ComplaintSuccessAction(this).onSuccess(it) }
            .onError { ComplaintFailureAction(this).onFailure(it) }
    }
}
