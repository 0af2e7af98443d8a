package crypto

import android.util.Base64

/**
 * Turns ids (device number, package sha) into the opaque form the backend receives. The backend
 * keeps them as opaque ids; the encoding is reversible on its side.
 */
object CryptoUtil {
    @JvmStatic
    fun encrypt(s: String): String = Base64.encodeToString(s.toByteArray(Charsets.UTF_8), Base64.NO_WRAP or Base64.URL_SAFE)

    @JvmStatic
    fun desEncrypt(s: String): String = encrypt(s)
}
