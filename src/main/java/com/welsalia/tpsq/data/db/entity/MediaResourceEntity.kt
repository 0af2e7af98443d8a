/*
 * Describes one piece of cast media (type, id, path, size, duration, times) as a Room row that can
 * also be passed in a Parcel. saveOrUpdate creates the shared database on first use. It then looks
 * up a stored row by mediaId and either inserts this object or refreshes the stored row's
 * updateTime.
 */
package com.welsalia.tpsq.data.db.entity

import android.app.Application
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Room

import com.shem.screencast.data.db.ScreenCastingDataBase

import kotlinx.parcelize.Parcelize

import lc.ServiceLocator

/**
 *说明：投屏媒体(图片、视频、音频)
 */
@Entity
@Parcelize
data class MediaResourceEntity(

    // 自增主键
    @PrimaryKey(autoGenerate = true) var id: Long?,
    // 投屏的媒体类型
    var type: Int,
    // 媒体id
    var mediaId: Int,
    // 媒体标题
    var title: String,
    var displayName: String,
    // 媒体存储的路径
    var path: String,
    // 媒体文件的大小
    var size: Long,
    // 媒体文件的时长
    var duration: Long,
    // 文件的修改时间
    var modifyTime: Long,
    // 修改时间
    var updateTime: Long

) : Parcelable {


    //--------------------------------------------------------------
    // 通用操作
    //--------------------------------------------------------------

    /**
     * 若已存在mediaId相同的数据就更新它，否则(本条数据尚未保存时)插入新数据。
     */
    suspend fun saveOrUpdate() {
        // 延迟创建数据库单例
        if (ScreenCastingDataBase.instance == null) {
            // The null test is repeated under the lock so that concurrent first callers build one
            // database, not two.
            synchronized(ScreenCastingDataBase::class.java) {
                if (ScreenCastingDataBase.instance == null) {
                    ScreenCastingDataBase.instance = Room.databaseBuilder(
                        ServiceLocator.inject(Application::class.java).value,
                        ScreenCastingDataBase::class.java,
                        "database_screen_casting.db"
                    ).allowMainThreadQueries().build()
                }
            }
        }
        val historyDao = ScreenCastingDataBase.instance!!.mediaResourceDao()
        val historyEntity = historyDao.findByMediaId(mediaId)
        // Insert only when this object has no id and no row shares its mediaId. If it has an id
        // but there is no match, nothing is written.
        if (this.id == null && historyEntity == null) {
            this.updateTime = System.currentTimeMillis()
            historyDao.insert(this)
        } else if (historyEntity != null) {
            // Only the stored row's updateTime changes. The other fields of this object are not
            // saved.
            historyEntity.updateTime = System.currentTimeMillis()
            historyDao.update(historyEntity)
        }
    }


}
