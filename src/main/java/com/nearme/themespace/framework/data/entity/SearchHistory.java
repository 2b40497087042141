package com.nearme.themespace.framework.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Keywords are matched per type. The same text under different types is kept as separate rows.
 */
@Entity(tableName = "t_search_history")
public class SearchHistory {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public long id;
    @ColumnInfo(name = "key_words")
    public String keyWords;
    @ColumnInfo(name = "time")
    public long time;
    @ColumnInfo(name = "type")
    public int type;
}
