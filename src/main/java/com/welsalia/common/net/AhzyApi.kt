/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at runtime, so
 * each call here is a suspend function that sends one request and returns the converted response
 * body. Each parameter reaches the server as a query string, form field, header, path segment or
 * converted body, as its annotation says. Four token calls share one path and differ only in query
 * values and body, and the refresh call alone sends form fields. Kotlin default arguments such as
 * v = 1 are filled in before the proxy sees the call. downloadUrl replaces the path with the given
 * @Url and streams the body, which the caller has to read and close.
 */
package com.welsalia.common.net

import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.common.data.bean.AhzyVipServiceComplaint
import com.welsalia.common.data.bean.AlipayOrderResp
import com.welsalia.common.data.bean.AlipaySignStatusResp
import com.welsalia.common.data.bean.AppPraiseDeviceRecordReq
import com.welsalia.common.data.bean.ApplyAlipaySignResp
import com.welsalia.common.data.bean.AuditAdMaterialResp
import com.welsalia.common.data.bean.BindAccountReq
import com.welsalia.common.data.bean.BindAccountResp
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.data.bean.FuiouPayOrderResp
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.HuifuPayOrderResp
import com.welsalia.common.data.bean.LastLoginInfoResp
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.SearchAdResp
import com.welsalia.common.data.bean.SearchDemoConfigResp
import com.welsalia.common.data.bean.ShieldDeviceReq
import com.welsalia.common.data.bean.TrackEventReq
import com.welsalia.common.data.bean.UpdateInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.data.bean.VipServiceComplaintResp
import com.welsalia.common.data.bean.WePayOrderResp
import com.welsalia.statistics.db.entity.StatisticsEntity

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import okhttp3.ResponseBody

import kotlin.annotation.AnnotationRetention

// Retrofit refuses wildcard types (List<? extends StatisticsEntity> of uploadLoginLogs)
@JvmSuppressWildcards
interface AhzyApi {

    // 广告配置
    @GET("/product-config/app/ad_op/info")
    @Headers("RETRY_COUNT: 2")
    suspend fun getAdOptionInfo(
        @Query("packetSha") packetSha: String,
        @Query("versionNum") versionNum: Int,
        @Query("channel") channel: String,
        @Query("deviceNum") deviceNum: String,
        @Query("v") v: Int = 1,
    ): AdOptionInfo

    // 搜索广告配置
    @GET("/product-config/app/news/link/infoList")
    suspend fun getSearchAdConfig(
        @Query("d") d: String,
        @Query("test") test: Boolean? = null,
    ): List<SearchAdResp>

    // 搜索 Demo配置
    @GET("/product-config/app/news/report/one")
    suspend fun getSearchDemoConfig(): SearchDemoConfigResp

    // 获取升级信息
    @GET("/product-config/app/ad_op/new_update")
    suspend fun getAdUpdateInfo(
        @Query("packetSha") packetSha: String,
        @Query("channel") channel: String,
    ): UpdateInfo

    // 获取审核素材
    @GET("/product-config/app/ad_material/one")
    suspend fun getAuditAdMaterial(): AuditAdMaterialResp

    // 获取App好评分享模板
    @GET("/product-config/app/app_praise_template/one")
    suspend fun getAppPraiseTemplate(): String

    // 提交App好评分享记录
    @POST("/product-config/app/app_praise_device_record/save")
    suspend fun saveAppPraiseDeviceRecord(@Body req: AppPraiseDeviceRecordReq): Any?

    // 获取客户端展示配置
    @GET("/pay-centre/huifu-pay-manage/main-merchant/get-client-show")
    suspend fun getClientShow(): Int

    // App反馈
    @POST("/product-config/app/app_opinion_feedback/app")
    suspend fun feedback(@Body feedback: Feedback, @Header("v") v: Int = 1, @Header("p") p: Int = 1): Any?

    // 获取马甲包所有者邮箱
    @GET("/product/app/ma_jia_owner/email")
    suspend fun getOwnerEmail(): String

    // 登录
    @POST("/auth/oauth2/token")
    suspend fun login(
        @Body req: LoginReq,
        @Query("loginId") loginId: String,
        @Query("grant_type") grantType: String = "app",
        @Query("scope") scope: String = "user",
        @Query("v") v: Int = 1,
    ): LoginResp<User>

    // 手机验证码登录
    @POST("/auth/oauth2/token")
    suspend fun phoneCodeLogin(
        @Query("loginId") loginId: String,
        @Query("grant_type") grantType: String = "app",
        @Query("scope") scope: String = "user",
        @Body req: LoginReq,
    ): LoginResp<User>

    // 手机一键登录
    @POST("/auth/oauth2/token")
    suspend fun phoneOneKeyLogin(
        @Query("umAppkey") umAppkey: String,
        @Query("verifyId") verifyId: String,
        @Query("grant_type") grantType: String = "app",
        @Query("scope") scope: String = "user",
        @Body req: LoginReq,
    ): LoginResp<User>

