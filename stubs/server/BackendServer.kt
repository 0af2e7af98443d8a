// Stand-in for the app maker's backend server: serves the endpoints the app calls, on data it keeps.
package server

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import java.net.InetAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import kotlin.math.abs

@Suppress("UNCHECKED_CAST")
class BackendServer(dataJson: String = defaultData()) {

    private class Fail(val status: Int, val code: Int, msg: String) : Exception(msg)
    private class User(val id: Long, var nickName: String, var headPortraitUrl: String)
    private class Token(val userId: Long, val access: String, val refresh: String, var accessExp: Long, val refreshExp: Long, var revoked: Boolean = false)
    private class Order(
        val outTradeNo: String, val userId: Long, val goodId: Long, val name: String, val amount: Double, val payType: String,
        val createdAt: Long, val prepayId: String? = null, val recordId: Long? = null, var paidAt: Long? = null,
    )

    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val server = MockWebServer()

    /** The data file, mutable by tests (goods, agreement, `adOptionInfo`, `huifuClientShow`...). */
    val data = norm(json.fromJson(dataJson)) as MutableMap<String, Any?>
    /** Server clock in ms; tests may move it. */
    var clock: () -> Long = System::currentTimeMillis

    private var seq = 0L
    private val users = LinkedHashMap<String, User>()
    private val tokens = HashMap<String, Token>()
    private val orders = ArrayList<Order>()
    private val lastLogins = HashMap<String, String>()
    private val records = HashMap<String, MutableList<Map<String, Any?>>>()
    private val requests = ArrayList<RecordedRequest>()

    val baseUrl: String get() = server.url("/").toString().removeSuffix("/")

