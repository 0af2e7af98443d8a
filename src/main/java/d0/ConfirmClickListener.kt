package d0

import android.app.Dialog
import android.view.View
import app.pay.AhzyAccountManager
import app.pay.TestConfig
import com.welsalia.common.module.AhzySplashActivity
import prefs.SharedPrefs
import kotlin.jvm.internal.Ref

/**
 * The test-config dialog's confirm: keeps the chosen channel and app state, records the consent
 * flag the privacy dialog would have set, and goes on with the splash.
 */
class ConfirmClickListener(
    private val channel: Ref.ObjectRef<String?>,
    private val appState: Ref.ObjectRef<String?>,
    private val dialog: Dialog?,
    private val activity: AhzySplashActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AhzyAccountManager.config.testConfig = TestConfig(channel.element, appState.element)
        SharedPrefs.putValue(activity, "sp_is_agreement", true)
        dialog?.dismiss()
        activity.startSplashAd()
    }
}
