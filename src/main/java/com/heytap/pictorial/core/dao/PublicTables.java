/*
 * Runs the lookups, inserts and downType queries of the public DAOs against three tables whose
 * names are fixed when the object is built. Each method writes its SQL with the table name placed
 * between backticks, passes every value as a bound argument, and hands the query to the helper for
 * that table: PictorialTable, PicGroupTable or MediaTable. Most list results are copied into new
 * ArrayLists before they are returned. relationGroupIds alone skips the helpers and reads a raw
 * cursor from the database.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.heytap.pictorial.core.db.entity.Media;
import com.heytap.pictorial.core.db.entity.PicGroup;
import com.heytap.pictorial.core.db.entity.Pictorial;

import java.util.ArrayList;
import java.util.List;

/**
 * The statements that the public DAOs (PublicDao and its down-type DAOs, PublicDaoV10 and its
 * non-immersive ones) run on their picture, group and media tables: the lookups of
 * NonImmBaseDao, the inserts, the subscribe update and the queries of their @Query annotations,
 * with every value bound as a parameter.
 */
public final class PublicTables {
  /**
   * Only relationGroupIds uses the database directly. Every other method goes through pics, groups
   * or medias.
   */
  private final RoomDatabase db;
  /**
   * The table names are written into the SQL text rather than bound, because SQL placeholders can
   * carry values but not table names.
   */
  private final String picTable;
  private final String groupTable;
  private final String mediaTable;
  /**
   * Each helper is built over the same database with its own table name, so the table a statement
   * names and the helper that runs it always agree.
   */
  private final PictorialTable pics;
  private final PicGroupTable groups;
  private final MediaTable medias;

  public PublicTables(RoomDatabase db, String picTable, String groupTable, String mediaTable) {
    this.db = db;
    this.picTable = picTable;
    this.groupTable = groupTable;
    this.mediaTable = mediaTable;
    this.pics = new PictorialTable(db, picTable);
    this.groups = new PicGroupTable(db, groupTable);
    this.medias = new MediaTable(db, mediaTable);
  }

  /**
   * The arguments are bound in order to the ? marks, so their number and order must match the
   * text. For example, findGroupByType passes groupId, groupType and then pullScene, in the same
   * order as its WHERE clause.
   */
  private static SimpleSQLiteQuery q(String sql, Object... args) {
    return new SimpleSQLiteQuery(sql, args);
  }

  public PicGroup findGroup(String groupId) {
    return groups.queryOne(q("SELECT * FROM `" + groupTable + "` WHERE groupId = ?", groupId));
  }

  public PicGroup findGroupByType(String groupId, int groupType, int pullScene) {
    // A row matches only if all three columns equal the arguments. No downType condition is
    // applied, so groups of any down type can be returned.
    return groups.queryOne(q("SELECT * FROM `" + groupTable + "` WHERE groupId = ? AND groupType = ? AND pullScene = ?", groupId, groupType, pullScene));
  }

  public Pictorial findPictorial(String imageId) {
    return pics.queryOne(q("SELECT * FROM `" + picTable + "` WHERE imageId = ?", imageId));
  }

  public Pictorial findPictorialByType(String imageId, int groupType, int pullScene) {
    return pics.queryOne(q("SELECT * FROM `" + picTable + "` WHERE imageId = ? AND groupType = ? AND pullScene = ?", imageId, groupType, pullScene));
  }

  public Media findMedia(String mediaId) {
    return medias.queryOne(q("SELECT * FROM `" + mediaTable + "` WHERE mediaId = ?", mediaId));
  }

  public List<Pictorial> findPictorialsByGroup(String groupId) {
    // The copy hands the caller a new mutable List<Pictorial> that is separate from the list the
    // helper returned.
    return new ArrayList<Pictorial>(pics.query(q("SELECT * FROM `" + picTable + "` WHERE groupId = ?", groupId)));
  }

  public List<Pictorial> findPictorialsByGroupType(String groupId, int groupType, int pullScene) {
    return new ArrayList<Pictorial>(pics.query(q("SELECT * FROM `" + picTable + "` WHERE groupId = ? AND groupType = ? AND pullScene = ?", groupId, groupType, pullScene)));
  }

  public void insertPictorials(List<? extends Pictorial> items) {
    // A List<? extends Pictorial> cannot be passed where a List<Pictorial> is expected, so the
    // items are first copied into a new list. The caller's list is left as it was.
    pics.insertItems(new ArrayList<Pictorial>(items));
  }

  public void insertGroups(List<? extends PicGroup> items) {
    groups.insertGroups(new ArrayList<PicGroup>(items));
  }

  public void insertMedia(List<? extends Media> items) {
    medias.insertAll(new ArrayList<Media>(items));
  }

  public void updateSubscribeStatus(long subscribeId, int subscribeState) {
    // No SQL is built here. The group helper performs the update by subscribeId.
    groups.updateSubscribeState(subscribeId, subscribeState);
  }

  public List<Media> queryAllMedia() {
    // There is no WHERE clause, so every row of the media table is returned, whatever its down
    // type.
    return medias.query(q("SELECT * FROM `" + mediaTable + "`"));
  }

  /** Groups of one down type. */
  public List<PicGroup> groupsOfDownType(int downType) {
    return new ArrayList<PicGroup>(groups.query(q("SELECT * FROM `" + groupTable + "` WHERE downType = ?", downType)));
  }

  /** Pictures of one down type. */
  public List<Pictorial> pictorialsOfDownType(int downType) {
    return new ArrayList<Pictorial>(pics.query(q("SELECT * FROM `" + picTable + "` WHERE downType = ?", downType)));
  }

  public int deleteGroupsOfDownType(int downType) {
    // Only rows whose downType equals the bound value are removed. The pictures of those groups
    // stay until deletePictorialsOfDownType is called for the same value.
    return groups.update("DELETE FROM `" + groupTable + "` WHERE downType = ?", new Object[]{downType});
  }

  public int deletePictorialsOfDownType(int downType) {
    return pics.update("DELETE FROM `" + picTable + "` WHERE downType = ?", new Object[]{downType});
  }

  /** markDeleted = 1 on every picture of the group. */
  public int markPicsDeleted(String groupId) {
    // Rows are flagged, not removed. The filter is groupId alone, so pictures of every down type
    // in that group are flagged.
    return pics.update("UPDATE `" + picTable + "` SET markDeleted = 1 WHERE groupId = ?", new Object[]{groupId});
  }

  /** relation_groupId of the pictures of these groups. */
  public List<String> relationGroupIds(List<String> groupIds) {
    final List<String> result = new ArrayList<String>();
    // An empty list returns a new empty list at once, so no query is run with an empty IN list.
    if (groupIds.isEmpty()) {
      return result;
    }
    final StringBuilder in = new StringBuilder();
    // One ? is written per id, separated by commas. Three ids give ?,?,?.
    for (int i = 0; i < groupIds.size(); i++) {
      in.append(i == 0 ? "?" : ",?");
    }
    // The ids are bound in list order to those marks. One value comes back for each matching
    // picture row, so an id shared by several pictures appears several times.
    final Cursor c = db.query(new SimpleSQLiteQuery("SELECT relation_groupId FROM `" + picTable + "` WHERE groupId IN (" + in + ")", groupIds.toArray()));
    try {
      while (c.moveToNext()) {
        // A NULL relation_groupId is kept as a null entry rather than skipped, so the list size
        // equals the number of matching rows.
        result.add(c.isNull(0) ? null : c.getString(0));
      }
    } finally {
      // Closing in finally frees the cursor even when reading a row throws.
      c.close();
    }
    return result;
  }
}
