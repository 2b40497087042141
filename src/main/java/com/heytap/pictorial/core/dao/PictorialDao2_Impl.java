/*
 * Implements PictorialDao2 over four tables. Each read builds a SimpleSQLiteQuery with q and then
 * either hands it to a table helper or walks a cursor here. The three helpers are built in the
 * constructor on one shared RoomDatabase. core_page_info has no helper, so its rows are read and
 * inserted directly. Statements no helper covers, including ones on core_media and core_page_info,
 * run through the pics helper's update with the table written into the SQL. Every cursor opened
 * here is closed in a finally block.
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

/**
 * PictorialDao2 on core_pic_data, core_pic_group, core_media and core_page_info: each @Query,
 * @Insert and @Update of the DAO with its values bound as parameters, through the table helpers
 * of CoreDatabase's other DAOs.
 */
public final class PictorialDao2_Impl extends PictorialDao2 {
  private final RoomDatabase __db;
  /**
   * Bound to core_pic_data, but its update(sql, args) also carries the deletes and updates for
   * core_media and core_page_info, because those statements name their own table.
   */
  private final PictorialTable pics;
  private final PicGroupTable groups;
  private final MediaTable medias;

  public PictorialDao2_Impl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.pics = new PictorialTable(__db, "core_pic_data");
    this.groups = new PicGroupTable(__db, "core_pic_group");
    this.medias = new MediaTable(__db, "core_media");
  }

  /**
   * Pairs SQL with positional arguments bound in order to its ? marks; q("... WHERE groupId = ?",
   * id) binds id to the only marker.
   */
  private static SimpleSQLiteQuery q(String sql, Object... args) {
    return new SimpleSQLiteQuery(sql, args);
  }

  /**
   * Builds n comma-separated placeholders for an IN list: n = 3 gives "?,?,?" and n = 0 gives an
   * empty string, so deleteMediasByIds returns before calling it with no ids.
   */
  private static String in(int n) {
    final StringBuilder sb = new StringBuilder();
    for (int i = 0; i < n; i++) {
      sb.append(i == 0 ? "?" : ",?");
    }
    return sb.toString();
  }

  /**
   * Collects column 0 of each row as a string and keeps SQL NULL as a null entry; the list is
   * presized from the row count, and the cursor is closed even if reading throws.
   */
  private List<String> strings(SimpleSQLiteQuery query) {
    final Cursor c = __db.query(query);
    try {
      final List<String> result = new ArrayList<String>(c.getCount());
      while (c.moveToNext()) {
        result.add(c.isNull(0) ? null : c.getString(0));
      }
      return result;
    } finally {
      c.close();
    }
  }

  @Override
  public CorePageInfo getPageInfoRow() {
    // LIMIT 1 means only the first row is read; an empty table gives null.
    final Cursor c = __db.query(q("SELECT * FROM core_page_info LIMIT 1"));
    try {
      if (!c.moveToFirst()) {
        return null;
      }
      return new CorePageInfo(c.getLong(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("json")));
    } finally {
      c.close();
    }
  }

  @Override
  public void deletePageInfo() {
    pics.update("DELETE FROM core_page_info", new Object[0]);
  }

  @Override
  public void insertPageInfo(CorePageInfo entity) {
    // A constraint conflict under INSERT OR ABORT makes executeInsert throw;
    // setTransactionSuccessful is then skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      final SupportSQLiteStatement st = __db.compileStatement("INSERT OR ABORT INTO `core_page_info` (`id`,`json`) VALUES (?,?)");
      try {
        st.bindLong(1, entity.getId());
        st.bindString(2, entity.getJson());
        st.executeInsert();
      } finally {
        // A failed close is swallowed, so the transaction is still marked successful after a good
        // insert.
        try {
          st.close();
        } catch (IOException ignored) {
        }
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PicGroup> getAllGroups() {
    return groups.query(q("SELECT * FROM core_pic_group"));
  }

  @Override
  public List<Long> insertGroups(List<? extends PicGroup> datas) {
    // Copying into a new ArrayList turns List<? extends PicGroup> into the List<PicGroup> the
    // helper takes; medias and pictorials get the same copy.
    return groups.insertGroups(new ArrayList<PicGroup>(datas));
  }

  @Override
  public int deleteGroupsByIds(List<String> ids) {
    return groups.deleteByIds(ids);
  }

  @Override
  public int updateGroup(PicGroup data) {
    return groups.updateGroups(Collections.singletonList(data));
  }

  @Override
  public PicGroup findGroupById(String id) {
    return groups.queryOne(q("SELECT * FROM core_pic_group WHERE groupId = ?", id));
  }

  @Override
  public List<String> findUnexpiredGroupIds(long curTime) {
    // Keeps groupType 3 groups whose endTime is set and later than curTime: with curTime 1000,
    // endTime 0 and 900 are dropped and 1500 is kept.
    return strings(q("select groupId from core_pic_group where groupType = 3 and endTime > 0 and endTime > ?", curTime));
  }

  @Override
  public int countPendingLightShows() {
    // COUNT yields one row even when nothing matches, so the fallback to 0 only covers a cursor
    // with no rows.
    final Cursor c = __db.query(q("SELECT COUNT(enableLightShow) FROM core_pic_group WHERE enableLightShow = 1 AND isShowed = 0"));
    try {
      return c.moveToFirst() ? c.getInt(0) : 0;
    } finally {
      c.close();
    }
  }

  @Override
  public List<Media> getAllMedias() {
    return medias.query(q("SELECT * FROM core_media"));
  }

  @Override
  public List<Pictorial> getAllPictorials() {
    return pics.query(q("select * from core_pic_data"));
  }

  @Override
  public List<Long> insertMedias(List<? extends Media> data) {
    return medias.insertAll(new ArrayList<Media>(data));
  }

  @Override
  public int deleteMediasByIds(List<String> ids) {
    // No ids returns 0 without a query; two ids give "mediaId in (?,?)" with the ids bound in list
    // order, run through the pics helper.
    if (ids.isEmpty()) {
      return 0;
    }
    return pics.update("DELETE FROM core_media WHERE mediaId in (" + in(ids.size()) + ")", ids.toArray());
  }

  @Override
  public int updateMedia(Media media) {
    return medias.updateAll(Collections.singletonList(media));
  }

  @Override
  public Media findMediaById(String id) {
    return medias.queryOne(q("SELECT * FROM core_media WHERE mediaId = ?", id));
  }

  @Override
  public int setMediaSubscribed(String mediaId, int subscribe) {
    return pics.update("update core_media set subscribe = ? where mediaId = ?", new Object[]{subscribe, mediaId});
  }

  @Override
  public List<Long> insertPictorials(List<? extends Pictorial> data) {
    return pics.insertItems(new ArrayList<Pictorial>(data));
  }

  @Override
  public int deleteDataByImageIds(List<String> ids) {
    return pics.deleteIn("imageId", ids);
  }

  @Override
  public int deleteDataByGroupIds(List<String> ids) {
    return pics.deleteIn("groupId", ids);
  }

  @Override
  public int updatePictorial(Pictorial data) {
    return pics.updateItem(data);
  }

  @Override
  public Pictorial findPictorialByImageId(String id) {
    return pics.queryOne(q("SELECT * FROM core_pic_data WHERE imageId = ?", id));
  }

  @Override
  public int setLiked(String imageId, int liked) {
    return pics.update("update core_pic_data set liked = ? where imageId = ?", new Object[]{liked, imageId});
  }

  @Override
  public void setLikeCount(String imageId, int num) {
    pics.update("update core_pic_data set likeCount = ? where imageId = ?", new Object[]{num, imageId});
  }

  @Override
  public void setGroupCreateTime(String groupId, long time) {
    groups.updateTime(groupId, time);
  }

  @Override
  public List<String> findGroupIdsCreatedBefore(long t, int size) {
    return groups.groupIdsCreatedBefore("core_pic_group", t, size);
  }
}
