package com.welsalia.common.data.bean

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** App-wide observable state: the signed-in user (null when signed out). */
object AhzyGlobalLiveData {
    val oAhzyUserLiveData = UserLiveData()

    class UserLiveData : MutableLiveData<User?>() {
        fun setUserInfo(user: User?) {
            if (Looper.myLooper() == Looper.getMainLooper()) value = user else postValue(user)
        }
    }
}
