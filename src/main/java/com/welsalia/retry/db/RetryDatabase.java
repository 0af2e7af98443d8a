/*
 * Declares a Room database with one table, retry. Each row holds a handler name, a JSON payload
 * and a time. The DAO inserts rows, lists all of them by ascending id, and deletes them one at a
 * time. instance is a public volatile field that callers set and read directly.
 */
package com.welsalia.retry.db;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import java.util.List;

/** Uploads that failed for lack of network, retried later by b1.RetryLoop ("db_retry"). */
@Database(entities = {RetryDatabase.RetryEntity.class}, version = 1, exportSchema = false)
public abstract class RetryDatabase extends RoomDatabase {
  public static volatile RetryDatabase instance;

  public abstract RetryDao retryDao();

  @Entity(tableName = "retry")
  public static class RetryEntity {
    /**
     * Generated on insert, so a new entity can leave it at 0.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /** Names the handler that resends the row. */
    public String tableName;
    public String json;
    public long time;
  }

  @Dao
  public interface RetryDao {
    @Insert
    void insert(RetryEntity entity);

    @Query("SELECT * FROM retry ORDER BY id")
    List<RetryEntity> all();

    @Delete
    void delete(RetryEntity entity);
  }
}
