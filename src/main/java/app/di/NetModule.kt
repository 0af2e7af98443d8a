/*
 * Builds the HTTP stack as Koin singletons: one Moshi, one OkHttpClient, one Retrofit on
 * ServerConfig.baseUrl, and the AhzyApi and HttpClient services created from it. Every call passes
 * the interceptors in the order they are added: common headers, then auth recovery, then I/O
 * retry, then per-call timeouts, then logging. A retried attempt or a repeat after 424 goes
 * through retry, timeouts and logging again, so each attempt is logged. SessionHeaders.headers is
 * shared by all calls, and refreshLock lets only one refresh run at a time. The converter factory
 * unwraps replies from their {code, msg, data} envelope.
 */
package app.di

import android.app.Application
import app.auth.SessionStore
import app.event.ResponseExceptionEvent
import app.pay.AhzyAccountManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.net.AhzyCommonResponse
import config.ServerConfig
import crypto.CryptoUtil
import device.DeviceIdHelper
import logging.AppLogger
import logging.LogFiles
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.POST
import session.SessionHeaders
import u0.HttpClient
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

private const val TOKEN_PATH = "/auth/oauth2/token"
/**
 * RETRY_COUNT and the two timeout names are control headers; retry and dynamicTimeouts remove them
 * before the request goes further, so they are not sent to the server.
 */
private const val RETRY_COUNT = "RETRY_COUNT"
private const val CONNECT_TIMEOUT = "DYNAMIC-CONNECT-TIMEOUT"
private const val READ_TIMEOUT = "DYNAMIC-READ-TIMEOUT"
/**
 * The most bytes of a reply body that httpLog copies: 64 * 1024 = 65536, and a longer body is
 * logged cut off at that length.
 */
private const val LOG_BODY_MAX = 64L * 1024

val netModule = module {
    single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
    single {
        val app = androidApplication()
        val moshi: Moshi = get()
        OkHttpClient.Builder()
            .addInterceptor { commonHeaders(app, it) }
            .addInterceptor { authRecovery(app, moshi, it) }
            .addInterceptor { retry(it) }
            .addInterceptor { dynamicTimeouts(it) }
            .addInterceptor { httpLog(it) }
            .build()
    }
    single {
        // The custom factory is the only converter added, so it handles every request body and
        // every reply of both services.
        Retrofit.Builder()
            .baseUrl(ServerConfig.baseUrl)
            .client(get())
            .addConverterFactory(CommonResponseConverterFactory(get()))
            .build()
    }
    single<AhzyApi> { get<Retrofit>().create(AhzyApi::class.java) }
    single<HttpClient> { get<Retrofit>().create(HttpClient::class.java) }
}

/** appId, channel, versionCode, deviceNum and the session headers, unless the call sets them itself. */
private fun commonHeaders(app: Application, chain: Interceptor.Chain): Response {
    val request = chain.request()
    val builder = request.newBuilder()
    // A header is added only when the value is non-null and the request has no header of that
    // name, so a header the caller set wins over every default here.
    val put = { name: String, value: String? -> if (value != null && request.header(name) == null) builder.header(name, value) }
    put("appId", AhzyAccountManager.APP_ID)
    put("channel", AhzyAccountManager.getUmengChannel(app))
    put("versionCode", (app as IAhzyParamsProvider).getVersionCode().toString())
    put("deviceNum", CryptoUtil.encrypt(DeviceIdHelper.getDeviceId(app)))
    // The stored session's token, once per start (login and logout set the header themselves).
    SessionHeaders.headers.getOrPut("Authorization") { SessionStore.getAuthTokenInfo(app)?.finalToken() }
    // Iterates a copy made by toMap(), so it includes the Authorization just filled in above; each
    // header still loses to one the request already carries.
    SessionHeaders.headers.toMap().forEach { (name, value) -> put(name, value) }
    return chain.proceed(builder.build())
}

private val refreshLock = Any()

/**
 * HTTP 424 (access token expired): trades the stored refresh token for a new pair and repeats the call once;
 * HTTP 401 on the session's token: the session is cleared. Calls to the token endpoint itself are left alone.
 */
