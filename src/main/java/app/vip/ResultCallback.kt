package app.vip

import app.trace.p_2
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.w_2

class ResultCallback(val target: Any) : ActivityResultCallback<Any?>, p_2.a_2<Any?> {
    override fun invoke(listener: Any?) { val outer = target as k_2.b_2; val playerListener = listener as w_2.c; playerListener.L(outer.`this$0`.O) }
    /**
     * resultCode -1 is Activity.RESULT_OK, which runs c; any other code runs d. Both are cleared
     * afterwards, so each runs at most once per result.
     */
    override fun onActivityResult(p0: Any?) { val observer = target as AhzyVipFragment.VipResultLauncherLifecycleObserver; val result = p0 as ActivityResult; if (result.resultCode == -1) { if (observer.c != null) { observer.c?.invoke() } } else { if (observer.d != null) { observer.d?.invoke() } }; observer.c = null; observer.d = null }
}
