/*
 * Hashes text with MD5 into 32 lowercase hex characters.
 */
package com.welsalia.base.util

import java.security.MessageDigest

object CodesUtils {
    @JvmStatic
    fun md5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
