/*
 * Implements RecentDao by sending SQL to the pic_recent, recent_group and recent_media tables.
 * Queries that return plain ids go through the private strings helper, which collects the first
 * column of each row. Entity reads, inserts, updates and deletes are handed to three table
 * helpers, each built in the constructor with one table name. In the SQL written here, argument
 * values are bound through placeholders and are not pasted into the text. For list arguments,
 * inList supplies one placeholder per element.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.heytap.pictorial.core.db.entity.Media;
import com.heytap.pictorial.core.db.entity.PicGroup;
import com.heytap.pictorial.core.db.entity.Pictorial;
import com.heytap.pictorial.core.db.entity.recent.RecentPicEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * RecentDao on the tables pic_recent, recent_group and recent_media: each @Query of the DAO with
 * its values bound as parameters; rows are read and written through the picture, group and media
 * table helpers, as the other DAOs of CoreDatabase do.
 */
public final class RecentDao_Impl implements RecentDao {
  private final RoomDatabase __db;
  /**
   * pics serves pic_recent, groups serves recent_group and medias serves recent_media. Each helper
   * works only on the table named for it in the constructor.
   */
  private final PictorialTable pics;
  private final PicGroupTable groups;
  private final MediaTable medias;

  public RecentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.pics = new PictorialTable(__db, "pic_recent");
    this.groups = new PicGroupTable(__db, "recent_group");
    this.medias = new MediaTable(__db, "recent_media");
  }

  /**
   * Returns n placeholders separated by commas, for an IN list. For example, n = 3 gives ?,?,? and
   * n = 0 appends nothing. The caller must bind exactly n values.
   */
  private static String inList(int n) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < n; i++) {
      sb.append(i == 0 ? "?" : ",?");
    }
    return sb.toString();
  }

  /**
   * Runs sql with args bound in order and returns the first column of each row as a string. SQL
   * NULL stays a null entry. args may be null when the SQL has no placeholders, as in
   * getRecentGroupIds. The cursor is closed in finally even when reading throws.
   */
  private List<String> strings(String sql, Object[] args) {
    final Cursor _cursor = __db.query(new SimpleSQLiteQuery(sql, args));
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int getDataCount() {
    return groups.count();
  }

  @Override
  public String getPicImageId(String imageId) {
    final List<String> _ids = strings("select imageId from pic_recent where imageId = ?", new Object[]{imageId});
    // Only the first row is used. With no match the result is null, not an empty list.
    return _ids.isEmpty() ? null : _ids.get(0);
  }

  @Override
  public List<String> loadGroupIds(int offset, int size) {
    // LIMIT comes before OFFSET in the SQL, so size is bound first. Example: offset 20 and size 10
    // return the 21st to 30th groups by descending showTime.
    return strings("select groupId from recent_group order by showTime desc limit ? offset ?", new Object[]{size, offset});
  }

  @Override
  public List<String> getRecentGroupIds() {
    return strings("select groupId from recent_group order by showTime desc", null);
  }

  @Override
  public List<PicGroup> getRecentGroupsPage(int offset, int size) {
    return groups.query(new SimpleSQLiteQuery("select * from recent_group order by showTime desc limit ? offset ?", new Object[]{size, offset}));
  }

  @Override
  public PicGroup loadFirstGroupIdByShowTime() {
    return groups.queryOne(new SimpleSQLiteQuery("select * from recent_group order by showTime desc limit 1"));
  }

  @Override
  public List<PicGroup> getTopRecentGroups() {
    // Returns the four newest groups by showTime. SQLite chooses the order of rows that share a
    // showTime.
    return groups.query(new SimpleSQLiteQuery("select * from recent_group order by showTime desc limit 4"));
  }

  @Override
  public List<PicGroup> getRecentGroups() {
    return groups.query(new SimpleSQLiteQuery("select * from recent_group"));
  }

  @Override
  public List<Pictorial> queryPictorialsByGroupId(String groupId, int groupType, int pullScene) {
    return pics.query(new SimpleSQLiteQuery("select * from pic_recent where groupId = ? and groupType = ? and pullScene = ?", new Object[]{groupId, groupType, pullScene}));
  }

  @Override
  public List<RecentPicEntity> getRecentPicsByGroupIds(List<String> groupIds) {
    // The IN list gets one placeholder per id, and toArray passes the ids in list order, so the
    // count and positions of arguments match the placeholders.
    return pics.queryInto(new SimpleSQLiteQuery("select * from pic_recent where groupId in (" + inList(groupIds.size()) + ")", groupIds.toArray()), RecentPicEntity::new);
  }

  @Override
  public PicGroup getRecentGroup(String groupId, int groupType, int pullScene) {
    return groups.queryOne(new SimpleSQLiteQuery("select * from recent_group where groupId = ? and groupType = ? and pullScene = ?", new Object[]{groupId, groupType, pullScene}));
  }

  @Override
  public int updateRecentGroupJson(String groupId, int groupType, int pullScene, String jsonData) {
    // jsonData is bound first because its placeholder in SET comes before the three WHERE keys.
    // The same SET-then-WHERE order holds in the other update methods.
    return groups.update("update recent_group set jsonData = ? where groupId = ? and groupType = ? and pullScene = ?", new Object[]{jsonData, groupId, groupType, pullScene});
  }

  @Override
  public int updateRecentGroupShowTime(String groupId, int groupType, int pullScene, long t) {
    return groups.update("update recent_group set showTime = ? where groupId = ? and groupType = ? and pullScene = ?", new Object[]{t, groupId, groupType, pullScene});
  }

  @Override
  public int deleteRecentGroups(List<String> groupIds) {
    return groups.deleteByIds(groupIds);
  }

  @Override
  public int deleteRecentGroup(String groupId) {
    return groups.update("delete from recent_group where groupId = ?", new Object[]{groupId});
  }

  @Override
  public void deletePicsByGroupIds(List<String> groupIds) {
    pics.deleteIn("groupId", groupIds);
  }

  @Override
  public void deletePicsByGroup(String groupId, int groupType, int pullScene) {
    pics.update("delete from pic_recent where groupId = ? and groupType = ? and pullScene = ?", new Object[]{groupId, groupType, pullScene});
  }

  @Override
  public void insertRecentGroups(List<? extends PicGroup> list) {
    // The wildcard list is copied into a list with the exact element type used by the helper call.
    // insertRecentMedias and insertRecentPics do the same.
    groups.insertGroups(new ArrayList<PicGroup>(list));
  }

  @Override
  public void insertRecentMedias(List<? extends Media> list) {
    medias.insertAll(new ArrayList<Media>(list));
  }

  @Override
  public void insertRecentPics(List<? extends Pictorial> list) {
    pics.insertItems(new ArrayList<Pictorial>(list));
  }

  @Override
  public void updateLikeNum(String imageId, int num) {
    pics.update("update pic_recent set likeCount = ? where imageId = ?", new Object[]{num, imageId});
  }

  @Override
  public int updateLiked(String imageId, int liked) {
    return pics.update("update pic_recent set liked = ? where imageId = ?", new Object[]{liked, imageId});
  }

  @Override
  public List<Media> getRecentMedias() {
    return medias.query(new SimpleSQLiteQuery("select * from recent_media"));
  }

  @Override
  public int updateMediaSubscribe(String mediaId, int subscribe) {
    return pics.update("update recent_media set subscribe = ? where mediaId = ?", new Object[]{subscribe, mediaId});
  }

  @Override
  public void updateSubscribeColumnState(long subscribeId, int subscribeState) {
    groups.updateSubscribeState(subscribeId, subscribeState);
  }
}
