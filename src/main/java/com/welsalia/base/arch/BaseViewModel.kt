package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel(val app: Application) : AndroidViewModel(app) {

    val context: Context get() = app

    /** The loading message while a page shows its loading dialog; null hides it. */
    val loading = MutableLiveData<String?>()

    fun showLoading(msg: String? = null) {
        loading.value = msg ?: ""
    }

    fun hideLoading() {
        loading.value = null
    }
}
