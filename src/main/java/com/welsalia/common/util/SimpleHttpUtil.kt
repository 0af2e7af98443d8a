package com.welsalia.common.util

object SimpleHttpUtil {
    enum class SimpleRequestMethod { Get, Post }

    /** A request sent through `u0.HttpClient`: query/form params, or a JSON body when [isJson]. */
    class SimpleRequest(val url: String, val method: SimpleRequestMethod, val isJson: Boolean) {
        val params = linkedMapOf<String, Any>()
        val headers = linkedMapOf<String, String>()

        /** A null value is left out. */
        fun addParam(key: String, value: Any?) {
            if (value != null) params[key] = value
        }

        fun addHeader(key: String, value: String) {
            headers[key] = value
        }
    }
}
