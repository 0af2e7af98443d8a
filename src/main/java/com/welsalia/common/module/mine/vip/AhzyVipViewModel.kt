/*
 * Backs a VIP purchase screen: it decides which payment channels to offer, loads the goods with a
 * default selection and renewal prices, and exposes the chosen good and channel as LiveData. The
 * channel list is built once from the pay clients AhzyAccountManager reports. loadGoods may then
 * shrink it from the server's client type before fetching goods, so each good's renewal setting
 * reflects the channels that remain. Renewal discounts are resolved in loadGoods when renewal is
 * enabled; otherwise onPayClick resolves them later through refreshRenewalDiscount.
 * onLoadingChanged reports each outcome, and onCleared removes the observer registered through
 * setStatusCallback.
 */
package com.welsalia.common.module.mine.vip

import app.pay.AhzyAccountManager
import android.app.Application
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.auth.SessionStore
import cache.CacheStrategy
import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import config.AdConfig
import logging.AppLogger
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import prefs.SharedPrefs
import util.PackageUtils
import java.math.BigDecimal

/**
 * vip界面viewmodel
 */
abstract class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * Null until loadGoods succeeds. refreshRenewalDiscount dereferences it with !!, but only runs
     * after loadGoods has set hasRenewalDiscount, which happens after this list is assigned.
     */
    var goodInfoWraps: List<GoodInfoWrap>? = null

    // 商品加载结果的回调
    var onLoadingChanged: ((Boolean) -> Unit)? = null

    val selectedGoodInfo = MutableLiveData<GoodInfoWrap>()
    /**
     * Has no initial value; it is set by selectPayChannel, or by loadGoods when the client type
     * leaves a single channel.
     */
    val selectedPayChannel = MutableLiveData<PayChannel>()

    // 支付宝是否已安装
    val isAlipayInstalled =
        PackageUtils.isPackageInstalled(GlobalContext.get().get<Context>(), "com.eg.android.AlipayGphone")
    /**
     * Set to true by loadGoods when renewal goods exist but AhzyAccountManager reports renewal
     * disabled; refreshRenewalDiscount does nothing while it is false.
     */
    var hasRenewalDiscount = false

    /**
     * Must stay declared after isAlipayInstalled, because Kotlin runs property initializers in
     * order and this block reads it. Each check throws IllegalStateException when its condition is
     * false, so construction fails when no channel is supported. Only the generic WEPAY and ALIPAY
     * entries are added, whichever provider backs them. For example, clients FUIOU_WEPAY and
     * ALIPAY with the app installed give [WEPAY, ALIPAY], while ALIPAY alone gives [ALIPAY] even
     * if the app is not installed.
     */
    val availableChannels = arrayListOf<PayChannel>().apply {
        check(!(isChannelSupported(PayChannel.ALIPAY) && (isChannelSupported(PayChannel.FUIOU_ALIPAY) || isChannelSupported(
                PayChannel.HUIFU_ALIPAY
            )))) {
            "\u4e0d\u5e94\u8be5\u540c\u65f6\u652f\u6301\u591a\u4e2a\u652f\u4ed8\u5b9d\u652f\u4ed8\u6e20\u9053"
        }
        check(!(isChannelSupported(PayChannel.WEPAY) && (isChannelSupported(PayChannel.FUIOU_WEPAY) || isChannelSupported(
                PayChannel.HUIFU_WEPAY
            )))) {
            "\u4e0d\u5e94\u8be5\u540c\u65f6\u652f\u6301\u591a\u4e2a\u5fae\u4fe1\u652f\u4ed8\u6e20\u9053"
        }
        // 优先使用微信支付
        check(isChannelSupported(PayChannel.WEPAY) || isChannelSupported(PayChannel.FUIOU_WEPAY) || isChannelSupported(
            PayChannel.HUIFU_WEPAY
        ) || isChannelSupported(PayChannel.ALIPAY) || isChannelSupported(PayChannel.FUIOU_ALIPAY) || isChannelSupported(
            PayChannel.HUIFU_ALIPAY
        )) {
            "\u6ca1\u6709\u652f\u6301\u7684\u652f\u4ed8\u6e20\u9053"
        }
        if (isChannelSupported(PayChannel.WEPAY) || isChannelSupported(PayChannel.FUIOU_WEPAY) || isChannelSupported(
                PayChannel.HUIFU_WEPAY
            )
        ) {
            // 微信支付
            add(PayChannel.WEPAY)
            // 存在支付宝支付渠道且已安装
            if ((isChannelSupported(PayChannel.ALIPAY) || isChannelSupported(PayChannel.FUIOU_ALIPAY) || isChannelSupported(
                    PayChannel.HUIFU_ALIPAY
                )) && isAlipayInstalled
            ) {
                add(PayChannel.ALIPAY)
            }
        } else if (isChannelSupported(PayChannel.ALIPAY) || isChannelSupported(PayChannel.FUIOU_ALIPAY) || isChannelSupported(
                PayChannel.HUIFU_ALIPAY
            )
        ) {
            // 支付宝支付
            add(PayChannel.ALIPAY)
        }
    }
    /**
     * Bindable copy of availableChannels; loadGoods removes entries from both lists together so
     * that they stay equal.
     */
    val observableChannels = ObservableArrayList<PayChannel>().apply {
        addAll(availableChannels)
    }

    val selectedChannelSet = mutableSetOf<PayChannel>()

    /** Goods for which the user picked Alipay by hand. */
    val selectedGoodSet = mutableSetOf<GoodInfoWrap>()

    private var statusCallback: Observer<User?>? = null

    /** Shows the VIP status now and whenever the signed-in user changes. */
    fun setStatusCallback(cb: Observer<User?>) {
        // Only one callback stays registered, because the previous one is detached before it is
        // replaced.
        statusCallback?.let { AhzyGlobalLiveData.oAhzyUserLiveData.removeObserver(it) }
        statusCallback = cb
        // Delivers the SessionStore user at once, then follows oAhzyUserLiveData.
        cb.onChanged(SessionStore.getUser(app))
        // observeForever is not tied to a lifecycle, so onCleared must remove this observer.
        AhzyGlobalLiveData.oAhzyUserLiveData.observeForever(cb)
    }

    fun getSimpleItemCallback(): ItemCallbackWithData<GoodInfoWrap> = ItemCallbackWithData()

    /** Before a signing or renewal purchase: the renewal discount may change once signed in. */
    fun onPayClick() {
        refreshRenewalDiscount()
    }

    override fun onCleared() {
        statusCallback?.let { AhzyGlobalLiveData.oAhzyUserLiveData.removeObserver(it) }
        super.onCleared()
    }

    /**
     * 开始倒计时的时间戳
     */
    val countDownStartTime by lazy {
        // The first read stores the current time under this key, and later reads, also in later
        // launches, return the stored value. A stored 0 counts as unset. Because the property is
        // lazy, the time is taken at first access, not at construction.
        var savedStartTime = SharedPrefs.getLong(app, "sp_vip_good_count_down_start_time", 0L)
        if (savedStartTime == 0L) {
            savedStartTime = System.currentTimeMillis()
            SharedPrefs.putValue(app, "sp_vip_good_count_down_start_time", savedStartTime)
        }
        savedStartTime
    }

    val countDownLiveData by lazy {
        // Starts at the time of first access; nothing in this class updates it.
        MutableLiveData<Long>(System.currentTimeMillis())
    }

    /**
     * 检查渠道是否支持
     */
    fun isChannelSupported(payChannel: PayChannel): Boolean {
        // WEPAY and ALIPAY count as supported only when no FUIOU or HUIFU client of the same kind
        // exists, so those provider clients take precedence. Any other channel needs only its own
        // client.
        return when (payChannel) {
            PayChannel.WEPAY -> AhzyAccountManager.instance.run {
                !hasPayClient(PayChannel.FUIOU_WEPAY) && !hasPayClient(PayChannel.HUIFU_WEPAY) && hasPayClient(
                    PayChannel.WEPAY
                )
            }

            PayChannel.ALIPAY -> AhzyAccountManager.instance.run {
                !hasPayClient(PayChannel.FUIOU_ALIPAY) && !hasPayClient(PayChannel.HUIFU_ALIPAY) && hasPayClient(
                    PayChannel.ALIPAY
                )
            }

            else -> AhzyAccountManager.instance.hasPayClient(payChannel)
        }
    }

    // 加载商品列表
    open fun loadGoods() {
        val coroutine = execute {
            // Resolves a good-group config name: the ad switch holds a JSON object keyed by
            // advertiser id, and the advertiser_id comes from the restored session's user_info. A
            // missing switch, session or key, or a parse error, yields null.
            val configName = kotlin.runCatching {
                val planGroups = AdConfig.switchValue("gravity_ad_plan_good_group_json")
                planGroups?.let {
                    val userInfo =
                        AhzyAccountManager.instance.restoreLoginSession()?.getJSONObject("user_info")
                    val advertiserId = userInfo?.getString("advertiser_id")
                    advertiserId?.let {
                        JSONObject(planGroups).getString(advertiserId)
                    }
                }

            }.getOrNull()
            // Must run before goods are fetched, because the renewal reset below reads
            // availableChannels after these removals. A failure here is only logged, and loading
            // continues with the channels unchanged.
            runCatching {
                // 1.检查汇付渠道的支持性
                if (isChannelSupported(PayChannel.HUIFU_WEPAY) || isChannelSupported(PayChannel.HUIFU_ALIPAY)) {
                    // 调用获取当前客源的接口
                    val clientType = KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java, null, null).getClientShow()
                    // Client types other than 0, 1 and 2 leave the channels as they are.
                    when (clientType) {
                        0 -> {
                            // 隐藏支付宝和微信
                            if (isChannelSupported(PayChannel.HUIFU_ALIPAY)) {
                                availableChannels.remove(PayChannel.ALIPAY)
                                observableChannels.remove(PayChannel.ALIPAY)
                            }
                            if (isChannelSupported(PayChannel.HUIFU_WEPAY)) {
                                availableChannels.remove(PayChannel.WEPAY)
                                observableChannels.remove(PayChannel.WEPAY)
                            }
                        }

                        1 -> {
                            // 隐藏微信
                            if (isChannelSupported(PayChannel.HUIFU_WEPAY)) {
                                availableChannels.remove(PayChannel.WEPAY)
                                observableChannels.remove(PayChannel.WEPAY)
                                // The channel that remains becomes the selection; postValue
                                // delivers it later on the main thread.
                                selectedPayChannel.postValue(PayChannel.ALIPAY)
                            }
                        }

                        2 -> {
                            // 隐藏支付宝
                            if (isChannelSupported(PayChannel.HUIFU_ALIPAY)) {
                                availableChannels.remove(PayChannel.ALIPAY)
                                observableChannels.remove(PayChannel.ALIPAY)
                                selectedPayChannel.postValue(PayChannel.WEPAY)
                            }
                        }
                    }
                }
            }.onFailure {
                AppLogger.error("getHuifuPayChannelSupport error: ${it.stackTraceToString()}")
            }

            val goodInfos = mutableListOf<GoodInfo>()
            // configName, possibly null, becomes the receiver passed as this to fetchGoodList.
            configName.run {
                val categories = setOf("BUY_DURATION")
                categories.forEach { category ->
                    val list = AhzyAccountManager.instance.fetchGoodList(this, category)
                    list.forEach {
                        // 只处理续费商品
                        if (it.isAlipayRenewal) {
                            // 没有支付宝渠道或未安装支付宝时重置续费类型
                            if (!availableChannels.contains(PayChannel.ALIPAY) || !isAlipayInstalled) {
                                // A renewal good keeps its renewalType only while ALIPAY is still
                                // offered and the app is installed; otherwise the type is set to
                                // "0".
                                it.renewalType = "0"
                            }
                        }
                    }
                    goodInfos.addAll(list)
                }
            }

            // The first good with selectedSwitch true is preselected; later goods with the flag
            // stay unselected.
            var defaultSelectedItem: GoodInfoWrap? = null
            goodInfoWraps = goodInfos.map { goodInfo ->
                val wrap = GoodInfoWrap(goodInfo)
                if (defaultSelectedItem == null && goodInfo.selectedSwitch == true) {
                    wrap.select.set(true)
                    defaultSelectedItem = wrap
                }
                wrap
            }
            // 检查续费优惠状态
            val aliapyRenewalGoodIds = goodInfoWraps!!.filter { it.goodInfo.isAlipayRenewal }
                .map { it.goodInfo.id }
            // Example: renewal ids [A, B] with fetchPacketList returning [A] leave A discounted
            // and set B's discountPrice to its realPrice.
            if (aliapyRenewalGoodIds.isNotEmpty() && AhzyAccountManager.instance.isRenewalEnabled(
                    app
                )
            ) {
                // 获取优惠信息
                val aliapyRenewalDiscountGoodIds =
                    AhzyAccountManager.instance.fetchPacketList(aliapyRenewalGoodIds)
                // 没有优惠的续费商品恢复原价
                goodInfoWraps?.forEach {
                    if (it.goodInfo.isAlipayRenewal && it.goodInfo.id !in aliapyRenewalDiscountGoodIds) {
                        it.goodInfo.run {
                            discountPrice = realPrice
                        }
                    }
                }
            } else if (aliapyRenewalGoodIds.isNotEmpty() && !AhzyAccountManager.instance.isRenewalEnabled(
                    app
                )
            ) {
                // With renewal disabled, the discount check is deferred until onPayClick calls
                // refreshRenewalDiscount.
                hasRenewalDiscount = true
            }
            // Falls back to the first good when none is flagged.
            if (defaultSelectedItem == null) {
                defaultSelectedItem = goodInfoWraps!![0]
                goodInfoWraps!![0].select.set(true)
            }
            return@execute defaultSelectedItem!!
        }
        // Publishes the chosen good and reports success. Any exception thrown in the block reaches
        // onError instead, which reports false.
        coroutine.onSuccess {
            selectedGoodInfo.value = it
            onLoadingChanged?.invoke(true)
        }
        coroutine.onError {
            AppLogger.error("loadGoodList error: ${it.stackTraceToString()}")
            onLoadingChanged?.invoke(false)
        }
    }


    fun loadVipAgreement(callback: (String) -> Unit) {
        val coroutine = execute {
            return@execute KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java, null, null).getMemberAgreement()
        }
        coroutine.onSuccess {
            callback(it)
        }
        // Registers CacheStrategy.Cache under the key "vipAgreement" for this request.
        coroutine.onCache<String>(CacheStrategy.Cache, "vipAgreement")
    }


    // 选择支付渠道
    fun selectPayChannel(channel: PayChannel) {
        selectedPayChannel.value = channel
    }

    // 重新检查续费优惠状态，有商品恢复原价时通知刷新
    fun refreshRenewalDiscount() {
        // Acts only after loadGoods has deferred the discount check, which also means
        // goodInfoWraps has been set.
        if (!hasRenewalDiscount) return
        execute {
            var need = false
            // 检查续费优惠状态
            val aliapyRenewalGoodIds = goodInfoWraps!!
                .filter { it.goodInfo.isAlipayRenewal }
                .map { it.goodInfo.id }

            // 获取优惠信息
            val aliapyRenewalDiscountGoodIds =
                AhzyAccountManager.instance.fetchPacketList(aliapyRenewalGoodIds)
            // 没有优惠的续费商品恢复原价
            goodInfoWraps?.forEach {
                if (it.goodInfo.isAlipayRenewal && it.goodInfo.id !in aliapyRenewalDiscountGoodIds) {
                    it.goodInfo.apply {
                        discountPrice = realPrice
                        need = true
                    }
                }
            }
            // need is true when at least one good was reset to its real price, and only then are
            // listeners told to refresh.
            return@execute need
        }.onSuccess {
            if (it == true) onLoadingChanged?.invoke(true)
        }
    }

    companion object PriceCalculator {
        /**
         * Renewal goods use discountPrice, which must be non-null. Otherwise reducedPrice is
         * subtracted only when reducedSwitch is true and payChannelEnabled is true, with a null
         * reducedPrice taken as 0.
         */
        fun calculatePrice(goodInfo: GoodInfo, payChannelEnabled: Boolean): Double {
            return if (goodInfo.isAlipayRenewal) {
                goodInfo.discountPrice!!
            } else if (goodInfo.reducedSwitch == true && payChannelEnabled) {
                // Subtracting BigDecimals built from the string forms keeps decimal prices exact:
                // 0.3 minus 0.1 gives 0.2, while plain double subtraction gives
                // 0.19999999999999998.
                BigDecimal(goodInfo.realPrice.toString()).subtract(BigDecimal((goodInfo.reducedPrice ?: 0.0).toString())).toDouble()
            } else {
                goodInfo.realPrice
            }
        }
    }
}
