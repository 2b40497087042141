/*
 * Serves the non-immersive subscribe DAO by handing each call to a table helper bound to one
 * table: PictorialTable for pictures, PicGroupTable for groups and MediaTable for media, all on
 * the same RoomDatabase. Lookups and full-table reads pass SQL with the id as a bound argument,
 * and the helper maps the rows. The page-info table has no helper, so its insert and read use __db
 * directly.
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

import app.subscribe2.NonImmersiveSubscribePageInfo;
import data.media.NonImmSubscribeDao;

/**
 * data.media.NonImmSubscribeDao on non_immersive_subscribe_pic, _group, _media and _page_info:
 * each @Query, @Insert and @Update of the DAO with its values bound as parameters, through the
 * table helpers of CoreDatabase's other DAOs.
 */
public final class NonImmSubscribeDao_Impl extends NonImmSubscribeDao {
  private final RoomDatabase __db;
  private final PictorialTable pics;
  private final PicGroupTable groups;
  private final MediaTable medias;

  public NonImmSubscribeDao_Impl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.pics = new PictorialTable(__db, "non_immersive_subscribe_pic");
    this.groups = new PicGroupTable(__db, "non_immersive_subscribe_group");
    this.medias = new MediaTable(__db, "non_immersive_subscribe_media");
  }

  /**
   * The varargs become the query's bind arguments in order, one for each `?`.
   */
  private static SimpleSQLiteQuery q(String sql, Object... args) {
    return new SimpleSQLiteQuery(sql, args);
  }

  @Override
  public int updatePictorial(Pictorial data) {
    return pics.updateItem(data);
  }

  @Override
  public int updateGroupEntity(PicGroup data) {
    return groups.updateGroups(Collections.singletonList(data));
  }

  @Override
  public int updateMediaEntity(Media media) {
    // The media is wrapped in a one-element list for the batch update. The result is 0 when no row
    // has the media's `_id`.
    return medias.updateAll(Collections.singletonList(media));
  }

  @Override
  public void deletePageInfo() {
    // The picture helper only runs this statement. The SQL itself names the page-info table and
    // removes all of its rows.
    pics.update("DELETE FROM non_immersive_subscribe_page_info", new Object[0]);
  }

  @Override
  public int deletePicsByGroupIds(List<String> ids) {
    return pics.deleteIn("groupId", ids);
  }

  @Override
  public int deletePicsByImageIds(List<String> ids) {
    return pics.deleteIn("imageId", ids);
  }

  @Override
  public int deleteGroupsByIds(List<String> ids) {
    return groups.deleteByIds(ids);
  }

  @Override
  public int deleteMediasByIds(List<String> ids) {
    // An empty list returns 0 without touching the database. Otherwise there is one placeholder
    // per id, so 3 ids give `in (?,?,?)`, filled from ids.toArray() in the same order.
    if (ids.isEmpty()) {
      return 0;
    }
    final StringBuilder in = new StringBuilder();
    for (int i = 0; i < ids.size(); i++) {
      in.append(i == 0 ? "?" : ",?");
    }
    return pics.update("DELETE FROM non_immersive_subscribe_media WHERE mediaId in (" + in + ")", ids.toArray());
  }

  @Override
  public Pictorial getPicByImageId(String id) {
    return pics.queryOne(q("SELECT * FROM non_immersive_subscribe_pic WHERE imageId = ?", id));
  }

  @Override
  public PicGroup getGroupByGroupId(String id) {
    return groups.queryOne(q("SELECT * FROM non_immersive_subscribe_group WHERE groupId = ?", id));
  }

  @Override
  public Media getMediaByMediaId(String id) {
    // queryOne takes the first mapped row, so the result is null when no row has this mediaId.
    return medias.queryOne(q("SELECT * FROM non_immersive_subscribe_media WHERE mediaId = ?", id));
  }

  @Override
  public List<Long> insertPics(List<? extends Pictorial> pics) {
    // The input is copied into a new list of the exact element type the helper takes, so the
    // caller's own list is not passed on.
    return this.pics.insertItems(new ArrayList<Pictorial>(pics));
  }

  @Override
  public List<Long> insertGroups(List<? extends PicGroup> groups) {
    return this.groups.insertGroups(new ArrayList<PicGroup>(groups));
  }

  @Override
  public List<Long> insertMedias(List<? extends Media> medias) {
    return this.medias.insertAll(new ArrayList<Media>(medias));
  }

  @Override
  public void insertPageInfo(NonImmersiveSubscribePageInfo info) {
    // The statement is compiled, bound, run and closed inside the transaction. If the insert
    // throws, for example when OR ABORT meets a constraint failure, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      final SupportSQLiteStatement st = __db.compileStatement("INSERT OR ABORT INTO `non_immersive_subscribe_page_info` (`id`,`json`) VALUES (?,?)");
      try {
        st.bindLong(1, info.getId());
        st.bindString(2, info.getJson());
        st.executeInsert();
      } finally {
        // An IOException from close is swallowed so it cannot replace the insert's outcome.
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
  public List<Pictorial> getAllPics() {
    return pics.query(q("select * from non_immersive_subscribe_pic"));
  }

  @Override
  public List<Media> getAllMedias() {
    return medias.query(q("SELECT * FROM non_immersive_subscribe_media"));
  }

  @Override
  public List<PicGroup> getAllGroups() {
    return groups.query(q("SELECT * FROM non_immersive_subscribe_group"));
  }

  @Override
  public NonImmersiveSubscribePageInfo getPageInfoEntity() {
    // LIMIT 1 reads at most one row. An empty table gives null, and getColumnIndexOrThrow throws
    // if the result lacks id or json.
    final Cursor c = __db.query(q("SELECT * FROM non_immersive_subscribe_page_info LIMIT 1"));
    try {
      if (!c.moveToFirst()) {
        return null;
      }
      return new NonImmersiveSubscribePageInfo(c.getLong(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("json")));
    } finally {
      c.close();
    }
  }
}
