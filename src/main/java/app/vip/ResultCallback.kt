package app.vip

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.welsalia.common.module.mine.vip.AhzyVipFragment

class ResultCallback(val observer: AhzyVipFragment.VipResultLauncherLifecycleObserver) : ActivityResultCallback<ActivityResult> {
    /**
     * RESULT_OK runs onResultCallback; any other code runs onCancelCallback. Both are cleared
     * afterwards, so each runs at most once per result.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) observer.onResultCallback?.invoke() else observer.onCancelCallback?.invoke()
        observer.onResultCallback = null
        observer.onCancelCallback = null
    }
}