private fun authRecovery(app: Application, moshi: Moshi, chain: Interceptor.Chain): Response {
    val request = chain.request()
    // The call goes down the chain first; recovery only inspects the reply.
    val response = chain.proceed(request)
    // Calls the app makes itself to the token endpoint (login, refresh) come back as they are, so
    // their 401 or 424 neither logs the user out nor starts a refresh.
    if (request.url.encodedPath == TOKEN_PATH) return response
    // The token this call actually carried. Comparing it with the current header shows whether
    // another call has already replaced it.
    val used = request.header("Authorization")
    when (response.code) {
        // Logs out only if the rejected token is still the session's token. A 401 for a token that
        // was already replaced, or for a call sent without Authorization, leaves the session
        // alone.
        401 -> if (used != null && used == SessionHeaders.headers["Authorization"]) AhzyAccountManager.logout(app)
        424 -> {
            // Under the lock: a call that failed with the old token takes the pair another call just got.
            val token = synchronized(refreshLock) {
                // If the session header now holds a different token that is not the basic client
                // credential, another call refreshed while this one waited, and that token is
                // reused. Example: calls A and B both fail with token T; A refreshes to T2, and B
                // then sees T2 != T and repeats with T2 without a second refresh. If no token can
                // be had, the 424 reply is returned.
                SessionHeaders.headers["Authorization"]?.takeIf { it != used && it != AhzyAccountManager.BASIC_AUTH } ?: refreshToken(app, moshi, chain)
            } ?: return response
            // The 424 reply is closed before the single repeat so its body is released; the
            // repeat's reply is returned even if it fails again.
            response.close()
            return chain.proceed(request.newBuilder().header("Authorization", token).build())
        }
    }
    return response
}

/** The refresh call goes down this chain (not through the dispatcher), so waiting for it can't starve other calls. */
private fun refreshToken(app: Application, moshi: Moshi, chain: Interceptor.Chain): String? = runCatching {
    // Without stored token info there is nothing to trade, so the caller returns the original 424.
    val stored = SessionStore.getAuthTokenInfo(app) ?: return null
    val form = FormBody.Builder().add("refresh_token", stored.refresh_token).add("grant_type", "refresh_token").add("scope", "user").build()
    // The refresh request keeps the failed call's headers (appId, channel, deviceNum and so on)
    // and swaps Authorization for the basic client credential.
    val request = chain.request().newBuilder().url(chain.request().url.resolve(TOKEN_PATH)!!)
        .header("Authorization", AhzyAccountManager.BASIC_AUTH).post(form).build()
    // use closes the refresh reply on every path. A non-success status returns null from
    // refreshToken directly, so it is not logged as a failure.
    val resp = chain.proceed(request).use { r ->
        if (!r.isSuccessful) return null
        // An empty body or a body that cannot be parsed throws here; runCatching catches it, it is
        // logged, and the result is null.
        moshi.adapter<LoginResp<User>>(Types.newParameterizedType(LoginResp::class.java, User::class.java)).fromJson(r.body!!.source())!!
    }
    // Stores the new pair and sets the session Authorization header, keeping the stored user when
    // the reply has no user_info. The returned finalToken is what the repeated call sends.
    AhzyAccountManager.storeSession(app, resp, resp.user_info ?: SessionStore.getUser(app)).finalToken()
}.onFailure { AppLogger.error(it, "refresh token") }.getOrNull()

/** Header RETRY_COUNT: tries that many more times after an I/O failure. */
private fun retry(chain: Interceptor.Chain): Response {
    val request = chain.request()
    // A missing or non-numeric header means 0 extra tries.
    val retries = request.header(RETRY_COUNT)?.toIntOrNull() ?: 0
    val stripped = request.newBuilder().removeHeader(RETRY_COUNT).build()
    var attempt = 0
    while (true) {
        try {
            return chain.proceed(stripped)
        } catch (e: IOException) {
            // Example: with RETRY_COUNT 2, the first two failures are caught (attempt 0 and 1) and
            // the third is rethrown, so there are three tries in all. A negative count gives one
            // try. Only IOException is retried, not HTTP error codes.
            if (attempt++ >= retries) throw e
        }
    }
}

