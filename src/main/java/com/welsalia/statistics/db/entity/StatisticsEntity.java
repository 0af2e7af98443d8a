package com.welsalia.statistics.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One statistics record (e.g. name "system", action "feedback"), uploaded as login log. */
@Entity(tableName = "statistics")
public class StatisticsEntity {
  @PrimaryKey(autoGenerate = true)
  public long id;

  public String name;
  public String action;
  public String user;
  public long time;
  public int versionCode;
}
