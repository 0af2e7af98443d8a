/*
 * Keeps a LiveData value mirrored in shared preferences under a fixed key. Construction loads the
 * stored value, and each setValue or postValue writes the new value back. The Application comes
 * lazily from ServiceLocator.
 */
package com.welsalia.base.ktx

import android.app.Application
import androidx.lifecycle.MutableLiveData
import lc.ServiceLocator
import prefs.SharedPrefs

class SpMutableLiveData<T> : MutableLiveData<T>() {

    @JvmField
    val key = "personalizedRecommendation"  // Preference key backing this value

    @JvmField
    val appLazy: Lazy<Application> = lazy { ServiceLocator.get(Application::class.java) }
    val application: Application get() = appLazy.value

    init {
        // initialValue is always true, so only the Boolean branch runs: it reads the stored
        // boolean with true as the default and casts it to T.
        val initialValue: Any = true
        val savedValue: T = when (initialValue) {
            is Int -> SharedPrefs.getInt(application, key, initialValue) as T
            is String -> SharedPrefs.getString(application, key, initialValue) as T
            is Long -> SharedPrefs.getLong(application, key, initialValue) as T
            is Boolean -> SharedPrefs.getBoolean(application, key, initialValue) as T
            is Float -> SharedPrefs.getPrefs(application).getFloat(key, initialValue) as T
            is Set<*> -> @Suppress("UNCHECKED_CAST")
            SharedPrefs.getStringSet(application, key, initialValue.map { it.toString() }.toSet()) as T
            else -> throw IllegalStateException("Unsupported type")
        }
        // Calls the superclass directly, so loading the stored value does not write it back.
        super.setValue(savedValue)
    }

    fun persistValue(value: T) {
        // Any type outside these six throws, after setValue or postValue has already updated the
        // in-memory value.
        when(value) {
            is Int -> SharedPrefs.putValue(application, key, value)
            is String -> SharedPrefs.putValue(application, key, value)
            is Boolean -> SharedPrefs.putValue(application, key, value)
            is Float -> SharedPrefs.putValue(application, key, value)
            is Long -> SharedPrefs.putValue(application, key, value)
            is Set<*> -> SharedPrefs.putValue(application, key, value)
            else -> throw IllegalStateException("Unsupported type")
        }
    }

    override fun postValue(value: T) {
        super.postValue(value)
        // Persists at once on the calling thread, while observers see the value only after the
        // main thread runs the post.
        persistValue(value)
    }

    override fun setValue(value: T) {
        super.setValue(value)
        persistValue(value)
    }

}
