/*
 * Stores and reads subscription data in four tables: subscribe_page_info, subscribe_pic,
 * subscribe_group and subscribe_media. The constructor gives a table helper to each of the three
 * entity tables. Most methods pass a query built by q, or a list of entities, to one of those
 * helpers and return its result. Page info is handled apart from the helpers: the read and the
 * insert use the RoomDatabase directly, and the delete sends plain SQL through the picture
 * helper's update.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.heytap.pictorial.core.db.entity.Media;
import com.heytap.pictorial.core.db.entity.PicGroup;
import com.heytap.pictorial.core.db.entity.Pictorial;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data2.CorePageInfo;
import subscribe.SubscribePageInfo;

/**
 * SubscribeDao on subscribe_pic, subscribe_group, subscribe_media and subscribe_page_info: each
 * @Query, @Insert and @Update of the DAO with its values bound as parameters, through the table
 * helpers of CoreDatabase's other DAOs.
 */
public final class SubscribeDao_Impl extends SubscribeDao {
  /**
   * Database handle used directly for the page-info read and insert, and also handed to each table
   * helper.
   */
  private final RoomDatabase __db;
  private final PictorialTable pics;
  private final PicGroupTable groups;
  private final MediaTable medias;

  public SubscribeDao_Impl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    // Each helper gets its table name here, so the same helper types work on the subscribe_
    // tables.
    this.pics = new PictorialTable(__db, "subscribe_pic");
    this.groups = new PicGroupTable(__db, "subscribe_group");
    this.medias = new MediaTable(__db, "subscribe_media");
  }

  /**
   * The args fill the ? placeholders in order, so ids are bound as values and never spliced into
   * the SQL text.
   */
  private static SimpleSQLiteQuery q(String sql, Object... args) {
    return new SimpleSQLiteQuery(sql, args);
  }

  @Override
  public CorePageInfo getPageInfoRecord() {
    // LIMIT 1 reads a single row, and with no ORDER BY the SQL does not fix which row that is. An
    // empty table makes this method return null.
    final Cursor c = __db.query(q("SELECT * FROM subscribe_page_info LIMIT 1"));
    try {
      if (!c.moveToFirst()) {
        return null;
      }
      // getColumnIndexOrThrow fails loudly if the id or json column is missing, instead of
      // returning -1.
      return new CorePageInfo(c.getLong(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("json")));
    } finally {
      c.close();
    }
  }

  @Override
  public void deletePageInfo() {
    // With no WHERE clause, every page-info row is removed. The statement runs through the picture
    // helper's update with an empty argument array.
    pics.update("DELETE FROM subscribe_page_info", new Object[0]);
  }

  @Override
  public void insertPageInfo(SubscribePageInfo pageInfo) {
    __db.beginTransaction();
    try {
      // INSERT OR ABORT makes a clash with an existing key or unique constraint abort the
      // statement and throw, rather than replace the row.
      final SupportSQLiteStatement st = __db.compileStatement("INSERT OR ABORT INTO `subscribe_page_info` (`id`,`json`) VALUES (?,?)");
      try {
        st.bindLong(1, pageInfo.getId());
        st.bindString(2, pageInfo.getJson());
        st.executeInsert();
      } finally {
        // close is declared to throw IOException, and that exception is swallowed so a failure to
        // close cannot hide the outcome of the insert.
        try {
          st.close();
        } catch (IOException ignored) {
        }
      }
      // This is only reached when the insert did not throw. Otherwise endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Pictorial> getAllPictorials() {
    return pics.query(q("select * from subscribe_pic"));
  }

  @Override
  public List<Long> insertPictorials(List<? extends Pictorial> pics) {
    // The wildcard list is copied into an ArrayList<Pictorial> to match the helper's parameter
    // type. The helper's row ids are returned.
    return this.pics.insertItems(new ArrayList<Pictorial>(pics));
  }

  @Override
  public int updatePictorial(Pictorial data) {
    return pics.updateItem(data);
  }

  @Override
  public Pictorial getPictorialById(String id) {
    return pics.queryOne(q("SELECT * FROM subscribe_pic WHERE imageId = ?", id));
  }

  @Override
  public int deletePicsByImageIds(List<String> ids) {
    return pics.deleteIn("imageId", ids);
  }

  @Override
  public int deletePicsByGroupIds(List<String> ids) {
    return pics.deleteIn("groupId", ids);
  }

  @Override
  public List<PicGroup> getAllGroups() {
    return groups.query(q("SELECT * FROM subscribe_group"));
  }

  @Override
  public List<Long> insertGroups(List<? extends PicGroup> groups) {
    return this.groups.insertGroups(new ArrayList<PicGroup>(groups));
  }

  @Override
  public int updateGroup(PicGroup data) {
    // A single group is wrapped in a one-element list, and the helper's count is returned.
    return groups.updateGroups(Collections.singletonList(data));
  }

  @Override
  public int deleteGroupsByIds(List<String> ids) {
    return groups.deleteByIds(ids);
  }

  @Override
  public PicGroup getGroupById(String id) {
    return groups.queryOne(q("SELECT * FROM subscribe_group WHERE groupId = ?", id));
  }

  @Override
  public List<Media> getAllMedias() {
    return medias.query(q("SELECT * FROM subscribe_media"));
  }

  @Override
  public List<Long> insertMedias(List<? extends Media> media) {
    return medias.insertAll(new ArrayList<Media>(media));
  }

  @Override
  public int updateMedia(Media media) {
    return medias.updateAll(Collections.singletonList(media));
  }

  @Override
  public Media getMediaById(String id) {
    return medias.queryOne(q("SELECT * FROM subscribe_media WHERE mediaId = ?", id));
  }

  @Override
  public int deleteMediasByIds(List<String> ids) {
    // An empty id list returns 0 without touching the database.
    if (ids.isEmpty()) {
      return 0;
    }
    final StringBuilder in = new StringBuilder();
    // Builds one placeholder per id. For example, three ids give "?,?,?".
    for (int i = 0; i < ids.size(); i++) {
      in.append(i == 0 ? "?" : ",?");
    }
    // ids.toArray supplies the ids as bind arguments in list order, matching the placeholders one
    // for one.
    return pics.update("DELETE FROM subscribe_media WHERE mediaId in (" + in + ")", ids.toArray());
  }
}
