/*
 * Keeps the signed-in user and auth token as Moshi JSON in app-private SharedPreferences, and also
 * caches the user in memory. saveLogin writes both keys synchronously with commit, then pushes the
 * user to the global live data. getUser reads the preferences only while the in-memory cache is
 * empty. The same preferences also hold a running LTV total and a first-login flag.
 */
package app.auth

import android.content.Context
import android.content.SharedPreferences
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.User
import com.squareup.moshi.Moshi
import lc.ServiceLocator

object SessionStore {

    var currentUser: User? = null

    fun getUser(context: Context): User? {
        // Read from preferences only once, then serve the cached user
        if (currentUser == null) {
            val userStr = getPreferences(context).getString("sp_user", null)
            // With no stored user, the cache stays null, so the next call reads the preferences
            // again.
            currentUser = if (userStr != null) {
                val moshi = ServiceLocator.get(Moshi::class.java, null, null)
                moshi.adapter(User::class.java).fromJson(userStr)
            } else {
                null
            }
        }
        return currentUser
    }

    fun saveLogin(context: Context, user: User, authTokenInfo: AuthTokenInfo?) {
        currentUser = user
        val moshi = ServiceLocator.get(Moshi::class.java, null, null)
        getPreferences(context).edit().apply {
            putString("sp_user", moshi.adapter(User::class.java).toJson(user))
            // A null token writes nothing, so any token saved earlier stays in place.
            if (authTokenInfo != null) {
                putString("sp_auth_token_info", moshi.adapter(AuthTokenInfo::class.java).toJson(authTokenInfo))
            }
        }.commit()
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(user)
    }

    fun getAuthTokenInfo(context: Context): AuthTokenInfo? {
        val authTokenStr = getPreferences(context).getString("sp_auth_token_info", null)
        return authTokenStr?.let {
            val moshi = ServiceLocator.get(Moshi::class.java, null, null)
            val authInfoAdapter = moshi.adapter(AuthTokenInfo::class.java)
            authInfoAdapter.fromJson(it)
        }
    }

    /**
     * Every method here uses this one file, named after the app package.
     */
    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        )
    }

    fun addTotalLtv(context: Context, totalLtv: Float) {
        // Adds to the stored sum, which starts from 0 when absent; for example, 1.5 stored plus
        // 0.25 saves 1.75.
        var curLtv = getPreferences(context).getFloat("sp_total_ltv", 0f) + totalLtv
        getPreferences(context).edit().putFloat("sp_total_ltv", curLtv).commit()
    }

    fun consumeFirstLogin(context: Context): Boolean {
        // The flag defaults to true, so only the first call returns true and clears the flag.
        val isFirstLogin = getPreferences(context).getBoolean("sp_is_first_login", true)
        if (isFirstLogin)
            getPreferences(context).edit().putBoolean("sp_is_first_login", false).apply()
        return isFirstLogin
    }
}