    fun start(port: Int) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        server.start(InetAddress.getLoopbackAddress(), port)
    }

    fun stop() = server.shutdown()

    /** Test-only: this many next requests get the connection closed instead of an answer. */
    @Volatile
    var dropConnections = 0

    // ---- test-only members (no HTTP path reaches them) ----

    /** Marks the order with this outTradeNo, prepayId or recordId paid; false if there is none. */
    @Synchronized
    fun markOrderPaid(id: String): Boolean {
        val o = orders.find { it.outTradeNo == id || it.prepayId == id || it.recordId?.toString() == id } ?: return false
        if (o.paidAt == null) o.paidAt = clock()
        return true
    }

    @Synchronized
    fun expireAccessToken(accessToken: String) {
        tokens[accessToken]?.accessExp = clock()
    }

    /** The `adOpList` entry for a switch key (created if missing); tests set its fields. */
    @Synchronized
    fun adOption(operation: String): MutableMap<String, Any?> {
        val list = (data["adOptionInfo"] as MutableMap<String, Any?>)["adOpList"] as MutableList<Any?>
        return list.find { (it as Map<*, *>)["operation"] == operation } as MutableMap<String, Any?>?
            ?: linkedMapOf<String, Any?>("operation" to operation).also { list.add(it) }
    }

    /** What the app sent, by kind: feedback, complaint, loginLog, trackEvent, deviceShield, adIncome, behaviour, praiseRecord. */
    @Synchronized
    fun recorded(kind: String): List<Map<String, Any?>> = records[kind].orEmpty().toList()

    @Synchronized
    fun orders(): List<Map<String, Any?>> = orders.map {
        linkedMapOf(
            "outTradeNo" to it.outTradeNo, "prepayId" to it.prepayId, "recordId" to it.recordId, "packetId" to it.userId,
            "goodId" to it.goodId, "amount" to it.amount, "payType" to it.payType, "paid" to (it.paidAt != null),
        )
    }

    /** The requests received on [path], oldest first (headers as sent). */
    @Synchronized
    fun requests(path: String): List<RecordedRequest> = requests.filter { it.requestUrl?.encodedPath == path }

    // ---- dispatch ----

    @Synchronized
    private fun handle(r: RecordedRequest): MockResponse {
        requests.add(r)
        if (dropConnections > 0) {
            dropConnections--
            return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
        }
        val url = r.requestUrl!!
        val body = r.body.readUtf8()
        return try {
            route(r, r.method!!, url.encodedPath, url, body)
        } catch (f: Fail) {
            reply(f.status, env(f.code, f.message, null))
        } catch (e: Exception) {
            reply(200, env(400, "请求格式错误: ${e.message}", null))
        }
    }

    private fun route(r: RecordedRequest, m: String, p: String, q: HttpUrl, body: String): MockResponse {
        val key = "$m $p"
        val behaviour = Regex("POST /advertise/app/v3/send_(vivo|oppo|xiaomi|honor|huawei|baidu)_behavior")
        return when {
            key == "POST /auth/oauth2/token" -> token(r, q, body)
            key == "DELETE /auth/token/logout" -> {
                tokenOf(r, allowExpired = true).revoked = true
                ok(null)
            }
            key == "GET /user-centre/app/info" -> ok(userJson(auth(r)))
            key == "GET /user-centre/app/account/log/auth/type" -> ok(mapOf("authType" to lastLogins[q.need("deviceNum")]))

            key == "GET /product-config/app/ad_op/info" -> { q.need("channel"); ok(data["adOptionInfo"]) }
            key == "GET /product-config/app/news/report/one" -> ok(mapOf("newsUrl" to data["newsUrl"]))
            key == "GET /product-config/app/ad_op/new_update" -> { q.need("channel"); ok(data["updateInfo"]) }
            key == "GET /product-config/app/ad_material/one" -> ok(data["auditMaterial"])
            key == "GET /product-config/app/app_praise_template/one" -> ok(data["praiseTemplate"])
            key == "GET /product-config/app/ad_op/member/agreement" -> ok(data["vipAgreement"])
            key == "GET /product/app/ma_jia_owner/email" -> ok(data["ownerEmail"])
            m == "GET" && p.matches(Regex("/agreement/(user|privacy)\\.html")) ->
                MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody((data["agreements"] as Map<*, *>)[p.substringAfterLast('/').substringBefore('.')].toString())
            key == "GET /pay-centre/huifu-pay-manage/main-merchant/get-client-show" -> ok(data["huifuClientShow"])
            key == "POST /product-config/app/app_praise_device_record/save" -> {
                val b = obj(body); b.need("type")
                ok(record("praiseRecord", r, b))
            }
            key == "POST /product-config/app/app_opinion_feedback/app" -> {
                val b = obj(body)
                listOf("appKey", "channel", "deviceId").forEach { b.need(it) }
                if (b.str("content") == null) throw bad("反馈内容不能为空")
                if (b.str("content")!!.length > 500) throw bad("反馈内容不能超过500字")
                record("feedback", r, b)
                ok(null)
            }
            key == "POST /product-config/app/login_log/list" -> {
                val list = norm(json.fromJson(body)) as? List<Any?> ?: throw bad("请求体必须是JSON数组")
                list.forEach { record("loginLog", r, it as? Map<String, Any?> ?: throw bad("日志格式错误")) }
                ok(list.size)
            }
            key == "POST /product-config/app/device_shield_record" -> {
                val b = obj(body); b.need("type")
                record("deviceShield", r, b)
                ok(true)
            }
            key == "POST /pay-centre/app/complains/v1/submit" -> complaint(r, body)
            m == "POST" && p.startsWith("/track-event/app/data/collect/") -> {
                val type = p.substringAfterLast('/').ifBlank { throw bad("type 不能为空") }
                record("trackEvent", r, mapOf("type" to type, "body" to obj(body)))
                ok(null)
            }

            key == "GET /pay-centre/app/goods/v1/group-test/type/not" -> { q.need("channel"); ok(group("default", q.need("type"))) }
            m == "GET" && p.matches(Regex("/pay-centre/app/goods/group/type/[^/]+/not")) ->
                ok(group(URLDecoder.decode(p.split('/')[6], "UTF-8"), q.need("type")))
            key == "GET /pay-centre/app/goods/query/not" -> ok(good(q.need("id").toLongOrNull() ?: throw bad("id 格式错误")))
            key == "GET /pay-centre/app/ali_pay_renewal/first_discount" -> firstDiscount(r, q)

            key == "POST /pay-centre/app/pay/transactions" -> {
                val o = place(r, body, "WECHAT", prepay = true)
                val wx = data["wechatPay"] as Map<String, Any?>
                val sign = sortedMapOf(
                    "appid" to wx["appid"].toString(), "partnerid" to wx["partnerid"].toString(), "prepayid" to o.prepayId!!,
                    "noncestr" to uuid(), "timestamp" to (clock() / 1000).toString(), "package" to "Sign=WXPay",
                )
                val text = sign.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=${wx["key"]}"
                val signMap = linkedMapOf(
                    "appid" to sign["appid"], "partnerid" to sign["partnerid"], "prepayid" to o.prepayId, "nonceStr" to sign["noncestr"],
                    "timeStamp" to sign["timestamp"], "package" to sign["package"], "sign" to md5(text).uppercase(),
                )
                ok(mapOf("signMap" to signMap, "outTradeNo" to o.outTradeNo))
            }
            m == "GET" && p.startsWith("/pay-centre/app/pay/transactions/prepay_id/") -> {
                val u = auth(r); val id = p.substringAfterLast('/')
                ok(paid(orders.find { it.prepayId == id && it.userId == u.id }))
            }
            key == "POST /pay-centre/app/pay/alipay/transactions" -> {
                val o = place(r, body, "ALIPAY")
                ok(mapOf("body" to alipayBody(o)))
            }
            key == "GET /pay-centre/app/pay/alipay/transactions/query" -> {
                val u = auth(r)
                if (q.need("packetId") != u.id.toString()) throw bad("用户不匹配")
                val no = q.need("outTradeNo")
                ok(paid(orders.find { it.outTradeNo == no && it.userId == u.id && it.payType.startsWith("ALIPAY") }))
            }
            key == "POST /pay-centre/app/huifu-pay/place-order" -> {
                val o = place(r, body, null, payTypes = setOf("HUIFU_PAY_ALIPAY", "HUIFU_PAY_WECHAT"))
                val mini = data["huifuMiniApp"] as Map<String, Any?>
                val wechat = o.payType == "HUIFU_PAY_WECHAT"
                ok(linkedMapOf(
                    "transAmt" to o.amount, "orderId" to o.outTradeNo,
                    "originalId" to if (wechat) mini["originalId"] else null,
                    "path" to if (wechat) "${mini["path"]}?orderId=${o.outTradeNo}" else null,
                ))
            }
            key == "GET /pay-centre/app/huifu-pay/query" -> {
                val u = auth(r); val no = q.need("outTradeNo")
                ok(paid(orders.find { it.outTradeNo == no && it.userId == u.id && it.payType.startsWith("HUIFU") }))
            }
            key == "POST /pay-centre/app/huifu-pay/alipay-native" -> {
                val u = auth(r); val b = obj(body); val no = b.need("outTradeNo"); b.need("goodsDesc")
                val o = orders.find { it.outTradeNo == no && it.userId == u.id && it.payType == "HUIFU_PAY_ALIPAY" } ?: throw bad("订单不存在")
                if (abs((b.num("transAmt") ?: -1.0) - o.amount) > 0.005) throw bad("金额错误")
                if (o.paidAt != null) throw bad("订单已支付")
                ok("HFQR${o.outTradeNo}")
            }
            key == "POST /pay-centre/app/fuiou-pay/token" -> {
                val o = place(r, body, null, payTypes = setOf("FUIOU_PAY", "FUIOU_PAY_WECHAT"))
                ok(mapOf("outTradeNo" to o.outTradeNo))
            }
            key == "POST /pay-centre/app/ali_pay_renewal/apply_sign" -> {
                val o = place(r, body, "ALIPAY_SIGN", renewal = true)
                val sign = "app_id=${enc(data["alipayAppId"].toString())}&external_agreement_no=${o.recordId}&out_trade_no=${o.outTradeNo}"
                ok(mapOf("recordId" to o.recordId, "sign" to sign))
            }
            key == "GET /pay-centre/app/ali_pay_renewal/query_sign" -> {
                val u = auth(r); val id = q.need("recordId").toLongOrNull()
                val o = orders.find { it.recordId == id && it.userId == u.id } ?: throw bad("签约记录不存在")
                ok(mapOf("status" to if (o.paidAt != null) "NORMAL" else "TEMP", "outTradeNo" to o.outTradeNo.takeIf { o.paidAt != null }))
            }
            key == "POST /pay-centre/app/ali_pay_renewal/pay_and_sign" -> {
                val o = place(r, body, "ALIPAY_PAY_AND_SIGN", renewal = true)
                ok(mapOf("body" to alipayBody(o)))
            }

            m == "GET" && (p == "/advertise/app/v3/query-config" || p == "/advertise-info-flow/app/v3/query-config") -> {
                q.need("channel"); ok(data["storeAdvertisingEventOps"])
            }
            key.matches(behaviour) || key == "POST /advertise-info-flow/app/v3/send_info_behavior" -> {
                val b = obj(body)
                listOf("userIdType", "userId", "cvType", "deviceNumber").forEach { b.need(it) }
                val rec = record("behaviour", r, b + ("path" to p))
                ok(mapOf("flag" to true, "trackId" to rec["id"]))
            }
            key == "POST /adincome/app/ad-income/collect" -> {
                val b = obj(body)
                listOf("appId", "adPlatform", "type", "deviceNum", "channel").forEach { b.need(it) }
                b.num("amount") ?: throw bad("amount 格式错误")
                record("adIncome", r, b)
                ok(null)
            }
            else -> reply(404, env(404, "not found: $key", null))
        }
    }

    // ---- auth ----

    private fun token(r: RecordedRequest, q: HttpUrl, body: String): MockResponse {
        val form = if (r.getHeader("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) {
            body.split('&').filter { '=' in it }.associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        } else emptyMap()
        when (form["grant_type"] ?: q.queryParameter("grant_type")) {
            "refresh_token" -> {
                val old = tokens.values.find { it.refresh == form["refresh_token"] && !it.revoked }
                    ?: throw Fail(400, 400, "refresh_token 无效")
                if (old.refreshExp <= clock()) throw Fail(400, 400, "refresh_token 已过期")
                old.revoked = true
                return reply(200, issue(users.values.first { it.id == old.userId }))
            }
            "app" -> {
                if (r.getHeader("Authorization")?.startsWith("Basic ") != true) throw Fail(401, 401, "客户端未认证")
                val b = obj(body)
                val device = b.str("device_number")
                val key = when (b["login_type"]) {
                    "WECHAT" -> {
                        // The code is never exchanged with WeChat, which a WeChat login code has
                        // to be. Any code beginning standin- passes, and the user is keyed by the
                        // loginId query parameter instead of a WeChat account.
                        if (b.str("code")?.startsWith("standin-") != true) throw Fail(400, 400, "微信授权码无效")
                        "wx:" + (q.queryParameter("loginId")?.takeIf { it.isNotBlank() } ?: throw Fail(400, 400, "loginId 不能为空"))
                    }
                    "DEVICE_NUM" -> "dev:" + (device ?: throw Fail(400, 400, "device_number 不能为空"))
                    else -> throw Fail(400, 400, "不支持的登录方式")
                }
                val u = users.getOrPut(key) { User(users.size + 1L, "", "") }
                b.str("nick_name")?.let { u.nickName = it }
                b.str("head_portrait_url")?.let { u.headPortraitUrl = it }
                // read back by the app as a LoginType name (WECHAT_LOGIN, DEVICE_NUM_LOGIN)
                if (device != null) lastLogins[device] = "${b["login_type"]}_LOGIN"
                return reply(200, issue(u))
            }
            else -> throw Fail(400, 400, "不支持的 grant_type")
        }
    }

    private fun issue(u: User): Map<String, Any?> {
        val now = clock()
        val ttl = (data["accessTokenTtlSeconds"] as Number).toLong()
        val t = Token(u.id, uuid(), uuid(), now + ttl * 1000, now + (data["refreshTokenTtlSeconds"] as Number).toLong() * 1000)
        tokens[t.access] = t
        return linkedMapOf(
            "user_info" to userJson(u), "access_token" to t.access, "refresh_token" to t.refresh, "expires_in" to ttl,
            "token_type" to "Bearer", "exp" to t.accessExp / 1000, "iat" to now / 1000, "jti" to uuid(),
        )
    }

    private fun tokenOf(r: RecordedRequest, allowExpired: Boolean = false): Token {
        val parts = r.getHeader("Authorization")?.split(' ', limit = 2) ?: throw Fail(401, 401, "未登录")
        val t = tokens[parts.getOrNull(1)]?.takeIf { parts[0].equals("Bearer", true) && !it.revoked }
            ?: throw Fail(401, 401, "登录已失效，请重新登录")
        if (!allowExpired && t.accessExp <= clock()) throw Fail(424, 424, "token已过期")
        return t
    }

    private fun auth(r: RecordedRequest): User = tokenOf(r).let { t -> users.values.first { it.id == t.userId } }

    private fun userJson(u: User): Map<String, Any?> {
        var until = 0L
        orders.filter { it.userId == u.id && it.paidAt != null }.sortedBy { it.paidAt }.forEach {
            until = maxOf(until, it.paidAt!!) + (good(it.goodId)["days"] as Number).toLong() * 86_400_000L
        }
        return linkedMapOf(
            "packetId" to u.id, "nickName" to u.nickName, "headPortraitUrl" to u.headPortraitUrl, "advertiser_id" to null,
            "mStatus" to (until > clock()),
        )
    }

    // ---- goods and orders ----

    private fun good(id: Long): Map<String, Any?> =
        (data["goods"] as List<Map<String, Any?>>).find { (it["id"] as Number).toLong() == id } ?: throw bad("商品不存在")

    private fun group(name: String, type: String): List<Map<String, Any?>> {
        val ids = (data["goodGroups"] as Map<String, Any?>)[name] as List<Number>? ?: throw bad("商品分组不存在")
        return ids.map { good(it.toLong()) }.filter { it["type"] == type }
    }

    private fun renewable(g: Map<String, Any?>) = g["renewalType"].let { it != null && it != "0" }

    private fun firstDiscount(r: RecordedRequest, q: HttpUrl): MockResponse {
        q.need("appId"); q.need("channel")
        val user = runCatching { auth(r) }.getOrNull()
        return ok(q.queryParameterValues("ids").mapNotNull { it?.toLongOrNull() }.filter { id ->
            val g = runCatching { good(id) }.getOrNull()
            g != null && renewable(g) && g["discountPrice"] != null &&
                orders.none { it.userId == user?.id && it.goodId == id && it.paidAt != null }
        })
    }

    private fun place(r: RecordedRequest, body: String, kind: String?, payTypes: Set<String> = emptySet(), prepay: Boolean = false, renewal: Boolean = false): Order {
        val u = auth(r)
        val b = obj(body)
        b.need("channel")
        val payType = kind ?: b.str("payType")?.takeIf { it in payTypes } ?: throw bad("payType 不支持")
        val g = good(b.num("id")?.toLong() ?: throw bad("商品id不能为空"))
        b.num("packetId")?.let { if (it.toLong() != u.id) throw bad("用户不匹配") }
        if (renewal && !renewable(g)) throw bad("该商品不支持续费")
        val price = b.num("realPrice") ?: throw bad("realPrice 不能为空")
        val real = (g["realPrice"] as Number).toDouble()
        val allowed = listOfNotNull(
            real, (g["discountPrice"] as Number?)?.toDouble(),
            (g["reducedPrice"] as Number?)?.let { real - it.toDouble() }?.takeIf { g["reducedSwitch"] == true },
        )
        if (allowed.none { abs(it - price) < 0.001 }) throw bad("商品价格错误")
        val now = clock()
        val o = Order(
            "T%d%04d".format(now, ++seq), u.id, (g["id"] as Number).toLong(), g["name"]?.toString().orEmpty(), price, payType, now,
            prepayId = if (prepay) "wx" + uuid() else null, recordId = if (renewal) ++seq else null,
        )
        orders.add(o)
        return o
    }

    private fun paid(o: Order?): Boolean = (o ?: throw bad("订单不存在")).paidAt != null

    private fun alipayBody(o: Order): String {
        val biz = json.toJson(linkedMapOf(
            "out_trade_no" to o.outTradeNo, "total_amount" to "%.2f".format(Locale.US, o.amount), "subject" to o.name,
            "product_code" to "QUICK_MSECURITY_PAY", "external_agreement_no" to o.recordId?.toString(),
        ).filterValues { it != null })
        // Alipay's app-pay order string needs sign, sign_type and timestamp parameters. This one
        // carries none of them, so it serves only as a fixed format to parse.
        return "app_id=${enc(data["alipayAppId"].toString())}&biz_content=${enc(biz)}&charset=utf-8&method=alipay.trade.app.pay&version=1.0"
    }

    private fun complaint(r: RecordedRequest, body: String): MockResponse {
        val user = runCatching { auth(r) }.getOrNull()
        val b = obj(body)
        listOf("requestId", "content").forEach { b.need(it) }
        listOf("type", "expectTime", "problem", "demand").forEach { if (b[it] !is String) throw bad("$it 不能为空") }
        val amount = b.num("amount")
        if (amount == null || amount < 0) throw bad("赔付金额错误")
        if (recorded("complaint").any { it["requestId"] == b["requestId"] }) throw bad("请勿重复提交")
        val rec = record("complaint", r, b + ("packetId" to user?.id))
        return ok(mapOf("id" to rec["id"], "requestId" to b["requestId"], "status" to "PENDING"))
    }

    // ---- helpers ----

    private fun record(kind: String, r: RecordedRequest, body: Map<String, Any?>): Map<String, Any?> {
        val rec = linkedMapOf<String, Any?>("id" to ++seq, "time" to clock(), "deviceNum" to r.getHeader("deviceNum"), "channel" to r.getHeader("channel"))
        rec.putAll(body)
        records.getOrPut(kind) { ArrayList() }.add(rec)
        return rec
    }

    private fun obj(body: String) = norm(json.fromJson(body)) as? Map<String, Any?> ?: throw bad("请求体必须是JSON对象")
    private fun Map<String, Any?>.str(k: String) = (this[k] as? String)?.takeIf { it.isNotBlank() }
    private fun Map<String, Any?>.need(k: String) = str(k) ?: throw bad("$k 不能为空")
    private fun Map<String, Any?>.num(k: String) = when (val v = this[k]) { is Number -> v.toDouble(); is String -> v.toDoubleOrNull(); else -> null }
    private fun HttpUrl.need(k: String) = queryParameter(k)?.takeIf { it.isNotBlank() } ?: throw bad("$k 不能为空")
    private fun bad(msg: String) = Fail(200, 400, msg)
    private fun env(code: Int, msg: String?, data: Any?) = linkedMapOf("code" to code, "msg" to msg, "data" to data)
    private fun ok(data: Any?) = reply(200, env(200, "success", data))
    private fun reply(status: Int, body: Any?) =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toJson(body))
    private fun uuid() = UUID.randomUUID().toString().replace("-", "")
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        fun defaultData(): String =
            BackendServer::class.java.getResourceAsStream("/server/backend-data.json")!!.use { it.readBytes().toString(Charsets.UTF_8) }

        /** Maps and lists made mutable, whole numbers as Long. */
        private fun norm(v: Any?): Any? = when (v) {
            is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> v.forEach { (k, x) -> m[k.toString()] = norm(x) } }
            is List<*> -> v.mapTo(ArrayList()) { norm(it) }
            is Double -> if (v % 1.0 == 0.0 && abs(v) < 1e15) v.toLong() else v
            else -> v
        }
    }
}
