/*
 * Receives the WeChat Pay client's result for one order and routes it. On success it starts a
 * coroutine on a new MainScope that passes the order's sign data, price, trade number, good id and
 * result code to wechatPayLambda along with the caller's callback. On failure it logs the error
 * and reports failure straight to the callback.
 */
package app.pay

import android.app.Application
import com.welsalia.common.data.bean.SignMap
import com.welsalia.common.net.AhzyApi
import logging.AppLogger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WePayCallback(
    private val callback: (success: Boolean, code: Int?, errMsg: String?) -> Unit,
    private val ahzyApi: AhzyApi,
    private val orderResp: SignMap,
    private val price: Double,
    private val outTradeNo: String,
    private val goodId: Long,
    private val app: Application
) : Function3<Boolean, Int?, Throwable?, Unit> {
    override fun invoke(success: Boolean, code: Int?, throwable: Throwable?) {
        AppLogger.debug("pay, success: $success, throwable: $throwable")
        if (success) {
            // Success is not sent to callback here. It is handed to wechatPayLambda with the order
            // details and code.
            MainScope().launch {
                wechatPayLambda(
                    ahzyApi,
                    orderResp,
                    price,
                    outTradeNo,
                    goodId,
                    app,
                    callback,
                    code
                )
            }
        } else {
            // The throwable may be null, in which case the callback receives a null error message
            // alongside the code.
            AhzyAccountManager.instance.logError("wepay", throwable)
            callback(
                false,
                code,
                throwable?.message
            )
        }
    }
}
