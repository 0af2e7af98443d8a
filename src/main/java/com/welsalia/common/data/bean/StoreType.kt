package com.welsalia.common.data.bean

/** The store the app is published under; its e-mail is the default contact address. */
enum class StoreType(val email: String) {
    ERMA("support@example.com")
}