/** Headers DYNAMIC-CONNECT-TIMEOUT / DYNAMIC-READ-TIMEOUT (seconds) set this call's timeouts. */
private fun dynamicTimeouts(chain: Interceptor.Chain): Response {
    val request = chain.request()
    var next = chain
    // Non-numeric values are ignored and the client's timeouts stay. Each withConnectTimeout or
    // withReadTimeout returns a new chain, which is why next is reassigned.
    request.header(CONNECT_TIMEOUT)?.toIntOrNull()?.let { next = next.withConnectTimeout(it, TimeUnit.SECONDS) }
    request.header(READ_TIMEOUT)?.toIntOrNull()?.let { next = next.withReadTimeout(it, TimeUnit.SECONDS) }
    return next.proceed(request.newBuilder().removeHeader(CONNECT_TIMEOUT).removeHeader(READ_TIMEOUT).build())
}

/** Writes each call (request, then response or failure) to [LogFiles] for the HTTP log screen. */
private fun httpLog(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val reqTime = System.currentTimeMillis()
    val requestText = buildString {
        append(request.method).append(' ').append(request.url).append('\n').append(request.headers)
        val body = request.body
        // A one-shot body is not copied, since writing it here would use up its only read; its
        // text is left out of the log.
        if (body != null && !body.isOneShot()) append('\n').append(Buffer().also { body.writeTo(it) }.readUtf8())
    }
    val response = try {
        chain.proceed(request)
    } catch (e: IOException) {
        writeLog(HttpLog(reqTime = reqTime, request = requestText, responseTime = System.currentTimeMillis(), response = null))
        throw e
    }
    // peekBody copies at most LOG_BODY_MAX bytes without consuming the body, so the caller still
    // reads the full reply.
    val responseText = "${response.code} ${response.message}\n${response.headers}\n${response.peekBody(LOG_BODY_MAX).string()}"
    writeLog(HttpLog(reqTime = reqTime, request = requestText, responseTime = System.currentTimeMillis(), response = responseText))
    return response
}

private fun writeLog(log: HttpLog) {
    // A logging failure is only reported and is never passed on to the call.
    runCatching { LogFiles.append(log) }.onFailure { AppLogger.error(it, "http log") }
}

/**
 * Replies are `{code, msg, data}`: code 200 gives `data` as the declared type, any other code posts a
 * [ResponseExceptionEvent] and throws [RetrofitException]. `/auth/oauth2/token` replies bare JSON.
 */
private class CommonResponseConverterFactory(private val moshi: Moshi) : Converter.Factory() {
    /**
     * Moshi's own factory, used for request bodies and for token endpoint replies.
     */
    private val plain = MoshiConverterFactory.create(moshi)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ) = plain.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // The match is on the exact value string of the @POST annotation.
        if (annotations.any { it is POST && it.value == TOKEN_PATH }) {
            return plain.responseBodyConverter(type, annotations, retrofit)
        }
        // This adapter for the declared type parses only the data part, after unwrap has taken it
        // out of the envelope.
        val adapter = moshi.adapter<Any?>(type)
        // The reply body is closed whether unwrap returns or throws.
        return Converter<ResponseBody, Any?> { body -> body.use { unwrap(it, adapter, type) } }
    }

    private fun unwrap(body: ResponseBody, adapter: JsonAdapter<Any?>, type: Type): Any? {
        var code: Int? = null
        var msg: String? = null
        var data: String? = null
        val reader = JsonReader.of(body.source())
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // A JSON null field is skipped before the switch, so a null code counts as not 200 and
            // null data counts as no data.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
                continue
            }
            when (name) {
                "code" -> code = reader.nextInt()
                "msg" -> msg = reader.nextString()
                "data" -> data = reader.nextSource().use { it.readUtf8() }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Example: {"code":401,"msg":"x"} posts an event with "x" and throws. A missing code also
        // throws, and its event has an empty message if msg is missing too.
        if (code != 200) {
            ResponseExceptionEvent.post(ResponseExceptionEvent(msg.orEmpty()))
            throw RetrofitException(AhzyCommonResponse(code, msg, data))
        }
        // An `Any` reply without data ("any" endpoints) still counts as an answer.
        if (data == null) return if (type == Any::class.java) Unit else null
        // Example: code 200 with data {"a":1} parses that object as the declared type. Code 200
        // without data gives null, or Unit when the declared type is Any.
        return adapter.fromJson(data)
    }
}
