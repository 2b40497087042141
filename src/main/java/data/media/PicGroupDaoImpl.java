/*
 * Stores and loads PicGroup records in the SQLite table non_immersive_week_group through Room's
 * Android runtime. Writes go through adapters and shared statements set up once in the
 * constructor. Each bind routine flattens a PicGroup into 37 positional parameters in the table's
 * column order, sending list, enum-like and structured fields through one shared Converters
 * instance and booleans as 1 or 0. Reads take a caller-built query, find columns by name and
 * rebuild PicGroup objects with the reverse conversions. Every write runs in its own transaction
 * that commits only if the statement returns without throwing, and each public method first runs
 * Room's guard against blocking use inside a suspending transaction.
 */
package data.media;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.heytap.pictorial.core.db.Converters;
import com.heytap.pictorial.core.db.entity.PicGroup;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete data-access object for the week-group table; it overrides the abstract operations of
 * WeekGroupDao and holds statements tied to the one database passed to its constructor.
 */
@SuppressWarnings("unchecked")
public final class PicGroupDaoImpl extends WeekGroupDao {
  /**
   * Database that every adapter and statement here was created against; transactions, raw queries
   * and the ad hoc statement compiled in deleteByIds all go through it.
   */
  public final RoomDatabase __db;

  /**
   * Upsert adapter used by insertGroups; its query replaces a clashing row instead of failing, and
   * it reports the row id the database gives each inserted entity.
   */
  public final EntityInsertionAdapter<PicGroup> __insertionAdapterOfPicGroup;

  /**
   * Deletes a row only when all 37 columns equal the values bound from the given PicGroup, not
   * just its key; it shares the bind layout of the insertion adapter.
   */
  public final EntityDeletionOrUpdateAdapter<PicGroup> __deletionAdapterOfPicGroup;

  /**
   * Rewrites every column of the row whose _id matches the entity; used by updateGroups, which
   * adds up the rows it changed.
   */
  public final EntityDeletionOrUpdateAdapter<PicGroup> __updateAdapterOfPicGroup;

  /**
   * Shared statement that empties the whole table; like the other shared statements it is compiled
   * once, and each use must acquire it and then release it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;

  /**
   * Shared statement removing the rows of one groupId; only one value is bound, unlike
   * deleteByIds, which builds a fresh IN list on each call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  /**
   * Sets createTime for every row with the given groupId; parameter 1 is the time and parameter 2
   * the id, the order in which updateTime binds them.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTime;

  /**
   * Sets isShowed for the rows of one groupId; the flag takes parameter 1 as a number, so a
   * boolean must be passed as 1 or 0 to match how the bind routines store it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateShowStatus;

  /**
   * Sets subscribeStatus on all rows sharing a subscribeId, so one call can change many groups;
   * status is parameter 1 and the id parameter 2.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSubscribeStatus;

  /**
   * Single Converters instance used by all three bind routines and both read paths, so a value
   * written with one of its ToString or ToInt methods is read back through the matching reverse
   * method of the same object.
   */
  public final Converters __converters = new Converters();

