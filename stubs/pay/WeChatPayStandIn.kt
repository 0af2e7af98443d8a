// Stand-in for WeChat in-app payment (the WeChat app behind the open SDK's PayReq), which does not exist
// here: every payment answers unpaid, as when the user leaves WeChat's pay page without paying.
package pay

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.welsalia.common.data.bean.WxPayBean

object WeChatPayStandIn : WePayClient {
    override fun pay(bean: WxPayBean, callback: (Boolean, Int?, Throwable?) -> Unit) {
        callback(false, BaseResp.ErrCode.ERR_USER_CANCEL, Throwable("未支付"))
    }
}
