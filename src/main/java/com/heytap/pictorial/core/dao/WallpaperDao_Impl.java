/*
 * Reads and writes wallpaper pictures, groups and media in the pic_wallpaper, wallpaper_group and
 * wallpaper_media tables. Entity reads, inserts and updates go through three table helpers created
 * in the constructor. Single-column updates and deletes send SQL and an argument array to a
 * helper's update. Single-column reads and the count open a cursor on the RoomDatabase directly
 * and close it in finally.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.heytap.pictorial.core.db.entity.Media;
import com.heytap.pictorial.core.db.entity.PicGroup;
import com.heytap.pictorial.core.db.entity.Pictorial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * WallpaperDao on pic_wallpaper, wallpaper_group and wallpaper_media: each @Query, @Insert and
 * @Update of the DAO with its values bound as parameters, through the table helpers of
 * CoreDatabase's other DAOs.
 */
public final class WallpaperDao_Impl implements WallpaperDao {
  /**
   * Database handle used for the direct cursor reads and passed to each table helper.
   */
  private final RoomDatabase __db;
  private final PictorialTable pics;
  private final PicGroupTable groups;
  private final MediaTable medias;

  public WallpaperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.pics = new PictorialTable(__db, "pic_wallpaper");
    this.groups = new PicGroupTable(__db, "wallpaper_group");
    this.medias = new MediaTable(__db, "wallpaper_media");
  }

  /**
   * The arguments bind to the ? placeholders in order, so ids and values are never spliced into
   * the SQL.
   */
  private static SimpleSQLiteQuery q(String sql, Object... args) {
    return new SimpleSQLiteQuery(sql, args);
  }

  /**
   * Reads column 0 of every row and keeps SQL NULL as a Java null, so the list has one entry per
   * row. An empty result gives an empty list.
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
  public List<Pictorial> getWallpaperPics() {
    // Newest first: rows are ordered by showTime, descending.
    return pics.query(q("select * from pic_wallpaper order by showTime desc"));
  }

  @Override
  public List<Pictorial> getPicsByGroupId(String groupId) {
    return pics.query(q("select * from pic_wallpaper where groupId = ?", groupId));
  }

  @Override
  public List<Pictorial> getPicsByImageId(String imageId) {
    return pics.query(q("select * from pic_wallpaper where imageId = ?", imageId));
  }

  @Override
  public void insertWallpaperPic(Pictorial item) {
    // The row ids returned by insertItems are discarded, because this method returns nothing.
    pics.insertItems(Collections.singletonList(item));
  }

  @Override
  public int updateWallpaperPic(Pictorial item) {
    return pics.updateItem(item);
  }

  @Override
  public void deleteWallpaperPic(String imageId) {
    // The number of deleted rows is dropped. Deleting an imageId that is not in the table does
    // nothing.
    pics.update("delete from pic_wallpaper where imageId = ?", new Object[]{imageId});
  }

  @Override
  public void updateLikeNum(String imageId, int num) {
    // Argument order follows the placeholders: num goes to likeCount and imageId to the WHERE
    // clause.
    pics.update("update pic_wallpaper set likeCount = ? where imageId = ?", new Object[]{num, imageId});
  }

  @Override
  public int updateLiked(String imageId, int liked) {
    return pics.update("update pic_wallpaper set liked = ? where imageId = ?", new Object[]{liked, imageId});
  }

  @Override
  public int countPicsByPath(String path) {
    final Cursor c = __db.query(q("select count(*) from pic_wallpaper where path = ?", path));
    try {
      // count(*) without GROUP BY gives exactly one row, so the 0 fallback is only reached if the
      // cursor holds no row at all.
      return c.moveToFirst() ? c.getInt(0) : 0;
    } finally {
      c.close();
    }
  }

  @Override
  public int updatePicUpdateTime(String imageId, long t) {
    return pics.update("update pic_wallpaper set updateTime = ? where imageId = ?", new Object[]{t, imageId});
  }

  @Override
  public int updateLightScreenInfo(String groupId, String lightScreenText, String lightScreenContent, String lightScreenWebUrl, String lightScreenTextGroupId, String lightScreenTransparent) {
    // Sets the five light-screen text fields and resets lightScreenDisplayIndex to 0 on every
    // picture of the group. groupId comes last in the argument array because its placeholder is
    // last in the SQL.
    return pics.update("update pic_wallpaper set lightScreenText = ?, lightScreenContent = ?, lightScreenWebUrl = ?, lightScreenTextGroupId = ?, lightScreenTransparent = ?, lightScreenDisplayIndex = 0 where groupId = ?",
        new Object[]{lightScreenText, lightScreenContent, lightScreenWebUrl, lightScreenTextGroupId, lightScreenTransparent, groupId});
  }

  @Override
  public List<String> getLightScreenTextGroupIds(String groupId) {
    // One entry per matching picture, duplicates included. With no ORDER BY, the order is whatever
    // SQLite returns.
    return strings(q("select lightScreenTextGroupId from pic_wallpaper where groupId = ?", groupId));
  }

  @Override
  public List<String> getLightScreenTransparents(String groupId) {
    return strings(q("select lightScreenTransparent from pic_wallpaper where groupId = ?", groupId));
  }

  @Override
  public List<Integer> getLightScreenDisplayIndexes(String groupId) {
    // Collects Integer rather than int so that a NULL index stays null instead of reading as 0.
    final Cursor c = __db.query(q("select lightScreenDisplayIndex from pic_wallpaper where groupId = ?", groupId));
    try {
      final List<Integer> result = new ArrayList<Integer>(c.getCount());
      while (c.moveToNext()) {
        // Same row-by-row pattern as strings, but read with getInt.
        result.add(c.isNull(0) ? null : c.getInt(0));
      }
      return result;
    } finally {
      c.close();
    }
  }

  @Override
  public int updateLightScreenDisplayIndex(String imageId, int newDisplayIndex) {
    return pics.update("update pic_wallpaper set lightScreenDisplayIndex = ? where imageId = ?", new Object[]{newDisplayIndex, imageId});
  }

  @Override
  public List<PicGroup> getWallpaperGroupById(String groupId) {
    // Returns a list even though the lookup is by groupId. It is empty when no group matches.
    return groups.query(q("select * from wallpaper_group where groupId = ?", groupId));
  }

  @Override
  public List<PicGroup> getWallpaperGroupsByMediaId(String mediaId) {
    return groups.query(q("select * from wallpaper_group where mediaId = ?", mediaId));
  }

  @Override
  public List<PicGroup> getWallpaperGroups() {
    return groups.query(q("select * from wallpaper_group"));
  }

  @Override
  public void insertWallpaperGroup(PicGroup group) {
    groups.insertGroups(Collections.singletonList(group));
  }

  @Override
  public int updateWallpaperGroup(PicGroup item) {
    return groups.updateGroups(Collections.singletonList(item));
  }

  @Override
  public int deleteWallpaperGroup(String groupId) {
    // Returns the result of the group helper's update for this delete.
    return groups.update("delete from wallpaper_group where groupId = ?", new Object[]{groupId});
  }

  @Override
  public void insertWallpaperMedia(Media item) {
    medias.insertAll(Collections.singletonList(item));
  }

  @Override
  public int updateWallpaperMedia(Media item) {
    return medias.updateAll(Collections.singletonList(item));
  }

  @Override
  public int deleteWallpaperMedia(String mediaId) {
    // The SQL names wallpaper_media itself, and the statement runs through the picture helper's
    // update.
    return pics.update("delete from wallpaper_media where mediaId = ?", new Object[]{mediaId});
  }

  @Override
  public List<Media> getWallpaperMedias() {
    return medias.query(q("select * from wallpaper_media"));
  }

  @Override
  public int updateMediaSubscribe(String mediaId, int subscribe) {
    // Sets the subscribe column on the media row whose mediaId matches. The helper's result is
    // returned.
    return pics.update("update wallpaper_media set subscribe = ? where mediaId = ?", new Object[]{subscribe, mediaId});
  }
}