    // 刷新 Token
    @FormUrlEncoded
    @POST("/auth/oauth2/token")
    suspend fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("scope") scope: String = "user",
    ): LoginResp<User>

    // 退出登录
    @DELETE("/auth/token/logout")
    suspend fun logout(): Any

    // 获取当前登录用户信息
    @GET("/user-centre/app/info")
    suspend fun getUserInfo(): User

    // 提交登录日志记录
    @POST("/product-config/app/login_log/list")
    @JvmSuppressWildcards
    suspend fun uploadLoginLogs(@Body logs: List<StatisticsEntity>, @Header("channel") channel: String): Any

    // 绑定其他账户
    @PUT("/user-centre/app/bind/other/account")
    suspend fun bindOtherAccount(@Body req: BindAccountReq): BindAccountResp

    /**
     * Fetches a LastLoginInfoResp for the given device and app, sending deviceNum, appId and v as
     * query parameters, where v defaults to 1 on the caller's side when omitted. Because this is a
     * suspend Retrofit call with a plain, non-null return type, no null result comes back to
     * signal failure: a non-2xx reply raises HttpException, an I/O failure raises IOException, and
     * a body the converter cannot map raises the converter's own exception. Callers therefore need
     * to catch exceptions around this call.
     */
    @GET("/user-centre/app/account/log/auth/type")
    suspend fun getLastLoginInfo(@Query("deviceNum") deviceNum: String, @Query("appId") appId: String, @Query("v") v: Int = 1): LastLoginInfoResp

    // 提交设备屏蔽
    @POST("/product-config/app/device_shield_record")
    suspend fun submitDeviceShield(@Body req: ShieldDeviceReq): Boolean

    // 提交VIP服务投诉
    @POST("/pay-centre/app/complains/v1/submit")
    suspend fun submitVipServiceComplaint(@Body complaint: AhzyVipServiceComplaint): VipServiceComplaintResp

    // 获取会员协议
    @GET("/product-config/app/ad_op/member/agreement")
    suspend fun getMemberAgreement(): String

    // 检查是否有首次折扣
    @GET("/pay-centre/app/ali_pay_renewal/first_discount")
    suspend fun checkFirstDiscount(@Query("appId") appId: String, @Query("channel") channel: String, @Query("ids") ids: List<Long>): List<Long>

    // 获取商品列表
    @GET("/pay-centre/app/goods/v1/group-test/type/not")
    suspend fun getGoodList(
        @Query("type") type: String,
        @Query("channel") channel: String,
        @Header("deviceNum") deviceNum: String,
        @Query("v") v: Int = 1,
    ): List<GoodInfo>

    // 获取商品列表
    @GET("/pay-centre/app/goods/group/type/{groupId}/not")
    suspend fun getGoodListByGroup(@Path("groupId") groupId: String, @Query("type") type: String): List<GoodInfo>

    // 获取商品信息
    @GET("/pay-centre/app/goods/query/not")
    suspend fun getGoodInfo(@Query("id") id: Long): GoodInfo

    // 查询预支付Id状态
    @GET("/pay-centre/app/pay/transactions/prepay_id/{prepayId}")
    suspend fun checkPrepayId(@Path("prepayId") prepayId: String): Boolean

    // 查询支付宝订单
    @GET("/pay-centre/app/pay/alipay/transactions/query")
    suspend fun queryAlipayTransaction(@Query("packetId") packetId: String, @Query("outTradeNo") outTradeNo: String): Boolean

    // 汇付支付下单
    @POST("/pay-centre/app/huifu-pay/place-order")
    suspend fun placeHuifuPayOrder(@Body req: PayOrderReq): HuifuPayOrderResp

    // 查询汇付支付订单
    @GET("/pay-centre/app/huifu-pay/query")
    suspend fun queryHuifuPayResult(@Query("outTradeNo") outTradeNo: String): Boolean

    // 获取富友支付令牌
    @POST("/pay-centre/app/fuiou-pay/token")
    suspend fun createFuiouPayOrder(@Body req: PayOrderReq): FuiouPayOrderResp

    // 获取支付宝签约状态
    @GET("/pay-centre/app/ali_pay_renewal/query_sign")
    suspend fun getAlipaySignStatus(@Query("recordId") recordId: Long): AlipaySignStatusResp

    // 申请支付宝签约
    @POST("/pay-centre/app/ali_pay_renewal/apply_sign")
    suspend fun applyAlipaySign(@Body req: PayOrderReq): ApplyAlipaySignResp

    // 创建微信支付订单
    @POST("/pay-centre/app/pay/transactions")
    suspend fun createWeChatOrder(@Body req: PayOrderReq): WePayOrderResp

    // 创建支付宝支付订单
    @POST("/pay-centre/app/pay/alipay/transactions")
    suspend fun createAlipayOrder(@Body req: PayOrderReq): AlipayOrderResp

    // 微信支付订单（无Token）
    @POST("/pay-centre/app/pay/transactions/not")
    suspend fun weChatOrderWithOutToken(@Body req: PayOrderReq, @Header("v") v: Int = 1): WePayOrderResp

    // 支付宝订单（无Token）
    @POST("/pay-centre/app/pay/alipay/transactions/not")
    suspend fun alipayOrderWithOutToken(@Body req: PayOrderReq, @Header("v") v: Int = 1): AlipayOrderResp

    // 支付宝支付并签约
    @POST("/pay-centre/app/ali_pay_renewal/pay_and_sign")
    suspend fun alipayPayAndSign(@Body req: PayOrderReq,): AlipayOrderResp

    // 收集定制埋点
    @POST("/track-event/app/data/collect/{type}")
    suspend fun collectTrackEvent(@Path("type") type: String, @Body req: TrackEventReq): Any

    // 以流方式下载任意地址的内容
    @Streaming
    @GET
    suspend fun downloadUrl(@Url remoteUrl: String): ResponseBody

    /**
     * SOURCE retention drops this annotation at compile time, so neither reflection nor Retrofit
     * can see it, and it checks no value at runtime. It declares no members.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class GoodType

    /**
     * Like GoodType, this annotation exists only in source and has no members. It leaves nothing
     * in compiled code, so it neither changes any request nor validates any argument.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class AppPraiseDeviceRecordType
}
