package com.welsalia.tpsq.home.photo.list

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.welsalia.tpsq.base.MYBaseListViewModel
import com.shem.screencast.data.db.ScreenCastingDataBase
import lc.b_2
import screening.ScreeningPager

class PhotoListViewModel(app: Application,bundle: Bundle) : MYBaseListViewModel(app) {
    /**
     * A missing key reads as false, which selects the paged source below.
     */
    val isHistory = bundle.getBoolean("is_history")

    init {
        MutableLiveData<Any>()
    }

    /**
     * History mode returns every stored record of type 1; otherwise it returns the current page of
     * type 1.
     */
    override suspend fun loadData(): Any? {
        return if (isHistory) {
            // Create the shared casting database once (double-checked locking)
            if (ScreenCastingDataBase.instance == null) {
                synchronized(ScreenCastingDataBase::class.java) {
                    if (ScreenCastingDataBase.instance == null) {
                        // allowMainThreadQueries lets queryByType run on whatever thread calls
                        // loadData.
                        ScreenCastingDataBase.instance = Room.databaseBuilder(
                            b_2.b<Application>(Application::class.java).value as Context,
                            ScreenCastingDataBase::class.java,
                            "database_screen_casting.db"
                        ).allowMainThreadQueries().build()
                    }
                }
            }
            ScreenCastingDataBase.instance!!.mediaDao().queryByType(1)
        } else {
        ScreeningPager.load(page, 1)
        }
    }

}
