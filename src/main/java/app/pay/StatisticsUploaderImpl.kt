/*
 * Sends statistics entity lists through the application's lazily created API, and supplies the
 * encrypted device id and version code that callers stamp onto each entity.
 */
package app.pay

import com.welsalia.statistics.db.entity.StatisticsEntity
import crypto.CryptoUtil
import logging.AppLogger
import stats.StatisticsUploader
import device.DeviceIdHelper

class StatisticsUploaderImpl(private val application: BaseApplication) : StatisticsUploader {

    override suspend fun upload(statisticsEntityList: List<StatisticsEntity>): Boolean {
        // Any exception is logged and turned into false, so callers see failure as a return value
        // rather than a throw.
        return try {
            application.lazyApi.value.uploadLoginLogs(statisticsEntityList, AhzyAccountManager.instance.getUmengChannel(application))
            true
        } catch (e: Exception) {
            AppLogger.info("upload statisticsEntity fail: $e")
            false
        }
    }

    override fun getEncryptedDeviceId(): String {
        return CryptoUtil.encrypt(DeviceIdHelper.getDeviceId(application))
    }

    override fun getVersionCode(): Int {
        return application.getVersionCode()
    }
}
