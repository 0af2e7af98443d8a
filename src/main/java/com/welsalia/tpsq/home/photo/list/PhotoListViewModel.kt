/*
 * Supplies the photo list's pages from one of two sources, chosen by the "is_history" argument.
 * History mode reads every stored type 1 record from a shared Room database that is built lazily
 * on first use. Otherwise each page comes from MediaStoreQuery for type 1 at the current page
 * number.
 */
package com.welsalia.tpsq.home.photo.list

import android.app.Application
import android.os.Bundle
import androidx.room.Room
import com.welsalia.tpsq.base.MYBaseListViewModel
import com.welsalia.tpsq.data.db.entity.MediaResourceEntity
import com.shem.screencast.data.db.ScreenCastingDataBase
import lc.ServiceLocator
import screening.MediaStoreQuery

class PhotoListViewModel(app: Application,bundle: Bundle) : MYBaseListViewModel(app) {
    /**
     * This is false when the bundle lacks the key.
     */
    val isHistory = bundle.getBoolean("is_history")

    /**
     * History mode returns every stored record of type 1 as its only page; otherwise it returns
     * the current page of type 1.
     */
    override suspend fun loadData(): List<MediaResourceEntity> {
        return if (isHistory) {
            // History is a single page, so any later page gets an empty list, which ends
            // load-more.
            if (page > 1) return emptyList()
            // Create the shared casting database once (double-checked locking)
            if (ScreenCastingDataBase.instance == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two databases.
                synchronized(ScreenCastingDataBase::class.java) {
                    if (ScreenCastingDataBase.instance == null) {
                        ScreenCastingDataBase.instance = Room.databaseBuilder(
                            ServiceLocator.inject<Application>(Application::class.java).value,
                            ScreenCastingDataBase::class.java,
                            "database_screen_casting.db"
                        ).allowMainThreadQueries().build()
                    }
                }
            }
            ScreenCastingDataBase.instance!!.mediaResourceDao().queryByType(1)
        } else {
            // Here page is passed through, so the query does the paging itself.
            MediaStoreQuery.query(app, 1, page)
        }
    }

}
