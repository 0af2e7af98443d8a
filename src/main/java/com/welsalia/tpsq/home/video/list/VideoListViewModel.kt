/*
 * Loads video entries for the list base class page by page, from one of two sources chosen by the
 * "is_history" argument. In history mode it reads from a Room database whose single instance lives
 * in ScreenCastingDataBase.instance and is built on first use. Otherwise it asks MediaStoreQuery
 * for the current page. Both sources are passed the same type value 3.
 */
package com.welsalia.tpsq.home.video.list

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.room.Room
import com.welsalia.tpsq.base.MYBaseListViewModel
import com.welsalia.tpsq.data.db.entity.MediaResourceEntity
import com.shem.screencast.data.db.ScreenCastingDataBase
import org.koin.java.KoinJavaComponent
import screening.MediaStoreQuery

class VideoListViewModel(app: Application, bundle: Bundle) :
        MYBaseListViewModel(app) {

    /**
     * Read once at construction; the fragment also reads it to decide toolbar visibility.
     */
    val isHistory = bundle.getBoolean("is_history")

    /**
     * Called by the base class with its page counter; returning an empty list is how history mode
     * ends paging after the first page.
     */
    override suspend fun loadData(): List<MediaResourceEntity> {
        return if (isHistory) {
            // History has one page.
            if (page > 1) return emptyList()
            // Create the shared database once (double-checked locking)
            if (ScreenCastingDataBase.instance == null) {
                synchronized(ScreenCastingDataBase::class.java) {
                    if (ScreenCastingDataBase.instance == null) {
                        // The context comes from Koin as the Application, and
                        // allowMainThreadQueries lets the DAO run even if this is called on the
                        // main thread.
                        ScreenCastingDataBase.instance = Room.databaseBuilder(
                            KoinJavaComponent.inject<Context>(Application::class.java).value,
                            ScreenCastingDataBase::class.java,
                            "database_screen_casting.db"
                        ).allowMainThreadQueries().build()
                    }
                }
            }
            // Non-null here because the block above assigns it whenever it was null.
            val database = ScreenCastingDataBase.instance!!
            database.mediaResourceDao()
                .queryByType(3)
        } else {
            // Passing page lets each load-more fetch the next slice instead of repeating the
            // first.
            MediaStoreQuery.query(app, 3, page)
        }
    }

}
