/*
 * Stamps every statistics entity with the configured uploader's encrypted device id, the current
 * time and the version code, then sends the whole list in one call.
 */
package app.pay

import com.welsalia.common.net.AhzyApi
import com.welsalia.statistics.db.entity.StatisticsEntity
import lc.ServiceLocator
import stats.PrivacyRepository
import java.util.Calendar
import java.util.Locale

class UploadStatisticsAction(
    private val statisticsEntityList: List<StatisticsEntity>,
    private val ahzyApplication: BaseApplication
) {
    suspend fun upload() {
        // runCatching swallows any failure, lookup or network, so upload() gives the caller no
        // sign of whether the send worked.
        runCatching {
            val ahzyApi = ServiceLocator.get(AhzyApi::class.java, null, null)

            // Entities are mutated in place, so the caller's list carries the stamped values
            // afterwards.
            statisticsEntityList.forEach {
                it.user = PrivacyRepository.mStatisticsConfig.uploader.getEncryptedDeviceId()
                it.time = Calendar.getInstance(Locale.CHINA).timeInMillis
                it.versionCode = PrivacyRepository.mStatisticsConfig.uploader.getVersionCode()
            }
            ahzyApi.uploadLoginLogs(statisticsEntityList, AhzyAccountManager.instance.getUmengChannel(ahzyApplication))
        }
    }
}
