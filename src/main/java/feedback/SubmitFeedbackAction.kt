/*
 * Submits the feedback held by the view model. It prepares the app's parameter provider and builds
 * a Feedback with an encrypted device id and contact. It sends the Feedback through the model's
 * api, then saves, uploads and flushes a statistics record. If the api call throws, the exception
 * leaves invoke and no record is written.
 */
package feedback

import crypto.CryptoUtil
import device.DeviceIdHelper
import app.pay.AhzyAccountManager
import stats.PrivacyRepository
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.statistics.db.entity.StatisticsEntity

class SubmitFeedbackAction(private val model: FeedbackViewModel) {
    suspend operator fun invoke() {
        val context = model.app
        val api = model.api
        (context as IAhzyParamsProvider).prepare()

        val umeng = AhzyAccountManager.instance.getUmengChannel(context)
        // content must already be set, or this line throws before anything is sent.
        val content = model.content.value!!
        val uniqueDeviceId = DeviceIdHelper.getDeviceId(context)
        val deviceId = CryptoUtil.encrypt(uniqueDeviceId)
        val version = (model.app as IAhzyParamsProvider).versionCode
        val contact = model.contact.value
        // The contact is optional and stays null when unset.
        val contactEnc = if (contact != null) CryptoUtil.encrypt(contact) else null
        val feedback = Feedback(
            appKey = "YOUR_APP_KEY",
            channel = umeng,
            content = content,
            deviceId = deviceId,
            version = version,
            contact = contactEnc
        )
        api.feedback(feedback)
        val record = StatisticsEntity().apply {
            name = "system"
            action = "feedback"
        }
        PrivacyRepository.saveStatistics(record)
        PrivacyRepository.uploadStatistics(record, true)
        PrivacyRepository.flushPending()
    }
}
