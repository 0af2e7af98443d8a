package stats

import android.app.Application
import com.welsalia.statistics.db.StatisticsDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity
import lc.ServiceLocator

/** Statistics records (login log): kept in the statistics database until an upload succeeds. */
object PrivacyRepository {
    class StatisticsConfig {
        lateinit var uploader: StatisticsUploader
    }

    val mStatisticsConfig = StatisticsConfig()

    private val dao by lazy { StatisticsDatabase.get(ServiceLocator.get(Application::class.java)).statisticsDao() }

    /** Uploads what earlier runs left pending. */
    suspend fun load() {
        flushPending()
    }

    /** Stamps the record with device, time and version, and keeps it as pending. */
    fun saveStatistics(entity: StatisticsEntity) {
        val uploader = mStatisticsConfig.uploader
        entity.user = uploader.getEncryptedDeviceId()
        entity.time = System.currentTimeMillis()
        entity.versionCode = uploader.getVersionCode()
        entity.id = dao.insert(entity)
    }

    /** Uploads one record; with [removeOnSuccess] a successful upload drops it from the pending ones. */
    suspend fun uploadStatistics(entity: StatisticsEntity, removeOnSuccess: Boolean) {
        if (mStatisticsConfig.uploader.upload(listOf(entity)) && removeOnSuccess) dao.delete(listOf(entity))
    }

    suspend fun flushPending() {
        val pending = dao.all()
        if (pending.isNotEmpty() && mStatisticsConfig.uploader.upload(pending)) dao.delete(pending)
    }
}
