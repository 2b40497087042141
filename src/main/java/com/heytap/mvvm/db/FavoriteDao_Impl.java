/*
 * Stores Favorite objects in the favorite table through Room and reads them back, implementing
 * FavoriteDao. Writes run at once on the calling thread, each inside its own database transaction:
 * whole-object insert, update and delete go through three adapters built in the constructor, while
 * key-based deletes and count updates reuse five shared prepared statements that are acquired,
 * bound, executed and released on every call. Reads return RxJava streams whose SQL arguments are
 * bound when the method is called, but whose cursor opens only when a subscriber arrives; rows are
 * copied into new Favorite objects column by column and the cursor is closed before the single
 * emission. The 78 columns appear in the insert and update SQL, in both bind methods and in all
 * six full-row readers, so a schema change has to touch every one of them.
 */
package com.heytap.mvvm.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import com.heytap.mvvm.pojo.Favorite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and assigned once in the constructor, so the object holds no mutable fields
 * of its own; what changes between calls lives only in the database and in the pooled statements
 * that the helpers hand out and take back.
 */
public final class FavoriteDao_Impl implements FavoriteDao {
  /**
   * The database every method works against. Its transactions wrap the writes, and its query path
   * runs the reads when a subscriber triggers them. Room's transaction and query calls reject the
   * main thread unless the database was built to allow main-thread queries, so callers run these
   * methods, and subscribe to the returned streams, off the main thread.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Favorite with INSERT OR REPLACE. When the new row collides with an existing row
   * on a primary-key or unique constraint, SQLite deletes the old row and stores the new one
   * instead of failing the insert, so inserting the same favorite twice leaves one row holding the
   * latest values.
   */
  private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;

  /**
   * Deletes by _id alone. Every other field of the object passed in is ignored, so an object whose
   * other fields are stale or blank still removes the row that carries its _id.
   */
  private final EntityDeletionOrUpdateAdapter<Favorite> __deletionAdapterOfFavorite;

  /**
   * Rewrites all 78 columns of the row whose _id matches the object passed in. It is not a partial
   * update: a field left null on the object becomes NULL in the table, so callers load the current
   * row first if they only mean to change a few fields.
   */
  private final EntityDeletionOrUpdateAdapter<Favorite> __updateAdapterOfFavorite;

