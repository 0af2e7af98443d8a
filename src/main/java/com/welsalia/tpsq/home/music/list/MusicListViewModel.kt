/*
 * Loads music entries for the list, from the Room database's stored entries when is_history is set
 * and from a MediaStore query otherwise, asking both sources for type 2.
 */
package com.welsalia.tpsq.home.music.list

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.room.Room
import com.welsalia.tpsq.base.MYBaseListViewModel
import com.welsalia.tpsq.data.db.entity.MediaResourceEntity
import com.shem.screencast.data.db.ScreenCastingDataBase
import org.koin.java.KoinJavaComponent
import screening.MediaStoreQuery

class MusicListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel(app) {
    /**
     * A missing key reads as false, so the MediaStore branch runs.
     */
    val isHistory: Boolean = bundle.getBoolean("is_history")

    override suspend fun loadData(): List<MediaResourceEntity> {
        return if (isHistory) {
            // Lazily create the shared database instance
            if (ScreenCastingDataBase.instance == null) {
                // The second null check inside the lock keeps two threads from both building a
                // database.
                synchronized(ScreenCastingDataBase::class.java) {
                    if (ScreenCastingDataBase.instance == null) {
                        ScreenCastingDataBase.instance = Room.databaseBuilder(
                            KoinJavaComponent.inject<Context>(Application::class.java).value,
                            ScreenCastingDataBase::class.java,
                            "database_screen_casting.db"
                        ).allowMainThreadQueries().build()
                    }
                }
            }
            // The non-null assertion holds because the block above always leaves instance set.
            ScreenCastingDataBase.instance!!.mediaResourceDao().queryByType(2)
        } else {
            MediaStoreQuery.query(app, 2)
        }
    }
}
