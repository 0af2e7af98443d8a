package stats

import com.welsalia.statistics.db.entity.StatisticsEntity

/** What the statistics repository needs from the app: the upload and the ids stamped on each record. */
interface StatisticsUploader {
    suspend fun upload(statisticsEntityList: List<StatisticsEntity>): Boolean

    fun getEncryptedDeviceId(): String

    fun getVersionCode(): Int
}