  /**
   * Builds every adapter and shared statement up front; here each one only supplies its SQL text,
   * and Room compiles a statement the first time it is acquired, so construction does no database
   * work.
   */
  public PicGroupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPicGroup = new EntityInsertionAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row whose key already exists instead of raising a conflict.
        // The first parameter is wrapped in nullif(?, 0), so an entity whose _id is 0 hands NULL
        // to the database and lets it choose the key, while any other _id is written as given. The
        // column order here fixes parameter positions 1 to 37 for bind below.
        return "INSERT OR REPLACE INTO `non_immersive_week_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        // _id goes in as a raw long; a value of 0 becomes NULL only inside the SQL, through
        // nullif.
        stmt.bindLong(1, value.get_id());
        // Nullable strings follow one pattern throughout: a Java null is bound as SQL NULL and
        // anything else as text, because bindString does not accept null.
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        // downType is stored as the integer code from the converter and bound with no null branch,
        // so this column always gets a number.
        stmt.bindLong(3, __converters.imageNodeTypeToInt(value.getDownType()));
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        // enableOfflineShow is already numeric on the entity and is stored unchanged, unlike
        // enableLightShow below, which is a boolean.
        stmt.bindLong(8, value.getEnableOfflineShow());
        stmt.bindLong(9, __converters.groupTypeToInt(value.getGroupType()));
        if (value.getGroupDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupDesc());
        }
        if (value.getCoverImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoverImg());
        }
        final int _tmp_2;
        // Booleans are stored as 1 for true and 0 for false; the read path turns any nonzero value
        // back into true.
        _tmp_2 = value.getEnableLightShow() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getOriginGroupId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOriginGroupId());
        }
        if (value.getSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSource());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle());
        }
        final String _tmp_3;
        // category is a list flattened into one string by the converter; if the converter returns
        // null the column stays NULL, and reading restores the list with stringToStringList.
        _tmp_3 = __converters.stringListToString(value.getCategory());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMediaId());
        }
        stmt.bindLong(18, value.getPosition());
        // The isFavor column holds the number from getFavor, not a boolean, so values other than 0
        // and 1 survive a round trip.
        stmt.bindLong(19, value.getFavor());
        stmt.bindLong(20, value.getCreateTime());
        final int _tmp_4;
        _tmp_4 = value.getShowed() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getSecondCover() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getSoftAd() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        stmt.bindLong(24, value.getShowTime());
        final String _tmp_7;
        // The structured fields showOrder, operationConfig, jsonData, adExtra, activityDetailInfo
        // and genericInfo are each turned into a string by their own converter method, and a null
        // result is stored as SQL NULL.
        _tmp_7 = __converters.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_7);
        }
        stmt.bindLong(26, value.getUpdateTime());
        final String _tmp_8;
        _tmp_8 = __converters.operationConfigToString(value.getOperationConfig());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
        // The column is named operation but is filled from getContentOperation; the read path maps
        // it back through setContentOperation.
        if (value.getContentOperation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContentOperation());
        }
        final Integer _tmp_9;
        final Boolean _tmp_10 = value.getToSelfScreen();
        // toSelfScreen is a nullable Boolean and keeps three states: null is stored as NULL, true
        // as 1 and false as 0. For example Boolean.FALSE gives _tmp_9 = 0 and then bindLong(29,
        // 0).
        _tmp_9 = _tmp_10 == null ? null : (_tmp_10 ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_9);
        }
        final String _tmp_11;
        _tmp_11 = __converters.groupExtraDataToString(value.getJsonData());
        if (_tmp_11 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_11);
        }
        stmt.bindLong(31, value.getPullScene());
        final String _tmp_12;
        _tmp_12 = __converters.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_12 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_12);
        }
        // subscribeId is bound as a long; the same column is the match key for
        // updateSubscribeState.
        stmt.bindLong(33, value.getSubscribeId());
        stmt.bindLong(34, value.getSubscribeStatus());
        final String _tmp_13;
        _tmp_13 = __converters.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_13 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_13);
        }
        final int _tmp_14;
        // isActivityGroup uses an is-style getter but is encoded like the other booleans, as 1 or
        // 0 in position 36.
        _tmp_14 = value.isActivityGroup() ? 1 : 0;
        stmt.bindLong(36, _tmp_14);
        final String _tmp_15;
        _tmp_15 = __converters.genericInfoToString(value.getGenericInfo());
        if (_tmp_15 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_15);
        }
      }
    };
    this.__deletionAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // Every column appears in the WHERE clause with =, so a row is removed only if all 37
        // stored values equal the bound ones; a row that differs in any column, such as a newer
        // updateTime, stays in place.
        return "DELETE FROM `non_immersive_week_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        // Binding mirrors the insertion adapter position for position; the numbering must stay in
        // step with the WHERE clause above, or values would be compared against the wrong columns.
        stmt.bindLong(1, value.get_id());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        stmt.bindLong(3, __converters.imageNodeTypeToInt(value.getDownType()));
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        stmt.bindLong(8, value.getEnableOfflineShow());
        stmt.bindLong(9, __converters.groupTypeToInt(value.getGroupType()));
        if (value.getGroupDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupDesc());
        }
        if (value.getCoverImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoverImg());
        }
        final int _tmp_2;
        _tmp_2 = value.getEnableLightShow() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getOriginGroupId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOriginGroupId());
        }
        if (value.getSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSource());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle());
        }
        final String _tmp_3;
        _tmp_3 = __converters.stringListToString(value.getCategory());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMediaId());
        }
        stmt.bindLong(18, value.getPosition());
        stmt.bindLong(19, value.getFavor());
        stmt.bindLong(20, value.getCreateTime());
        final int _tmp_4;
        _tmp_4 = value.getShowed() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getSecondCover() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getSoftAd() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        stmt.bindLong(24, value.getShowTime());
        final String _tmp_7;
        _tmp_7 = __converters.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_7);
        }
        stmt.bindLong(26, value.getUpdateTime());
        final String _tmp_8;
        _tmp_8 = __converters.operationConfigToString(value.getOperationConfig());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
        if (value.getContentOperation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContentOperation());
        }
        final Integer _tmp_9;
        final Boolean _tmp_10 = value.getToSelfScreen();
        _tmp_9 = _tmp_10 == null ? null : (_tmp_10 ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_9);
        }
        final String _tmp_11;
        _tmp_11 = __converters.groupExtraDataToString(value.getJsonData());
        if (_tmp_11 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_11);
        }
        stmt.bindLong(31, value.getPullScene());
        final String _tmp_12;
        _tmp_12 = __converters.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_12 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_12);
        }
        stmt.bindLong(33, value.getSubscribeId());
        stmt.bindLong(34, value.getSubscribeStatus());
        final String _tmp_13;
        _tmp_13 = __converters.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_13 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_13);
        }
        final int _tmp_14;
        _tmp_14 = value.isActivityGroup() ? 1 : 0;
        stmt.bindLong(36, _tmp_14);
        final String _tmp_15;
        _tmp_15 = __converters.genericInfoToString(value.getGenericInfo());
        if (_tmp_15 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_15);
        }
      }
    };
    this.__updateAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT aborts this statement if it would break a constraint instead of
        // replacing rows. All 37 columns are rewritten, _id included, and parameter 38 selects the
        // row by its current _id.
        return "UPDATE OR ABORT `non_immersive_week_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        // Positions 1 to 37 use the same layout as the other two adapters; only position 38
        // differs.
        stmt.bindLong(1, value.get_id());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        stmt.bindLong(3, __converters.imageNodeTypeToInt(value.getDownType()));
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        stmt.bindLong(8, value.getEnableOfflineShow());
        stmt.bindLong(9, __converters.groupTypeToInt(value.getGroupType()));
        if (value.getGroupDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupDesc());
        }
        if (value.getCoverImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoverImg());
        }
        final int _tmp_2;
        _tmp_2 = value.getEnableLightShow() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getOriginGroupId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOriginGroupId());
        }
        if (value.getSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSource());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle());
        }
        final String _tmp_3;
        _tmp_3 = __converters.stringListToString(value.getCategory());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMediaId());
        }
        stmt.bindLong(18, value.getPosition());
        stmt.bindLong(19, value.getFavor());
        stmt.bindLong(20, value.getCreateTime());
        final int _tmp_4;
        _tmp_4 = value.getShowed() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getSecondCover() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getSoftAd() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        stmt.bindLong(24, value.getShowTime());
        final String _tmp_7;
        _tmp_7 = __converters.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_7);
        }
        stmt.bindLong(26, value.getUpdateTime());
        final String _tmp_8;
        _tmp_8 = __converters.operationConfigToString(value.getOperationConfig());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
        if (value.getContentOperation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContentOperation());
        }
        final Integer _tmp_9;
        final Boolean _tmp_10 = value.getToSelfScreen();
        _tmp_9 = _tmp_10 == null ? null : (_tmp_10 ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_9);
        }
        final String _tmp_11;
        _tmp_11 = __converters.groupExtraDataToString(value.getJsonData());
        if (_tmp_11 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_11);
        }
        stmt.bindLong(31, value.getPullScene());
        final String _tmp_12;
        _tmp_12 = __converters.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_12 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_12);
        }
        stmt.bindLong(33, value.getSubscribeId());
        stmt.bindLong(34, value.getSubscribeStatus());
        final String _tmp_13;
        _tmp_13 = __converters.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_13 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_13);
        }
        final int _tmp_14;
        _tmp_14 = value.isActivityGroup() ? 1 : 0;
        stmt.bindLong(36, _tmp_14);
        final String _tmp_15;
        _tmp_15 = __converters.genericInfoToString(value.getGenericInfo());
        if (_tmp_15 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_15);
        }
        // The WHERE parameter reuses the entity's own _id, so the same key is both set and
        // matched; an entity whose _id has no stored row changes nothing and adds 0 to the count.
        stmt.bindLong(38, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteAllGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are no parameters, so this statement needs no binding after it is acquired.
        final String _query = "delete from non_immersive_week_group";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder for the groupId being removed.
        final String _query = "delete from non_immersive_week_group where groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // createTime comes first and groupId second, and callers must bind them in that order.
        final String _query = "update non_immersive_week_group set createTime = ? where groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShowStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isShowed first and groupId second, the same layout as the createTime statement.
        final String _query = "update non_immersive_week_group set isShowed = ? where groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubscribeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on subscribeId rather than groupId, so every group under one subscription gets
        // the new status.
        final String _query = "update non_immersive_week_group set subscribeStatus = ? where subscribeId = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertGroups(final List<? extends PicGroup> groups) {
    // Room's guard that this blocking call is not made inside a suspending transaction; every
    // public method here runs it before it touches the database.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so either every row is written or, on an
    // exception, none are.
    __db.beginTransaction();
    try {
      // Returns the row id the database reports for each entity, in the order of the input list;
      // an empty input list gives an empty result.
      List<Long> _result = __insertionAdapterOfPicGroup.insertAndReturnIdsList(groups);
      // Marking success before returning is what lets endTransaction commit; an exception thrown
      // earlier skips this line, and the finally block then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction on every path, committing or rolling back as marked above.
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows in `non_immersive_week_group`. No row is changed.
   */
  @Override
  public int countGroups() {
    // acquire takes the query text and its number of arguments, here 0; the object comes from a
    // pool and must be given back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from non_immersive_week_group", 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // count(*) yields one row, read from column 0; the 0 fallback covers a cursor with no row.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      // The cursor is closed before the pooled query is released, on normal and on exceptional
      // exit.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row whose groupId is in the list and returns how many rows went. The SQL is
   * built on each call because the IN list needs one placeholder per element, so a shared
   * statement cannot be used.
   */
  @Override
  public int deleteByIds(final List<String> groupIdList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from non_immersive_week_group where groupId in (");
    final int _inputSize = groupIdList.size();
    // appendPlaceholders writes one ? per element, joined by commas; for a list of three ids the
    // finished SQL is delete from non_immersive_week_group where groupId in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in list order. A null element is bound as NULL, and since
    // groupId = NULL is never true in SQL it removes nothing.
    for (String _item : groupIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Wraps the single delete so that it commits only after executeUpdateDelete returns normally.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; an id listed twice still counts
      // each matching row once, because the IN test is applied per row.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets createTime on every row holding groupId, using the shared statement; nothing is returned,
   * so a groupId with no rows looks the same to the caller as a successful update.
   */
  @Override
  public void updateTime(final String groupId, final long createTime) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it is given back in the finally block so
    // the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTime.acquire();
    int _argIndex = 1;
    // Argument order follows the SQL: createTime fills the first placeholder and groupId the
    // second.
    _stmt.bindLong(_argIndex, createTime);
    _argIndex = 2;
    // A null groupId is bound as NULL, which matches no row, so the call then changes nothing.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement is not left
      // checked out.
      __preparedStmtOfUpdateTime.release(_stmt);
    }
  }

  /**
   * Applies the update adapter to each entity in one transaction and returns the total rows
   * changed; for example, three entities of which two exist in the table give 2.
   */
  @Override
  public int updateGroups(final List<? extends PicGroup> infos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE once per entity and adds up the
      // executeUpdateDelete results.
      int _result = __updateAdapterOfPicGroup.handleMultiple(infos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs any caller-built query and turns every row into a PicGroup. Columns are found by name, so
   * the query may select any subset in any order; a field whose column is absent keeps whatever
   * the no-argument PicGroup constructor gives it.
   */
  @Override
  public List<PicGroup> queryGroups(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // CursorUtil.getColumnIndex returns -1 for a name the result set lacks; each index is looked
      // up once and reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndex(_cursor, "downType");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(_cursor, "endTime");
      final int _cursorIndexOfTimeSec = CursorUtil.getColumnIndex(_cursor, "timeSec");
      final int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndex(_cursor, "enableOfflineShow");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndex(_cursor, "groupType");
      final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndex(_cursor, "groupDesc");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndex(_cursor, "coverImg");
      final int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndex(_cursor, "enableLightShow");
      final int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndex(_cursor, "originGroupId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
      final int _cursorIndexOfFavor = CursorUtil.getColumnIndex(_cursor, "isFavor");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfShowed = CursorUtil.getColumnIndex(_cursor, "isShowed");
      final int _cursorIndexOfSecondCover = CursorUtil.getColumnIndex(_cursor, "isSecondCover");
      final int _cursorIndexOfSoftAd = CursorUtil.getColumnIndex(_cursor, "isSoftAd");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndex(_cursor, "showTime");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndex(_cursor, "showOrder");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfOperationConfig = CursorUtil.getColumnIndex(_cursor, "operationConfig");
      final int _cursorIndexOfContentOperation = CursorUtil.getColumnIndex(_cursor, "operation");
      final int _cursorIndexOfToSelfScreen = CursorUtil.getColumnIndex(_cursor, "toSelfScreen");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndex(_cursor, "jsonData");
      final int _cursorIndexOfPullScene = CursorUtil.getColumnIndex(_cursor, "pullScene");
      final int _cursorIndexOfAdExtra = CursorUtil.getColumnIndex(_cursor, "adExtra");
      final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndex(_cursor, "subscribeId");
      final int _cursorIndexOfSubscribeStatus = CursorUtil.getColumnIndex(_cursor, "subscribeStatus");
      final int _cursorIndexOfActivityDetailInfo = CursorUtil.getColumnIndex(_cursor, "activityDetailInfo");
      final int _cursorIndexOfIsActivityGroup = CursorUtil.getColumnIndex(_cursor, "isActivityGroup");
      final int _cursorIndexOfGenericInfo = CursorUtil.getColumnIndex(_cursor, "genericInfo");
      // The capacity is the cursor's row count, and exactly one item is added per row.
      final List<PicGroup> _result = new ArrayList<PicGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PicGroup _item;
        // A new object per row, so no state is shared between items in the returned list.
        _item = new PicGroup();
        // an index of -1 means the raw query did not select that column
        if (_cursorIndexOfId != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmp);
        }
        if (_cursorIndexOfGroupId != -1) {
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfGroupId);
          }
          _item.setGroupId(_tmp_1);
        }
        if (_cursorIndexOfDownType != -1) {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDownType);
          // Integer codes go back through intToImageNodeType, the reverse of the converter used
          // when binding.
          _item.setDownType(__converters.intToImageNodeType(_tmp_2));
        }
        if (_cursorIndexOfCount != -1) {
          _item.set_count(_cursor.getInt(_cursorIndexOfCount));
        }
        if (_cursorIndexOfStartTime != -1) {
          _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        }
        if (_cursorIndexOfEndTime != -1) {
          _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        }
        if (_cursorIndexOfTimeSec != -1) {
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfTimeSec)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfTimeSec);
          }
          _item.setTimeSec(_tmp_4);
        }
        if (_cursorIndexOfEnableOfflineShow != -1) {
          _item.setEnableOfflineShow(_cursor.getInt(_cursorIndexOfEnableOfflineShow));
        }
        if (_cursorIndexOfGroupType != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfGroupType);
          // groupType codes are turned back by intToGroupType, matching groupTypeToInt on the
          // write side.
          _item.setGroupType(__converters.intToGroupType(_tmp_5));
        }
        if (_cursorIndexOfGroupDesc != -1) {
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfGroupDesc);
          }
          _item.setGroupDesc(_tmp_7);
        }
        if (_cursorIndexOfCoverImg != -1) {
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfCoverImg)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfCoverImg);
          }
          _item.setCoverImg(_tmp_8);
        }
        if (_cursorIndexOfEnableLightShow != -1) {
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfEnableLightShow);
          // Any nonzero integer reads as true, so a stored 1 comes back as true and 0 as false.
          _item.setEnableLightShow(_tmp_9 != 0);
        }
        if (_cursorIndexOfOriginGroupId != -1) {
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfOriginGroupId);
          }
          _item.setOriginGroupId(_tmp_10);
        }
        if (_cursorIndexOfSource != -1) {
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmp_11);
        }
        if (_cursorIndexOfTitle != -1) {
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfTitle);
          }
          _item.setTitle(_tmp_12);
        }
        if (_cursorIndexOfCategory != -1) {
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfCategory);
          }
          // The converter receives null when the column is NULL, and its result is set as the
          // category unchanged.
          _item.setCategory(__converters.stringToStringList(_tmp_13));
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfMediaId);
          }
          _item.setMediaId(_tmp_15);
        }
        if (_cursorIndexOfPosition != -1) {
          _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
        }
        if (_cursorIndexOfFavor != -1) {
          // isFavor is read as an int and set directly, the same way it was written from getFavor.
          _item.setFavor(_cursor.getInt(_cursorIndexOfFavor));
        }
        if (_cursorIndexOfCreateTime != -1) {
          _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        }
        if (_cursorIndexOfShowed != -1) {
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfShowed);
          _item.setShowed(_tmp_16 != 0);
        }
        if (_cursorIndexOfSecondCover != -1) {
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfSecondCover);
          _item.setSecondCover(_tmp_17 != 0);
        }
        if (_cursorIndexOfSoftAd != -1) {
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfSoftAd);
          _item.setSoftAd(_tmp_18 != 0);
        }
        if (_cursorIndexOfShowTime != -1) {
          _item.setShowTime(_cursor.getLong(_cursorIndexOfShowTime));
        }
        if (_cursorIndexOfShowOrder != -1) {
          final String _tmp_19;
          if (_cursor.isNull(_cursorIndexOfShowOrder)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getString(_cursorIndexOfShowOrder);
          }
          // showOrder text, or null, goes through stringToInteractionShowOrder; the other
          // serialised columns below follow this pattern, each with its own reverse converter.
          _item.setShowOrder(__converters.stringToInteractionShowOrder(_tmp_19));
        }
        if (_cursorIndexOfUpdateTime != -1) {
          _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        }
        if (_cursorIndexOfOperationConfig != -1) {
          final String _tmp_21;
          if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getString(_cursorIndexOfOperationConfig);
          }
          _item.setOperationConfig(__converters.stringToOperationConfig(_tmp_21));
        }
        if (_cursorIndexOfContentOperation != -1) {
          final String _tmp_23;
          if (_cursor.isNull(_cursorIndexOfContentOperation)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _cursor.getString(_cursorIndexOfContentOperation);
          }
          _item.setContentOperation(_tmp_23);
        }
        if (_cursorIndexOfToSelfScreen != -1) {
          final Integer _tmp_24;
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
          final Boolean _tmp_25;
          // Keeps NULL distinct from false: NULL gives a null Boolean, 0 gives false and any other
          // integer gives true.
          _tmp_25 = _tmp_24 == null ? null : _tmp_24 != 0;
          _item.setToSelfScreen(_tmp_25);
        }
        if (_cursorIndexOfJsonData != -1) {
          final String _tmp_26;
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmp_26 = null;
          } else {
            _tmp_26 = _cursor.getString(_cursorIndexOfJsonData);
          }
          _item.setJsonData(__converters.stringToGroupExtraData(_tmp_26));
        }
        if (_cursorIndexOfPullScene != -1) {
          _item.setPullScene(_cursor.getInt(_cursorIndexOfPullScene));
        }
        if (_cursorIndexOfAdExtra != -1) {
          final String _tmp_28;
          if (_cursor.isNull(_cursorIndexOfAdExtra)) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _cursor.getString(_cursorIndexOfAdExtra);
          }
          _item.setAdExtra(__converters.stringToAdExtraOffline(_tmp_28));
        }
        if (_cursorIndexOfSubscribeId != -1) {
          // subscribeId is read as a long, the same width it was bound with.
          _item.setSubscribeId(_cursor.getLong(_cursorIndexOfSubscribeId));
        }
        if (_cursorIndexOfSubscribeStatus != -1) {
          _item.setSubscribeStatus(_cursor.getInt(_cursorIndexOfSubscribeStatus));
        }
        if (_cursorIndexOfActivityDetailInfo != -1) {
          final String _tmp_30;
          if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
            _tmp_30 = null;
          } else {
            _tmp_30 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
          }
          _item.setActivityDetailInfo(__converters.stringToActivityDetailInfo(_tmp_30));
        }
        if (_cursorIndexOfIsActivityGroup != -1) {
          final int _tmp_32;
          _tmp_32 = _cursor.getInt(_cursorIndexOfIsActivityGroup);
          _item.setActivityGroup(_tmp_32 != 0);
        }
        if (_cursorIndexOfGenericInfo != -1) {
          final String _tmp_33;
          if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _cursor.getString(_cursorIndexOfGenericInfo);
          }
          _item.setGenericInfo(__converters.stringToGenericInfo(_tmp_33));
        }
        _result.add(_item);
      }
      // An empty result set returns an empty list, not null.
      return _result;
    } finally {
      // Closing in finally frees the cursor even if a converter throws while a row is being built.
      _cursor.close();
    }
  }

  /**
   * Like queryGroups, but builds at most one PicGroup from the first row and returns null when the
   * query matches nothing; later rows are never read, so the query's own ordering decides which
   * row is returned.
   */
  @Override
  public PicGroup queryGroup(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Same by-name lookup as in queryGroups; it runs before the cursor is moved, so it happens
      // even for an empty result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndex(_cursor, "downType");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(_cursor, "endTime");
      final int _cursorIndexOfTimeSec = CursorUtil.getColumnIndex(_cursor, "timeSec");
      final int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndex(_cursor, "enableOfflineShow");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndex(_cursor, "groupType");
      final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndex(_cursor, "groupDesc");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndex(_cursor, "coverImg");
      final int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndex(_cursor, "enableLightShow");
      final int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndex(_cursor, "originGroupId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
      final int _cursorIndexOfFavor = CursorUtil.getColumnIndex(_cursor, "isFavor");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfShowed = CursorUtil.getColumnIndex(_cursor, "isShowed");
      final int _cursorIndexOfSecondCover = CursorUtil.getColumnIndex(_cursor, "isSecondCover");
      final int _cursorIndexOfSoftAd = CursorUtil.getColumnIndex(_cursor, "isSoftAd");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndex(_cursor, "showTime");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndex(_cursor, "showOrder");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfOperationConfig = CursorUtil.getColumnIndex(_cursor, "operationConfig");
      final int _cursorIndexOfContentOperation = CursorUtil.getColumnIndex(_cursor, "operation");
      final int _cursorIndexOfToSelfScreen = CursorUtil.getColumnIndex(_cursor, "toSelfScreen");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndex(_cursor, "jsonData");
      final int _cursorIndexOfPullScene = CursorUtil.getColumnIndex(_cursor, "pullScene");
      final int _cursorIndexOfAdExtra = CursorUtil.getColumnIndex(_cursor, "adExtra");
      final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndex(_cursor, "subscribeId");
      final int _cursorIndexOfSubscribeStatus = CursorUtil.getColumnIndex(_cursor, "subscribeStatus");
      final int _cursorIndexOfActivityDetailInfo = CursorUtil.getColumnIndex(_cursor, "activityDetailInfo");
      final int _cursorIndexOfIsActivityGroup = CursorUtil.getColumnIndex(_cursor, "isActivityGroup");
      final int _cursorIndexOfGenericInfo = CursorUtil.getColumnIndex(_cursor, "genericInfo");
      final PicGroup _result;
      // moveToFirst is false for an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        _result = new PicGroup();
        // Each field is filled exactly as in queryGroups, behind the same -1 checks and with the
        // same converters.
        if (_cursorIndexOfId != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _result.set_id(_tmp);
        }
        if (_cursorIndexOfGroupId != -1) {
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfGroupId);
          }
          _result.setGroupId(_tmp_1);
        }
        if (_cursorIndexOfDownType != -1) {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDownType);
          _result.setDownType(__converters.intToImageNodeType(_tmp_2));
        }
        if (_cursorIndexOfCount != -1) {
          _result.set_count(_cursor.getInt(_cursorIndexOfCount));
        }
        if (_cursorIndexOfStartTime != -1) {
          _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        }
        if (_cursorIndexOfEndTime != -1) {
          _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        }
        if (_cursorIndexOfTimeSec != -1) {
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfTimeSec)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfTimeSec);
          }
          _result.setTimeSec(_tmp_4);
        }
        if (_cursorIndexOfEnableOfflineShow != -1) {
          _result.setEnableOfflineShow(_cursor.getInt(_cursorIndexOfEnableOfflineShow));
        }
        if (_cursorIndexOfGroupType != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfGroupType);
          _result.setGroupType(__converters.intToGroupType(_tmp_5));
        }
        if (_cursorIndexOfGroupDesc != -1) {
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfGroupDesc);
          }
          _result.setGroupDesc(_tmp_7);
        }
        if (_cursorIndexOfCoverImg != -1) {
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfCoverImg)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfCoverImg);
          }
          _result.setCoverImg(_tmp_8);
        }
        if (_cursorIndexOfEnableLightShow != -1) {
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfEnableLightShow);
          _result.setEnableLightShow(_tmp_9 != 0);
        }
        if (_cursorIndexOfOriginGroupId != -1) {
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfOriginGroupId);
          }
          _result.setOriginGroupId(_tmp_10);
        }
        if (_cursorIndexOfSource != -1) {
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfSource);
          }
          _result.setSource(_tmp_11);
        }
        if (_cursorIndexOfTitle != -1) {
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfTitle);
          }
          _result.setTitle(_tmp_12);
        }
        if (_cursorIndexOfCategory != -1) {
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfCategory);
          }
          _result.setCategory(__converters.stringToStringList(_tmp_13));
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfMediaId);
          }
          _result.setMediaId(_tmp_15);
        }
        if (_cursorIndexOfPosition != -1) {
          _result.setPosition(_cursor.getInt(_cursorIndexOfPosition));
        }
        if (_cursorIndexOfFavor != -1) {
          _result.setFavor(_cursor.getInt(_cursorIndexOfFavor));
        }
        if (_cursorIndexOfCreateTime != -1) {
          _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        }
        if (_cursorIndexOfShowed != -1) {
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfShowed);
          _result.setShowed(_tmp_16 != 0);
        }
        if (_cursorIndexOfSecondCover != -1) {
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfSecondCover);
          _result.setSecondCover(_tmp_17 != 0);
        }
        if (_cursorIndexOfSoftAd != -1) {
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfSoftAd);
          _result.setSoftAd(_tmp_18 != 0);
        }
        if (_cursorIndexOfShowTime != -1) {
          _result.setShowTime(_cursor.getLong(_cursorIndexOfShowTime));
        }
        if (_cursorIndexOfShowOrder != -1) {
          final String _tmp_19;
          if (_cursor.isNull(_cursorIndexOfShowOrder)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getString(_cursorIndexOfShowOrder);
          }
          _result.setShowOrder(__converters.stringToInteractionShowOrder(_tmp_19));
        }
        if (_cursorIndexOfUpdateTime != -1) {
          _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        }
        if (_cursorIndexOfOperationConfig != -1) {
          final String _tmp_21;
          if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getString(_cursorIndexOfOperationConfig);
          }
          _result.setOperationConfig(__converters.stringToOperationConfig(_tmp_21));
        }
        if (_cursorIndexOfContentOperation != -1) {
          final String _tmp_23;
          if (_cursor.isNull(_cursorIndexOfContentOperation)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _cursor.getString(_cursorIndexOfContentOperation);
          }
          _result.setContentOperation(_tmp_23);
        }
        if (_cursorIndexOfToSelfScreen != -1) {
          final Integer _tmp_24;
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
          final Boolean _tmp_25;
          _tmp_25 = _tmp_24 == null ? null : _tmp_24 != 0;
          _result.setToSelfScreen(_tmp_25);
        }
        if (_cursorIndexOfJsonData != -1) {
          final String _tmp_26;
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmp_26 = null;
          } else {
            _tmp_26 = _cursor.getString(_cursorIndexOfJsonData);
          }
          _result.setJsonData(__converters.stringToGroupExtraData(_tmp_26));
        }
        if (_cursorIndexOfPullScene != -1) {
          _result.setPullScene(_cursor.getInt(_cursorIndexOfPullScene));
        }
        if (_cursorIndexOfAdExtra != -1) {
          final String _tmp_28;
          if (_cursor.isNull(_cursorIndexOfAdExtra)) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _cursor.getString(_cursorIndexOfAdExtra);
          }
          _result.setAdExtra(__converters.stringToAdExtraOffline(_tmp_28));
        }
        if (_cursorIndexOfSubscribeId != -1) {
          _result.setSubscribeId(_cursor.getLong(_cursorIndexOfSubscribeId));
        }
        if (_cursorIndexOfSubscribeStatus != -1) {
          _result.setSubscribeStatus(_cursor.getInt(_cursorIndexOfSubscribeStatus));
        }
        if (_cursorIndexOfActivityDetailInfo != -1) {
          final String _tmp_30;
          if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
            _tmp_30 = null;
          } else {
            _tmp_30 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
          }
          _result.setActivityDetailInfo(__converters.stringToActivityDetailInfo(_tmp_30));
        }
        if (_cursorIndexOfIsActivityGroup != -1) {
          final int _tmp_32;
          _tmp_32 = _cursor.getInt(_cursorIndexOfIsActivityGroup);
          _result.setActivityGroup(_tmp_32 != 0);
        }
        if (_cursorIndexOfGenericInfo != -1) {
          final String _tmp_33;
          if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _cursor.getString(_cursorIndexOfGenericInfo);
          }
          _result.setGenericInfo(__converters.stringToGenericInfo(_tmp_33));
        }
      } else {
        // Callers must check for null; no empty PicGroup is made when nothing matched.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Sets the given status on every row with this subscribeId inside one transaction; the number of
   * rows changed is not reported.
   */
  @Override
  public void updateSubscribeState(final long subscribeId, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubscribeStatus.acquire();
    int _argIndex = 1;
    // status binds to the first placeholder, subscribeStatus, and subscribeId to the second, the
    // WHERE match, following the SQL text.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, subscribeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back after the transaction closes, whether or not the update
      // threw.
      __preparedStmtOfUpdateSubscribeStatus.release(_stmt);
    }
  }

  /**
   * Returns an empty list, so no converter has to be supplied to Room from outside; the Converters
   * used here are created directly by this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