  /**
   * Deletes every row that shares one imageId. Keeping it as a field lets repeated calls reuse one
   * compiled statement instead of compiling the SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletItemByImageId;

  /**
   * Clears the whole table. The SQL has no parameters, so nothing is bound before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Same shape as the imageId delete but keyed on groupId, so one call removes every favorite in a
   * group.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemByGroupId;

  /**
   * Sets likeCount on every row with a given imageId. Parameter 1 is the new count and parameter 2
   * the image id, the order in which they appear in the SQL text.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLikeCountByImageId;

  /**
   * Counterpart of the like-count statement for commentCount, with the same parameter order: count
   * first, image id second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCommentCountByImageId;

  /**
   * Builds all eight statement helpers against the given database. Each helper only remembers the
   * database; the text returned by its createQuery is compiled later, when a method first acquires
   * the statement, so constructing this object does not run any SQL.
   */
  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert helper. createQuery supplies the SQL and bind fills its 78 positional parameters from
    // one Favorite. The two must list columns in the same order: because SQLite columns accept
    // most value types, a mismatch can store values in the wrong columns without raising any
    // error.
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the parameter positions: userName is parameter 1, _count 2,
        // uploadTime 3, _id 4, groupId 5, imageId 6, and so on up to trackings at 78. The count of
        // question marks in VALUES must stay equal to the number of columns.
        return "INSERT OR REPLACE INTO `favorite` (`userName`,`_count`,`uploadTime`,`_id`,`groupId`,`imageId`,`type`,`content`,`webUrl`,`deepLink`,`instantAppLink`,`clickText`,`textColor`,`copyrightDesc`,`downloadUrl`,`md5`,`showCount`,`location`,`category`,`label`,`viewCount`,`shareCount`,`likeCount`,`deleteCount`,`downloadState`,`path`,`originId`,`enableSave`,`enableLike`,`liked`,`transparent`,`imageType`,`showedCount`,`clickUrls`,`exposeUrls`,`likeUrls`,`favoriteUrls`,`shareUrls`,`dislikeUrls`,`clickEndUrls`,`exposeEndUrls`,`createTime`,`enableLightShow`,`commentUrl`,`extraUrl`,`enableShareShow`,`commentCount`,`favoriteTime`,`thumbUrl`,`isRealTimeAd`,`fileMd5`,`fileUrl`,`filePath`,`fileDownloadState`,`fileUnzipPath`,`fileType`,`uninterestReasonId`,`uninterestReasonName`,`contentWebUrl`,`imageAreaDeepLink`,`contentInstantAppLink`,`imageAreaInstantAppLink`,`contentDeepLink`,`titleWebUrl`,`titleDeepLink`,`titleInstantAppLink`,`imageAreaWebUrl`,`isCheckedServer`,`requestLikeCountTime`,`subjectId`,`thumbWidth`,`thumbHeight`,`originThumbHeight`,`originThumbWidth`,`shareVideoUrl`,`enableComment`,`pictorialButton`,`trackings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // Each field is bound by position after a null check: a null getter result becomes SQL
        // NULL, a String is bound as text, and an Integer or Long is unboxed into a long. Without
        // the check, unboxing a null wrapper for bindLong would throw NullPointerException; a null
        // Favorite itself throws on this first getter.
        if (value.getUserName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserName());
        }
        // _count is an Integer widened to long for binding; SQLite stores it as an INTEGER either
        // way, so 7 is written as 7 and read back by getInt as 7.
        if (value.get_count() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.get_count());
        }
        // Time values such as uploadTime are Longs bound unchanged, and every reader gets them
        // back with getLong, so the full 64-bit range survives the round trip, while Integer
        // fields are read back with getInt.
        if (value.getUploadTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUploadTime());
        }
        // _id is written as an ordinary value at position 4; the delete and update helpers later
        // locate rows by this same column, so the value stored here is what those helpers must be
        // given.
        if (value.get_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.get_id());
        }
        // groupId and imageId are the text keys that the bulk deletes, the count updates and
        // several queries filter on with equality. A null here is stored as NULL, and since a
        // comparison with NULL is never true, such a row cannot be reached through those filters.
        if (value.getGroupId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupId());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageId());
        }
        // type is stored as a plain integer; the DAO attaches no meaning to its values and hands
        // back exactly what was written.
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getType());
        }
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        // Link fields such as webUrl, deepLink and instantAppLink are independent text columns;
        // none is derived from another here, so each must be set on the object separately to be
        // stored.
        if (value.getWebUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWebUrl());
        }
        if (value.getDeepLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeepLink());
        }
        if (value.getInstantAppLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInstantAppLink());
        }
        if (value.getClickText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClickText());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTextColor());
        }
        if (value.getCopyrightDesc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCopyrightDesc());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDownloadUrl());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMd5());
        }
        // Counters such as showCount, viewCount, shareCount and likeCount are Integers. A null
        // counter is stored as NULL rather than 0 and reads back as null, so code that adds to a
        // counter has to handle the null case itself.
        if (value.getShowCount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getShowCount());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getLocation());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCategory());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLabel());
        }
        if (value.getViewCount() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getViewCount());
        }
        if (value.getShareCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getShareCount());
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getLikeCount());
        }
        if (value.getDeleteCount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getDeleteCount());
        }
        // downloadState is text, not a number, so it is bound with bindString like the URL fields,
        // and its values are stored exactly as given.
        if (value.getDownloadState() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDownloadState());
        }
        if (value.getPath() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPath());
        }
        if (value.getOriginId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOriginId());
        }
        // Flag-like fields such as enableSave, enableLike and liked are plain Integers stored as
        // given. Unlike isCheckedServer further down, they get no Boolean conversion, so any
        // integer value, for example 2, round-trips unchanged.
        if (value.getEnableSave() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getEnableSave());
        }
        if (value.getEnableLike() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getEnableLike());
        }
        if (value.getLiked() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getLiked());
        }
        if (value.getTransparent() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTransparent());
        }
        if (value.getImageType() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getImageType());
        }
        if (value.getShowedCount() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getShowedCount());
        }
        // The fields ending in Urls are single strings bound as text. The DAO does not split or
        // join them, so whatever encoding the caller puts into one string comes back character for
        // character.
        if (value.getClickUrls() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getClickUrls());
        }
        if (value.getExposeUrls() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getExposeUrls());
        }
        if (value.getLikeUrls() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLikeUrls());
        }
        if (value.getFavoriteUrls() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getFavoriteUrls());
        }
        if (value.getShareUrls() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getShareUrls());
        }
        if (value.getDislikeUrls() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDislikeUrls());
        }
        if (value.getClickEndUrls() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getClickEndUrls());
        }
        if (value.getExposeEndUrls() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getExposeEndUrls());
        }
        // createTime, like uploadTime and favoriteTime, is a Long bound with bindLong; a null time
        // is stored as NULL rather than as zero.
        if (value.getCreateTime() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getCreateTime());
        }
        if (value.getEnableLightShow() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getEnableLightShow());
        }
        if (value.getCommentUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getCommentUrl());
        }
        if (value.getExtraUrl() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getExtraUrl());
        }
        if (value.getEnableShareShow() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getEnableShareShow());
        }
        if (value.getCommentCount() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getCommentCount());
        }
        // favoriteTime is the sort key of the two favoriteTime-ordered queries below. SQLite sorts
        // NULL below every number, so in their descending order a row with a null favoriteTime
        // comes after all timed rows.
        if (value.getFavoriteTime() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getFavoriteTime());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getThumbUrl());
        }
        // isRealTimeAd is named like a flag but is stored as an Integer, with no conversion to or
        // from Boolean.
        if (value.getIsRealTimeAd() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, value.getIsRealTimeAd());
        }
        if (value.getFileMd5() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getFileMd5());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getFileUrl());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getFilePath());
        }
        if (value.getFileDownloadState() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getFileDownloadState());
        }
        // fileUnzipPath, like path and filePath, is stored as text exactly as given; the DAO does
        // not check that the path exists or is well formed.
        if (value.getFileUnzipPath() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getFileUnzipPath());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, value.getFileType());
        }
        if (value.getUninterestReasonId() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getUninterestReasonId());
        }
        if (value.getUninterestReasonName() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getUninterestReasonName());
        }
        // The content, image-area and title link groups each have their own web, deep and
        // instant-app columns; positions 59 to 67 cover all nine, and their order here must match
        // the column list in createQuery.
        if (value.getContentWebUrl() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getContentWebUrl());
        }
        if (value.getImageAreaDeepLink() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getImageAreaDeepLink());
        }
        if (value.getContentInstantAppLink() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getContentInstantAppLink());
        }
        if (value.getImageAreaInstantAppLink() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getImageAreaInstantAppLink());
        }
        if (value.getContentDeepLink() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getContentDeepLink());
        }
        if (value.getTitleWebUrl() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getTitleWebUrl());
        }
        if (value.getTitleDeepLink() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getTitleDeepLink());
        }
        if (value.getTitleInstantAppLink() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getTitleInstantAppLink());
        }
        if (value.getImageAreaWebUrl() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getImageAreaWebUrl());
        }
        // isCheckedServer is the only Boolean field: it is first turned into an Integer, true
        // giving 1, false giving 0 and null staying null, and only then bound. The readers reverse
        // this, treating any non-zero value as true.
        final Integer _tmp;
        if (value.getCheckedServer() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCheckedServer() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindLong(68, _tmp);
        }
        if (value.getRequestLikeCountTime() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindLong(69, value.getRequestLikeCountTime());
        }
        // subjectId is text, and no query in this DAO filters on it, so it is stored and returned
        // but never searched.
        if (value.getSubjectId() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getSubjectId());
        }
        // Thumbnail and original-thumbnail sizes are Integers; a missing size is stored as NULL,
        // so readers get null rather than 0 for an unknown dimension.
        if (value.getThumbWidth() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindLong(71, value.getThumbWidth());
        }
        if (value.getThumbHeight() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindLong(72, value.getThumbHeight());
        }
        if (value.getOriginThumbHeight() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindLong(73, value.getOriginThumbHeight());
        }
        if (value.getOriginThumbWidth() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindLong(74, value.getOriginThumbWidth());
        }
        if (value.getShareVideoUrl() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getShareVideoUrl());
        }
        if (value.getEnableComment() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindLong(76, value.getEnableComment());
        }
        if (value.getPictorialButton() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getPictorialButton());
        }
        // Position 78 is the last parameter; the number of bind calls has to equal the number of
        // question marks, since a parameter left unbound is treated as NULL by SQLite.
        if (value.getTrackings() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getTrackings());
        }
      }
    };
    // Delete helper: its SQL and its bind method both cover just the single _id parameter.
    this.__deletionAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorite` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // A null _id binds NULL, and _id = NULL never matches, so deleting an object without an id
        // removes nothing and raises no error.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    // Update helper: the same 78 values as the insert helper, followed by a 79th parameter for the
    // WHERE clause.
    this.__updateAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation, such as a unique clash, aborts this statement and
        // throws. The transaction in updateItem is then ended without being marked successful, so
        // nothing written by that call is kept.
        return "UPDATE OR ABORT `favorite` SET `userName` = ?,`_count` = ?,`uploadTime` = ?,`_id` = ?,`groupId` = ?,`imageId` = ?,`type` = ?,`content` = ?,`webUrl` = ?,`deepLink` = ?,`instantAppLink` = ?,`clickText` = ?,`textColor` = ?,`copyrightDesc` = ?,`downloadUrl` = ?,`md5` = ?,`showCount` = ?,`location` = ?,`category` = ?,`label` = ?,`viewCount` = ?,`shareCount` = ?,`likeCount` = ?,`deleteCount` = ?,`downloadState` = ?,`path` = ?,`originId` = ?,`enableSave` = ?,`enableLike` = ?,`liked` = ?,`transparent` = ?,`imageType` = ?,`showedCount` = ?,`clickUrls` = ?,`exposeUrls` = ?,`likeUrls` = ?,`favoriteUrls` = ?,`shareUrls` = ?,`dislikeUrls` = ?,`clickEndUrls` = ?,`exposeEndUrls` = ?,`createTime` = ?,`enableLightShow` = ?,`commentUrl` = ?,`extraUrl` = ?,`enableShareShow` = ?,`commentCount` = ?,`favoriteTime` = ?,`thumbUrl` = ?,`isRealTimeAd` = ?,`fileMd5` = ?,`fileUrl` = ?,`filePath` = ?,`fileDownloadState` = ?,`fileUnzipPath` = ?,`fileType` = ?,`uninterestReasonId` = ?,`uninterestReasonName` = ?,`contentWebUrl` = ?,`imageAreaDeepLink` = ?,`contentInstantAppLink` = ?,`imageAreaInstantAppLink` = ?,`contentDeepLink` = ?,`titleWebUrl` = ?,`titleDeepLink` = ?,`titleInstantAppLink` = ?,`imageAreaWebUrl` = ?,`isCheckedServer` = ?,`requestLikeCountTime` = ?,`subjectId` = ?,`thumbWidth` = ?,`thumbHeight` = ?,`originThumbHeight` = ?,`originThumbWidth` = ?,`shareVideoUrl` = ?,`enableComment` = ?,`pictorialButton` = ?,`trackings` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // Positions 1 to 78 are bound exactly as in the insert helper, field for field, so the two
        // bind methods have to be changed together whenever a column is added, removed or moved.
        if (value.getUserName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserName());
        }
        if (value.get_count() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.get_count());
        }
        if (value.getUploadTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUploadTime());
        }
        // _id appears both in SET and in WHERE, and both receive the object's id, so the row keeps
        // its id while every other column is rewritten.
        if (value.get_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.get_id());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupId());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageId());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getType());
        }
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getWebUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWebUrl());
        }
        if (value.getDeepLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeepLink());
        }
        if (value.getInstantAppLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInstantAppLink());
        }
        if (value.getClickText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClickText());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTextColor());
        }
        if (value.getCopyrightDesc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCopyrightDesc());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDownloadUrl());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMd5());
        }
        // Counters are rewritten with the object's values, not added to the stored ones; an object
        // read before another writer raised likeCount would put the older number back.
        if (value.getShowCount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getShowCount());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getLocation());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCategory());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLabel());
        }
        if (value.getViewCount() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getViewCount());
        }
        if (value.getShareCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getShareCount());
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getLikeCount());
        }
        if (value.getDeleteCount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getDeleteCount());
        }
        if (value.getDownloadState() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDownloadState());
        }
        // path is replaced like every other column; an update carrying a null path clears the
        // stored path.
        if (value.getPath() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPath());
        }
        if (value.getOriginId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOriginId());
        }
        if (value.getEnableSave() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getEnableSave());
        }
        if (value.getEnableLike() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getEnableLike());
        }
        if (value.getLiked() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getLiked());
        }
        if (value.getTransparent() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTransparent());
        }
        if (value.getImageType() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getImageType());
        }
        if (value.getShowedCount() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getShowedCount());
        }
        if (value.getClickUrls() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getClickUrls());
        }
        if (value.getExposeUrls() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getExposeUrls());
        }
        if (value.getLikeUrls() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLikeUrls());
        }
        if (value.getFavoriteUrls() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getFavoriteUrls());
        }
        if (value.getShareUrls() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getShareUrls());
        }
        if (value.getDislikeUrls() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDislikeUrls());
        }
        if (value.getClickEndUrls() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getClickEndUrls());
        }
        if (value.getExposeEndUrls() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getExposeEndUrls());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getCreateTime());
        }
        if (value.getEnableLightShow() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getEnableLightShow());
        }
        if (value.getCommentUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getCommentUrl());
        }
        if (value.getExtraUrl() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getExtraUrl());
        }
        if (value.getEnableShareShow() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getEnableShareShow());
        }
        if (value.getCommentCount() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getCommentCount());
        }
        if (value.getFavoriteTime() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getFavoriteTime());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getThumbUrl());
        }
        if (value.getIsRealTimeAd() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, value.getIsRealTimeAd());
        }
        if (value.getFileMd5() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getFileMd5());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getFileUrl());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getFilePath());
        }
        if (value.getFileDownloadState() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getFileDownloadState());
        }
        if (value.getFileUnzipPath() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getFileUnzipPath());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, value.getFileType());
        }
        if (value.getUninterestReasonId() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getUninterestReasonId());
        }
        if (value.getUninterestReasonName() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getUninterestReasonName());
        }
        if (value.getContentWebUrl() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getContentWebUrl());
        }
        if (value.getImageAreaDeepLink() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getImageAreaDeepLink());
        }
        if (value.getContentInstantAppLink() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getContentInstantAppLink());
        }
        if (value.getImageAreaInstantAppLink() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getImageAreaInstantAppLink());
        }
        if (value.getContentDeepLink() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getContentDeepLink());
        }
        if (value.getTitleWebUrl() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getTitleWebUrl());
        }
        if (value.getTitleDeepLink() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getTitleDeepLink());
        }
        if (value.getTitleInstantAppLink() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getTitleInstantAppLink());
        }
        if (value.getImageAreaWebUrl() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getImageAreaWebUrl());
        }
        // Same Boolean encoding as the insert helper, feeding position 68: true gives 1, false
        // gives 0, null gives NULL.
        final Integer _tmp;
        if (value.getCheckedServer() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCheckedServer() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindLong(68, _tmp);
        }
        if (value.getRequestLikeCountTime() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindLong(69, value.getRequestLikeCountTime());
        }
        if (value.getSubjectId() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getSubjectId());
        }
        if (value.getThumbWidth() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindLong(71, value.getThumbWidth());
        }
        if (value.getThumbHeight() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindLong(72, value.getThumbHeight());
        }
        if (value.getOriginThumbHeight() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindLong(73, value.getOriginThumbHeight());
        }
        if (value.getOriginThumbWidth() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindLong(74, value.getOriginThumbWidth());
        }
        if (value.getShareVideoUrl() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getShareVideoUrl());
        }
        if (value.getEnableComment() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindLong(76, value.getEnableComment());
        }
        if (value.getPictorialButton() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getPictorialButton());
        }
        if (value.getTrackings() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getTrackings());
        }
        // Position 79 fills the WHERE clause. If the object's _id is null, no row matches and the
        // update changes nothing, again without an error.
        if (value.get_id() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindLong(79, value.get_id());
        }
      }
    };
    // Statement behind deletItemByImageId; its one parameter is bound on every call with the image
    // id to remove.
    this.__preparedStmtOfDeletItemByImageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // imageId is compared with =, so the match is exact; "img1" and "IMG1" are different keys
        // under SQLite's default text comparison.
        final String _query = "DELETE FROM favorite WHERE imageId = ? ";
        return _query;
      }
    };
    // Statement behind deleteAllData; it has no WHERE clause and no parameters.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite";
        return _query;
      }
    };
    // Statement behind deleteItemByGroupId; one parameter, the group to remove.
    this.__preparedStmtOfDeleteItemByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite WHERE groupId = ? ";
        return _query;
      }
    };
    // Statement behind updateLikeCountByImageId.
    this.__preparedStmtOfUpdateLikeCountByImageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only likeCount changes; every other column, including commentCount, is left as it was.
        final String _query = "UPDATE favorite SET likeCount = ? WHERE imageId = ? ";
        return _query;
      }
    };
    // Statement behind updateCommentCountByImageId; only commentCount changes.
    this.__preparedStmtOfUpdateCommentCountByImageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE favorite SET commentCount = ? WHERE imageId = ? ";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one favorite in its own transaction. A null argument throws from the bind
   * step before anything is written, and the transaction then ends without being marked
   * successful.
   */
  @Override
  public void insertItem(final Favorite favorite) {
    // Room check that fails fast when this blocking method is called from inside a
    // coroutine-based, suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The write runs inside a transaction so that an exception leaves the table as it was:
    // endTransaction in the finally block rolls back unless setTransactionSuccessful was reached
    // first.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorite.insert(favorite);
      // Marking success has to be the last step inside try; anything that throws before this line
      // causes endTransaction to roll the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether the insert succeeded or threw, so a transaction begun here is never left open
      // on this thread.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction: either every element is written or, if any bind or
   * insert throws, none is. An empty list writes nothing and returns an empty list.
   */
  @Override
  public List<Long> insertItems(final List<Favorite> favorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per element, in list order, so inserting [a, b] yields [idA, idB].
      // Because the insert uses OR REPLACE, a favorite that replaced an existing row still
      // contributes the id of the row just written.
      List<Long> _result = __insertionAdapterOfFavorite.insertAndReturnIdsList(favorites);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so the transaction is committed
      // before the caller receives the list.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose _id matches the argument, in its own transaction.
   */
  @Override
  public void deleteItem(final Favorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were removed, but the count is dropped here, so callers
      // cannot tell whether the _id matched anything.
      __deletionAdapterOfFavorite.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that has the argument's _id, in its own transaction.
   */
  @Override
  public void updateItem(final Favorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count from handle is discarded, so an update whose _id
      // matches nothing returns normally.
      __updateAdapterOfFavorite.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose imageId equals the argument, not just one; the shared statement is
   * bound first and then executed inside a transaction.
   */
  @Override
  public void deletItemByImageId(final String imageId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement when no other call holds it, or compiles a
    // new one otherwise; every acquire is matched by the release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletItemByImageId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and imageId = NULL matches no row, so passing null deletes nothing.
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    // Binding happens before the transaction begins. The shared statement keeps its bound values
    // between uses, so each call rebinds all of its parameters before executing.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; it is ignored here, so finding no
      // match is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in the finally block as well, so the statement goes back for reuse whether
      // the delete succeeded or threw.
      __preparedStmtOfDeletItemByImageId.release(_stmt);
    }
  }

  /**
   * Removes every favorite in one group, in one transaction, using the shared group statement.
   */
  @Override
  public void deleteItemByGroupId(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemByGroupId.acquire();
    int _argIndex = 1;
    // A null group binds NULL, which matches no row, so nothing is deleted.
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
      // Returned for reuse on success and on failure alike.
      __preparedStmtOfDeleteItemByGroupId.release(_stmt);
    }
  }

  /**
   * Empties the table with one statement and no bound values.
   */
  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Every row goes, whatever its _id, imageId or groupId; on an already empty table it changes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  /**
   * Deletes every row whose imageId is in the list. The number of placeholders depends on the list
   * size, so the SQL is assembled on each call and compiled fresh instead of using a shared
   * statement.
   */
  @Override
  public void deleteItemsByImageIds(final List<String> imageIds) {
    __db.assertNotSuspendingTransaction();
    // Builds the SQL by hand: for a list of three ids it becomes DELETE FROM favorite WHERE
    // imageId IN (?,?,?) with a trailing space.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM favorite WHERE imageId IN (");
    // size() runs before anything is bound, so a null list throws NullPointerException before the
    // database is used.
    final int _inputSize = imageIds.size();
    // A size of 0 yields IN (), which SQLite accepts as an empty set, so an empty list deletes
    // nothing. The placeholder count has to stay within SQLite's limit on bound parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Parameters are numbered from 1 in list order: the first id fills parameter 1, the second
    // parameter 2. A null entry binds NULL and matches nothing; a repeated id matches the same
    // rows again, which does no harm.
    for (String _item : imageIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the execution is wrapped in the transaction; building and binding the statement happen
    // before it and write nothing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose groupId is in the list; same construction as the imageId bulk delete,
   * but on groupId.
   */
  @Override
  public void deleteItemsInGroupIds(final List<String> groupIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For groups "a" and "b" this becomes DELETE FROM favorite WHERE groupId IN (?,?) with a
    // trailing space; an empty list gives IN (), which removes nothing.
    _stringBuilder.append("DELETE FROM favorite WHERE groupId IN (");
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order, starting at parameter 1; a null entry matches no row.
    for (String _item : groupIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets likeCount on every row with the given imageId, in one transaction.
   */
  @Override
  public void updateLikeCountByImageId(final String imageId, final int likeCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLikeCountByImageId.acquire();
    int _argIndex = 1;
    // Parameter 1 is the count, matching SET likeCount = ? in the SQL; the primitive int needs no
    // null check.
    _stmt.bindLong(_argIndex, likeCount);
    _argIndex = 2;
    // A null image id matches no row, so the call then changes nothing.
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      // Every row with this imageId gets the same count, and the new value replaces the old one
      // outright rather than being added to it; rows with other ids, and all other columns, are
      // unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLikeCountByImageId.release(_stmt);
    }
  }

  /**
   * Sets commentCount on every row with the given imageId, mirroring the like-count update.
   */
  @Override
  public void updateCommentCountByImageId(final String imageId, final int commentCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentCountByImageId.acquire();
    int _argIndex = 1;
    // Count at parameter 1, image id at parameter 2, the order they appear in the SQL.
    _stmt.bindLong(_argIndex, commentCount);
    _argIndex = 2;
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      // Rows with a different imageId are untouched, and a call whose id matches nothing leaves
      // the table unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCommentCountByImageId.release(_stmt);
    }
  }

  /**
   * Looks up one favorite by imageId. The SQL argument is bound now, when the method is called,
   * while the SELECT itself waits for a subscriber; the Maybe is turned into a Flowable with
   * toFlowable so it fits the DAO's return type.
   */
  @Override
  public Flowable<Favorite> queryItemByImageId(final String imageId) {
    final String _sql = "SELECT * FROM favorite WHERE imageId = ?";
    // Borrows a pooled query object with room for one argument; it records the bound value and
    // goes back to the pool only through finalize below, so every re-subscription of the same
    // stream reuses the same bound id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    // fromCallable runs the query once per subscription and emits at most one value, completing
    // empty when no row matches. It does not watch the table, so later writes are not pushed to
    // subscribers.
    return Maybe.fromCallable(new Callable<Favorite>() {
      @Override
      public Favorite call() throws Exception {
        // Runs on the thread that subscribes. A cursor is opened on every call, so two
        // subscriptions run the SELECT twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read;
          // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a column,
          // and that exception reaches the subscriber as an error.
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "instantAppLink");
          final int _cursorIndexOfClickText = CursorUtil.getColumnIndexOrThrow(_cursor, "clickText");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfCopyrightDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "copyrightDesc");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showCount");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfDeleteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteCount");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
          final int _cursorIndexOfEnableSave = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSave");
          final int _cursorIndexOfEnableLike = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLike");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfTransparent = CursorUtil.getColumnIndexOrThrow(_cursor, "transparent");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfShowedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showedCount");
          final int _cursorIndexOfClickUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickUrls");
          final int _cursorIndexOfExposeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeUrls");
          final int _cursorIndexOfLikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "likeUrls");
          final int _cursorIndexOfFavoriteUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteUrls");
          final int _cursorIndexOfShareUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrls");
          final int _cursorIndexOfDislikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikeUrls");
          final int _cursorIndexOfClickEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickEndUrls");
          final int _cursorIndexOfExposeEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeEndUrls");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
          final int _cursorIndexOfCommentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "commentUrl");
          final int _cursorIndexOfExtraUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "extraUrl");
          final int _cursorIndexOfEnableShareShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableShareShow");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfIsRealTimeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isRealTimeAd");
          final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDownloadState");
          final int _cursorIndexOfFileUnzipPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUnzipPath");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfUninterestReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonId");
          final int _cursorIndexOfUninterestReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonName");
          final int _cursorIndexOfContentWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentWebUrl");
          final int _cursorIndexOfImageAreaDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaDeepLink");
          final int _cursorIndexOfContentInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentInstantAppLink");
          final int _cursorIndexOfImageAreaInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaInstantAppLink");
          final int _cursorIndexOfContentDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDeepLink");
          final int _cursorIndexOfTitleWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleWebUrl");
          final int _cursorIndexOfTitleDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleDeepLink");
          final int _cursorIndexOfTitleInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleInstantAppLink");
          final int _cursorIndexOfImageAreaWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaWebUrl");
          final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
          final int _cursorIndexOfRequestLikeCountTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestLikeCountTime");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbWidth");
          final int _cursorIndexOfThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbHeight");
          final int _cursorIndexOfOriginThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbHeight");
          final int _cursorIndexOfOriginThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbWidth");
          final int _cursorIndexOfShareVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareVideoUrl");
          final int _cursorIndexOfEnableComment = CursorUtil.getColumnIndexOrThrow(_cursor, "enableComment");
          final int _cursorIndexOfPictorialButton = CursorUtil.getColumnIndexOrThrow(_cursor, "pictorialButton");
          final int _cursorIndexOfTrackings = CursorUtil.getColumnIndexOrThrow(_cursor, "trackings");
          final Favorite _result;
          // Only the first row is used. If several rows share the imageId, the query has no ORDER
          // BY, so which one is returned is left to SQLite.
          if(_cursor.moveToFirst()) {
            _result = new Favorite();
            // Text columns need no null check: getString returns null for a NULL cell, so the
            // field is simply set to null.
            _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
            // Numeric columns are checked with isNull first because getInt returns 0 for NULL;
            // without the check a missing _count would come back as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _result.set_count(null);
            } else {
              _result.set_count(_cursor.getInt(_cursorIndexOfCount));
            }
            if (_cursor.isNull(_cursorIndexOfUploadTime)) {
              _result.setUploadTime(null);
            } else {
              // Times are read with getLong so values beyond the int range come back whole.
              _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.set_id(null);
            } else {
              // _id is read with getInt while times use getLong, so the id is handled as a 32-bit
              // int on the way out.
              _result.set_id(_cursor.getInt(_cursorIndexOfId));
            }
            _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _result.setImageId(_cursor.getString(_cursorIndexOfImageId));
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.setType(null);
            } else {
              _result.setType(_cursor.getInt(_cursorIndexOfType));
            }
            _result.setContent(_cursor.getString(_cursorIndexOfContent));
            _result.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
            _result.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
            _result.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
            _result.setClickText(_cursor.getString(_cursorIndexOfClickText));
            _result.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            _result.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
            _result.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
            _result.setMd5(_cursor.getString(_cursorIndexOfMd5));
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _result.setShowCount(null);
            } else {
              _result.setShowCount(_cursor.getInt(_cursorIndexOfShowCount));
            }
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _result.setLocation(null);
            } else {
              _result.setLocation(_cursor.getInt(_cursorIndexOfLocation));
            }
            _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _result.setLabel(_cursor.getString(_cursorIndexOfLabel));
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _result.setViewCount(null);
            } else {
              _result.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
            }
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _result.setShareCount(null);
            } else {
              _result.setShareCount(_cursor.getInt(_cursorIndexOfShareCount));
            }
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _result.setLikeCount(null);
            } else {
              _result.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
            }
            if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
              _result.setDeleteCount(null);
            } else {
              _result.setDeleteCount(_cursor.getInt(_cursorIndexOfDeleteCount));
            }
            // downloadState, path and originId are plain text and are copied as stored, null
            // included.
            _result.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            _result.setPath(_cursor.getString(_cursorIndexOfPath));
            _result.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
            if (_cursor.isNull(_cursorIndexOfEnableSave)) {
              _result.setEnableSave(null);
            } else {
              _result.setEnableSave(_cursor.getInt(_cursorIndexOfEnableSave));
            }
            if (_cursor.isNull(_cursorIndexOfEnableLike)) {
              _result.setEnableLike(null);
            } else {
              _result.setEnableLike(_cursor.getInt(_cursorIndexOfEnableLike));
            }
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _result.setLiked(null);
            } else {
              _result.setLiked(_cursor.getInt(_cursorIndexOfLiked));
            }
            _result.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _result.setImageType(null);
            } else {
              _result.setImageType(_cursor.getInt(_cursorIndexOfImageType));
            }
            if (_cursor.isNull(_cursorIndexOfShowedCount)) {
              _result.setShowedCount(null);
            } else {
              _result.setShowedCount(_cursor.getInt(_cursorIndexOfShowedCount));
            }
            _result.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
            _result.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
            _result.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
            _result.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
            _result.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
            _result.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
            _result.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
            _result.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.setCreateTime(null);
            } else {
              _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            }
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _result.setEnableLightShow(null);
            } else {
              _result.setEnableLightShow(_cursor.getInt(_cursorIndexOfEnableLightShow));
            }
            _result.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
            _result.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _result.setEnableShareShow(null);
            } else {
              _result.setEnableShareShow(_cursor.getInt(_cursorIndexOfEnableShareShow));
            }
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _result.setCommentCount(null);
            } else {
              _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
            }
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _result.setFavoriteTime(null);
            } else {
              _result.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
            }
            // thumbUrl is text and is copied straight from the cursor, null included.
            _result.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _result.setIsRealTimeAd(null);
            } else {
              _result.setIsRealTimeAd(_cursor.getInt(_cursorIndexOfIsRealTimeAd));
            }
            _result.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
            _result.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
            _result.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _result.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
            _result.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _result.setFileType(null);
            } else {
              _result.setFileType(_cursor.getInt(_cursorIndexOfFileType));
            }
            _result.setUninterestReasonId(_cursor.getString(_cursorIndexOfUninterestReasonId));
            _result.setUninterestReasonName(_cursor.getString(_cursorIndexOfUninterestReasonName));
            _result.setContentWebUrl(_cursor.getString(_cursorIndexOfContentWebUrl));
            _result.setImageAreaDeepLink(_cursor.getString(_cursorIndexOfImageAreaDeepLink));
            _result.setContentInstantAppLink(_cursor.getString(_cursorIndexOfContentInstantAppLink));
            _result.setImageAreaInstantAppLink(_cursor.getString(_cursorIndexOfImageAreaInstantAppLink));
            _result.setContentDeepLink(_cursor.getString(_cursorIndexOfContentDeepLink));
            _result.setTitleWebUrl(_cursor.getString(_cursorIndexOfTitleWebUrl));
            _result.setTitleDeepLink(_cursor.getString(_cursorIndexOfTitleDeepLink));
            _result.setTitleInstantAppLink(_cursor.getString(_cursorIndexOfTitleInstantAppLink));
            _result.setImageAreaWebUrl(_cursor.getString(_cursorIndexOfImageAreaWebUrl));
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckedServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCheckedServer);
            }
            // Reverses the Boolean encoding: NULL stays null, 0 becomes false, and any other
            // integer, for example 1 or 2, becomes true.
            _result.setCheckedServer(_tmp == null ? null : _tmp != 0);
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _result.setRequestLikeCountTime(null);
            } else {
              _result.setRequestLikeCountTime(_cursor.getLong(_cursorIndexOfRequestLikeCountTime));
            }
            _result.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _result.setThumbWidth(null);
            } else {
              _result.setThumbWidth(_cursor.getInt(_cursorIndexOfThumbWidth));
            }
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _result.setThumbHeight(null);
            } else {
              _result.setThumbHeight(_cursor.getInt(_cursorIndexOfThumbHeight));
            }
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _result.setOriginThumbHeight(null);
            } else {
              _result.setOriginThumbHeight(_cursor.getInt(_cursorIndexOfOriginThumbHeight));
            }
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _result.setOriginThumbWidth(null);
            } else {
              _result.setOriginThumbWidth(_cursor.getInt(_cursorIndexOfOriginThumbWidth));
            }
            _result.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _result.setEnableComment(null);
            } else {
              _result.setEnableComment(_cursor.getInt(_cursorIndexOfEnableComment));
            }
            _result.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
            _result.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
          } else {
            // Returning null from the callable is what makes the Maybe finish without an item.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when a column lookup or a setter
          // throws.
          _cursor.close();
        }
      }

      // Returns the pooled query object only when this callable is garbage-collected; until then
      // the object stays bound and can serve later subscriptions of the same stream.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }).toFlowable();
  }

  /**
   * Lists the imageId of every row, one entry per row. No ORDER BY is given, so the order is
   * SQLite's, and duplicates and nulls are kept: two rows with image "a" and one with NULL give a
   * list holding "a", "a" and null.
   */
  @Override
  public Flowable<List<String>> queryItemsImageId() {
    final String _sql = "SELECT imageId FROM favorite";
    // Zero arguments: the SQL has no parameters, so nothing is bound before subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Flowable.fromCallable emits the list once and then completes; later writes to the table do
    // not trigger a new emission.
    return Flowable.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount only sizes the list up front. The cursor starts before the first row, so
          // moveToNext visits every row including the first, and an empty table yields an empty
          // list, never null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Index 0 is correct because the SELECT names exactly one column.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object once this callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the groupId of every row, one entry per row; a group with three favorites appears three
   * times, and rows without a group contribute null.
   */
  @Override
  public Flowable<List<String>> queryItemsGroupId() {
    final String _sql = "SELECT groupId FROM favorite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Flowable.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Single-column result again, so index 0 is the groupId.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits a number, not a favorite: how many rows in the given group have a non-null imageId.
   */
  @Override
  public Flowable<Integer> queryItemByGroupId(final String groupId) {
    // COUNT(imageId) skips rows whose imageId is NULL: a group of three rows, one lacking an image
    // id, counts 2. A group with no rows gives 0.
    final String _sql = "SELECT COUNT (imageId) FROM favorite WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null group binds NULL, which no row equals, so the count emitted is 0.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return Flowable.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query without GROUP BY always yields one row, so moveToFirst succeeds and
          // the emitted value is the count itself.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts the rows in the whole table that have a non-null imageId; rows whose imageId is NULL
   * are left out of the total.
   */
  @Override
  public Flowable<Integer> queryItemsCount() {
    // Same counting rule as the per-group count, with no filter: 10 rows of which 2 lack an
    // imageId give 8.
    final String _sql = "SELECT COUNT (imageId) FROM favorite ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Flowable.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT produces exactly one row, so the value read here is the total, 0 for an empty
          // table.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads every row as a full Favorite, with no ordering and no limit, so the list grows with the
   * table and its order is SQLite's.
   */
  @Override
  public Flowable<List<Favorite>> queryItems() {
    final String _sql = "SELECT * FROM favorite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Flowable.fromCallable(new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookups happen once per query, not once per row, which keeps the loop to plain
          // positional reads.
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "instantAppLink");
          final int _cursorIndexOfClickText = CursorUtil.getColumnIndexOrThrow(_cursor, "clickText");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfCopyrightDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "copyrightDesc");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showCount");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfDeleteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteCount");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
          final int _cursorIndexOfEnableSave = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSave");
          final int _cursorIndexOfEnableLike = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLike");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfTransparent = CursorUtil.getColumnIndexOrThrow(_cursor, "transparent");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfShowedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showedCount");
          final int _cursorIndexOfClickUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickUrls");
          final int _cursorIndexOfExposeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeUrls");
          final int _cursorIndexOfLikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "likeUrls");
          final int _cursorIndexOfFavoriteUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteUrls");
          final int _cursorIndexOfShareUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrls");
          final int _cursorIndexOfDislikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikeUrls");
          final int _cursorIndexOfClickEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickEndUrls");
          final int _cursorIndexOfExposeEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeEndUrls");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
          final int _cursorIndexOfCommentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "commentUrl");
          final int _cursorIndexOfExtraUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "extraUrl");
          final int _cursorIndexOfEnableShareShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableShareShow");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfIsRealTimeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isRealTimeAd");
          final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDownloadState");
          final int _cursorIndexOfFileUnzipPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUnzipPath");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfUninterestReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonId");
          final int _cursorIndexOfUninterestReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonName");
          final int _cursorIndexOfContentWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentWebUrl");
          final int _cursorIndexOfImageAreaDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaDeepLink");
          final int _cursorIndexOfContentInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentInstantAppLink");
          final int _cursorIndexOfImageAreaInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaInstantAppLink");
          final int _cursorIndexOfContentDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDeepLink");
          final int _cursorIndexOfTitleWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleWebUrl");
          final int _cursorIndexOfTitleDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleDeepLink");
          final int _cursorIndexOfTitleInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleInstantAppLink");
          final int _cursorIndexOfImageAreaWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaWebUrl");
          final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
          final int _cursorIndexOfRequestLikeCountTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestLikeCountTime");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbWidth");
          final int _cursorIndexOfThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbHeight");
          final int _cursorIndexOfOriginThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbHeight");
          final int _cursorIndexOfOriginThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbWidth");
          final int _cursorIndexOfShareVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareVideoUrl");
          final int _cursorIndexOfEnableComment = CursorUtil.getColumnIndexOrThrow(_cursor, "enableComment");
          final int _cursorIndexOfPictorialButton = CursorUtil.getColumnIndexOrThrow(_cursor, "pictorialButton");
          final int _cursorIndexOfTrackings = CursorUtil.getColumnIndexOrThrow(_cursor, "trackings");
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          // One new Favorite per row; no object is reused across rows, so callers may keep or
          // change list elements independently.
          while(_cursor.moveToNext()) {
            final Favorite _item;
            _item = new Favorite();
            _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _item.set_count(null);
            } else {
              _item.set_count(_cursor.getInt(_cursorIndexOfCount));
            }
            if (_cursor.isNull(_cursorIndexOfUploadTime)) {
              _item.setUploadTime(null);
            } else {
              _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.set_id(null);
            } else {
              _item.set_id(_cursor.getInt(_cursorIndexOfId));
            }
            _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getInt(_cursorIndexOfType));
            }
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            _item.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
            _item.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
            _item.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
            _item.setClickText(_cursor.getString(_cursorIndexOfClickText));
            _item.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            _item.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
            _item.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
            _item.setMd5(_cursor.getString(_cursorIndexOfMd5));
            // Numeric fields go through a local wrapper before the setter; the outcome matches the
            // single-row reader above, NULL giving null and any stored number giving its value.
            final Integer _tmpShowCount;
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _tmpShowCount = null;
            } else {
              _tmpShowCount = _cursor.getInt(_cursorIndexOfShowCount);
            }
            _item.setShowCount(_tmpShowCount);
            final Integer _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
            final Integer _tmpViewCount;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _tmpViewCount = null;
            } else {
              _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            }
            _item.setViewCount(_tmpViewCount);
            final Integer _tmpShareCount;
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _tmpShareCount = null;
            } else {
              _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
            }
            _item.setShareCount(_tmpShareCount);
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            _item.setLikeCount(_tmpLikeCount);
            final Integer _tmpDeleteCount;
            if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
              _tmpDeleteCount = null;
            } else {
              _tmpDeleteCount = _cursor.getInt(_cursorIndexOfDeleteCount);
            }
            _item.setDeleteCount(_tmpDeleteCount);
            _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            _item.setPath(_cursor.getString(_cursorIndexOfPath));
            _item.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
            final Integer _tmpEnableSave;
            if (_cursor.isNull(_cursorIndexOfEnableSave)) {
              _tmpEnableSave = null;
            } else {
              _tmpEnableSave = _cursor.getInt(_cursorIndexOfEnableSave);
            }
            _item.setEnableSave(_tmpEnableSave);
            final Integer _tmpEnableLike;
            if (_cursor.isNull(_cursorIndexOfEnableLike)) {
              _tmpEnableLike = null;
            } else {
              _tmpEnableLike = _cursor.getInt(_cursorIndexOfEnableLike);
            }
            _item.setEnableLike(_tmpEnableLike);
            final Integer _tmpLiked;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
            }
            _item.setLiked(_tmpLiked);
            _item.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
            final Integer _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item.setImageType(_tmpImageType);
            final Integer _tmpShowedCount;
            if (_cursor.isNull(_cursorIndexOfShowedCount)) {
              _tmpShowedCount = null;
            } else {
              _tmpShowedCount = _cursor.getInt(_cursorIndexOfShowedCount);
            }
            _item.setShowedCount(_tmpShowedCount);
            _item.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
            _item.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
            _item.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
            _item.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
            _item.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
            _item.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
            _item.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
            _item.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
            // createTime is read with getLong into a Long, so a NULL stays null instead of
            // becoming 0.
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final Integer _tmpEnableLightShow;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmpEnableLightShow = null;
            } else {
              _tmpEnableLightShow = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _item.setEnableLightShow(_tmpEnableLightShow);
            _item.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
            _item.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
            final Integer _tmpEnableShareShow;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmpEnableShareShow = null;
            } else {
              _tmpEnableShareShow = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _item.setEnableShareShow(_tmpEnableShareShow);
            final Integer _tmpCommentCount;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmpCommentCount = null;
            } else {
              _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _item.setCommentCount(_tmpCommentCount);
            final Long _tmpFavoriteTime;
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _tmpFavoriteTime = null;
            } else {
              _tmpFavoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
            }
            _item.setFavoriteTime(_tmpFavoriteTime);
            _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
            final Integer _tmpIsRealTimeAd;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmpIsRealTimeAd = null;
            } else {
              _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item.setIsRealTimeAd(_tmpIsRealTimeAd);
            _item.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
            _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
            _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _item.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
            _item.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmpFileType);
            _item.setUninterestReasonId(_cursor.getString(_cursorIndexOfUninterestReasonId));
            _item.setUninterestReasonName(_cursor.getString(_cursorIndexOfUninterestReasonName));
            _item.setContentWebUrl(_cursor.getString(_cursorIndexOfContentWebUrl));
            _item.setImageAreaDeepLink(_cursor.getString(_cursorIndexOfImageAreaDeepLink));
            _item.setContentInstantAppLink(_cursor.getString(_cursorIndexOfContentInstantAppLink));
            _item.setImageAreaInstantAppLink(_cursor.getString(_cursorIndexOfImageAreaInstantAppLink));
            _item.setContentDeepLink(_cursor.getString(_cursorIndexOfContentDeepLink));
            _item.setTitleWebUrl(_cursor.getString(_cursorIndexOfTitleWebUrl));
            _item.setTitleDeepLink(_cursor.getString(_cursorIndexOfTitleDeepLink));
            _item.setTitleInstantAppLink(_cursor.getString(_cursorIndexOfTitleInstantAppLink));
            _item.setImageAreaWebUrl(_cursor.getString(_cursorIndexOfImageAreaWebUrl));
            // Boolean decoding: NULL gives null, 0 gives false, anything else gives true.
            final Boolean _tmpCheckedServer;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckedServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCheckedServer);
            }
            _tmpCheckedServer = _tmp == null ? null : _tmp != 0;
            _item.setCheckedServer(_tmpCheckedServer);
            final Long _tmpRequestLikeCountTime;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmpRequestLikeCountTime = null;
            } else {
              _tmpRequestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item.setRequestLikeCountTime(_tmpRequestLikeCountTime);
            _item.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
            final Integer _tmpThumbWidth;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmpThumbWidth = null;
            } else {
              _tmpThumbWidth = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _item.setThumbWidth(_tmpThumbWidth);
            final Integer _tmpThumbHeight;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmpThumbHeight = null;
            } else {
              _tmpThumbHeight = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _item.setThumbHeight(_tmpThumbHeight);
            final Integer _tmpOriginThumbHeight;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmpOriginThumbHeight = null;
            } else {
              _tmpOriginThumbHeight = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _item.setOriginThumbHeight(_tmpOriginThumbHeight);
            final Integer _tmpOriginThumbWidth;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmpOriginThumbWidth = null;
            } else {
              _tmpOriginThumbWidth = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _item.setOriginThumbWidth(_tmpOriginThumbWidth);
            _item.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
            final Integer _tmpEnableComment;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmpEnableComment = null;
            } else {
              _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item.setEnableComment(_tmpEnableComment);
            _item.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
            _item.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
            // Rows are appended in cursor order, so the list keeps whatever order SQLite returned.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fetches full favorites for a set of image ids. As in the bulk deletes, the SQL text is built
   * per call because its placeholder count follows the list size.
   */
  @Override
  public Flowable<List<Favorite>> queryItemsByImageIds(final List<String> imageIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM favorite WHERE imageId in (");
    // A list of two ids gives SELECT * FROM favorite WHERE imageId in (?,?); an empty list gives
    // in (), which matches nothing, so the stream emits an empty list.
    final int _inputSize = imageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size; the leading 0 is the number of fixed parameters, of
    // which this query has none.
    final int _argCount = 0 + _inputSize;
    // The pooled query is acquired with exactly as many slots as placeholders, since the loop
    // below binds positions 1 through the list size.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order when the method is called, not at subscription; a later change
    // to the caller's list does not affect the query. A null id finds nothing, and an id listed
    // twice still returns its rows once, because IN only tests membership.
    for (String _item : imageIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Flowable.fromCallable(new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
        // Each subscription opens a new cursor with the same bound ids.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "instantAppLink");
          final int _cursorIndexOfClickText = CursorUtil.getColumnIndexOrThrow(_cursor, "clickText");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfCopyrightDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "copyrightDesc");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showCount");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfDeleteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteCount");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
          final int _cursorIndexOfEnableSave = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSave");
          final int _cursorIndexOfEnableLike = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLike");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfTransparent = CursorUtil.getColumnIndexOrThrow(_cursor, "transparent");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfShowedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showedCount");
          final int _cursorIndexOfClickUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickUrls");
          final int _cursorIndexOfExposeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeUrls");
          final int _cursorIndexOfLikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "likeUrls");
          final int _cursorIndexOfFavoriteUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteUrls");
          final int _cursorIndexOfShareUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrls");
          final int _cursorIndexOfDislikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikeUrls");
          final int _cursorIndexOfClickEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickEndUrls");
          final int _cursorIndexOfExposeEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeEndUrls");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
          final int _cursorIndexOfCommentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "commentUrl");
          final int _cursorIndexOfExtraUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "extraUrl");
          final int _cursorIndexOfEnableShareShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableShareShow");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfIsRealTimeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isRealTimeAd");
          final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDownloadState");
          final int _cursorIndexOfFileUnzipPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUnzipPath");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfUninterestReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonId");
          final int _cursorIndexOfUninterestReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonName");
          final int _cursorIndexOfContentWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentWebUrl");
          final int _cursorIndexOfImageAreaDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaDeepLink");
          final int _cursorIndexOfContentInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentInstantAppLink");
          final int _cursorIndexOfImageAreaInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaInstantAppLink");
          final int _cursorIndexOfContentDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDeepLink");
          final int _cursorIndexOfTitleWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleWebUrl");
          final int _cursorIndexOfTitleDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleDeepLink");
          final int _cursorIndexOfTitleInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleInstantAppLink");
          final int _cursorIndexOfImageAreaWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaWebUrl");
          final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
          final int _cursorIndexOfRequestLikeCountTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestLikeCountTime");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbWidth");
          final int _cursorIndexOfThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbHeight");
          final int _cursorIndexOfOriginThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbHeight");
          final int _cursorIndexOfOriginThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbWidth");
          final int _cursorIndexOfShareVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareVideoUrl");
          final int _cursorIndexOfEnableComment = CursorUtil.getColumnIndexOrThrow(_cursor, "enableComment");
          final int _cursorIndexOfPictorialButton = CursorUtil.getColumnIndexOrThrow(_cursor, "pictorialButton");
          final int _cursorIndexOfTrackings = CursorUtil.getColumnIndexOrThrow(_cursor, "trackings");
          // No ORDER BY is given, so the list need not follow the order of the ids passed in;
          // callers that need that order sort it themselves.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favorite _item_1;
            _item_1 = new Favorite();
            _item_1.setUserName(_cursor.getString(_cursorIndexOfUserName));
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _item_1.set_count(null);
            } else {
              _item_1.set_count(_cursor.getInt(_cursorIndexOfCount));
            }
            if (_cursor.isNull(_cursorIndexOfUploadTime)) {
              _item_1.setUploadTime(null);
            } else {
              _item_1.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.set_id(null);
            } else {
              _item_1.set_id(_cursor.getInt(_cursorIndexOfId));
            }
            _item_1.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _item_1.setImageId(_cursor.getString(_cursorIndexOfImageId));
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item_1.setType(null);
            } else {
              _item_1.setType(_cursor.getInt(_cursorIndexOfType));
            }
            _item_1.setContent(_cursor.getString(_cursorIndexOfContent));
            _item_1.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
            _item_1.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
            _item_1.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
            _item_1.setClickText(_cursor.getString(_cursorIndexOfClickText));
            _item_1.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            _item_1.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
            _item_1.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
            _item_1.setMd5(_cursor.getString(_cursorIndexOfMd5));
            final Integer _tmpShowCount;
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _tmpShowCount = null;
            } else {
              _tmpShowCount = _cursor.getInt(_cursorIndexOfShowCount);
            }
            _item_1.setShowCount(_tmpShowCount);
            final Integer _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            }
            _item_1.setLocation(_tmpLocation);
            _item_1.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item_1.setLabel(_cursor.getString(_cursorIndexOfLabel));
            final Integer _tmpViewCount;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _tmpViewCount = null;
            } else {
              _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            }
            _item_1.setViewCount(_tmpViewCount);
            final Integer _tmpShareCount;
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _tmpShareCount = null;
            } else {
              _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
            }
            _item_1.setShareCount(_tmpShareCount);
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            _item_1.setLikeCount(_tmpLikeCount);
            final Integer _tmpDeleteCount;
            if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
              _tmpDeleteCount = null;
            } else {
              _tmpDeleteCount = _cursor.getInt(_cursorIndexOfDeleteCount);
            }
            _item_1.setDeleteCount(_tmpDeleteCount);
            _item_1.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            _item_1.setPath(_cursor.getString(_cursorIndexOfPath));
            _item_1.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
            final Integer _tmpEnableSave;
            if (_cursor.isNull(_cursorIndexOfEnableSave)) {
              _tmpEnableSave = null;
            } else {
              _tmpEnableSave = _cursor.getInt(_cursorIndexOfEnableSave);
            }
            _item_1.setEnableSave(_tmpEnableSave);
            final Integer _tmpEnableLike;
            if (_cursor.isNull(_cursorIndexOfEnableLike)) {
              _tmpEnableLike = null;
            } else {
              _tmpEnableLike = _cursor.getInt(_cursorIndexOfEnableLike);
            }
            _item_1.setEnableLike(_tmpEnableLike);
            final Integer _tmpLiked;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
            }
            _item_1.setLiked(_tmpLiked);
            _item_1.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
            final Integer _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item_1.setImageType(_tmpImageType);
            final Integer _tmpShowedCount;
            if (_cursor.isNull(_cursorIndexOfShowedCount)) {
              _tmpShowedCount = null;
            } else {
              _tmpShowedCount = _cursor.getInt(_cursorIndexOfShowedCount);
            }
            _item_1.setShowedCount(_tmpShowedCount);
            _item_1.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
            _item_1.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
            _item_1.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
            _item_1.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
            _item_1.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
            _item_1.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
            _item_1.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
            _item_1.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item_1.setCreateTime(_tmpCreateTime);
            final Integer _tmpEnableLightShow;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmpEnableLightShow = null;
            } else {
              _tmpEnableLightShow = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _item_1.setEnableLightShow(_tmpEnableLightShow);
            _item_1.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
            _item_1.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
            final Integer _tmpEnableShareShow;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmpEnableShareShow = null;
            } else {
              _tmpEnableShareShow = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _item_1.setEnableShareShow(_tmpEnableShareShow);
            final Integer _tmpCommentCount;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmpCommentCount = null;
            } else {
              _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _item_1.setCommentCount(_tmpCommentCount);
            final Long _tmpFavoriteTime;
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _tmpFavoriteTime = null;
            } else {
              _tmpFavoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
            }
            _item_1.setFavoriteTime(_tmpFavoriteTime);
            _item_1.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
            final Integer _tmpIsRealTimeAd;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmpIsRealTimeAd = null;
            } else {
              _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item_1.setIsRealTimeAd(_tmpIsRealTimeAd);
            _item_1.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
            _item_1.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
            _item_1.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _item_1.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
            _item_1.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item_1.setFileType(_tmpFileType);
            _item_1.setUninterestReasonId(_cursor.getString(_cursorIndexOfUninterestReasonId));
            _item_1.setUninterestReasonName(_cursor.getString(_cursorIndexOfUninterestReasonName));
            _item_1.setContentWebUrl(_cursor.getString(_cursorIndexOfContentWebUrl));
            _item_1.setImageAreaDeepLink(_cursor.getString(_cursorIndexOfImageAreaDeepLink));
            _item_1.setContentInstantAppLink(_cursor.getString(_cursorIndexOfContentInstantAppLink));
            _item_1.setImageAreaInstantAppLink(_cursor.getString(_cursorIndexOfImageAreaInstantAppLink));
            _item_1.setContentDeepLink(_cursor.getString(_cursorIndexOfContentDeepLink));
            _item_1.setTitleWebUrl(_cursor.getString(_cursorIndexOfTitleWebUrl));
            _item_1.setTitleDeepLink(_cursor.getString(_cursorIndexOfTitleDeepLink));
            _item_1.setTitleInstantAppLink(_cursor.getString(_cursorIndexOfTitleInstantAppLink));
            _item_1.setImageAreaWebUrl(_cursor.getString(_cursorIndexOfImageAreaWebUrl));
            final Boolean _tmpCheckedServer;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckedServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCheckedServer);
            }
            _tmpCheckedServer = _tmp == null ? null : _tmp != 0;
            _item_1.setCheckedServer(_tmpCheckedServer);
            final Long _tmpRequestLikeCountTime;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmpRequestLikeCountTime = null;
            } else {
              _tmpRequestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item_1.setRequestLikeCountTime(_tmpRequestLikeCountTime);
            _item_1.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
            final Integer _tmpThumbWidth;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmpThumbWidth = null;
            } else {
              _tmpThumbWidth = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _item_1.setThumbWidth(_tmpThumbWidth);
            final Integer _tmpThumbHeight;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmpThumbHeight = null;
            } else {
              _tmpThumbHeight = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _item_1.setThumbHeight(_tmpThumbHeight);
            final Integer _tmpOriginThumbHeight;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmpOriginThumbHeight = null;
            } else {
              _tmpOriginThumbHeight = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _item_1.setOriginThumbHeight(_tmpOriginThumbHeight);
            final Integer _tmpOriginThumbWidth;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmpOriginThumbWidth = null;
            } else {
              _tmpOriginThumbWidth = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _item_1.setOriginThumbWidth(_tmpOriginThumbWidth);
            _item_1.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
            final Integer _tmpEnableComment;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmpEnableComment = null;
            } else {
              _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item_1.setEnableComment(_tmpEnableComment);
            _item_1.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
            _item_1.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns at most 20 favorites for one userName, ordered by uploadTime from the smallest value
   * up.
   */
  @Override
  public Flowable<List<Favorite>> queryItemsLimitByUserName(final String userName) {
    // ORDER BY is ascending, so rows whose uploadTime is NULL come before all timed rows. LIMIT 20
    // offset 0 keeps only the first 20, so a user with 25 favorites gets rows 1 to 20 of that
    // order and no way to reach the rest through this method.
    final String _sql = "SELECT * FROM favorite WHERE userName = ? ORDER BY uploadTime LIMIT 20 offset 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userName binds NULL, which matches no row, so the stream emits an empty list.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    return Flowable.fromCallable(new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Names in these lookups are table column names, not field names: _count maps to
          // set_count and isCheckedServer maps to setCheckedServer, so a renamed column has to be
          // renamed here in every reader.
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "instantAppLink");
          final int _cursorIndexOfClickText = CursorUtil.getColumnIndexOrThrow(_cursor, "clickText");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfCopyrightDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "copyrightDesc");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showCount");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfDeleteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteCount");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
          final int _cursorIndexOfEnableSave = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSave");
          final int _cursorIndexOfEnableLike = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLike");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfTransparent = CursorUtil.getColumnIndexOrThrow(_cursor, "transparent");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfShowedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showedCount");
          final int _cursorIndexOfClickUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickUrls");
          final int _cursorIndexOfExposeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeUrls");
          final int _cursorIndexOfLikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "likeUrls");
          final int _cursorIndexOfFavoriteUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteUrls");
          final int _cursorIndexOfShareUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrls");
          final int _cursorIndexOfDislikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikeUrls");
          final int _cursorIndexOfClickEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickEndUrls");
          final int _cursorIndexOfExposeEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeEndUrls");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
          final int _cursorIndexOfCommentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "commentUrl");
          final int _cursorIndexOfExtraUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "extraUrl");
          final int _cursorIndexOfEnableShareShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableShareShow");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfIsRealTimeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isRealTimeAd");
          final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDownloadState");
          final int _cursorIndexOfFileUnzipPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUnzipPath");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfUninterestReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonId");
          final int _cursorIndexOfUninterestReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonName");
          final int _cursorIndexOfContentWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentWebUrl");
          final int _cursorIndexOfImageAreaDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaDeepLink");
          final int _cursorIndexOfContentInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentInstantAppLink");
          final int _cursorIndexOfImageAreaInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaInstantAppLink");
          final int _cursorIndexOfContentDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDeepLink");
          final int _cursorIndexOfTitleWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleWebUrl");
          final int _cursorIndexOfTitleDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleDeepLink");
          final int _cursorIndexOfTitleInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleInstantAppLink");
          final int _cursorIndexOfImageAreaWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaWebUrl");
          final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
          final int _cursorIndexOfRequestLikeCountTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestLikeCountTime");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbWidth");
          final int _cursorIndexOfThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbHeight");
          final int _cursorIndexOfOriginThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbHeight");
          final int _cursorIndexOfOriginThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbWidth");
          final int _cursorIndexOfShareVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareVideoUrl");
          final int _cursorIndexOfEnableComment = CursorUtil.getColumnIndexOrThrow(_cursor, "enableComment");
          final int _cursorIndexOfPictorialButton = CursorUtil.getColumnIndexOrThrow(_cursor, "pictorialButton");
          final int _cursorIndexOfTrackings = CursorUtil.getColumnIndexOrThrow(_cursor, "trackings");
          // At most 20 rows come back, so the list never needs more than that capacity.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favorite _item;
            _item = new Favorite();
            // The field mapping below repeats queryItems field for field; a column added to the
            // table must be read in all six full-row readers.
            _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _item.set_count(null);
            } else {
              _item.set_count(_cursor.getInt(_cursorIndexOfCount));
            }
            if (_cursor.isNull(_cursorIndexOfUploadTime)) {
              _item.setUploadTime(null);
            } else {
              _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.set_id(null);
            } else {
              _item.set_id(_cursor.getInt(_cursorIndexOfId));
            }
            _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getInt(_cursorIndexOfType));
            }
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            _item.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
            _item.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
            _item.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
            _item.setClickText(_cursor.getString(_cursorIndexOfClickText));
            _item.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            _item.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
            _item.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
            _item.setMd5(_cursor.getString(_cursorIndexOfMd5));
            final Integer _tmpShowCount;
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _tmpShowCount = null;
            } else {
              _tmpShowCount = _cursor.getInt(_cursorIndexOfShowCount);
            }
            _item.setShowCount(_tmpShowCount);
            final Integer _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
            final Integer _tmpViewCount;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _tmpViewCount = null;
            } else {
              _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            }
            _item.setViewCount(_tmpViewCount);
            final Integer _tmpShareCount;
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _tmpShareCount = null;
            } else {
              _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
            }
            _item.setShareCount(_tmpShareCount);
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            _item.setLikeCount(_tmpLikeCount);
            final Integer _tmpDeleteCount;
            if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
              _tmpDeleteCount = null;
            } else {
              _tmpDeleteCount = _cursor.getInt(_cursorIndexOfDeleteCount);
            }
            _item.setDeleteCount(_tmpDeleteCount);
            _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            _item.setPath(_cursor.getString(_cursorIndexOfPath));
            _item.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
            final Integer _tmpEnableSave;
            if (_cursor.isNull(_cursorIndexOfEnableSave)) {
              _tmpEnableSave = null;
            } else {
              _tmpEnableSave = _cursor.getInt(_cursorIndexOfEnableSave);
            }
            _item.setEnableSave(_tmpEnableSave);
            final Integer _tmpEnableLike;
            if (_cursor.isNull(_cursorIndexOfEnableLike)) {
              _tmpEnableLike = null;
            } else {
              _tmpEnableLike = _cursor.getInt(_cursorIndexOfEnableLike);
            }
            _item.setEnableLike(_tmpEnableLike);
            final Integer _tmpLiked;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
            }
            _item.setLiked(_tmpLiked);
            _item.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
            final Integer _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item.setImageType(_tmpImageType);
            final Integer _tmpShowedCount;
            if (_cursor.isNull(_cursorIndexOfShowedCount)) {
              _tmpShowedCount = null;
            } else {
              _tmpShowedCount = _cursor.getInt(_cursorIndexOfShowedCount);
            }
            _item.setShowedCount(_tmpShowedCount);
            _item.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
            _item.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
            _item.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
            _item.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
            _item.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
            _item.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
            _item.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
            _item.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final Integer _tmpEnableLightShow;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmpEnableLightShow = null;
            } else {
              _tmpEnableLightShow = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _item.setEnableLightShow(_tmpEnableLightShow);
            _item.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
            _item.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
            final Integer _tmpEnableShareShow;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmpEnableShareShow = null;
            } else {
              _tmpEnableShareShow = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _item.setEnableShareShow(_tmpEnableShareShow);
            final Integer _tmpCommentCount;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmpCommentCount = null;
            } else {
              _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _item.setCommentCount(_tmpCommentCount);
            final Long _tmpFavoriteTime;
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _tmpFavoriteTime = null;
            } else {
              _tmpFavoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
            }
            _item.setFavoriteTime(_tmpFavoriteTime);
            _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
            final Integer _tmpIsRealTimeAd;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmpIsRealTimeAd = null;
            } else {
              _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item.setIsRealTimeAd(_tmpIsRealTimeAd);
            _item.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
            _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
            _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _item.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
            _item.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmpFileType);
            _item.setUninterestReasonId(_cursor.getString(_cursorIndexOfUninterestReasonId));
            _item.setUninterestReasonName(_cursor.getString(_cursorIndexOfUninterestReasonName));
            _item.setContentWebUrl(_cursor.getString(_cursorIndexOfContentWebUrl));
            _item.setImageAreaDeepLink(_cursor.getString(_cursorIndexOfImageAreaDeepLink));
            _item.setContentInstantAppLink(_cursor.getString(_cursorIndexOfContentInstantAppLink));
            _item.setImageAreaInstantAppLink(_cursor.getString(_cursorIndexOfImageAreaInstantAppLink));
            _item.setContentDeepLink(_cursor.getString(_cursorIndexOfContentDeepLink));
            _item.setTitleWebUrl(_cursor.getString(_cursorIndexOfTitleWebUrl));
            _item.setTitleDeepLink(_cursor.getString(_cursorIndexOfTitleDeepLink));
            _item.setTitleInstantAppLink(_cursor.getString(_cursorIndexOfTitleInstantAppLink));
            _item.setImageAreaWebUrl(_cursor.getString(_cursorIndexOfImageAreaWebUrl));
            // isCheckedServer is again decoded from 0, non-zero or NULL into false, true or null.
            final Boolean _tmpCheckedServer;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckedServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCheckedServer);
            }
            _tmpCheckedServer = _tmp == null ? null : _tmp != 0;
            _item.setCheckedServer(_tmpCheckedServer);
            final Long _tmpRequestLikeCountTime;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmpRequestLikeCountTime = null;
            } else {
              _tmpRequestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item.setRequestLikeCountTime(_tmpRequestLikeCountTime);
            _item.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
            final Integer _tmpThumbWidth;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmpThumbWidth = null;
            } else {
              _tmpThumbWidth = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _item.setThumbWidth(_tmpThumbWidth);
            final Integer _tmpThumbHeight;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmpThumbHeight = null;
            } else {
              _tmpThumbHeight = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _item.setThumbHeight(_tmpThumbHeight);
            final Integer _tmpOriginThumbHeight;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmpOriginThumbHeight = null;
            } else {
              _tmpOriginThumbHeight = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _item.setOriginThumbHeight(_tmpOriginThumbHeight);
            final Integer _tmpOriginThumbWidth;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmpOriginThumbWidth = null;
            } else {
              _tmpOriginThumbWidth = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _item.setOriginThumbWidth(_tmpOriginThumbWidth);
            _item.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
            final Integer _tmpEnableComment;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmpEnableComment = null;
            } else {
              _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item.setEnableComment(_tmpEnableComment);
            _item.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
            _item.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
            // Rows are added in uploadTime order, so the first element has the smallest
            // uploadTime, or a null one if any row lacks it.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads all favorites with the newest favoriteTime first; rows whose favoriteTime is NULL come
   * last, and rows with equal times have no defined order among themselves.
   */
  @Override
  public Flowable<List<Favorite>> queryItemsOrderByFavoriteTimeDesc() {
    // No LIMIT, so every row is loaded; the paged variant below returns the same order 30 rows at
    // a time.
    final String _sql = "SELECT * FROM favorite ORDER BY favoriteTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Flowable.fromCallable(new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "instantAppLink");
          final int _cursorIndexOfClickText = CursorUtil.getColumnIndexOrThrow(_cursor, "clickText");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfCopyrightDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "copyrightDesc");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showCount");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfDeleteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteCount");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
          final int _cursorIndexOfEnableSave = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSave");
          final int _cursorIndexOfEnableLike = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLike");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfTransparent = CursorUtil.getColumnIndexOrThrow(_cursor, "transparent");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfShowedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showedCount");
          final int _cursorIndexOfClickUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickUrls");
          final int _cursorIndexOfExposeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeUrls");
          final int _cursorIndexOfLikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "likeUrls");
          final int _cursorIndexOfFavoriteUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteUrls");
          final int _cursorIndexOfShareUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrls");
          final int _cursorIndexOfDislikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikeUrls");
          final int _cursorIndexOfClickEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickEndUrls");
          final int _cursorIndexOfExposeEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeEndUrls");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
          final int _cursorIndexOfCommentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "commentUrl");
          final int _cursorIndexOfExtraUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "extraUrl");
          final int _cursorIndexOfEnableShareShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableShareShow");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfIsRealTimeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isRealTimeAd");
          final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDownloadState");
          final int _cursorIndexOfFileUnzipPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUnzipPath");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfUninterestReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonId");
          final int _cursorIndexOfUninterestReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonName");
          final int _cursorIndexOfContentWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentWebUrl");
          final int _cursorIndexOfImageAreaDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaDeepLink");
          final int _cursorIndexOfContentInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentInstantAppLink");
          final int _cursorIndexOfImageAreaInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaInstantAppLink");
          final int _cursorIndexOfContentDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDeepLink");
          final int _cursorIndexOfTitleWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleWebUrl");
          final int _cursorIndexOfTitleDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleDeepLink");
          final int _cursorIndexOfTitleInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleInstantAppLink");
          final int _cursorIndexOfImageAreaWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaWebUrl");
          final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
          final int _cursorIndexOfRequestLikeCountTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestLikeCountTime");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbWidth");
          final int _cursorIndexOfThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbHeight");
          final int _cursorIndexOfOriginThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbHeight");
          final int _cursorIndexOfOriginThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbWidth");
          final int _cursorIndexOfShareVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareVideoUrl");
          final int _cursorIndexOfEnableComment = CursorUtil.getColumnIndexOrThrow(_cursor, "enableComment");
          final int _cursorIndexOfPictorialButton = CursorUtil.getColumnIndexOrThrow(_cursor, "pictorialButton");
          final int _cursorIndexOfTrackings = CursorUtil.getColumnIndexOrThrow(_cursor, "trackings");
          // The list is sized from the full row count, since nothing limits the result.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favorite _item;
            _item = new Favorite();
            _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _item.set_count(null);
            } else {
              _item.set_count(_cursor.getInt(_cursorIndexOfCount));
            }
            if (_cursor.isNull(_cursorIndexOfUploadTime)) {
              _item.setUploadTime(null);
            } else {
              _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.set_id(null);
            } else {
              _item.set_id(_cursor.getInt(_cursorIndexOfId));
            }
            _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getInt(_cursorIndexOfType));
            }
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            _item.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
            _item.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
            _item.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
            _item.setClickText(_cursor.getString(_cursorIndexOfClickText));
            _item.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            _item.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
            _item.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
            _item.setMd5(_cursor.getString(_cursorIndexOfMd5));
            final Integer _tmpShowCount;
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _tmpShowCount = null;
            } else {
              _tmpShowCount = _cursor.getInt(_cursorIndexOfShowCount);
            }
            _item.setShowCount(_tmpShowCount);
            final Integer _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
            final Integer _tmpViewCount;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _tmpViewCount = null;
            } else {
              _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            }
            _item.setViewCount(_tmpViewCount);
            final Integer _tmpShareCount;
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _tmpShareCount = null;
            } else {
              _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
            }
            _item.setShareCount(_tmpShareCount);
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            _item.setLikeCount(_tmpLikeCount);
            final Integer _tmpDeleteCount;
            if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
              _tmpDeleteCount = null;
            } else {
              _tmpDeleteCount = _cursor.getInt(_cursorIndexOfDeleteCount);
            }
            _item.setDeleteCount(_tmpDeleteCount);
            _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            _item.setPath(_cursor.getString(_cursorIndexOfPath));
            _item.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
            final Integer _tmpEnableSave;
            if (_cursor.isNull(_cursorIndexOfEnableSave)) {
              _tmpEnableSave = null;
            } else {
              _tmpEnableSave = _cursor.getInt(_cursorIndexOfEnableSave);
            }
            _item.setEnableSave(_tmpEnableSave);
            final Integer _tmpEnableLike;
            if (_cursor.isNull(_cursorIndexOfEnableLike)) {
              _tmpEnableLike = null;
            } else {
              _tmpEnableLike = _cursor.getInt(_cursorIndexOfEnableLike);
            }
            _item.setEnableLike(_tmpEnableLike);
            final Integer _tmpLiked;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
            }
            _item.setLiked(_tmpLiked);
            _item.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
            final Integer _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item.setImageType(_tmpImageType);
            final Integer _tmpShowedCount;
            if (_cursor.isNull(_cursorIndexOfShowedCount)) {
              _tmpShowedCount = null;
            } else {
              _tmpShowedCount = _cursor.getInt(_cursorIndexOfShowedCount);
            }
            _item.setShowedCount(_tmpShowedCount);
            _item.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
            _item.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
            _item.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
            _item.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
            _item.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
            _item.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
            _item.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
            _item.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final Integer _tmpEnableLightShow;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmpEnableLightShow = null;
            } else {
              _tmpEnableLightShow = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _item.setEnableLightShow(_tmpEnableLightShow);
            _item.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
            _item.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
            final Integer _tmpEnableShareShow;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmpEnableShareShow = null;
            } else {
              _tmpEnableShareShow = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _item.setEnableShareShow(_tmpEnableShareShow);
            final Integer _tmpCommentCount;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmpCommentCount = null;
            } else {
              _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _item.setCommentCount(_tmpCommentCount);
            final Long _tmpFavoriteTime;
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _tmpFavoriteTime = null;
            } else {
              _tmpFavoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
            }
            // favoriteTime is the column this query sorts on; it is read back as a Long, null for
            // the rows that sorted last.
            _item.setFavoriteTime(_tmpFavoriteTime);
            _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
            final Integer _tmpIsRealTimeAd;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmpIsRealTimeAd = null;
            } else {
              _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item.setIsRealTimeAd(_tmpIsRealTimeAd);
            _item.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
            _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
            _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _item.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
            _item.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmpFileType);
            _item.setUninterestReasonId(_cursor.getString(_cursorIndexOfUninterestReasonId));
            _item.setUninterestReasonName(_cursor.getString(_cursorIndexOfUninterestReasonName));
            _item.setContentWebUrl(_cursor.getString(_cursorIndexOfContentWebUrl));
            _item.setImageAreaDeepLink(_cursor.getString(_cursorIndexOfImageAreaDeepLink));
            _item.setContentInstantAppLink(_cursor.getString(_cursorIndexOfContentInstantAppLink));
            _item.setImageAreaInstantAppLink(_cursor.getString(_cursorIndexOfImageAreaInstantAppLink));
            _item.setContentDeepLink(_cursor.getString(_cursorIndexOfContentDeepLink));
            _item.setTitleWebUrl(_cursor.getString(_cursorIndexOfTitleWebUrl));
            _item.setTitleDeepLink(_cursor.getString(_cursorIndexOfTitleDeepLink));
            _item.setTitleInstantAppLink(_cursor.getString(_cursorIndexOfTitleInstantAppLink));
            _item.setImageAreaWebUrl(_cursor.getString(_cursorIndexOfImageAreaWebUrl));
            final Boolean _tmpCheckedServer;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckedServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCheckedServer);
            }
            _tmpCheckedServer = _tmp == null ? null : _tmp != 0;
            _item.setCheckedServer(_tmpCheckedServer);
            final Long _tmpRequestLikeCountTime;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmpRequestLikeCountTime = null;
            } else {
              _tmpRequestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item.setRequestLikeCountTime(_tmpRequestLikeCountTime);
            _item.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
            final Integer _tmpThumbWidth;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmpThumbWidth = null;
            } else {
              _tmpThumbWidth = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _item.setThumbWidth(_tmpThumbWidth);
            final Integer _tmpThumbHeight;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmpThumbHeight = null;
            } else {
              _tmpThumbHeight = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _item.setThumbHeight(_tmpThumbHeight);
            final Integer _tmpOriginThumbHeight;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmpOriginThumbHeight = null;
            } else {
              _tmpOriginThumbHeight = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _item.setOriginThumbHeight(_tmpOriginThumbHeight);
            final Integer _tmpOriginThumbWidth;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmpOriginThumbWidth = null;
            } else {
              _tmpOriginThumbWidth = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _item.setOriginThumbWidth(_tmpOriginThumbWidth);
            _item.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
            final Integer _tmpEnableComment;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmpEnableComment = null;
            } else {
              _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item.setEnableComment(_tmpEnableComment);
            _item.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
            _item.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one window of at most 30 favorites in the same newest-first order.
   */
  @Override
  public Flowable<List<Favorite>> queryItemsOrderByFavoriteTimeDescWithLimit(final int pageNum) {
    // The bound value is an OFFSET in rows, skipped before the 30 are taken: 0 gives rows 1 to 30,
    // 30 gives rows 31 to 60, and 1 gives rows 2 to 31. Consecutive, non-overlapping pages need
    // the argument to advance by 30 each time.
    final String _sql = "SELECT * FROM favorite ORDER BY favoriteTime DESC LIMIT 30 offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // pageNum is widened to long and bound to the only parameter, the one after offset; being a
    // primitive int, it needs no null check.
    _statement.bindLong(_argIndex, pageNum);
    return Flowable.fromCallable(new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "instantAppLink");
          final int _cursorIndexOfClickText = CursorUtil.getColumnIndexOrThrow(_cursor, "clickText");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfCopyrightDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "copyrightDesc");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showCount");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfDeleteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteCount");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
          final int _cursorIndexOfEnableSave = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSave");
          final int _cursorIndexOfEnableLike = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLike");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfTransparent = CursorUtil.getColumnIndexOrThrow(_cursor, "transparent");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfShowedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showedCount");
          final int _cursorIndexOfClickUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickUrls");
          final int _cursorIndexOfExposeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeUrls");
          final int _cursorIndexOfLikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "likeUrls");
          final int _cursorIndexOfFavoriteUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteUrls");
          final int _cursorIndexOfShareUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrls");
          final int _cursorIndexOfDislikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikeUrls");
          final int _cursorIndexOfClickEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickEndUrls");
          final int _cursorIndexOfExposeEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeEndUrls");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
          final int _cursorIndexOfCommentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "commentUrl");
          final int _cursorIndexOfExtraUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "extraUrl");
          final int _cursorIndexOfEnableShareShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableShareShow");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfIsRealTimeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isRealTimeAd");
          final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDownloadState");
          final int _cursorIndexOfFileUnzipPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUnzipPath");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfUninterestReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonId");
          final int _cursorIndexOfUninterestReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonName");
          final int _cursorIndexOfContentWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentWebUrl");
          final int _cursorIndexOfImageAreaDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaDeepLink");
          final int _cursorIndexOfContentInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentInstantAppLink");
          final int _cursorIndexOfImageAreaInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaInstantAppLink");
          final int _cursorIndexOfContentDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDeepLink");
          final int _cursorIndexOfTitleWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleWebUrl");
          final int _cursorIndexOfTitleDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleDeepLink");
          final int _cursorIndexOfTitleInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleInstantAppLink");
          final int _cursorIndexOfImageAreaWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaWebUrl");
          final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
          final int _cursorIndexOfRequestLikeCountTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestLikeCountTime");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbWidth");
          final int _cursorIndexOfThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbHeight");
          final int _cursorIndexOfOriginThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbHeight");
          final int _cursorIndexOfOriginThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbWidth");
          final int _cursorIndexOfShareVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareVideoUrl");
          final int _cursorIndexOfEnableComment = CursorUtil.getColumnIndexOrThrow(_cursor, "enableComment");
          final int _cursorIndexOfPictorialButton = CursorUtil.getColumnIndexOrThrow(_cursor, "pictorialButton");
          final int _cursorIndexOfTrackings = CursorUtil.getColumnIndexOrThrow(_cursor, "trackings");
          // Past the end of the table the window is empty, so the stream emits an empty list
          // rather than an error; for example, offset 60 on a 45-row table yields nothing.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favorite _item;
            _item = new Favorite();
            _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _item.set_count(null);
            } else {
              _item.set_count(_cursor.getInt(_cursorIndexOfCount));
            }
            if (_cursor.isNull(_cursorIndexOfUploadTime)) {
              _item.setUploadTime(null);
            } else {
              _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.set_id(null);
            } else {
              _item.set_id(_cursor.getInt(_cursorIndexOfId));
            }
            _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getInt(_cursorIndexOfType));
            }
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            _item.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
            _item.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
            _item.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
            _item.setClickText(_cursor.getString(_cursorIndexOfClickText));
            _item.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            _item.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
            _item.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
            _item.setMd5(_cursor.getString(_cursorIndexOfMd5));
            final Integer _tmpShowCount;
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _tmpShowCount = null;
            } else {
              _tmpShowCount = _cursor.getInt(_cursorIndexOfShowCount);
            }
            _item.setShowCount(_tmpShowCount);
            final Integer _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
            final Integer _tmpViewCount;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _tmpViewCount = null;
            } else {
              _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            }
            _item.setViewCount(_tmpViewCount);
            final Integer _tmpShareCount;
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _tmpShareCount = null;
            } else {
              _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
            }
            _item.setShareCount(_tmpShareCount);
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            _item.setLikeCount(_tmpLikeCount);
            final Integer _tmpDeleteCount;
            if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
              _tmpDeleteCount = null;
            } else {
              _tmpDeleteCount = _cursor.getInt(_cursorIndexOfDeleteCount);
            }
            _item.setDeleteCount(_tmpDeleteCount);
            _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            _item.setPath(_cursor.getString(_cursorIndexOfPath));
            _item.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
            final Integer _tmpEnableSave;
            if (_cursor.isNull(_cursorIndexOfEnableSave)) {
              _tmpEnableSave = null;
            } else {
              _tmpEnableSave = _cursor.getInt(_cursorIndexOfEnableSave);
            }
            _item.setEnableSave(_tmpEnableSave);
            final Integer _tmpEnableLike;
            if (_cursor.isNull(_cursorIndexOfEnableLike)) {
              _tmpEnableLike = null;
            } else {
              _tmpEnableLike = _cursor.getInt(_cursorIndexOfEnableLike);
            }
            _item.setEnableLike(_tmpEnableLike);
            final Integer _tmpLiked;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
            }
            _item.setLiked(_tmpLiked);
            _item.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
            final Integer _tmpImageType;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmpImageType = null;
            } else {
              _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item.setImageType(_tmpImageType);
            final Integer _tmpShowedCount;
            if (_cursor.isNull(_cursorIndexOfShowedCount)) {
              _tmpShowedCount = null;
            } else {
              _tmpShowedCount = _cursor.getInt(_cursorIndexOfShowedCount);
            }
            _item.setShowedCount(_tmpShowedCount);
            _item.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
            _item.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
            _item.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
            _item.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
            _item.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
            _item.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
            _item.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
            _item.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final Integer _tmpEnableLightShow;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmpEnableLightShow = null;
            } else {
              _tmpEnableLightShow = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _item.setEnableLightShow(_tmpEnableLightShow);
            _item.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
            _item.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
            final Integer _tmpEnableShareShow;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmpEnableShareShow = null;
            } else {
              _tmpEnableShareShow = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _item.setEnableShareShow(_tmpEnableShareShow);
            final Integer _tmpCommentCount;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmpCommentCount = null;
            } else {
              _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _item.setCommentCount(_tmpCommentCount);
            final Long _tmpFavoriteTime;
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _tmpFavoriteTime = null;
            } else {
              _tmpFavoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
            }
            _item.setFavoriteTime(_tmpFavoriteTime);
            _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
            final Integer _tmpIsRealTimeAd;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmpIsRealTimeAd = null;
            } else {
              _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item.setIsRealTimeAd(_tmpIsRealTimeAd);
            _item.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
            _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
            _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _item.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
            _item.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmpFileType);
            _item.setUninterestReasonId(_cursor.getString(_cursorIndexOfUninterestReasonId));
            _item.setUninterestReasonName(_cursor.getString(_cursorIndexOfUninterestReasonName));
            _item.setContentWebUrl(_cursor.getString(_cursorIndexOfContentWebUrl));
            _item.setImageAreaDeepLink(_cursor.getString(_cursorIndexOfImageAreaDeepLink));
            _item.setContentInstantAppLink(_cursor.getString(_cursorIndexOfContentInstantAppLink));
            _item.setImageAreaInstantAppLink(_cursor.getString(_cursorIndexOfImageAreaInstantAppLink));
            _item.setContentDeepLink(_cursor.getString(_cursorIndexOfContentDeepLink));
            _item.setTitleWebUrl(_cursor.getString(_cursorIndexOfTitleWebUrl));
            _item.setTitleDeepLink(_cursor.getString(_cursorIndexOfTitleDeepLink));
            _item.setTitleInstantAppLink(_cursor.getString(_cursorIndexOfTitleInstantAppLink));
            _item.setImageAreaWebUrl(_cursor.getString(_cursorIndexOfImageAreaWebUrl));
            final Boolean _tmpCheckedServer;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckedServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCheckedServer);
            }
            // Same Boolean decoding as the other readers: 0 is false, NULL is null, any other
            // value is true.
            _tmpCheckedServer = _tmp == null ? null : _tmp != 0;
            _item.setCheckedServer(_tmpCheckedServer);
            final Long _tmpRequestLikeCountTime;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmpRequestLikeCountTime = null;
            } else {
              _tmpRequestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item.setRequestLikeCountTime(_tmpRequestLikeCountTime);
            _item.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
            final Integer _tmpThumbWidth;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmpThumbWidth = null;
            } else {
              _tmpThumbWidth = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _item.setThumbWidth(_tmpThumbWidth);
            final Integer _tmpThumbHeight;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmpThumbHeight = null;
            } else {
              _tmpThumbHeight = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _item.setThumbHeight(_tmpThumbHeight);
            final Integer _tmpOriginThumbHeight;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmpOriginThumbHeight = null;
            } else {
              _tmpOriginThumbHeight = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _item.setOriginThumbHeight(_tmpOriginThumbHeight);
            final Integer _tmpOriginThumbWidth;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmpOriginThumbWidth = null;
            } else {
              _tmpOriginThumbWidth = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _item.setOriginThumbWidth(_tmpOriginThumbWidth);
            _item.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
            final Integer _tmpEnableComment;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmpEnableComment = null;
            } else {
              _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item.setEnableComment(_tmpEnableComment);
            _item.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
            _item.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
            // Rows are appended in favoriteTime order within the window, so the first element is
            // the newest favorite on this page.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object, bound with this page's offset, once the callable is
        // collected; until then every re-subscription fetches the same window again.
        _statement.release();
      }
    });
  }
}
