/*
 * Implements the non-immersive core DAO. Most calls go to one of three table helpers, bound to the
 * pic, group and media tables, with SQL built by q so that values travel as bind arguments rather
 * than inside the text. Page-info reads and inserts go straight to the database through a cursor
 * and a compiled statement. The helpers and the database are fixed in the constructor and shared
 * by every method.
 */
package com.heytap.pictorial.core.dao.nonimm;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.heytap.pictorial.core.dao.MediaTable;
import com.heytap.pictorial.core.dao.PicGroupTable;
import com.heytap.pictorial.core.dao.PictorialTable;
import com.heytap.pictorial.core.db.entity.Media;
import com.heytap.pictorial.core.db.entity.PicGroup;
import com.heytap.pictorial.core.db.entity.Pictorial;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.storage3.NonImmersivePageInfo;

/**
 * NonImmCoreDao on non_immersive_core_pic, _group, _media and _page_info: each @Query, @Insert
 * and @Update of the DAO with its values bound as parameters; pictures, groups and media are read
 * and written through the table helpers, as the other DAOs of CoreDatabase do.
 */
public final class NonImmCoreDao_Impl extends NonImmCoreDao {
  private final RoomDatabase __db;
  private final PictorialTable pics;
  private final PicGroupTable groups;
  private final MediaTable medias;

  public NonImmCoreDao_Impl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    // The three helpers wrap the same database and differ only by table name, so a wrong name here
    // sends every call of that kind to another table.
    this.pics = new PictorialTable(__db, "non_immersive_core_pic");
    this.groups = new PicGroupTable(__db, "non_immersive_core_group");
    this.medias = new MediaTable(__db, "non_immersive_core_media");
  }

  /**
   * Pairs the SQL with positional bind arguments; with no arguments, args is an empty array and
   * nothing is bound.
   */
  private static SimpleSQLiteQuery q(String sql, Object... args) {
    return new SimpleSQLiteQuery(sql, args);
  }

  @Override
  public Pictorial queryPictorialById(String id) {
    return pics.queryOne(q("SELECT * FROM non_immersive_core_pic WHERE imageId = ?", id));
  }

  @Override
  public PicGroup queryGroupById(String id) {
    return groups.queryOne(q("SELECT * FROM non_immersive_core_group WHERE groupId = ?", id));
  }

  @Override
  public Media queryMediaById(String id) {
    return medias.queryOne(q("SELECT * FROM non_immersive_core_media WHERE mediaId = ?", id));
  }

  @Override
  public List<Long> insertPictorials(List<? extends Pictorial> pics) {
    // The wildcard-typed list is copied into a List<Pictorial> before it is passed on, and the
    // returned row ids come from the helper.
    return this.pics.insertItems(new ArrayList<Pictorial>(pics));
  }

  @Override
  public int updatePictorial(Pictorial data) {
    return pics.updateItem(data);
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
  public List<Long> insertGroups(List<? extends PicGroup> groups) {
    return this.groups.insertGroups(new ArrayList<PicGroup>(groups));
  }

  @Override
  public int updateGroup(PicGroup data) {
    // The single group is wrapped in a one-element list so that the list-based helper method can
    // update it.
    return groups.updateGroups(Collections.singletonList(data));
  }

  @Override
  public void updateGroupCreateTime(String groupId, long time) {
    groups.updateTime(groupId, time);
  }

  @Override
  public int deleteGroupsByIds(List<String> ids) {
    return groups.deleteByIds(ids);
  }

  @Override
  public List<Long> insertMedias(List<? extends Media> medias) {
    return this.medias.insertAll(new ArrayList<Media>(medias));
  }

  @Override
  public int updateMedia(Media media) {
    return medias.updateAll(Collections.singletonList(media));
  }

  @Override
  public int deleteMediasByIds(List<String> ids) {
    // An empty list returns 0 without running any SQL, since "in ()" is not valid SQLite syntax.
    if (ids.isEmpty()) {
      return 0;
    }
    final StringBuilder in = new StringBuilder();
    // For three ids this builds "?,?,?", and ids.toArray() supplies the values in list order to
    // positions 1, 2 and 3.
    for (int i = 0; i < ids.size(); i++) {
      in.append(i == 0 ? "?" : ",?");
    }
    // The SQL string itself names the media table; the helper only executes it with the bound ids.
    return pics.update("DELETE FROM non_immersive_core_media WHERE mediaId in (" + in + ")", ids.toArray());
  }

  @Override
  public List<Pictorial> queryAllPictorials() {
    return pics.query(q("select * from non_immersive_core_pic"));
  }

  @Override
  public List<PicGroup> queryAllGroups() {
    return groups.query(q("select * from non_immersive_core_group"));
  }

  @Override
  public List<Media> queryAllMedias() {
    return medias.query(q("SELECT * FROM non_immersive_core_media"));
  }

  @Override
  public NonImmersivePageInfo queryPageInfo() {
    // LIMIT 1 reads at most one row, and with no ORDER BY, which row comes back when several exist
    // is unspecified.
    final Cursor c = __db.query(q("SELECT * FROM non_immersive_core_page_info LIMIT 1"));
    try {
      // An empty table gives null, and the finally block still closes the cursor on this path.
      if (!c.moveToFirst()) {
        return null;
      }
      // getColumnIndexOrThrow throws when a column is missing instead of returning -1.
      return new NonImmersivePageInfo(c.getLong(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("json")));
    } finally {
      c.close();
    }
  }

  @Override
  public void insertPageInfo(NonImmersivePageInfo info) {
    __db.beginTransaction();
    try {
      // A constraint violation aborts the insert and throws, which skips setTransactionSuccessful,
      // so endTransaction rolls the transaction back.
      final SupportSQLiteStatement st = __db.compileStatement("INSERT OR ABORT INTO `non_immersive_core_page_info` (`id`,`json`) VALUES (?,?)");
      try {
        st.bindLong(1, info.getId());
        st.bindString(2, info.getJson());
        st.executeInsert();
      } finally {
        try {
          // An IOException from closing is ignored, so it cannot replace an exception thrown by
          // the insert.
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
  public void clearPageInfo() {
    // Removes every page-info row; the empty argument array means nothing is bound.
    pics.update("DELETE FROM non_immersive_core_page_info", new Object[0]);
  }

  @Override
  public List<String> queryGroupIdsBefore(long t, int size) {
    return groups.groupIdsCreatedBefore("non_immersive_core_group", t, size);
  }
}
