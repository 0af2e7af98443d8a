/*
 * Holds the feedback text and contact fields for the form and submits them by running
 * SubmitFeedbackAction inside execute. A failure is handed to SubmitFeedbackErrorAction along with
 * viewModelScope.
 */
package com.welsalia.common.module.mine.feedback

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import feedback.SubmitFeedbackAction
import feedback.SubmitFeedbackErrorAction
import lc.ServiceLocator

class FeedbackViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * The lookup in ServiceLocator happens on first access only, so constructing the view model
     * does not touch the locator.
     */
    val api: AhzyApi by lazy { ServiceLocator.get(AhzyApi::class.java) }

    val content = MutableLiveData<String>()
    val contact = MutableLiveData<String>()

    fun submit() {
        execute { SubmitFeedbackAction(this@FeedbackViewModel)() }
            .onError { SubmitFeedbackErrorAction(this)(viewModelScope, it) }
    }
}
