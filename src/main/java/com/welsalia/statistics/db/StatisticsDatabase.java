/*
 * Stores statistics records in a Room database named db_statistics. The synchronized get creates
 * it on the first call and returns the same instance afterwards. The DAO inserts a record and
 * returns its row id, lists all records by ascending id, and deletes a batch at once.
 */
package com.welsalia.statistics.db;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welsalia.statistics.db.entity.StatisticsEntity;

import java.util.List;

/** Pending statistics records ("db_statistics"). */
@Database(entities = {StatisticsEntity.class}, version = 1, exportSchema = false)
public abstract class StatisticsDatabase extends RoomDatabase {
  private static volatile StatisticsDatabase instance;

  public abstract StatisticsDao statisticsDao();

  public static synchronized StatisticsDatabase get(Context context) {
    if (instance == null) {
      // Room otherwise throws when a query runs on the main thread.
      instance = Room.databaseBuilder(context, StatisticsDatabase.class, "db_statistics")
          .allowMainThreadQueries().build();
    }
    return instance;
  }

  @Dao
  public interface StatisticsDao {
    @Insert
    long insert(StatisticsEntity entity);

    @Query("SELECT * FROM statistics ORDER BY id")
    List<StatisticsEntity> all();

    @Delete
    void delete(List<StatisticsEntity> entities);
  }
}
