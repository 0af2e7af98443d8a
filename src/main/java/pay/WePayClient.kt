package pay

import com.welsalia.common.data.bean.WxPayBean

/** Pays a signed WeChat order; callback gets (success, code, error). */
interface WePayClient {
    fun pay(bean: WxPayBean, callback: (Boolean, Int?, Throwable?) -> Unit)
}
