/*
 * Room access to the cast-history table: rows of one type newest first, one row by mediaId, plus
 * plain insert and update of an entity.
 */
package com.shem.screencast.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.welsalia.tpsq.data.db.entity.MediaResourceEntity;

import java.util.List;

@Dao
public interface MediaResourceDao {
    /** Rows of one media type (1 photo, 2 music, 3 video), last cast first. */
    @Query("SELECT * FROM MediaResourceEntity WHERE type = :type ORDER BY updateTime DESC")
    List<MediaResourceEntity> queryByType(int type);

    /**
     * With LIMIT 1, at most one row comes back; when no row matches, Room returns null.
     */
    @Query("SELECT * FROM MediaResourceEntity WHERE mediaId = :mediaId LIMIT 1")
    MediaResourceEntity findByMediaId(int mediaId);

    @Insert
    void insert(MediaResourceEntity entity);

    @Update
    void update(MediaResourceEntity entity);
}
