/*
 * Base view model whose execute runs a suspending block on the main dispatcher and reports through
 * a Task's callbacks. The Task can carry a disk cache setting. FromCache delivers a stored value,
 * if one loads, before the block runs. Cache delivers a stored value only when the block fails.
 * Any successful result is saved whenever a type and key are set.
 */
package com.welsalia.common.module.base

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.diskcache.JsonDiskCache
import cache.CacheStrategy
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reflect.TypeHolder
import java.lang.reflect.Type

open class AhzyViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Runs [block] in the view model's scope. The task starts on the next main-loop turn, so the
     * handlers attached to the returned task right after this call all apply.
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Task<T> {
        val task = Task<T>()
        viewModelScope.launch(Dispatchers.Main) {
            // With FromCache, success can run twice: first with the cached value, then with the
            // fresh one.
            task.cached()?.let { task.success?.invoke(it) }
            val result = runCatching { block() }
            result.onSuccess { value ->
                task.save(value)
                task.success?.invoke(value)
            }.onFailure { error ->
                val fallback = task.fallback()
                // Example: with strategy Cache and a stored value, a failure becomes a success
                // call. With no stored value, or any other strategy, error gets the throwable.
                if (fallback != null) task.success?.invoke(fallback) else task.error?.invoke(error)
            }
        }
        return task
    }

    class Task<T> {
        internal var success: ((T) -> Unit)? = null
        internal var error: ((Throwable) -> Unit)? = null
        private var strategy: CacheStrategy? = null
        private var type: Type? = null
        private var key: String? = null

        /**
         * Each call replaces the previous handler, so only the last one set is invoked.
         */
        fun onSuccess(action: (T) -> Unit): Task<T> = apply { success = action }

        fun onError(action: (Throwable) -> Unit): Task<T> = apply { error = action }

        /** Keeps the result in the JSON disk cache under [key] (see [CacheStrategy]). */
        fun onCache(strategy: CacheStrategy, type: Type, key: String): Task<T> = apply {
            this.strategy = strategy
            this.type = type
            this.key = key
        }

        inline fun <reified R : T> onCache(strategy: CacheStrategy, key: String): Task<T> =
            onCache(strategy, object : TypeHolder<R>() {}.type, key)

        /**
         * Any failure while reading becomes null, so a missing or unreadable entry behaves like no
         * cache.
         */
        private fun load(): T? = type?.let { t -> key?.let { runCatching { JsonDiskCache.getInstance().loadValue<T>(it, t) }.getOrNull() } }

        internal fun cached(): T? = if (strategy == CacheStrategy.FromCache) load() else null

        internal fun fallback(): T? = if (strategy == CacheStrategy.Cache) load() else null

        internal fun save(value: T) {
            val t = type ?: return
            key?.let { JsonDiskCache.getInstance().saveValue(it, value, t) }
        }
    }
}
