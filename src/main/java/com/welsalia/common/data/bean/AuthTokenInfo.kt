/*
 * Holds token fields plus localExp, an expiry on the device clock in milliseconds;
 * copyFromLoginResp builds it from a LoginResp<User>, and finalToken formats the token.
 */
package com.welsalia.common.data.bean

data class AuthTokenInfo(
    val access_token: String,
    val refresh_token: String,
    val expires_in: Long,
    val token_type: String,
    val exp: Double?,
    val iat: Double?,
    val jti: String?,
    val localExp: Long
) {
    /**
     * Joins type and token with one space, so "Bearer" and "abc" give "Bearer abc".
     */
    fun finalToken(): String {
        return "$token_type $access_token"
    }

    companion object {

        /**
         * Copies the fields one to one; localExp comes from the clock at call time, so a later
         * call gives a later expiry.
         */
        fun copyFromLoginResp(loginResp: LoginResp<User>): AuthTokenInfo {
            return AuthTokenInfo(
                access_token = loginResp.access_token,
                refresh_token = loginResp.refresh_token,
                expires_in = loginResp.expires_in,
                token_type = loginResp.token_type,
                exp = loginResp.exp,
                iat = loginResp.iat,
                jti = loginResp.jti,
                // expires_in is in seconds; localExp is an absolute time in milliseconds
                localExp = System.currentTimeMillis() + loginResp.expires_in.times(1000)
            )
        }

    }

}
