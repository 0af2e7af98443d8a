package com.shem.screencast.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welsalia.tpsq.data.db.entity.MediaResourceEntity;

/** The cast history (file database_screen_casting.db); callers build {@link #instance} once. */
@Database(entities = {MediaResourceEntity.class}, version = 1, exportSchema = false)
public abstract class ScreenCastingDataBase extends RoomDatabase {
    public static volatile ScreenCastingDataBase instance;

    public abstract MediaResourceDao mediaResourceDao();
}
