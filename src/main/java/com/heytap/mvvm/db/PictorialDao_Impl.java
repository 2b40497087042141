package com.heytap.mvvm.db;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import io.reactivex.Single;
import com.heytap.mvvm.pojo.Pictorial;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps Pictorial objects to the pictorial table through fixed SQL strings. Keep the column order
 * identical across the insert and update queries and their bind methods.
 */
public final class PictorialDao_Impl implements PictorialDao {
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE; see the query below for what replacing discards.
   */
  private final EntityInsertionAdapter<Pictorial> __insertionAdapterOfPictorial;

  /**
   * Deletes a single row keyed by _id.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<Pictorial> __deletionAdapterOfPictorial;

  /**
   * Rewrites every column of the row whose _id matches, using 76 bound positions.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<Pictorial> __updateAdapterOfPictorial;

  /**
   * Clears the whole table; see the query.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePathAndDownloadStateByImageId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImageByGroupId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImageByImageId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadResult;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDynamicDownloadResult;

  private final SharedSQLiteStatement __preparedStmtOfUpdateImagePath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLikeCountByImageId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCommentCountByImageId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateImageFavorStatus;

  /**
   * Touches every row at once, with no imageId filter.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateImageFavorStatusWithCheck;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckServerStatus;

  /**
   * All adapters and statements are created once here against the same __db. Each query string is
   * therefore fixed for the life of this instance.
   */
  public PictorialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPictorial = new EntityInsertionAdapter<Pictorial>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 75 placeholders must stay in the same order as the positions
        // used in bind, 1 through 75. Adding, removing or reordering a column means changing this
        // string, the bind positions and the update query together. If any of them is left out of
        // step, values land in the wrong columns. OR REPLACE means a row that clashes on a unique
        // or primary key is deleted and replaced in full. Fields not set on the new object
        // therefore do not survive from the old row.
        return "INSERT OR REPLACE INTO `pictorial` (`_id`,`groupId`,`imageId`,`type`,`content`,`webUrl`,`deepLink`,`instantAppLink`,`clickText`,`textColor`,`copyrightDesc`,`downloadUrl`,`md5`,`showCount`,`location`,`category`,`label`,`viewCount`,`shareCount`,`likeCount`,`deleteCount`,`downloadState`,`path`,`originId`,`enableSave`,`enableLike`,`liked`,`transparent`,`imageType`,`showedCount`,`clickUrls`,`exposeUrls`,`likeUrls`,`favoriteUrls`,`shareUrls`,`dislikeUrls`,`clickEndUrls`,`exposeEndUrls`,`createTime`,`enableLightShow`,`commentUrl`,`extraUrl`,`enableShareShow`,`commentCount`,`favoriteTime`,`thumbUrl`,`isRealTimeAd`,`fileMd5`,`fileUrl`,`filePath`,`fileDownloadState`,`fileUnzipPath`,`fileType`,`uninterestReasonId`,`uninterestReasonName`,`contentWebUrl`,`imageAreaDeepLink`,`contentInstantAppLink`,`imageAreaInstantAppLink`,`contentDeepLink`,`titleWebUrl`,`titleDeepLink`,`titleInstantAppLink`,`imageAreaWebUrl`,`isCheckedServer`,`requestLikeCountTime`,`subjectId`,`thumbWidth`,`thumbHeight`,`originThumbHeight`,`originThumbWidth`,`shareVideoUrl`,`enableComment`,`pictorialButton`,`trackings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pictorial value) {
        // Each nullable getter is checked before it is unboxed. Calling intValue or longValue on a
        // null would throw, so null always takes the one-argument call with the same position.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          // _id is unboxed to int here. A stored _id therefore has to fit in 32 bits on this path.
          stmt.bindLong(1, value.get_id().intValue());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageId());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType().intValue());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getWebUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWebUrl());
        }
        if (value.getDeepLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeepLink());
        }
        if (value.getInstantAppLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInstantAppLink());
        }
        if (value.getClickText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClickText());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTextColor());
        }
        if (value.getCopyrightDesc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCopyrightDesc());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDownloadUrl());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMd5());
        }
        if (value.getShowCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getShowCount().intValue());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLocation().intValue());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCategory());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLabel());
        }
        if (value.getViewCount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getViewCount().intValue());
        }
        if (value.getShareCount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getShareCount().intValue());
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getLikeCount().intValue());
        }
        if (value.getDeleteCount() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getDeleteCount().intValue());
        }
        if (value.getDownloadState() == null) {
          stmt.bindNull(22);
        } else {
          // downloadState is bound as-is through the non-unboxing call. The update queries below
          // compare and set it as text, for example 'success'.
          stmt.bindString(22, value.getDownloadState());
        }
        if (value.getPath() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPath());
        }
        if (value.getOriginId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOriginId());
        }
        if (value.getEnableSave() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getEnableSave().intValue());
        }
        if (value.getEnableLike() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getEnableLike().intValue());
        }
        if (value.getLiked() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getLiked().intValue());
        }
        if (value.getTransparent() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTransparent());
        }
        if (value.getImageType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getImageType().intValue());
        }
        if (value.getShowedCount() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getShowedCount().intValue());
        }
        if (value.getClickUrls() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getClickUrls());
        }
        if (value.getExposeUrls() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getExposeUrls());
        }
        if (value.getLikeUrls() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLikeUrls());
        }
        if (value.getFavoriteUrls() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getFavoriteUrls());
        }
        if (value.getShareUrls() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getShareUrls());
        }
        if (value.getDislikeUrls() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDislikeUrls());
        }
        if (value.getClickEndUrls() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getClickEndUrls());
        }
        if (value.getExposeEndUrls() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getExposeEndUrls());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(39);
        } else {
          // createTime is unboxed as a long, unlike the int counters, so millisecond-sized values
          // keep full range.
          stmt.bindLong(39, value.getCreateTime().longValue());
        }
        if (value.getEnableLightShow() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getEnableLightShow().intValue());
        }
        if (value.getCommentUrl() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCommentUrl());
        }
        if (value.getExtraUrl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getExtraUrl());
        }
        if (value.getEnableShareShow() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getEnableShareShow().intValue());
        }
        if (value.getCommentCount() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getCommentCount().intValue());
        }
        if (value.getFavoriteTime() == null) {
          stmt.bindNull(45);
        } else {
          // favoriteTime is likewise bound as a long.
          stmt.bindLong(45, value.getFavoriteTime().longValue());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getThumbUrl());
        }
        if (value.getIsRealTimeAd() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getIsRealTimeAd().intValue());
        }
        if (value.getFileMd5() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getFileMd5());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getFileUrl());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getFilePath());
        }
        if (value.getFileDownloadState() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getFileDownloadState());
        }
        if (value.getFileUnzipPath() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getFileUnzipPath());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, value.getFileType().intValue());
        }
        if (value.getUninterestReasonId() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getUninterestReasonId());
        }
        if (value.getUninterestReasonName() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getUninterestReasonName());
        }
        if (value.getContentWebUrl() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getContentWebUrl());
        }
        if (value.getImageAreaDeepLink() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getImageAreaDeepLink());
        }
        if (value.getContentInstantAppLink() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getContentInstantAppLink());
        }
        if (value.getImageAreaInstantAppLink() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getImageAreaInstantAppLink());
        }
        if (value.getContentDeepLink() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getContentDeepLink());
        }
        if (value.getTitleWebUrl() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getTitleWebUrl());
        }
        if (value.getTitleDeepLink() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getTitleDeepLink());
        }
        if (value.getTitleInstantAppLink() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getTitleInstantAppLink());
        }
        if (value.getImageAreaWebUrl() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getImageAreaWebUrl());
        }
        // The Boolean from getCheckedServer goes into the isCheckedServer column as 1 for true and
        // 0 for false. A null Boolean keeps _tmp null so the column takes the one-argument branch,
        // not 0. A missing value therefore stays distinct from false. Reading code must expect all
        // three states.
        final Integer _tmp;
        if (value.getCheckedServer() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCheckedServer().booleanValue() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindLong(65, _tmp.intValue());
        }
        if (value.getRequestLikeCountTime() == null) {
          stmt.bindNull(66);
        } else {
          // requestLikeCountTime is bound as a long, matching the time value written by the
          // like-count update below.
          stmt.bindLong(66, value.getRequestLikeCountTime().longValue());
        }
        if (value.getSubjectId() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getSubjectId());
        }
        if (value.getThumbWidth() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindLong(68, value.getThumbWidth().intValue());
        }
        if (value.getThumbHeight() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindLong(69, value.getThumbHeight().intValue());
        }
        if (value.getOriginThumbHeight() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindLong(70, value.getOriginThumbHeight().intValue());
        }
        if (value.getOriginThumbWidth() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindLong(71, value.getOriginThumbWidth().intValue());
        }
        if (value.getShareVideoUrl() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getShareVideoUrl());
        }
        if (value.getEnableComment() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindLong(73, value.getEnableComment().intValue());
        }
        if (value.getPictorialButton() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getPictorialButton());
        }
        if (value.getTrackings() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getTrackings());
        }
      }
    };
    // The delete adapter binds only the key.
    this.__deletionAdapterOfPictorial = new androidx.room.EntityDeletionOrUpdateAdapter<Pictorial>(__db) {
      @Override
      public String createQuery() {
        // Only _id takes part in the delete. All other fields of the passed object are ignored, so
        // an object with a null _id matches no row.
        return "DELETE FROM `pictorial` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pictorial value) {
        // Same null guard as the insert adapter; only position 1 exists in this query.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id().intValue());
        }
      }
    };
    // The update adapter binds all 75 columns plus the key again at the end.
    this.__updateAdapterOfPictorial = new androidx.room.EntityDeletionOrUpdateAdapter<Pictorial>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint clash instead of replacing rows.
        // The SET list mirrors the insert column order exactly, so the bind positions 1 to 75 here
        // match the insert adapter one for one. Every column is overwritten, so a null field on
        // the object replaces whatever value was stored.
        return "UPDATE OR ABORT `pictorial` SET `_id` = ?,`groupId` = ?,`imageId` = ?,`type` = ?,`content` = ?,`webUrl` = ?,`deepLink` = ?,`instantAppLink` = ?,`clickText` = ?,`textColor` = ?,`copyrightDesc` = ?,`downloadUrl` = ?,`md5` = ?,`showCount` = ?,`location` = ?,`category` = ?,`label` = ?,`viewCount` = ?,`shareCount` = ?,`likeCount` = ?,`deleteCount` = ?,`downloadState` = ?,`path` = ?,`originId` = ?,`enableSave` = ?,`enableLike` = ?,`liked` = ?,`transparent` = ?,`imageType` = ?,`showedCount` = ?,`clickUrls` = ?,`exposeUrls` = ?,`likeUrls` = ?,`favoriteUrls` = ?,`shareUrls` = ?,`dislikeUrls` = ?,`clickEndUrls` = ?,`exposeEndUrls` = ?,`createTime` = ?,`enableLightShow` = ?,`commentUrl` = ?,`extraUrl` = ?,`enableShareShow` = ?,`commentCount` = ?,`favoriteTime` = ?,`thumbUrl` = ?,`isRealTimeAd` = ?,`fileMd5` = ?,`fileUrl` = ?,`filePath` = ?,`fileDownloadState` = ?,`fileUnzipPath` = ?,`fileType` = ?,`uninterestReasonId` = ?,`uninterestReasonName` = ?,`contentWebUrl` = ?,`imageAreaDeepLink` = ?,`contentInstantAppLink` = ?,`imageAreaInstantAppLink` = ?,`contentDeepLink` = ?,`titleWebUrl` = ?,`titleDeepLink` = ?,`titleInstantAppLink` = ?,`imageAreaWebUrl` = ?,`isCheckedServer` = ?,`requestLikeCountTime` = ?,`subjectId` = ?,`thumbWidth` = ?,`thumbHeight` = ?,`originThumbHeight` = ?,`originThumbWidth` = ?,`shareVideoUrl` = ?,`enableComment` = ?,`pictorialButton` = ?,`trackings` = ? WHERE `_id` = ?";
      }

      // Positions 1 to 75 follow the SET list, and position 76 is the WHERE key.
      @Override
      public void bind(SupportSQLiteStatement stmt, Pictorial value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id().intValue());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageId());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType().intValue());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getWebUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWebUrl());
        }
        if (value.getDeepLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeepLink());
        }
        if (value.getInstantAppLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInstantAppLink());
        }
        if (value.getClickText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClickText());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTextColor());
        }
        if (value.getCopyrightDesc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCopyrightDesc());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDownloadUrl());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMd5());
        }
        if (value.getShowCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getShowCount().intValue());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLocation().intValue());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCategory());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLabel());
        }
        if (value.getViewCount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getViewCount().intValue());
        }
        if (value.getShareCount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getShareCount().intValue());
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getLikeCount().intValue());
        }
        if (value.getDeleteCount() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getDeleteCount().intValue());
        }
        if (value.getDownloadState() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDownloadState());
        }
        if (value.getPath() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPath());
        }
        if (value.getOriginId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOriginId());
        }
        if (value.getEnableSave() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getEnableSave().intValue());
        }
        if (value.getEnableLike() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getEnableLike().intValue());
        }
        if (value.getLiked() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getLiked().intValue());
        }
        if (value.getTransparent() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTransparent());
        }
        if (value.getImageType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getImageType().intValue());
        }
        if (value.getShowedCount() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getShowedCount().intValue());
        }
        if (value.getClickUrls() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getClickUrls());
        }
        if (value.getExposeUrls() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getExposeUrls());
        }
        if (value.getLikeUrls() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLikeUrls());
        }
        if (value.getFavoriteUrls() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getFavoriteUrls());
        }
        if (value.getShareUrls() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getShareUrls());
        }
        if (value.getDislikeUrls() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDislikeUrls());
        }
        if (value.getClickEndUrls() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getClickEndUrls());
        }
        if (value.getExposeEndUrls() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getExposeEndUrls());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getCreateTime().longValue());
        }
        if (value.getEnableLightShow() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getEnableLightShow().intValue());
        }
        if (value.getCommentUrl() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCommentUrl());
        }
        if (value.getExtraUrl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getExtraUrl());
        }
        if (value.getEnableShareShow() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getEnableShareShow().intValue());
        }
        if (value.getCommentCount() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getCommentCount().intValue());
        }
        if (value.getFavoriteTime() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getFavoriteTime().longValue());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getThumbUrl());
        }
        if (value.getIsRealTimeAd() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getIsRealTimeAd().intValue());
        }
        if (value.getFileMd5() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getFileMd5());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getFileUrl());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getFilePath());
        }
        if (value.getFileDownloadState() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getFileDownloadState());
        }
        if (value.getFileUnzipPath() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getFileUnzipPath());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, value.getFileType().intValue());
        }
        if (value.getUninterestReasonId() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getUninterestReasonId());
        }
        if (value.getUninterestReasonName() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getUninterestReasonName());
        }
        if (value.getContentWebUrl() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getContentWebUrl());
        }
        if (value.getImageAreaDeepLink() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getImageAreaDeepLink());
        }
        if (value.getContentInstantAppLink() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getContentInstantAppLink());
        }
        if (value.getImageAreaInstantAppLink() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getImageAreaInstantAppLink());
        }
        if (value.getContentDeepLink() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getContentDeepLink());
        }
        if (value.getTitleWebUrl() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getTitleWebUrl());
        }
        if (value.getTitleDeepLink() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getTitleDeepLink());
        }
        if (value.getTitleInstantAppLink() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getTitleInstantAppLink());
        }
        if (value.getImageAreaWebUrl() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getImageAreaWebUrl());
        }
        // Same three-state Boolean conversion as in the insert adapter: true gives 1, false gives
        // 0, and null stays null.
        final Integer _tmp;
        if (value.getCheckedServer() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCheckedServer().booleanValue() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindLong(65, _tmp.intValue());
        }
        if (value.getRequestLikeCountTime() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindLong(66, value.getRequestLikeCountTime().longValue());
        }
        if (value.getSubjectId() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getSubjectId());
        }
        if (value.getThumbWidth() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindLong(68, value.getThumbWidth().intValue());
        }
        if (value.getThumbHeight() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindLong(69, value.getThumbHeight().intValue());
        }
        if (value.getOriginThumbHeight() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindLong(70, value.getOriginThumbHeight().intValue());
        }
        if (value.getOriginThumbWidth() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindLong(71, value.getOriginThumbWidth().intValue());
        }
        if (value.getShareVideoUrl() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getShareVideoUrl());
        }
        if (value.getEnableComment() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindLong(73, value.getEnableComment().intValue());
        }
        if (value.getPictorialButton() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getPictorialButton());
        }
        if (value.getTrackings() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getTrackings());
        }
        // the WHERE clause key
        if (value.get_id() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindLong(76, value.get_id().intValue());
        }
      }
    };
    // The statements below use short fixed SQL. Each bound value's position follows its
    // left-to-right order in the query text.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in pictorial is removed.
        final String _query = "DELETE FROM pictorial";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePathAndDownloadStateByImageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // downloadState is fixed to the literal 'success' inside the query. Only two values are
        // bound: path first, then imageId. Every row sharing the imageId is updated, not just one.
        final String _query = "UPDATE pictorial SET path = ? ,downloadState = 'success' WHERE imageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImageByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row with the given groupId is deleted. A groupId with no rows deletes nothing.
        final String _query = "DELETE FROM pictorial WHERE groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImageByImageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row with the given imageId is deleted, including duplicates if more than one row
        // shares it.
        final String _query = "DELETE FROM pictorial WHERE imageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the query above, the download state here comes from the caller as the second
        // bound value. Binding order is path, state, imageId.
        final String _query = "UPDATE pictorial SET path = ?, downloadState = ? WHERE imageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDynamicDownloadResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This touches the file and unzip columns only. path and downloadState are left unchanged,
        // so the image download and the file download keep separate states.
        final String _query = "UPDATE pictorial SET fileUnzipPath = ?, fileDownloadState = ? WHERE imageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImagePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only path changes; downloadState keeps its previous value.
        final String _query = "UPDATE pictorial SET path = ? WHERE imageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLikeCountByImageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The column is written requestlikeCountTime while the insert uses requestLikeCountTime.
        // SQLite matches identifiers without regard to case, so both name the same column. Binding
        // order is likeCount, time, imageId.
        final String _query = "UPDATE pictorial SET likeCount = ?, requestlikeCountTime = ? WHERE imageId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCommentCountByImageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only commentCount is changed. Rows are matched by imageId, so duplicates sharing an
        // imageId all change.
        final String _query = "UPDATE pictorial SET commentCount = ? WHERE imageId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageFavorStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKED is the liked column under SQLite's case-insensitive names. The liked flag and
        // likeCount change together, so a caller passes the already adjusted count rather than a
        // delta.
        final String _query = "UPDATE pictorial SET LIKED = ?, likeCount = ? WHERE imageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageFavorStatusWithCheck = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This variant sets the liked flag together with isCheckedServer and leaves likeCount
        // untouched. The bound isCheckedServer value should follow the same 1/0 form used by the
        // adapters.
        final String _query = "UPDATE pictorial SET LIKED = ?, isCheckedServer = ? WHERE imageId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckServerStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the single bound value is written to isCheckedServer on
        // every row of the table.
        final String _query = "UPDATE pictorial SET isCheckedServer = ?";
        return _query;
      }
    };
  }

    @Override
    public void deleteItem(Pictorial item) {
        // Checked before any transaction is opened, so a call from the wrong context fails before
        // it changes anything.
        __db.assertNotSuspendingTransaction();
        // The delete is committed only if handle() returns normally. If it throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
            __deletionAdapterOfPictorial.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after
        // endTransaction. This keeps the statement out of the pool for the whole time the
        // transaction may still use it.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction in the same finally block. Reversing the order
            // would hand the statement back while its transaction is still open.
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    @Override
    public void deleteImageByGroupId(String groupId) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageByGroupId.acquire();
        // A null groupId goes through the one-argument call instead of the String call. The String
        // call is never reached with null.
        if (groupId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, groupId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteImageByGroupId.release(_stmt);
        }
    }

    @Override
    public void deleteImageByIdList(final List<String> ids) {
        __db.assertNotSuspendingTransaction();
        // The IN list is sized to the number of ids at call time. The SQL is rebuilt and compiled
        // on every call, so it never goes through the acquire/release pool and is never released
        // here.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM pictorial WHERE imageId in(");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Placeholders are 1-based. For ids ["a","b","c"], the values go to indices 1, 2 and 3, in
        // list iteration order.
        int _argIndex = 1;
        for (String _item : ids) {
            // Null entries are kept in position through the one-argument call. Skipping one would
            // shift every later value onto the wrong placeholder.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Binding happens before the transaction opens, so a failure while binding leaves no
        // transaction to end.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteImageByImageId(String imageId) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageByImageId.acquire();
        // A null imageId uses the one-argument call, the same way deleteImageByGroupId handles a
        // null groupId.
        if (imageId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, imageId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteImageByImageId.release(_stmt);
        }
    }

    @Override
    public void deleteImagesByGroupIdList(final List<String> groupId) {
        __db.assertNotSuspendingTransaction();
        // Builds the same kind of dynamic IN list as deleteImageByIdList, but matches on groupId
        // instead of imageId.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM pictorial WHERE groupId in (");
        final int _inputSize = groupId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // With n group ids, the indices used are 1 through n, in iteration order.
        int _argIndex = 1;
        for (String _item : groupId) {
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

    @Override
    public void deleteImagesWithoutInUse(final List<String> groupIds) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM pictorial WHERE groupId IN (");
        final int _inputSize = groupIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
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

    @Override
    public void deleteItemsByGroupIds(final List<String> groupIds) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM pictorial WHERE groupId IN (");
        final int _inputSize = groupIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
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

    @Override
    public void deleteItemsByCreateTimeAndGroupId(final List<String> groupIdList,
            final List<String> imageIdList, final long createTime) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The createTime bound takes placeholder 1. The two IN lists follow it in the order they
        // appear in the SQL, so the binding order below must match the text order.
        _stringBuilder.append("DELETE FROM pictorial WHERE createTime < ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND  groupId IN (");
        final int _inputSize = groupIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // imageId NOT IN excludes the listed images from deletion, even when they match the time
        // and group conditions.
        _stringBuilder.append(" AND imageId NOT IN (");
        final int _inputSize_1 = imageIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // createTime always takes index 1. It is a primitive long and can never be null, so it
        // needs no null branch.
        _stmt.bindLong(_argIndex, createTime);
        // Group ids start at index 2, right after createTime.
        _argIndex = 2;
        for (String _item : groupIdList) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Image ids start after the last group id. For example, with 3 group ids those take
        // indices 2, 3 and 4, and image ids start at 2 + 3 = 5. This is computed from _inputSize
        // rather than taken from the loop counter, so the two blocks stay aligned by construction.
        _argIndex = 2 + _inputSize;
        for (String _item_1 : imageIdList) {
            if (_item_1 == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item_1);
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

    @Override
    public Maybe<Integer> getDownloadCountByGroupId(String groupId, String fileDownloadState) {
        final String _sql = "SELECT count(*) FROM pictorial WHERE groupId = ? AND downloadState = ?";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
        // Each null argument takes the one-argument path instead of the String path. Placeholder 1
        // is groupId and placeholder 2 is downloadState, in that fixed order.
        if (groupId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, groupId);
        }
        if (fileDownloadState == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, fileDownloadState);
        }
        return Maybe.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Integer _result;
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
                try {
                    // The result is null when the cursor has no first row, and also when column 0
                    // holds SQL NULL. Callers must allow for a null Integer.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when reading the value throws.
                    _cursor.close();
                }
            }

            // Runs when the Callable is garbage-collected. This ties the bound statement's
            // lifetime to the Callable rather than to any single query run.
            @Override
            protected void finalize() {
                _stmt.release();
            }
        });
    }

    @Override
    public Single<List<Pictorial>> getDynamicPictorialsForDownload() {
        // Selects every column of the rows whose imageType matches the literal in the SQL. The
        // mapping below must cover each column read through the index lookups.
        final String _sql = "SELECT * FROM pictorial WHERE imageType = 3";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query is deferred. It runs on subscription, not when this method is called.
        return RxRoom.createSingle(new Callable<List<Pictorial>>() {
            @Override
            public List<Pictorial> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the row loop, so they
                    // stay correct even if column order in the table changes. Each name must match
                    // a real column, "isCheckedServer" included.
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
                    // Sized from the row count so that adding rows does not trigger repeated
                    // growth.
                    final List<Pictorial> _result = new ArrayList<Pictorial>(_cursor.getCount());
                    // moveToNext starts from before the first row, so the first iteration reads
                    // row 0. When there are no rows, the result is an empty list, never null.
                    while (_cursor.moveToNext()) {
                        final Pictorial _item;
                        _item = new Pictorial();
                        final Integer _tmp;
                        // Nullable numeric columns are checked with isNull before getInt, so a SQL
                        // NULL becomes a null Integer instead of a number.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.set_id(_tmp);
                        final String _tmpGroupId;
                        // String columns are read directly, since getString can already return
                        // null for a SQL NULL.
                        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final String _tmpImageId;
                        _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
                        _item.setImageId(_tmpImageId);
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        _item.setContent(_tmpContent);
                        final String _tmpWebUrl;
                        _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
                        _item.setWebUrl(_tmpWebUrl);
                        final String _tmpDeepLink;
                        _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
                        _item.setDeepLink(_tmpDeepLink);
                        final String _tmpInstantAppLink;
                        _tmpInstantAppLink = _cursor.getString(_cursorIndexOfInstantAppLink);
                        _item.setInstantAppLink(_tmpInstantAppLink);
                        final String _tmpClickText;
                        _tmpClickText = _cursor.getString(_cursorIndexOfClickText);
                        _item.setClickText(_tmpClickText);
                        final String _tmpTextColor;
                        _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
                        _item.setTextColor(_tmpTextColor);
                        final String _tmpCopyrightDesc;
                        _tmpCopyrightDesc = _cursor.getString(_cursorIndexOfCopyrightDesc);
                        _item.setCopyrightDesc(_tmpCopyrightDesc);
                        final String _tmpDownloadUrl;
                        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                        _item.setDownloadUrl(_tmpDownloadUrl);
                        final String _tmpMd5;
                        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                        _item.setMd5(_tmpMd5);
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
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _item.setCategory(_tmpCategory);
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        _item.setLabel(_tmpLabel);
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
                        final String _tmpDownloadState;
                        _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
                        _item.setDownloadState(_tmpDownloadState);
                        final String _tmpPath;
                        _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        _item.setPath(_tmpPath);
                        final String _tmpOriginId;
                        _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
                        _item.setOriginId(_tmpOriginId);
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
                        final String _tmpTransparent;
                        _tmpTransparent = _cursor.getString(_cursorIndexOfTransparent);
                        _item.setTransparent(_tmpTransparent);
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
                        final String _tmpClickUrls;
                        _tmpClickUrls = _cursor.getString(_cursorIndexOfClickUrls);
                        _item.setClickUrls(_tmpClickUrls);
                        final String _tmpExposeUrls;
                        _tmpExposeUrls = _cursor.getString(_cursorIndexOfExposeUrls);
                        _item.setExposeUrls(_tmpExposeUrls);
                        final String _tmpLikeUrls;
                        _tmpLikeUrls = _cursor.getString(_cursorIndexOfLikeUrls);
                        _item.setLikeUrls(_tmpLikeUrls);
                        final String _tmpFavoriteUrls;
                        _tmpFavoriteUrls = _cursor.getString(_cursorIndexOfFavoriteUrls);
                        _item.setFavoriteUrls(_tmpFavoriteUrls);
                        final String _tmpShareUrls;
                        _tmpShareUrls = _cursor.getString(_cursorIndexOfShareUrls);
                        _item.setShareUrls(_tmpShareUrls);
                        final String _tmpDislikeUrls;
                        _tmpDislikeUrls = _cursor.getString(_cursorIndexOfDislikeUrls);
                        _item.setDislikeUrls(_tmpDislikeUrls);
                        final String _tmpClickEndUrls;
                        _tmpClickEndUrls = _cursor.getString(_cursorIndexOfClickEndUrls);
                        _item.setClickEndUrls(_tmpClickEndUrls);
                        final String _tmpExposeEndUrls;
                        _tmpExposeEndUrls = _cursor.getString(_cursorIndexOfExposeEndUrls);
                        _item.setExposeEndUrls(_tmpExposeEndUrls);
                        // Time columns are read as Long so they keep the full 64-bit range.
                        // Reading them as Integer would truncate large values.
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
                        final String _tmpCommentUrl;
                        _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
                        _item.setCommentUrl(_tmpCommentUrl);
                        final String _tmpExtraUrl;
                        _tmpExtraUrl = _cursor.getString(_cursorIndexOfExtraUrl);
                        _item.setExtraUrl(_tmpExtraUrl);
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
                        final String _tmpThumbUrl;
                        _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
                        _item.setThumbUrl(_tmpThumbUrl);
                        final Integer _tmpIsRealTimeAd;
                        if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
                            _tmpIsRealTimeAd = null;
                        } else {
                            _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
                        }
                        _item.setIsRealTimeAd(_tmpIsRealTimeAd);
                        final String _tmpFileMd5;
                        _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
                        _item.setFileMd5(_tmpFileMd5);
                        final String _tmpFileUrl;
                        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                        _item.setFileUrl(_tmpFileUrl);
                        final String _tmpFilePath;
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        _item.setFilePath(_tmpFilePath);
                        final String _tmpFileDownloadState;
                        _tmpFileDownloadState = _cursor.getString(_cursorIndexOfFileDownloadState);
                        _item.setFileDownloadState(_tmpFileDownloadState);
                        final String _tmpFileUnzipPath;
                        _tmpFileUnzipPath = _cursor.getString(_cursorIndexOfFileUnzipPath);
                        _item.setFileUnzipPath(_tmpFileUnzipPath);
                        final Integer _tmpFileType;
                        if (_cursor.isNull(_cursorIndexOfFileType)) {
                            _tmpFileType = null;
                        } else {
                            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
                        }
                        _item.setFileType(_tmpFileType);
                        final String _tmpUninterestReasonId;
                        _tmpUninterestReasonId = _cursor.getString(_cursorIndexOfUninterestReasonId);
                        _item.setUninterestReasonId(_tmpUninterestReasonId);
                        final String _tmpUninterestReasonName;
                        _tmpUninterestReasonName = _cursor.getString(_cursorIndexOfUninterestReasonName);
                        _item.setUninterestReasonName(_tmpUninterestReasonName);
                        final String _tmpContentWebUrl;
                        _tmpContentWebUrl = _cursor.getString(_cursorIndexOfContentWebUrl);
                        _item.setContentWebUrl(_tmpContentWebUrl);
                        final String _tmpImageAreaDeepLink;
                        _tmpImageAreaDeepLink = _cursor.getString(_cursorIndexOfImageAreaDeepLink);
                        _item.setImageAreaDeepLink(_tmpImageAreaDeepLink);
                        final String _tmpContentInstantAppLink;
                        _tmpContentInstantAppLink = _cursor.getString(_cursorIndexOfContentInstantAppLink);
                        _item.setContentInstantAppLink(_tmpContentInstantAppLink);
                        final String _tmpImageAreaInstantAppLink;
                        _tmpImageAreaInstantAppLink = _cursor.getString(_cursorIndexOfImageAreaInstantAppLink);
                        _item.setImageAreaInstantAppLink(_tmpImageAreaInstantAppLink);
                        final String _tmpContentDeepLink;
                        _tmpContentDeepLink = _cursor.getString(_cursorIndexOfContentDeepLink);
                        _item.setContentDeepLink(_tmpContentDeepLink);
                        final String _tmpTitleWebUrl;
                        _tmpTitleWebUrl = _cursor.getString(_cursorIndexOfTitleWebUrl);
                        _item.setTitleWebUrl(_tmpTitleWebUrl);
                        final String _tmpTitleDeepLink;
                        _tmpTitleDeepLink = _cursor.getString(_cursorIndexOfTitleDeepLink);
                        _item.setTitleDeepLink(_tmpTitleDeepLink);
                        final String _tmpTitleInstantAppLink;
                        _tmpTitleInstantAppLink = _cursor.getString(_cursorIndexOfTitleInstantAppLink);
                        _item.setTitleInstantAppLink(_tmpTitleInstantAppLink);
                        final String _tmpImageAreaWebUrl;
                        _tmpImageAreaWebUrl = _cursor.getString(_cursorIndexOfImageAreaWebUrl);
                        _item.setImageAreaWebUrl(_tmpImageAreaWebUrl);
                        // isCheckedServer is stored as an integer and mapped to Boolean in three
                        // states. NULL stays null, 0 becomes false, and any other value becomes
                        // true, for example 2 maps to true.
                        final Boolean _tmpCheckedServer;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCheckedServer)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfCheckedServer);
                        }
                        if (_tmp_1 == null) {
                            _tmpCheckedServer = null;
                        } else {
                            _tmpCheckedServer = _tmp_1 != 0;
                        }
                        _item.setCheckedServer(_tmpCheckedServer);
                        final Long _tmpRequestLikeCountTime;
                        if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
                            _tmpRequestLikeCountTime = null;
                        } else {
                            _tmpRequestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
                        }
                        _item.setRequestLikeCountTime(_tmpRequestLikeCountTime);
                        final String _tmpSubjectId;
                        _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
                        _item.setSubjectId(_tmpSubjectId);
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
                        final String _tmpShareVideoUrl;
                        _tmpShareVideoUrl = _cursor.getString(_cursorIndexOfShareVideoUrl);
                        _item.setShareVideoUrl(_tmpShareVideoUrl);
                        final Integer _tmpEnableComment;
                        if (_cursor.isNull(_cursorIndexOfEnableComment)) {
                            _tmpEnableComment = null;
                        } else {
                            _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
                        }
                        _item.setEnableComment(_tmpEnableComment);
                        final String _tmpPictorialButton;
                        _tmpPictorialButton = _cursor.getString(_cursorIndexOfPictorialButton);
                        _item.setPictorialButton(_tmpPictorialButton);
                        final String _tmpTrackings;
                        _tmpTrackings = _cursor.getString(_cursorIndexOfTrackings);
                        _item.setTrackings(_tmpTrackings);
                        // The item is added only after every field is set, so the list never holds
                        // a partly filled row.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if mapping any column throws partway through the
                    // rows.
                    _cursor.close();
                }
            }

            // Tied to garbage collection of the Callable, as in getDownloadCountByGroupId.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  /**
   * Returns every pictorial row whose groupId is in the given list, with each column mapped onto a
   * new Pictorial. A null list fails at size() before any query is built.
   */
  @Override
  public Single<List<Pictorial>> getDynamicPictorialsForDownload(final List<String> groupId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM pictorial WHERE groupId IN(");
    // The size is read once and used both for the placeholder count and for the argument count.
    // The list must not change size between here and the binding loop.
    final int _inputSize = groupId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of list elements, so that each element fills
    // exactly one placeholder. For example, a list of 3 ids gives 3 arguments, bound at indexes 1,
    // 2 and 3. An empty list gives 0 arguments and binds nothing.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0. The index moves forward once per element, nulls
    // included, so positions stay aligned with the placeholders.
    int _argIndex = 1;
    for (String _item : groupId) {
      // A null element is bound as SQL NULL instead of as a string. Under SQL rules `groupId IN
      // (NULL)` never matches a row, so null entries in the list add no results. They still use up
      // one placeholder each.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Every parameter is bound here, when the method is called, and not when call() runs. Later
    // changes to the groupId list do not affect the query. The same bound statement is reused each
    // time call() executes.
    return RxRoom.createSingle(new Callable<List<Pictorial>>() {
      @Override
      public List<Pictorial> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per query, before the row loop, so the
          // per-row reads are plain index lookups. Each name must match a column of the pictorial
          // table exactly. Renaming a column or a field requires changing the matching string
          // here.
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
          final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
          // The list is presized to the row count. Rows are appended in cursor order, so the
          // result keeps whatever order the query returns.
          final List<Pictorial> _result = new ArrayList<Pictorial>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pictorial _item_1;
            _item_1 = new Pictorial();
            final Integer _tmp;
            // The null check comes before getInt because a NULL column read with getInt would come
            // back as 0. Checking first keeps "no value" distinct from a stored 0 in the nullable
            // Integer.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.set_id(_tmp);
            final String _tmpGroupId;
            // String columns need no null check; getString yields null for a NULL column, and that
            // null is passed straight to the setter.
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item_1.setGroupId(_tmpGroupId);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            _item_1.setImageId(_tmpImageId);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item_1.setType(_tmpType);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item_1.setContent(_tmpContent);
            final String _tmpWebUrl;
            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            _item_1.setWebUrl(_tmpWebUrl);
            final String _tmpDeepLink;
            _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            _item_1.setDeepLink(_tmpDeepLink);
            final String _tmpInstantAppLink;
            _tmpInstantAppLink = _cursor.getString(_cursorIndexOfInstantAppLink);
            _item_1.setInstantAppLink(_tmpInstantAppLink);
            final String _tmpClickText;
            _tmpClickText = _cursor.getString(_cursorIndexOfClickText);
            _item_1.setClickText(_tmpClickText);
            final String _tmpTextColor;
            _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            _item_1.setTextColor(_tmpTextColor);
            final String _tmpCopyrightDesc;
            _tmpCopyrightDesc = _cursor.getString(_cursorIndexOfCopyrightDesc);
            _item_1.setCopyrightDesc(_tmpCopyrightDesc);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item_1.setDownloadUrl(_tmpDownloadUrl);
            final String _tmpMd5;
            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
            _item_1.setMd5(_tmpMd5);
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
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item_1.setCategory(_tmpCategory);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item_1.setLabel(_tmpLabel);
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
            final String _tmpDownloadState;
            _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
            _item_1.setDownloadState(_tmpDownloadState);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item_1.setPath(_tmpPath);
            final String _tmpOriginId;
            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
            _item_1.setOriginId(_tmpOriginId);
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
            final String _tmpTransparent;
            _tmpTransparent = _cursor.getString(_cursorIndexOfTransparent);
            _item_1.setTransparent(_tmpTransparent);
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
            final String _tmpClickUrls;
            _tmpClickUrls = _cursor.getString(_cursorIndexOfClickUrls);
            _item_1.setClickUrls(_tmpClickUrls);
            final String _tmpExposeUrls;
            _tmpExposeUrls = _cursor.getString(_cursorIndexOfExposeUrls);
            _item_1.setExposeUrls(_tmpExposeUrls);
            final String _tmpLikeUrls;
            _tmpLikeUrls = _cursor.getString(_cursorIndexOfLikeUrls);
            _item_1.setLikeUrls(_tmpLikeUrls);
            final String _tmpFavoriteUrls;
            _tmpFavoriteUrls = _cursor.getString(_cursorIndexOfFavoriteUrls);
            _item_1.setFavoriteUrls(_tmpFavoriteUrls);
            final String _tmpShareUrls;
            _tmpShareUrls = _cursor.getString(_cursorIndexOfShareUrls);
            _item_1.setShareUrls(_tmpShareUrls);
            final String _tmpDislikeUrls;
            _tmpDislikeUrls = _cursor.getString(_cursorIndexOfDislikeUrls);
            _item_1.setDislikeUrls(_tmpDislikeUrls);
            final String _tmpClickEndUrls;
            _tmpClickEndUrls = _cursor.getString(_cursorIndexOfClickEndUrls);
            _item_1.setClickEndUrls(_tmpClickEndUrls);
            final String _tmpExposeEndUrls;
            _tmpExposeEndUrls = _cursor.getString(_cursorIndexOfExposeEndUrls);
            _item_1.setExposeEndUrls(_tmpExposeEndUrls);
            // Timestamp-like columns are read as long, so values past the int range keep all their
            // digits.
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
            final String _tmpCommentUrl;
            _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
            _item_1.setCommentUrl(_tmpCommentUrl);
            final String _tmpExtraUrl;
            _tmpExtraUrl = _cursor.getString(_cursorIndexOfExtraUrl);
            _item_1.setExtraUrl(_tmpExtraUrl);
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
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item_1.setThumbUrl(_tmpThumbUrl);
            final Integer _tmpIsRealTimeAd;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmpIsRealTimeAd = null;
            } else {
              _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item_1.setIsRealTimeAd(_tmpIsRealTimeAd);
            final String _tmpFileMd5;
            _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item_1.setFileMd5(_tmpFileMd5);
            final String _tmpFileUrl;
            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            _item_1.setFileUrl(_tmpFileUrl);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item_1.setFilePath(_tmpFilePath);
            final String _tmpFileDownloadState;
            _tmpFileDownloadState = _cursor.getString(_cursorIndexOfFileDownloadState);
            _item_1.setFileDownloadState(_tmpFileDownloadState);
            final String _tmpFileUnzipPath;
            _tmpFileUnzipPath = _cursor.getString(_cursorIndexOfFileUnzipPath);
            _item_1.setFileUnzipPath(_tmpFileUnzipPath);
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item_1.setFileType(_tmpFileType);
            final String _tmpUninterestReasonId;
            _tmpUninterestReasonId = _cursor.getString(_cursorIndexOfUninterestReasonId);
            _item_1.setUninterestReasonId(_tmpUninterestReasonId);
            final String _tmpUninterestReasonName;
            _tmpUninterestReasonName = _cursor.getString(_cursorIndexOfUninterestReasonName);
            _item_1.setUninterestReasonName(_tmpUninterestReasonName);
            final String _tmpContentWebUrl;
            _tmpContentWebUrl = _cursor.getString(_cursorIndexOfContentWebUrl);
            _item_1.setContentWebUrl(_tmpContentWebUrl);
            final String _tmpImageAreaDeepLink;
            _tmpImageAreaDeepLink = _cursor.getString(_cursorIndexOfImageAreaDeepLink);
            _item_1.setImageAreaDeepLink(_tmpImageAreaDeepLink);
            final String _tmpContentInstantAppLink;
            _tmpContentInstantAppLink = _cursor.getString(_cursorIndexOfContentInstantAppLink);
            _item_1.setContentInstantAppLink(_tmpContentInstantAppLink);
            final String _tmpImageAreaInstantAppLink;
            _tmpImageAreaInstantAppLink = _cursor.getString(_cursorIndexOfImageAreaInstantAppLink);
            _item_1.setImageAreaInstantAppLink(_tmpImageAreaInstantAppLink);
            final String _tmpContentDeepLink;
            _tmpContentDeepLink = _cursor.getString(_cursorIndexOfContentDeepLink);
            _item_1.setContentDeepLink(_tmpContentDeepLink);
            final String _tmpTitleWebUrl;
            _tmpTitleWebUrl = _cursor.getString(_cursorIndexOfTitleWebUrl);
            _item_1.setTitleWebUrl(_tmpTitleWebUrl);
            final String _tmpTitleDeepLink;
            _tmpTitleDeepLink = _cursor.getString(_cursorIndexOfTitleDeepLink);
            _item_1.setTitleDeepLink(_tmpTitleDeepLink);
            final String _tmpTitleInstantAppLink;
            _tmpTitleInstantAppLink = _cursor.getString(_cursorIndexOfTitleInstantAppLink);
            _item_1.setTitleInstantAppLink(_tmpTitleInstantAppLink);
            final String _tmpImageAreaWebUrl;
            _tmpImageAreaWebUrl = _cursor.getString(_cursorIndexOfImageAreaWebUrl);
            _item_1.setImageAreaWebUrl(_tmpImageAreaWebUrl);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            // stored as an integer column, non-zero means true
            final Boolean _tmpIsCheckedServer;
            // A null integer stays null, so an unknown state is not turned into false. For
            // example, 0 gives false, 1 or 2 gives true, and NULL gives null.
            if (_tmp_1 == null) {
              _tmpIsCheckedServer = null;
            } else {
              _tmpIsCheckedServer = _tmp_1.intValue() != 0;
            }
            _item_1.setCheckedServer(_tmpIsCheckedServer);
            final Long _tmpRequestLikeCountTime;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmpRequestLikeCountTime = null;
            } else {
              _tmpRequestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item_1.setRequestLikeCountTime(_tmpRequestLikeCountTime);
            final String _tmpSubjectId;
            _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
            _item_1.setSubjectId(_tmpSubjectId);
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
            final String _tmpShareVideoUrl;
            _tmpShareVideoUrl = _cursor.getString(_cursorIndexOfShareVideoUrl);
            _item_1.setShareVideoUrl(_tmpShareVideoUrl);
            final Integer _tmpEnableComment;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmpEnableComment = null;
            } else {
              _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item_1.setEnableComment(_tmpEnableComment);
            final String _tmpPictorialButton;
            _tmpPictorialButton = _cursor.getString(_cursorIndexOfPictorialButton);
            _item_1.setPictorialButton(_tmpPictorialButton);
            final String _tmpTrackings;
            _tmpTrackings = _cursor.getString(_cursorIndexOfTrackings);
            _item_1.setTrackings(_tmpTrackings);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is tied to the callable's finalization rather than to the end of call().
      // This keeps it usable if call() runs more than once. It is released only when the callable
      // itself becomes unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the groupId of every row created at or before expireTime. The comparison is inclusive,
   * so expireTime 1000 matches a row whose createTime is 1000. Rows with a NULL createTime never
   * match.
   */
  @Override
  public Maybe<List<String>> getExpiredImages(final long expireTime) {
    final String _sql = "SELECT groupId FROM pictorial WHERE createTime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound once, at index 1, when this method is called.
    _statement.bindLong(_argIndex, expireTime);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Duplicate groupIds are kept, one entry per matching row.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The query selects exactly one column, so index 0 is always groupId. A NULL groupId
            // appears in the list as null.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As above, the statement lives as long as the callable, so repeated calls can reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the imageId of every row, with no filtering. Duplicates and nulls are returned as
   * stored, one entry per row.
   */
  @Override
  public Maybe<List<String>> getImageIds() {
    final String _sql = "SELECT imageId FROM pictorial";
    // The statement is created with zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The only selected column is imageId, so it is read at index 0.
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

  @Override
  public Single<List<Pictorial>> getPictorialByGroupId(final String groupId) {
    // The second argument is the number of bind slots and must match the count of '?' placeholders
    // in the SQL; here there is exactly one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pictorial WHERE groupId = ?", 1);
    int _argIndex = 1;
    // A null groupId binds SQL NULL, and "groupId = NULL" never matches in SQLite, so a null id
    // yields an empty list rather than the rows whose groupId is null.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The query runs only when the returned stream is subscribed, not when this method is called,
    // and it runs again on every subscription; the bound statement is captured and reused each
    // time.
    return RxRoom.createSingle(new Callable<List<Pictorial>>() {
      @Override
      public List<Pictorial> call() throws Exception {
        // The third argument, false, asks for no cursor copy, so rows are read straight from the
        // live cursor, which is why the whole mapping stays inside this try block.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name once per query instead of once per row, so the
          // column order of "SELECT *" does not matter; a column that the table lacks makes this
          // lookup throw before any row is read.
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
          final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
          // The cursor's row count sizes the list up front; when no rows match, the list is
          // returned empty, never null.
          final List<Pictorial> _result = new ArrayList<Pictorial>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pictorial _item;
            _item = new Pictorial();
            // Nullable integer columns are read through isNull first, because getInt returns 0 for
            // SQL NULL and a missing value would otherwise become indistinguishable from a stored
            // zero.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            // String columns need no null check, since getString already returns null for SQL
            // NULL.
            _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmp_1);
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            _item.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
            _item.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
            _item.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
            _item.setClickText(_cursor.getString(_cursorIndexOfClickText));
            _item.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            _item.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
            _item.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
            _item.setMd5(_cursor.getString(_cursorIndexOfMd5));
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowCount);
            }
            _item.setShowCount(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmp_3);
            _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfViewCount);
            }
            _item.setViewCount(_tmp_4);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfShareCount);
            }
            _item.setShareCount(_tmp_5);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            _item.setLikeCount(_tmp_6);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDeleteCount);
            }
            _item.setDeleteCount(_tmp_7);
            _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            _item.setPath(_cursor.getString(_cursorIndexOfPath));
            _item.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEnableSave)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfEnableSave);
            }
            _item.setEnableSave(_tmp_8);
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEnableLike)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfEnableLike);
            }
            _item.setEnableLike(_tmp_9);
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfLiked);
            }
            _item.setLiked(_tmp_10);
            _item.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item.setImageType(_tmp_11);
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfShowedCount)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfShowedCount);
            }
            _item.setShowedCount(_tmp_12);
            _item.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
            _item.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
            _item.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
            _item.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
            _item.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
            _item.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
            _item.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
            _item.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
            // Time columns go through getLong; reading them with getInt would truncate values that
            // do not fit in 32 bits.
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmp_13);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _item.setEnableLightShow(_tmp_14);
            _item.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
            _item.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _item.setEnableShareShow(_tmp_15);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _item.setCommentCount(_tmp_16);
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfFavoriteTime);
            }
            _item.setFavoriteTime(_tmp_17);
            _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item.setIsRealTimeAd(_tmp_18);
            _item.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
            _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
            _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _item.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
            _item.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmp_19);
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
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            // isCheckedServer is stored as an integer and becomes a three-state Boolean here: NULL
            // gives null, 0 gives false, and any other value gives true, so a stored 2 or -1 also
            // reads as true.
            final Boolean _tmp_21;
            if(_tmp_20 == null) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _tmp_20 != 0;
            }
            _item.setCheckedServer(_tmp_21);
            final Long _tmp_22;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item.setRequestLikeCountTime(_tmp_22);
            _item.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _item.setThumbWidth(_tmp_23);
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _item.setThumbHeight(_tmp_24);
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _item.setOriginThumbHeight(_tmp_25);
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _item.setOriginThumbWidth(_tmp_26);
            _item.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item.setEnableComment(_tmp_27);
            _item.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
            _item.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
            // Rows are appended in cursor order; the SQL has no ORDER BY, so that order is
            // whatever SQLite returns and is not guaranteed to be stable.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is released only when this Callable is garbage-collected, since
      // repeated subscriptions still need it; its release time therefore depends on when the
      // returned stream becomes unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Pictorial>> getPictorialByGroupIds(List<String> groupIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM pictorial WHERE groupId IN(");
    // One argument slot is made for each list entry, duplicates included. Duplicate ids do not
    // duplicate rows, because IN matches a row once however often its value appears.
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, since the query has no other parameters. For
    // example, three group ids give three arguments.
    final int _argCount = 0 + _inputSize;
    // The statement is created outside the Callable. Every run of call() therefore reads with the
    // same SQL and the same bound values. Changes made to groupIds after this method returns are
    // not seen.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Argument positions count from 1, not 0. The first id goes to position 1 and the last to
    // position _inputSize.
    int _argIndex = 1;
    // Binding follows the list's iteration order, so each id lands in the slot that matches its
    // place in the IN list.
    for (String _item : groupIds) {
      // A null id takes the one-argument call instead of the string one. In SQL a NULL inside IN
      // never equals a groupId, so such an entry matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Nothing touches the database until call() runs. Work and failures happen then, on whatever
    // thread invokes it, not when this method returns.
    return Maybe.fromCallable(new Callable<List<Pictorial>>() {
      @Override
      public List<Pictorial> call() throws Exception {
        // A fresh cursor is opened on every invocation. It is always closed in the finally block
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The try covers both the column lookups and the row loop. The cursor is closed whether
        // mapping finishes or throws partway.
        try {
          // Column positions are looked up by name once, before the loop. The mapping does not
          // depend on the order in which SELECT * returns columns. Every row then reuses these
          // positions.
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
          final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
          // The list is sized from the row count up front. An empty result gives an empty list,
          // never null.
          final List<Pictorial> _result = new ArrayList<Pictorial>(_cursor.getCount());
          // Each row produces exactly one new Pictorial, added in cursor order.
          while(_cursor.moveToNext()) {
            final Pictorial _item;
            _item = new Pictorial();
            // Nullable integer columns are checked with isNull before getInt. getInt cannot report
            // an absent value, so without the check a NULL would come back as a number instead of
            // null. The same pattern repeats for every Integer and Long field below.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final String _tmpGroupId;
            // String columns are passed to the setter as read, with no isNull check.
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            _item.setImageId(_tmpImageId);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmp_1);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item.setContent(_tmpContent);
            final String _tmpWebUrl;
            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            _item.setWebUrl(_tmpWebUrl);
            final String _tmpDeepLink;
            _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            _item.setDeepLink(_tmpDeepLink);
            final String _tmpInstantAppLink;
            _tmpInstantAppLink = _cursor.getString(_cursorIndexOfInstantAppLink);
            _item.setInstantAppLink(_tmpInstantAppLink);
            final String _tmpClickText;
            _tmpClickText = _cursor.getString(_cursorIndexOfClickText);
            _item.setClickText(_tmpClickText);
            final String _tmpTextColor;
            _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            _item.setTextColor(_tmpTextColor);
            final String _tmpCopyrightDesc;
            _tmpCopyrightDesc = _cursor.getString(_cursorIndexOfCopyrightDesc);
            _item.setCopyrightDesc(_tmpCopyrightDesc);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item.setDownloadUrl(_tmpDownloadUrl);
            final String _tmpMd5;
            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
            _item.setMd5(_tmpMd5);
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
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item.setLabel(_tmpLabel);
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
            final String _tmpDownloadState;
            _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpOriginId;
            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
            _item.setOriginId(_tmpOriginId);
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
            final String _tmpTransparent;
            _tmpTransparent = _cursor.getString(_cursorIndexOfTransparent);
            _item.setTransparent(_tmpTransparent);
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
            final String _tmpClickUrls;
            _tmpClickUrls = _cursor.getString(_cursorIndexOfClickUrls);
            _item.setClickUrls(_tmpClickUrls);
            final String _tmpExposeUrls;
            _tmpExposeUrls = _cursor.getString(_cursorIndexOfExposeUrls);
            _item.setExposeUrls(_tmpExposeUrls);
            final String _tmpLikeUrls;
            _tmpLikeUrls = _cursor.getString(_cursorIndexOfLikeUrls);
            _item.setLikeUrls(_tmpLikeUrls);
            final String _tmpFavoriteUrls;
            _tmpFavoriteUrls = _cursor.getString(_cursorIndexOfFavoriteUrls);
            _item.setFavoriteUrls(_tmpFavoriteUrls);
            final String _tmpShareUrls;
            _tmpShareUrls = _cursor.getString(_cursorIndexOfShareUrls);
            _item.setShareUrls(_tmpShareUrls);
            final String _tmpDislikeUrls;
            _tmpDislikeUrls = _cursor.getString(_cursorIndexOfDislikeUrls);
            _item.setDislikeUrls(_tmpDislikeUrls);
            final String _tmpClickEndUrls;
            _tmpClickEndUrls = _cursor.getString(_cursorIndexOfClickEndUrls);
            _item.setClickEndUrls(_tmpClickEndUrls);
            final String _tmpExposeEndUrls;
            _tmpExposeEndUrls = _cursor.getString(_cursorIndexOfExposeEndUrls);
            _item.setExposeEndUrls(_tmpExposeEndUrls);
            // Time columns are read with getLong, not getInt. Their values are kept as Long, so
            // they are not narrowed to 32 bits.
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
            final String _tmpCommentUrl;
            _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
            _item.setCommentUrl(_tmpCommentUrl);
            final String _tmpExtraUrl;
            _tmpExtraUrl = _cursor.getString(_cursorIndexOfExtraUrl);
            _item.setExtraUrl(_tmpExtraUrl);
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
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item.setThumbUrl(_tmpThumbUrl);
            final Integer _tmpIsRealTimeAd;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmpIsRealTimeAd = null;
            } else {
              _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item.setIsRealTimeAd(_tmpIsRealTimeAd);
            final String _tmpFileMd5;
            _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item.setFileMd5(_tmpFileMd5);
            final String _tmpFileUrl;
            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            _item.setFileUrl(_tmpFileUrl);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpFileDownloadState;
            _tmpFileDownloadState = _cursor.getString(_cursorIndexOfFileDownloadState);
            _item.setFileDownloadState(_tmpFileDownloadState);
            final String _tmpFileUnzipPath;
            _tmpFileUnzipPath = _cursor.getString(_cursorIndexOfFileUnzipPath);
            _item.setFileUnzipPath(_tmpFileUnzipPath);
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmpFileType);
            final String _tmpUninterestReasonId;
            _tmpUninterestReasonId = _cursor.getString(_cursorIndexOfUninterestReasonId);
            _item.setUninterestReasonId(_tmpUninterestReasonId);
            final String _tmpUninterestReasonName;
            _tmpUninterestReasonName = _cursor.getString(_cursorIndexOfUninterestReasonName);
            _item.setUninterestReasonName(_tmpUninterestReasonName);
            final String _tmpContentWebUrl;
            _tmpContentWebUrl = _cursor.getString(_cursorIndexOfContentWebUrl);
            _item.setContentWebUrl(_tmpContentWebUrl);
            final String _tmpImageAreaDeepLink;
            _tmpImageAreaDeepLink = _cursor.getString(_cursorIndexOfImageAreaDeepLink);
            _item.setImageAreaDeepLink(_tmpImageAreaDeepLink);
            final String _tmpContentInstantAppLink;
            _tmpContentInstantAppLink = _cursor.getString(_cursorIndexOfContentInstantAppLink);
            _item.setContentInstantAppLink(_tmpContentInstantAppLink);
            final String _tmpImageAreaInstantAppLink;
            _tmpImageAreaInstantAppLink = _cursor.getString(_cursorIndexOfImageAreaInstantAppLink);
            _item.setImageAreaInstantAppLink(_tmpImageAreaInstantAppLink);
            final String _tmpContentDeepLink;
            _tmpContentDeepLink = _cursor.getString(_cursorIndexOfContentDeepLink);
            _item.setContentDeepLink(_tmpContentDeepLink);
            final String _tmpTitleWebUrl;
            _tmpTitleWebUrl = _cursor.getString(_cursorIndexOfTitleWebUrl);
            _item.setTitleWebUrl(_tmpTitleWebUrl);
            final String _tmpTitleDeepLink;
            _tmpTitleDeepLink = _cursor.getString(_cursorIndexOfTitleDeepLink);
            _item.setTitleDeepLink(_tmpTitleDeepLink);
            final String _tmpTitleInstantAppLink;
            _tmpTitleInstantAppLink = _cursor.getString(_cursorIndexOfTitleInstantAppLink);
            _item.setTitleInstantAppLink(_tmpTitleInstantAppLink);
            final String _tmpImageAreaWebUrl;
            _tmpImageAreaWebUrl = _cursor.getString(_cursorIndexOfImageAreaWebUrl);
            _item.setImageAreaWebUrl(_tmpImageAreaWebUrl);
            // isCheckedServer is stored as an integer but exposed as a Boolean. It is first read
            // as a nullable Integer, then converted.
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            final Boolean _tmpIsCheckedServer;
            // Null is kept apart from false: a NULL column gives a null Boolean, not false.
            if (_tmp_2 == null) {
              _tmpIsCheckedServer = null;
            } else {
              // Any nonzero value counts as true. For example, 1 and 2 both give true, and only 0
              // gives false.
              _tmpIsCheckedServer = _tmp_2 != 0;
            }
            // This setter name drops the "Is" prefix that the column name carries. Matching by
            // name alone will not find it.
            _item.setCheckedServer(_tmpIsCheckedServer);
            final Long _tmpRequestLikeCountTime;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmpRequestLikeCountTime = null;
            } else {
              _tmpRequestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item.setRequestLikeCountTime(_tmpRequestLikeCountTime);
            final String _tmpSubjectId;
            _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
            _item.setSubjectId(_tmpSubjectId);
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
            final String _tmpShareVideoUrl;
            _tmpShareVideoUrl = _cursor.getString(_cursorIndexOfShareVideoUrl);
            _item.setShareVideoUrl(_tmpShareVideoUrl);
            final Integer _tmpEnableComment;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmpEnableComment = null;
            } else {
              _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item.setEnableComment(_tmpEnableComment);
            final String _tmpPictorialButton;
            _tmpPictorialButton = _cursor.getString(_cursorIndexOfPictorialButton);
            _item.setPictorialButton(_tmpPictorialButton);
            final String _tmpTrackings;
            _tmpTrackings = _cursor.getString(_cursorIndexOfTrackings);
            _item.setTrackings(_tmpTrackings);
            // The item is added only after every field is set. A failure partway through a row
            // throws out of call() and returns no partial list.
            _result.add(_item);
          }
          // The cursor is closed by the finally block after this return value is computed. The
          // list holds plain objects, so it stays usable once the cursor is closed.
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

  @Override
  public Single<List<Pictorial>> getPictorialsByImageIds(List<String> imageIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM pictorial WHERE imageId in(");
    // The number of ids sets the size of the placeholder list and the argument count below. The
    // query text and the arguments must stay in step. An empty list leaves "in()" with nothing
    // inside; SQLite accepts that and matches no rows.
    final int _inputSize = imageIds.size();
    // one bind placeholder per requested image id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The closing parenthesis is appended only after the placeholders. The second argument is the
    // same count as the placeholder list, so a list of 3 ids gives "in(?,?,?)" and 3 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
    // Argument positions count from 1, as SQL parameter indices do. The nth id in iteration order
    // fills the nth placeholder.
    int _argIndex = 1;
    for (String _item : imageIds) {
      // A null id takes the one-argument call and never reaches the two-argument string call. So
      // null entries in the list are allowed and still use up their own position.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // The index moves forward for every element, null or not. This keeps later ids lined up with
      // their placeholders.
      _argIndex++;
    }
    // The statement is built and its arguments are bound once, here, when the method is called.
    // The query itself runs only when call() runs. Changing imageIds after this point does not
    // change the bound values.
    return RxRoom.createSingle(new Callable<List<Pictorial>>() {
      @Override
      public List<Pictorial> call() throws Exception {
        // The cursor is opened inside call(), so each run of the callable queries the database
        // again with the same bound statement.
        final Cursor _cursor = androidx.room.util.DBUtil.query(PictorialDao_Impl.this.__db, _statement, false, null);
        // Everything that reads the cursor sits in this try block, so the cursor is closed even if
        // a lookup or a getter throws.
        try {
          // Each column position is looked up once by name, before the row loop, rather than once
          // per row. The names must match the pictorial table's column names exactly. Renaming a
          // column in the table without changing it here breaks the mapping.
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
          final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
          // The list is sized from the row count up front. The result is empty, not null, when no
          // row matches.
          final List<Pictorial> _result = new ArrayList<Pictorial>(_cursor.getCount());
          // Rows are added in cursor order. The SQL has no ORDER BY, so the order of the result
          // need not follow the order of imageIds. Ids that are repeated or that match no row do
          // not add entries of their own; each matching row appears once.
          while(_cursor.moveToNext()) {
            final Pictorial _item;
            _item = new Pictorial();
            // Integer and Long columns are read through an isNull check first. Reading a NULL
            // column with getInt or getLong would give 0 instead of null, so without the check
            // "unset" would look the same as a stored zero.
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp_id);
            // String columns need no isNull check, because getString on a NULL column already
            // returns null, and that is what the setter receives.
            _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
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
            // createTime, favoriteTime and requestLikeCountTime are read with getLong, not getInt.
            // Values past the int range would be cut short if they were read as int.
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
            // isCheckedServer is stored as an integer but exposed as a Boolean. The conversion is
            // done in two steps so that NULL stays null instead of turning into false.
            final Integer _tmpIsCheckedServer;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmpIsCheckedServer = null;
            } else {
              _tmpIsCheckedServer = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            final Boolean _tmp;
            if (_tmpIsCheckedServer == null) {
              _tmp = null;
            } else {
              // Any nonzero stored value counts as true, so 1, 2 and -1 all become true, and only
              // 0 becomes false.
              _tmp = _tmpIsCheckedServer != 0;
            }
            _item.setCheckedServer(_tmp);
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
            // Each row gets its own new Pictorial. Items are never reused across rows, so the
            // returned objects are independent of one another.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released from finalize, tied to the lifetime of this callable, and not
      // after each query. This allows the same callable to run the query more than once while it
      // is still reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * 该接口为按照创建时间、体裁筛选图片
   * @param createTime   筛选条件，图片创建时间下限
   * @param includes     筛选条件，体裁列表包含的体裁
   */
  @Override
  public Single<List<Pictorial>> getPictorialsForDownload(long createTime, List<Integer> includes) {
    // The SQL is assembled piece by piece because the number of entries in the IN list depends on
    // how many types the caller passes.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The createTime bound is inclusive, so a row whose createTime equals the argument is
    // returned. A row whose createTime is NULL never satisfies the >= test, so it is left out.
    _stringBuilder.append(" FROM pictorial WHERE createTime >= ");
    _stringBuilder.append("?");
    // The type filter matches only rows whose type equals one of the listed values. A null entry
    // in includes never matches a row under SQL comparison rules, even a row whose type is NULL.
    _stringBuilder.append(" AND type IN(");
    // includes must not be null, because size() is called on it directly. If it is empty, the size
    // is 0, the IN list gets no entries, only createTime is bound, and the loop below binds
    // nothing.
    final int _inputSize = includes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    // The SQL text and argument count must agree. createTime takes slot 1 and each element of
    // includes takes one slot after it. For example, three types give an argument count of 4,
    // bound at indexes 2, 3 and 4. If the count is built from anything other than includes.size(),
    // the bindings shift or run past the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Statement argument indexes are 1-based. createTime must stay at index 1 because the first
    // "?" in the SQL belongs to it.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createTime);
    _argIndex = 2;
    // Each element is bound in the list's own iteration order, starting at index 2, so the
    // positions match the order in which the IN list was sized. Duplicate types are bound twice
    // and do no harm to the result, since IN only tests membership.
    for (Integer _item : includes) {
      // A null element is bound through the one-argument call instead of being unboxed. Calling
      // intValue() on it would throw NullPointerException before the query is ever built.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item.intValue());
      }
      _argIndex ++;
    }
    // The query is not run here. It runs each time the returned Callable is called, and every run
    // reuses the same statement object with the bindings made above. Changing the arguments
    // therefore means calling this method again.
    return RxRoom.createSingle(new Callable<List<Pictorial>>() {
      @Override
      public List<Pictorial> call() throws Exception {
        // The cursor is opened inside call(), so the database is read on whatever thread executes
        // the Callable, not on the caller's thread.
        final Cursor _cursor = androidx.room.util.DBUtil.query(PictorialDao_Impl.this.__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the row loop. Adding, renaming or
          // reordering a column in the table means updating both this list and the matching read
          // below.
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
          final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
          // The list is presized to the row count, so adding rows does not cause the backing array
          // to grow. No matching rows gives an empty list, never null.
          final List<Pictorial> _result = new ArrayList<Pictorial>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pictorial _item_1;
            _item_1 = new Pictorial();
            final Integer _tmp;
            // Nullable integer columns are checked with isNull first. getInt does not return null,
            // so without the check a stored NULL would come back as a number instead of null. The
            // same pattern is repeated for every Integer and Long field below.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.set_id(_tmp);
            final String _tmpGroupId;
            // String columns need no null check, because getString itself returns null for a NULL
            // value.
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item_1.setGroupId(_tmpGroupId);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            _item_1.setImageId(_tmpImageId);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            }
            _item_1.setType(_tmp_1);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item_1.setContent(_tmpContent);
            final String _tmpWebUrl;
            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            _item_1.setWebUrl(_tmpWebUrl);
            final String _tmpDeepLink;
            _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            _item_1.setDeepLink(_tmpDeepLink);
            final String _tmpInstantAppLink;
            _tmpInstantAppLink = _cursor.getString(_cursorIndexOfInstantAppLink);
            _item_1.setInstantAppLink(_tmpInstantAppLink);
            final String _tmpClickText;
            _tmpClickText = _cursor.getString(_cursorIndexOfClickText);
            _item_1.setClickText(_tmpClickText);
            final String _tmpTextColor;
            _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            _item_1.setTextColor(_tmpTextColor);
            final String _tmpCopyrightDesc;
            _tmpCopyrightDesc = _cursor.getString(_cursorIndexOfCopyrightDesc);
            _item_1.setCopyrightDesc(_tmpCopyrightDesc);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item_1.setDownloadUrl(_tmpDownloadUrl);
            final String _tmpMd5;
            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
            _item_1.setMd5(_tmpMd5);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowCount);
            }
            _item_1.setShowCount(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfLocation);
            }
            _item_1.setLocation(_tmp_3);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item_1.setCategory(_tmpCategory);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item_1.setLabel(_tmpLabel);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfViewCount);
            }
            _item_1.setViewCount(_tmp_4);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfShareCount);
            }
            _item_1.setShareCount(_tmp_5);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            _item_1.setLikeCount(_tmp_6);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDeleteCount);
            }
            _item_1.setDeleteCount(_tmp_7);
            final String _tmpDownloadState;
            _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
            _item_1.setDownloadState(_tmpDownloadState);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item_1.setPath(_tmpPath);
            final String _tmpOriginId;
            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
            _item_1.setOriginId(_tmpOriginId);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEnableSave)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfEnableSave);
            }
            _item_1.setEnableSave(_tmp_8);
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEnableLike)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfEnableLike);
            }
            _item_1.setEnableLike(_tmp_9);
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfLiked);
            }
            _item_1.setLiked(_tmp_10);
            final String _tmpTransparent;
            _tmpTransparent = _cursor.getString(_cursorIndexOfTransparent);
            _item_1.setTransparent(_tmpTransparent);
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfImageType);
            }
            _item_1.setImageType(_tmp_11);
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfShowedCount)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfShowedCount);
            }
            _item_1.setShowedCount(_tmp_12);
            final String _tmpClickUrls;
            _tmpClickUrls = _cursor.getString(_cursorIndexOfClickUrls);
            _item_1.setClickUrls(_tmpClickUrls);
            final String _tmpExposeUrls;
            _tmpExposeUrls = _cursor.getString(_cursorIndexOfExposeUrls);
            _item_1.setExposeUrls(_tmpExposeUrls);
            final String _tmpLikeUrls;
            _tmpLikeUrls = _cursor.getString(_cursorIndexOfLikeUrls);
            _item_1.setLikeUrls(_tmpLikeUrls);
            final String _tmpFavoriteUrls;
            _tmpFavoriteUrls = _cursor.getString(_cursorIndexOfFavoriteUrls);
            _item_1.setFavoriteUrls(_tmpFavoriteUrls);
            final String _tmpShareUrls;
            _tmpShareUrls = _cursor.getString(_cursorIndexOfShareUrls);
            _item_1.setShareUrls(_tmpShareUrls);
            final String _tmpDislikeUrls;
            _tmpDislikeUrls = _cursor.getString(_cursorIndexOfDislikeUrls);
            _item_1.setDislikeUrls(_tmpDislikeUrls);
            final String _tmpClickEndUrls;
            _tmpClickEndUrls = _cursor.getString(_cursorIndexOfClickEndUrls);
            _item_1.setClickEndUrls(_tmpClickEndUrls);
            final String _tmpExposeEndUrls;
            _tmpExposeEndUrls = _cursor.getString(_cursorIndexOfExposeEndUrls);
            _item_1.setExposeEndUrls(_tmpExposeEndUrls);
            // createTime is read as a Long, because the filter compares it against the long
            // createTime argument. Narrowing it to an int here would lose values outside the int
            // range.
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item_1.setCreateTime(_tmp_13);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _item_1.setEnableLightShow(_tmp_14);
            final String _tmpCommentUrl;
            _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
            _item_1.setCommentUrl(_tmpCommentUrl);
            final String _tmpExtraUrl;
            _tmpExtraUrl = _cursor.getString(_cursorIndexOfExtraUrl);
            _item_1.setExtraUrl(_tmpExtraUrl);
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _item_1.setEnableShareShow(_tmp_15);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _item_1.setCommentCount(_tmp_16);
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfFavoriteTime);
            }
            _item_1.setFavoriteTime(_tmp_17);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item_1.setThumbUrl(_tmpThumbUrl);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item_1.setIsRealTimeAd(_tmp_18);
            final String _tmpFileMd5;
            _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item_1.setFileMd5(_tmpFileMd5);
            final String _tmpFileUrl;
            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            _item_1.setFileUrl(_tmpFileUrl);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item_1.setFilePath(_tmpFilePath);
            final String _tmpFileDownloadState;
            _tmpFileDownloadState = _cursor.getString(_cursorIndexOfFileDownloadState);
            _item_1.setFileDownloadState(_tmpFileDownloadState);
            final String _tmpFileUnzipPath;
            _tmpFileUnzipPath = _cursor.getString(_cursorIndexOfFileUnzipPath);
            _item_1.setFileUnzipPath(_tmpFileUnzipPath);
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item_1.setFileType(_tmp_19);
            final String _tmpUninterestReasonId;
            _tmpUninterestReasonId = _cursor.getString(_cursorIndexOfUninterestReasonId);
            _item_1.setUninterestReasonId(_tmpUninterestReasonId);
            final String _tmpUninterestReasonName;
            _tmpUninterestReasonName = _cursor.getString(_cursorIndexOfUninterestReasonName);
            _item_1.setUninterestReasonName(_tmpUninterestReasonName);
            final String _tmpContentWebUrl;
            _tmpContentWebUrl = _cursor.getString(_cursorIndexOfContentWebUrl);
            _item_1.setContentWebUrl(_tmpContentWebUrl);
            final String _tmpImageAreaDeepLink;
            _tmpImageAreaDeepLink = _cursor.getString(_cursorIndexOfImageAreaDeepLink);
            _item_1.setImageAreaDeepLink(_tmpImageAreaDeepLink);
            final String _tmpContentInstantAppLink;
            _tmpContentInstantAppLink = _cursor.getString(_cursorIndexOfContentInstantAppLink);
            _item_1.setContentInstantAppLink(_tmpContentInstantAppLink);
            final String _tmpImageAreaInstantAppLink;
            _tmpImageAreaInstantAppLink = _cursor.getString(_cursorIndexOfImageAreaInstantAppLink);
            _item_1.setImageAreaInstantAppLink(_tmpImageAreaInstantAppLink);
            final String _tmpContentDeepLink;
            _tmpContentDeepLink = _cursor.getString(_cursorIndexOfContentDeepLink);
            _item_1.setContentDeepLink(_tmpContentDeepLink);
            final String _tmpTitleWebUrl;
            _tmpTitleWebUrl = _cursor.getString(_cursorIndexOfTitleWebUrl);
            _item_1.setTitleWebUrl(_tmpTitleWebUrl);
            final String _tmpTitleDeepLink;
            _tmpTitleDeepLink = _cursor.getString(_cursorIndexOfTitleDeepLink);
            _item_1.setTitleDeepLink(_tmpTitleDeepLink);
            final String _tmpTitleInstantAppLink;
            _tmpTitleInstantAppLink = _cursor.getString(_cursorIndexOfTitleInstantAppLink);
            _item_1.setTitleInstantAppLink(_tmpTitleInstantAppLink);
            final String _tmpImageAreaWebUrl;
            _tmpImageAreaWebUrl = _cursor.getString(_cursorIndexOfImageAreaWebUrl);
            _item_1.setImageAreaWebUrl(_tmpImageAreaWebUrl);
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            // isCheckedServer is stored as an integer and exposed as a Boolean. NULL stays null, 0
            // maps to false, and any other value maps to true, so 1 or 2 both give true.
            final Boolean _tmp_21;
            if(_tmp_20 == null) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _tmp_20 != 0;
            }
            _item_1.setCheckedServer(_tmp_21);
            // requestLikeCountTime and favoriteTime are read with getLong, like createTime.
            // Reading them with getInt would truncate large values.
            final Long _tmp_22;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item_1.setRequestLikeCountTime(_tmp_22);
            final String _tmpSubjectId;
            _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
            _item_1.setSubjectId(_tmpSubjectId);
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _item_1.setThumbWidth(_tmp_23);
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _item_1.setThumbHeight(_tmp_24);
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _item_1.setOriginThumbHeight(_tmp_25);
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _item_1.setOriginThumbWidth(_tmp_26);
            final String _tmpShareVideoUrl;
            _tmpShareVideoUrl = _cursor.getString(_cursorIndexOfShareVideoUrl);
            _item_1.setShareVideoUrl(_tmpShareVideoUrl);
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item_1.setEnableComment(_tmp_27);
            final String _tmpPictorialButton;
            _tmpPictorialButton = _cursor.getString(_cursorIndexOfPictorialButton);
            _item_1.setPictorialButton(_tmpPictorialButton);
            final String _tmpTrackings;
            _tmpTrackings = _cursor.getString(_cursorIndexOfTrackings);
            _item_1.setTrackings(_tmpTrackings);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only from finalize. That happens when the Callable is garbage
        // collected, not when a query finishes, so the statement must stay usable across repeated
        // calls until then.
        _statement.release();
      }
    });
  }

  /**
   * Returns every pictorial of the given type whose createTime is at or after the given bound. The
   * query is built and its arguments bound now, but the table is read only when the returned
   * wrapper runs the Callable. Rows inserted after this method returns but before that run are
   * included.
   */
  @Override
  public Maybe<List<Pictorial>> getTodayPictorials(final int type, final long createTime) {
    // The trailing 2 matches the two placeholders in the SQL text. Adding a condition means
    // raising this count and binding the extra index, or the query and its arguments fall out of
    // step.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pictorial WHERE type = ? AND createTime >= ?", 2);
    int _argIndex = 1;
    // Placeholder indexes start at 1, following SQLite's binding convention, not at 0.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // createTime is compared with >=, so a row stamped exactly at the bound is included. With
    // createTime 1000, rows at 1000 and 1500 match but 999 does not.
    _statement.bindLong(_argIndex, createTime);
    // The Callable runs once per execution of the wrapper and queries afresh each time. Nothing is
    // cached between runs.
    return Maybe.fromCallable(new Callable<List<Pictorial>>() {
      @Override
      public List<Pictorial> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, outside the row loop, so a change
          // in column order in the table does not shift any field. Every name listed must exist in
          // the SELECT * result.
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
          final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
          // The list is sized to the row count up front. An empty result gives an empty list,
          // never null.
          final List<Pictorial> _result = new ArrayList<Pictorial>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pictorial _item;
            // A fresh Pictorial is built for every row, so items in the returned list never share
            // state.
            _item = new Pictorial();
            final Integer _tmp;
            // Numeric columns are checked for NULL before reading. Calling getInt on a NULL column
            // would return 0, which would make a missing _id indistinguishable from an id of 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final String _tmpGroupId;
            // Text columns are passed straight through with no NULL check, so a NULL value arrives
            // in the setter as whatever getString yields for it.
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            _item.setImageId(_tmpImageId);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item.setContent(_tmpContent);
            final String _tmpWebUrl;
            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            _item.setWebUrl(_tmpWebUrl);
            final String _tmpDeepLink;
            _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            _item.setDeepLink(_tmpDeepLink);
            final String _tmpInstantAppLink;
            _tmpInstantAppLink = _cursor.getString(_cursorIndexOfInstantAppLink);
            _item.setInstantAppLink(_tmpInstantAppLink);
            final String _tmpClickText;
            _tmpClickText = _cursor.getString(_cursorIndexOfClickText);
            _item.setClickText(_tmpClickText);
            final String _tmpTextColor;
            _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            _item.setTextColor(_tmpTextColor);
            final String _tmpCopyrightDesc;
            _tmpCopyrightDesc = _cursor.getString(_cursorIndexOfCopyrightDesc);
            _item.setCopyrightDesc(_tmpCopyrightDesc);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item.setDownloadUrl(_tmpDownloadUrl);
            final String _tmpMd5;
            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
            _item.setMd5(_tmpMd5);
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
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item.setLabel(_tmpLabel);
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
            final String _tmpDownloadState;
            _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpOriginId;
            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
            _item.setOriginId(_tmpOriginId);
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
            final String _tmpTransparent;
            _tmpTransparent = _cursor.getString(_cursorIndexOfTransparent);
            _item.setTransparent(_tmpTransparent);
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
            final String _tmpClickUrls;
            _tmpClickUrls = _cursor.getString(_cursorIndexOfClickUrls);
            _item.setClickUrls(_tmpClickUrls);
            final String _tmpExposeUrls;
            _tmpExposeUrls = _cursor.getString(_cursorIndexOfExposeUrls);
            _item.setExposeUrls(_tmpExposeUrls);
            final String _tmpLikeUrls;
            _tmpLikeUrls = _cursor.getString(_cursorIndexOfLikeUrls);
            _item.setLikeUrls(_tmpLikeUrls);
            final String _tmpFavoriteUrls;
            _tmpFavoriteUrls = _cursor.getString(_cursorIndexOfFavoriteUrls);
            _item.setFavoriteUrls(_tmpFavoriteUrls);
            final String _tmpShareUrls;
            _tmpShareUrls = _cursor.getString(_cursorIndexOfShareUrls);
            _item.setShareUrls(_tmpShareUrls);
            final String _tmpDislikeUrls;
            _tmpDislikeUrls = _cursor.getString(_cursorIndexOfDislikeUrls);
            _item.setDislikeUrls(_tmpDislikeUrls);
            final String _tmpClickEndUrls;
            _tmpClickEndUrls = _cursor.getString(_cursorIndexOfClickEndUrls);
            _item.setClickEndUrls(_tmpClickEndUrls);
            final String _tmpExposeEndUrls;
            _tmpExposeEndUrls = _cursor.getString(_cursorIndexOfExposeEndUrls);
            _item.setExposeEndUrls(_tmpExposeEndUrls);
            // createTime and the other time columns are read as long because they may exceed the
            // int range. Reading them with getInt would truncate such values.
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
            final String _tmpCommentUrl;
            _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
            _item.setCommentUrl(_tmpCommentUrl);
            final String _tmpExtraUrl;
            _tmpExtraUrl = _cursor.getString(_cursorIndexOfExtraUrl);
            _item.setExtraUrl(_tmpExtraUrl);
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
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item.setThumbUrl(_tmpThumbUrl);
            final Integer _tmpIsRealTimeAd;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmpIsRealTimeAd = null;
            } else {
              _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item.setIsRealTimeAd(_tmpIsRealTimeAd);
            final String _tmpFileMd5;
            _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item.setFileMd5(_tmpFileMd5);
            final String _tmpFileUrl;
            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            _item.setFileUrl(_tmpFileUrl);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpFileDownloadState;
            _tmpFileDownloadState = _cursor.getString(_cursorIndexOfFileDownloadState);
            _item.setFileDownloadState(_tmpFileDownloadState);
            final String _tmpFileUnzipPath;
            _tmpFileUnzipPath = _cursor.getString(_cursorIndexOfFileUnzipPath);
            _item.setFileUnzipPath(_tmpFileUnzipPath);
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmpFileType);
            final String _tmpUninterestReasonId;
            _tmpUninterestReasonId = _cursor.getString(_cursorIndexOfUninterestReasonId);
            _item.setUninterestReasonId(_tmpUninterestReasonId);
            final String _tmpUninterestReasonName;
            _tmpUninterestReasonName = _cursor.getString(_cursorIndexOfUninterestReasonName);
            _item.setUninterestReasonName(_tmpUninterestReasonName);
            final String _tmpContentWebUrl;
            _tmpContentWebUrl = _cursor.getString(_cursorIndexOfContentWebUrl);
            _item.setContentWebUrl(_tmpContentWebUrl);
            final String _tmpImageAreaDeepLink;
            _tmpImageAreaDeepLink = _cursor.getString(_cursorIndexOfImageAreaDeepLink);
            _item.setImageAreaDeepLink(_tmpImageAreaDeepLink);
            final String _tmpContentInstantAppLink;
            _tmpContentInstantAppLink = _cursor.getString(_cursorIndexOfContentInstantAppLink);
            _item.setContentInstantAppLink(_tmpContentInstantAppLink);
            final String _tmpImageAreaInstantAppLink;
            _tmpImageAreaInstantAppLink = _cursor.getString(_cursorIndexOfImageAreaInstantAppLink);
            _item.setImageAreaInstantAppLink(_tmpImageAreaInstantAppLink);
            final String _tmpContentDeepLink;
            _tmpContentDeepLink = _cursor.getString(_cursorIndexOfContentDeepLink);
            _item.setContentDeepLink(_tmpContentDeepLink);
            final String _tmpTitleWebUrl;
            _tmpTitleWebUrl = _cursor.getString(_cursorIndexOfTitleWebUrl);
            _item.setTitleWebUrl(_tmpTitleWebUrl);
            final String _tmpTitleDeepLink;
            _tmpTitleDeepLink = _cursor.getString(_cursorIndexOfTitleDeepLink);
            _item.setTitleDeepLink(_tmpTitleDeepLink);
            final String _tmpTitleInstantAppLink;
            _tmpTitleInstantAppLink = _cursor.getString(_cursorIndexOfTitleInstantAppLink);
            _item.setTitleInstantAppLink(_tmpTitleInstantAppLink);
            final String _tmpImageAreaWebUrl;
            _tmpImageAreaWebUrl = _cursor.getString(_cursorIndexOfImageAreaWebUrl);
            _item.setImageAreaWebUrl(_tmpImageAreaWebUrl);
            // This is the only column mapped to a Boolean. The other flag-like columns, such as
            // enableSave, enableLike and liked, stay Integer and keep their raw stored values.
            final Boolean _tmpIsCheckedServer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            // isCheckedServer is read as an Integer first so a NULL column stays null instead of
            // becoming false. Any nonzero stored value maps to true and only 0 maps to false: 1
            // and 5 both give true.
            if (_tmp_1 == null) {
              _tmpIsCheckedServer = null;
            } else {
              _tmpIsCheckedServer = _tmp_1 != 0;
            }
            _item.setCheckedServer(_tmpIsCheckedServer);
            final Long _tmpRequestLikeCountTime;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmpRequestLikeCountTime = null;
            } else {
              _tmpRequestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item.setRequestLikeCountTime(_tmpRequestLikeCountTime);
            final String _tmpSubjectId;
            _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
            _item.setSubjectId(_tmpSubjectId);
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
            final String _tmpShareVideoUrl;
            _tmpShareVideoUrl = _cursor.getString(_cursorIndexOfShareVideoUrl);
            _item.setShareVideoUrl(_tmpShareVideoUrl);
            final Integer _tmpEnableComment;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmpEnableComment = null;
            } else {
              _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item.setEnableComment(_tmpEnableComment);
            final String _tmpPictorialButton;
            _tmpPictorialButton = _cursor.getString(_cursorIndexOfPictorialButton);
            _item.setPictorialButton(_tmpPictorialButton);
            final String _tmpTrackings;
            _tmpTrackings = _cursor.getString(_cursorIndexOfTrackings);
            _item.setTrackings(_tmpTrackings);
            // Rows are appended in cursor order. The SQL has no ORDER BY, so that order is
            // whatever SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so an exception while mapping a row still releases
          // it. No partial list is returned in that case.
          _cursor.close();
        }
      }

      // The statement object is shared by every run of this Callable, so it is handed back only
      // when the Callable itself is finalized, not after each call. Releasing it inside call()
      // would break a second run of the same query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up the stored path for one imageId. As with the list query, nothing is read until the
   * returned wrapper runs the Callable.
   */
  @Override
  public Maybe<String> getgetImageFilePath(final String imageId) {
    // The single placeholder matches the count of 1 given here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT path FROM pictorial WHERE imageId = ?", 1);
    int _argIndex = 1;
    // A null imageId is bound through the one-argument overload, not passed as a value. In SQL,
    // "imageId = NULL" is never true, so a null id yields no row and a null result rather than
    // matching rows whose imageId is NULL.
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first matching row is read. If several rows share the same imageId, which
          // path comes back depends on the row order SQLite produces. If no row matches, the
          // result is null.
          if(_cursor.moveToFirst()) {
            // Column index 0 is the only column in the projection, path. A NULL path and a missing
            // row both surface as a null result here, so callers cannot tell them apart.
            _result = _cursor.getString(0);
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
   * Inserts one pictorial inside its own transaction. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insertItem(final Pictorial pictorial) {
    // This check must come before beginTransaction, so a call from a suspending transaction
    // context fails before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPictorial.insert(pictorial);
      // Marking success has to be the last step inside try. Any work placed after it would be
      // committed even if that work then failed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all given pictorials in one transaction, so either every row is written or, on an
   * exception, none are.
   */
  @Override
  public List<Long> insertItems(final List<Pictorial> pictorials) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the order of the input list, one per item. An empty input list
      // gives an empty id list.
      final List<Long> _result = __insertionAdapterOfPictorial.insertAndReturnIdsList(pictorials);
      __db.setTransactionSuccessful();
      // The result is returned from inside try, but finally still runs endTransaction first, and
      // that is the point where the commit happens.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<Pictorial>> querAllDataWithoutInUse(List<String> type) {
    // The IN list takes one "?" per element of type. For example, three types give "type IN
    // (?,?,?)" and an argument count of 3. An empty list gives "IN ()", which matches no rows.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM pictorial WHERE type IN (");
    final int _inputSize = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY groupId with SELECT * keeps one row per groupId. SQLite picks which row of each
    // group is returned, and no ORDER BY fixes that choice.
    _stringBuilder.append(") GROUP BY (groupId)");
    final String _sql = _stringBuilder.toString();
    // This count must equal the number of placeholders written just above, or binding by index
    // would run past the statement's slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (String _item : type) {
      // A null element is bound as SQL NULL. "type IN (NULL)" never matches, so a null type adds
      // no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query does not run here. The statement is bound now but read only when the returned
    // source calls this Callable, so the caller decides the thread and the timing.
    return Maybe.fromCallable(new Callable<List<Pictorial>>() {
      @Override
      public List<Pictorial> call() throws Exception {
        // No assertNotSuspendingTransaction check runs here, unlike the blocking methods below.
        // This body runs whenever and wherever the returned source is subscribed.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the row loop. Because of this, the column
          // order of SELECT * does not matter. Every name listed must exist in the table.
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
          final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
          // getCount() presizes the list so it need not grow while the rows are copied.
          final List<Pictorial> _result = new ArrayList<Pictorial>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pictorial _item_1;
            _item_1 = new Pictorial();
            // Nullable INTEGER columns are read through isNull first, because getInt would turn a
            // NULL into 0 and lose the difference. String columns need no such check, since
            // getString already yields null for NULL.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.set_id(_tmp);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item_1.setGroupId(_tmpGroupId);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            _item_1.setImageId(_tmpImageId);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item_1.setType(_tmpType);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item_1.setContent(_tmpContent);
            final String _tmpWebUrl;
            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            _item_1.setWebUrl(_tmpWebUrl);
            final String _tmpDeepLink;
            _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            _item_1.setDeepLink(_tmpDeepLink);
            final String _tmpInstantAppLink;
            _tmpInstantAppLink = _cursor.getString(_cursorIndexOfInstantAppLink);
            _item_1.setInstantAppLink(_tmpInstantAppLink);
            final String _tmpClickText;
            _tmpClickText = _cursor.getString(_cursorIndexOfClickText);
            _item_1.setClickText(_tmpClickText);
            final String _tmpTextColor;
            _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            _item_1.setTextColor(_tmpTextColor);
            final String _tmpCopyrightDesc;
            _tmpCopyrightDesc = _cursor.getString(_cursorIndexOfCopyrightDesc);
            _item_1.setCopyrightDesc(_tmpCopyrightDesc);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item_1.setDownloadUrl(_tmpDownloadUrl);
            final String _tmpMd5;
            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
            _item_1.setMd5(_tmpMd5);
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
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item_1.setCategory(_tmpCategory);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item_1.setLabel(_tmpLabel);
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
            final String _tmpDownloadState;
            _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
            _item_1.setDownloadState(_tmpDownloadState);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item_1.setPath(_tmpPath);
            final String _tmpOriginId;
            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
            _item_1.setOriginId(_tmpOriginId);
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
            final String _tmpTransparent;
            _tmpTransparent = _cursor.getString(_cursorIndexOfTransparent);
            _item_1.setTransparent(_tmpTransparent);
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
            final String _tmpClickUrls;
            _tmpClickUrls = _cursor.getString(_cursorIndexOfClickUrls);
            _item_1.setClickUrls(_tmpClickUrls);
            final String _tmpExposeUrls;
            _tmpExposeUrls = _cursor.getString(_cursorIndexOfExposeUrls);
            _item_1.setExposeUrls(_tmpExposeUrls);
            final String _tmpLikeUrls;
            _tmpLikeUrls = _cursor.getString(_cursorIndexOfLikeUrls);
            _item_1.setLikeUrls(_tmpLikeUrls);
            final String _tmpFavoriteUrls;
            _tmpFavoriteUrls = _cursor.getString(_cursorIndexOfFavoriteUrls);
            _item_1.setFavoriteUrls(_tmpFavoriteUrls);
            final String _tmpShareUrls;
            _tmpShareUrls = _cursor.getString(_cursorIndexOfShareUrls);
            _item_1.setShareUrls(_tmpShareUrls);
            final String _tmpDislikeUrls;
            _tmpDislikeUrls = _cursor.getString(_cursorIndexOfDislikeUrls);
            _item_1.setDislikeUrls(_tmpDislikeUrls);
            final String _tmpClickEndUrls;
            _tmpClickEndUrls = _cursor.getString(_cursorIndexOfClickEndUrls);
            _item_1.setClickEndUrls(_tmpClickEndUrls);
            final String _tmpExposeEndUrls;
            _tmpExposeEndUrls = _cursor.getString(_cursorIndexOfExposeEndUrls);
            _item_1.setExposeEndUrls(_tmpExposeEndUrls);
            // Time columns are read with getLong so that values past the int range are kept whole.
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
            final String _tmpCommentUrl;
            _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
            _item_1.setCommentUrl(_tmpCommentUrl);
            final String _tmpExtraUrl;
            _tmpExtraUrl = _cursor.getString(_cursorIndexOfExtraUrl);
            _item_1.setExtraUrl(_tmpExtraUrl);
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
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item_1.setThumbUrl(_tmpThumbUrl);
            final Integer _tmpIsRealTimeAd;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmpIsRealTimeAd = null;
            } else {
              _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item_1.setIsRealTimeAd(_tmpIsRealTimeAd);
            final String _tmpFileMd5;
            _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item_1.setFileMd5(_tmpFileMd5);
            final String _tmpFileUrl;
            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            _item_1.setFileUrl(_tmpFileUrl);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item_1.setFilePath(_tmpFilePath);
            final String _tmpFileDownloadState;
            _tmpFileDownloadState = _cursor.getString(_cursorIndexOfFileDownloadState);
            _item_1.setFileDownloadState(_tmpFileDownloadState);
            final String _tmpFileUnzipPath;
            _tmpFileUnzipPath = _cursor.getString(_cursorIndexOfFileUnzipPath);
            _item_1.setFileUnzipPath(_tmpFileUnzipPath);
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item_1.setFileType(_tmpFileType);
            final String _tmpUninterestReasonId;
            _tmpUninterestReasonId = _cursor.getString(_cursorIndexOfUninterestReasonId);
            _item_1.setUninterestReasonId(_tmpUninterestReasonId);
            final String _tmpUninterestReasonName;
            _tmpUninterestReasonName = _cursor.getString(_cursorIndexOfUninterestReasonName);
            _item_1.setUninterestReasonName(_tmpUninterestReasonName);
            final String _tmpContentWebUrl;
            _tmpContentWebUrl = _cursor.getString(_cursorIndexOfContentWebUrl);
            _item_1.setContentWebUrl(_tmpContentWebUrl);
            final String _tmpImageAreaDeepLink;
            _tmpImageAreaDeepLink = _cursor.getString(_cursorIndexOfImageAreaDeepLink);
            _item_1.setImageAreaDeepLink(_tmpImageAreaDeepLink);
            final String _tmpContentInstantAppLink;
            _tmpContentInstantAppLink = _cursor.getString(_cursorIndexOfContentInstantAppLink);
            _item_1.setContentInstantAppLink(_tmpContentInstantAppLink);
            final String _tmpImageAreaInstantAppLink;
            _tmpImageAreaInstantAppLink = _cursor.getString(_cursorIndexOfImageAreaInstantAppLink);
            _item_1.setImageAreaInstantAppLink(_tmpImageAreaInstantAppLink);
            final String _tmpContentDeepLink;
            _tmpContentDeepLink = _cursor.getString(_cursorIndexOfContentDeepLink);
            _item_1.setContentDeepLink(_tmpContentDeepLink);
            final String _tmpTitleWebUrl;
            _tmpTitleWebUrl = _cursor.getString(_cursorIndexOfTitleWebUrl);
            _item_1.setTitleWebUrl(_tmpTitleWebUrl);
            final String _tmpTitleDeepLink;
            _tmpTitleDeepLink = _cursor.getString(_cursorIndexOfTitleDeepLink);
            _item_1.setTitleDeepLink(_tmpTitleDeepLink);
            final String _tmpTitleInstantAppLink;
            _tmpTitleInstantAppLink = _cursor.getString(_cursorIndexOfTitleInstantAppLink);
            _item_1.setTitleInstantAppLink(_tmpTitleInstantAppLink);
            final String _tmpImageAreaWebUrl;
            _tmpImageAreaWebUrl = _cursor.getString(_cursorIndexOfImageAreaWebUrl);
            _item_1.setImageAreaWebUrl(_tmpImageAreaWebUrl);
            // isCheckedServer is stored as an integer. NULL stays null, 0 maps to false, and any
            // other value, 1 or more or less, maps to true.
            final Boolean _tmpIsCheckedServer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            if (_tmp_1 == null) {
              _tmpIsCheckedServer = null;
            } else {
              _tmpIsCheckedServer = _tmp_1 != 0;
            }
            _item_1.setCheckedServer(_tmpIsCheckedServer);
            final Long _tmpRequestLikeCountTime;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmpRequestLikeCountTime = null;
            } else {
              _tmpRequestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item_1.setRequestLikeCountTime(_tmpRequestLikeCountTime);
            final String _tmpSubjectId;
            _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
            _item_1.setSubjectId(_tmpSubjectId);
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
            final String _tmpShareVideoUrl;
            _tmpShareVideoUrl = _cursor.getString(_cursorIndexOfShareVideoUrl);
            _item_1.setShareVideoUrl(_tmpShareVideoUrl);
            final Integer _tmpEnableComment;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmpEnableComment = null;
            } else {
              _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item_1.setEnableComment(_tmpEnableComment);
            final String _tmpPictorialButton;
            _tmpPictorialButton = _cursor.getString(_cursorIndexOfPictorialButton);
            _item_1.setPictorialButton(_tmpPictorialButton);
            final String _tmpTrackings;
            _tmpTrackings = _cursor.getString(_cursorIndexOfTrackings);
            _item_1.setTrackings(_tmpTrackings);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives any single call of call(), so it can't be released in its finally
      // block. Release is left to collection of this Callable, which lets the same bound statement
      // be run again on every re-subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }


  @Override
  public int queryImageCountByGroupId(String groupId) {
    // This counts only rows whose downloadState is exactly 'success'. Rows with a NULL imageId are
    // not counted, because COUNT(column) skips NULLs.
    final String _sql = "SELECT COUNT (imageId) FROM pictorial WHERE groupId = ? AND downloadState = 'success'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId is bound as NULL. "groupId = NULL" is never true, so the count is 0.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // This blocking query runs on the calling thread. The assertion rejects calls made while a
    // coroutine transaction is suspended.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always returns one row, so the else branch is a guard that yields 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed, and this happens on every exit
      // path.
      _statement.release();
    }
  }

  @Override
  public List<String> queryImageIdsByGroupId(String groupId) {
    // This returns the imageId of every row in the group, whatever its downloadState. It can
    // therefore list more ids than queryImageCountByGroupId counts, and those entries can be null.
    final String _sql = "SELECT imageId  FROM pictorial WHERE groupId  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null groupId the comparison never holds, so the result is an empty list rather than
    // the rows with a null groupId.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column. A NULL imageId is added to the list as null.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> queryImageIdsByGroupIds(List<String> groupId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one "?" per element of groupId. For example, two ids give "groupId in
    // (?,?)". An empty list matches nothing and returns an empty list.
    _stringBuilder.append("SELECT imageId  FROM pictorial WHERE groupId in (");
    final int _inputSize = groupId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This count must match the placeholders added by f.a above, so that each id lands in its own
    // slot.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : groupId) {
      // Null elements are bound as NULL and match no row. The other elements still match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Ids are not deduplicated, so duplicate group ids in the input do not repeat rows. Rows
      // that share an imageId each show up once per row.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        _item_1 = _cursor.getString(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> queryImageIdsByTypes() {
    // Despite the method name, there is no filter: it returns the imageId of every row in the
    // table, with duplicates and nulls kept.
    final String _sql = "SELECT imageId  FROM pictorial ";
    // This statement has no placeholders, so the argument count is 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    @Override
    public Maybe<List<Pictorial>> queryItemByCreateTimeAndType(List<Integer> types, List<String> groups, long time) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        // createTime is compared with "<", so a row whose createTime equals time is left out.
        _stringBuilder.append("FROM pictorial WHERE createTime <");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND type IN (");
        // The size of types is read here and reused for the bind count and for the start of the
        // groups indices. If the list changes after this point, the SQL and the bindings no longer
        // match.
        final int _inputSize = types.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND groupId IN (");
        // The size of groups is also read only once. It must not change before the groups loop
        // below has finished binding.
        final int _inputSize_1 = groups.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One slot for time, plus one per type, plus one per group. For example, 3 types and 2
        // groups give 1 + 3 + 2 = 6 arguments.
        final int _argCount = 1 + _inputSize + _inputSize_1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind indices start at 1, not 0, and the first slot always holds time.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, time);
        // The types occupy the slots that follow time. With 3 types, these are indices 2, 3 and 4.
        _argIndex = 2;
        for (Integer _item : types) {
            // A null element is bound as SQL NULL instead of being unboxed, so a null in the list
            // cannot throw here.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The groups start right after the last type slot, at 2 + the number of types. With 3
        // types and 2 groups, the groups go to indices 5 and 6, which matches the count of 6.
        // Setting the index here, rather than carrying it over from the loop, ties it to the size
        // read earlier.
        _argIndex = 2 + _inputSize;
        for (String _item_1 : groups) {
            // Null group ids are bound as SQL NULL, in the same way as null types.
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex ++;
        }
        // The query does not run here. It runs each time the Callable is invoked, and every
        // invocation reuses the same bound statement, so all runs see the time, types and groups
        // captured at this call.
        return Maybe.fromCallable(new Callable<List<Pictorial>>() {
            @Override
            public List<Pictorial> call() throws Exception {
                // The cursor is opened against __db with the statement built above. The finally
                // block below closes it on every path.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                // The column indices are looked up by name once, before the loop. This way a
                // change in column order does not shift the mapping, and the lookup is not
                // repeated for every row.
                try {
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
                    final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
                    // The list capacity is set to the cursor's row count, so the list does not
                    // grow while rows are added.
                    final List<Pictorial> _result = new ArrayList<Pictorial>(_cursor.getCount());
                    // Each row produces a new Pictorial. If there are no rows, an empty list is
                    // returned, never null.
                    while(_cursor.moveToNext()) {
                        final Pictorial _item;
                        _item = new Pictorial();
                        final Integer _tmp;
                        // getInt returns 0 for a NULL column. The isNull check keeps a stored NULL
                        // apart from a stored 0, so the boxed field receives null.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.set_id(_tmp);
                        final String _tmpGroupId;
                        // getString returns null for a NULL column, so String fields need no
                        // separate null check.
                        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final String _tmpImageId;
                        _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
                        _item.setImageId(_tmpImageId);
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        _item.setContent(_tmpContent);
                        final String _tmpWebUrl;
                        _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
                        _item.setWebUrl(_tmpWebUrl);
                        final String _tmpDeepLink;
                        _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
                        _item.setDeepLink(_tmpDeepLink);
                        final String _tmpInstantAppLink;
                        _tmpInstantAppLink = _cursor.getString(_cursorIndexOfInstantAppLink);
                        _item.setInstantAppLink(_tmpInstantAppLink);
                        final String _tmpClickText;
                        _tmpClickText = _cursor.getString(_cursorIndexOfClickText);
                        _item.setClickText(_tmpClickText);
                        final String _tmpTextColor;
                        _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
                        _item.setTextColor(_tmpTextColor);
                        final String _tmpCopyrightDesc;
                        _tmpCopyrightDesc = _cursor.getString(_cursorIndexOfCopyrightDesc);
                        _item.setCopyrightDesc(_tmpCopyrightDesc);
                        final String _tmpDownloadUrl;
                        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                        _item.setDownloadUrl(_tmpDownloadUrl);
                        final String _tmpMd5;
                        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                        _item.setMd5(_tmpMd5);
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
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _item.setCategory(_tmpCategory);
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        _item.setLabel(_tmpLabel);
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
                        final String _tmpDownloadState;
                        _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
                        _item.setDownloadState(_tmpDownloadState);
                        final String _tmpPath;
                        _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        _item.setPath(_tmpPath);
                        final String _tmpOriginId;
                        _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
                        _item.setOriginId(_tmpOriginId);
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
                        final String _tmpTransparent;
                        _tmpTransparent = _cursor.getString(_cursorIndexOfTransparent);
                        _item.setTransparent(_tmpTransparent);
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
                        final String _tmpClickUrls;
                        _tmpClickUrls = _cursor.getString(_cursorIndexOfClickUrls);
                        _item.setClickUrls(_tmpClickUrls);
                        final String _tmpExposeUrls;
                        _tmpExposeUrls = _cursor.getString(_cursorIndexOfExposeUrls);
                        _item.setExposeUrls(_tmpExposeUrls);
                        final String _tmpLikeUrls;
                        _tmpLikeUrls = _cursor.getString(_cursorIndexOfLikeUrls);
                        _item.setLikeUrls(_tmpLikeUrls);
                        final String _tmpFavoriteUrls;
                        _tmpFavoriteUrls = _cursor.getString(_cursorIndexOfFavoriteUrls);
                        _item.setFavoriteUrls(_tmpFavoriteUrls);
                        final String _tmpShareUrls;
                        _tmpShareUrls = _cursor.getString(_cursorIndexOfShareUrls);
                        _item.setShareUrls(_tmpShareUrls);
                        final String _tmpDislikeUrls;
                        _tmpDislikeUrls = _cursor.getString(_cursorIndexOfDislikeUrls);
                        _item.setDislikeUrls(_tmpDislikeUrls);
                        final String _tmpClickEndUrls;
                        _tmpClickEndUrls = _cursor.getString(_cursorIndexOfClickEndUrls);
                        _item.setClickEndUrls(_tmpClickEndUrls);
                        final String _tmpExposeEndUrls;
                        _tmpExposeEndUrls = _cursor.getString(_cursorIndexOfExposeEndUrls);
                        _item.setExposeEndUrls(_tmpExposeEndUrls);
                        // createTime is read as a long, which keeps millisecond-sized values from
                        // being cut down to int. It is left null when the column is NULL.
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
                        final String _tmpCommentUrl;
                        _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
                        _item.setCommentUrl(_tmpCommentUrl);
                        final String _tmpExtraUrl;
                        _tmpExtraUrl = _cursor.getString(_cursorIndexOfExtraUrl);
                        _item.setExtraUrl(_tmpExtraUrl);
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
                        // favoriteTime is also read as a long, with the same NULL handling as
                        // createTime.
                        final Long _tmpFavoriteTime;
                        if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
                            _tmpFavoriteTime = null;
                        } else {
                            _tmpFavoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
                        }
                        _item.setFavoriteTime(_tmpFavoriteTime);
                        final String _tmpThumbUrl;
                        _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
                        _item.setThumbUrl(_tmpThumbUrl);
                        final Integer _tmpIsRealTimeAd;
                        if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
                            _tmpIsRealTimeAd = null;
                        } else {
                            _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
                        }
                        _item.setIsRealTimeAd(_tmpIsRealTimeAd);
                        final String _tmpFileMd5;
                        _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
                        _item.setFileMd5(_tmpFileMd5);
                        final String _tmpFileUrl;
                        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                        _item.setFileUrl(_tmpFileUrl);
                        final String _tmpFilePath;
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        _item.setFilePath(_tmpFilePath);
                        final String _tmpFileDownloadState;
                        _tmpFileDownloadState = _cursor.getString(_cursorIndexOfFileDownloadState);
                        _item.setFileDownloadState(_tmpFileDownloadState);
                        final String _tmpFileUnzipPath;
                        _tmpFileUnzipPath = _cursor.getString(_cursorIndexOfFileUnzipPath);
                        _item.setFileUnzipPath(_tmpFileUnzipPath);
                        final Integer _tmpFileType;
                        if (_cursor.isNull(_cursorIndexOfFileType)) {
                            _tmpFileType = null;
                        } else {
                            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
                        }
                        _item.setFileType(_tmpFileType);
                        final String _tmpUninterestReasonId;
                        _tmpUninterestReasonId = _cursor.getString(_cursorIndexOfUninterestReasonId);
                        _item.setUninterestReasonId(_tmpUninterestReasonId);
                        final String _tmpUninterestReasonName;
                        _tmpUninterestReasonName = _cursor.getString(_cursorIndexOfUninterestReasonName);
                        _item.setUninterestReasonName(_tmpUninterestReasonName);
                        final String _tmpContentWebUrl;
                        _tmpContentWebUrl = _cursor.getString(_cursorIndexOfContentWebUrl);
                        _item.setContentWebUrl(_tmpContentWebUrl);
                        final String _tmpImageAreaDeepLink;
                        _tmpImageAreaDeepLink = _cursor.getString(_cursorIndexOfImageAreaDeepLink);
                        _item.setImageAreaDeepLink(_tmpImageAreaDeepLink);
                        final String _tmpContentInstantAppLink;
                        _tmpContentInstantAppLink = _cursor.getString(_cursorIndexOfContentInstantAppLink);
                        _item.setContentInstantAppLink(_tmpContentInstantAppLink);
                        final String _tmpImageAreaInstantAppLink;
                        _tmpImageAreaInstantAppLink = _cursor.getString(_cursorIndexOfImageAreaInstantAppLink);
                        _item.setImageAreaInstantAppLink(_tmpImageAreaInstantAppLink);
                        final String _tmpContentDeepLink;
                        _tmpContentDeepLink = _cursor.getString(_cursorIndexOfContentDeepLink);
                        _item.setContentDeepLink(_tmpContentDeepLink);
                        final String _tmpTitleWebUrl;
                        _tmpTitleWebUrl = _cursor.getString(_cursorIndexOfTitleWebUrl);
                        _item.setTitleWebUrl(_tmpTitleWebUrl);
                        final String _tmpTitleDeepLink;
                        _tmpTitleDeepLink = _cursor.getString(_cursorIndexOfTitleDeepLink);
                        _item.setTitleDeepLink(_tmpTitleDeepLink);
                        final String _tmpTitleInstantAppLink;
                        _tmpTitleInstantAppLink = _cursor.getString(_cursorIndexOfTitleInstantAppLink);
                        _item.setTitleInstantAppLink(_tmpTitleInstantAppLink);
                        final String _tmpImageAreaWebUrl;
                        _tmpImageAreaWebUrl = _cursor.getString(_cursorIndexOfImageAreaWebUrl);
                        _item.setImageAreaWebUrl(_tmpImageAreaWebUrl);
                        // isCheckedServer is stored as an integer and mapped to Boolean. NULL
                        // stays null, 0 becomes false, and any other value, such as 1 or 2,
                        // becomes true.
                        final Boolean _tmpIsCheckedServer;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
                        }
                        // The null test comes before the comparison, so a NULL column is never
                        // unboxed.
                        _tmpIsCheckedServer = _tmp_1 == null ? null : (_tmp_1 != 0);
                        _item.setCheckedServer(_tmpIsCheckedServer);
                        // requestLikeCountTime is read as a long and follows the same NULL rule as
                        // the other times.
                        final Long _tmpRequestLikeCountTime;
                        if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
                            _tmpRequestLikeCountTime = null;
                        } else {
                            _tmpRequestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
                        }
                        _item.setRequestLikeCountTime(_tmpRequestLikeCountTime);
                        final String _tmpSubjectId;
                        _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
                        _item.setSubjectId(_tmpSubjectId);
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
                        final String _tmpShareVideoUrl;
                        _tmpShareVideoUrl = _cursor.getString(_cursorIndexOfShareVideoUrl);
                        _item.setShareVideoUrl(_tmpShareVideoUrl);
                        final Integer _tmpEnableComment;
                        if (_cursor.isNull(_cursorIndexOfEnableComment)) {
                            _tmpEnableComment = null;
                        } else {
                            _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
                        }
                        _item.setEnableComment(_tmpEnableComment);
                        final String _tmpPictorialButton;
                        _tmpPictorialButton = _cursor.getString(_cursorIndexOfPictorialButton);
                        _item.setPictorialButton(_tmpPictorialButton);
                        final String _tmpTrackings;
                        _tmpTrackings = _cursor.getString(_cursorIndexOfTrackings);
                        _item.setTrackings(_tmpTrackings);
                        // The item is added only after every column has been set, so the list
                        // never holds a partly filled entry unless a setter throws. In that case
                        // the exception leaves this method and the cursor is still closed.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor in finally releases it even when reading a row or calling
                    // a setter throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  // Loads the first pictorial whose imageId matches, or null when there is none.
  @Override
  public Maybe<Pictorial> queryItemByImageId(String id) {
    // The second argument is the placeholder count. It must stay in step with the single "?" in
    // the SQL and with index 1 used in the binding below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pictorial WHERE imageId = ?", 1);
    // The null id and the non-null id take separate branches, each filling placeholder 1.
    if(id == null) {
      _statement.bindNull(1);
    } else  {
      _statement.bindString(1, id);
    }
    // The lookup is wrapped in a Callable so that the caller decides when, and on which thread,
    // the database is read.
    return Maybe.fromCallable(new Callable<Pictorial>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Pictorial call() throws Exception {
        // The query runs only when call() runs, not when queryItemByImageId returns. Each run
        // reuses the same statement, so every run looks up the id bound earlier.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        final Pictorial _result;
        try {
          // Column positions are looked up by name once, before any row is read. This keeps the
          // mapping below correct whatever column order SELECT * returns. Adding a column to the
          // table needs no change here unless it is also read below.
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
          final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
          // Only the first row is read. If several rows share the imageId, the rest are ignored,
          // and which one comes first is not fixed because the query has no ORDER BY. With no
          // matching row, the result is null.
          if(_cursor.moveToFirst()) {
            // A new Pictorial is built only when a row exists. Any field whose column is absent
            // from the SELECT keeps the object's default value.
            _result = new Pictorial();
            final Integer _tmp;
            // Checking isNull first keeps a NULL column as a null Integer. Cursor.getInt returns 0
            // for NULL, so reading it directly would turn "unknown" into 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _result.set_id(_tmp);
            // String columns are read without an isNull check, because Cursor.getString already
            // returns null for a NULL column.
            _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _result.setImageId(_cursor.getString(_cursorIndexOfImageId));
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            }
            _result.setType(_tmp_1);
            _result.setContent(_cursor.getString(_cursorIndexOfContent));
            _result.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
            _result.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
            _result.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
            _result.setClickText(_cursor.getString(_cursorIndexOfClickText));
            _result.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            _result.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
            _result.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
            _result.setMd5(_cursor.getString(_cursorIndexOfMd5));
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowCount);
            }
            _result.setShowCount(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfLocation);
            }
            _result.setLocation(_tmp_3);
            _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _result.setLabel(_cursor.getString(_cursorIndexOfLabel));
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfViewCount);
            }
            _result.setViewCount(_tmp_4);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfShareCount);
            }
            _result.setShareCount(_tmp_5);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            _result.setLikeCount(_tmp_6);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDeleteCount);
            }
            _result.setDeleteCount(_tmp_7);
            _result.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            _result.setPath(_cursor.getString(_cursorIndexOfPath));
            _result.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEnableSave)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfEnableSave);
            }
            _result.setEnableSave(_tmp_8);
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEnableLike)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfEnableLike);
            }
            _result.setEnableLike(_tmp_9);
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfLiked);
            }
            _result.setLiked(_tmp_10);
            _result.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfImageType);
            }
            _result.setImageType(_tmp_11);
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfShowedCount)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfShowedCount);
            }
            _result.setShowedCount(_tmp_12);
            _result.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
            _result.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
            _result.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
            _result.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
            _result.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
            _result.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
            _result.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
            _result.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
            // createTime is read with getLong into a Long, so values beyond the int range (for
            // example 1700000000000) are kept whole instead of being cut to 32 bits.
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmp_13);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _result.setEnableLightShow(_tmp_14);
            _result.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
            _result.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _result.setEnableShareShow(_tmp_15);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _result.setCommentCount(_tmp_16);
            // favoriteTime follows the same Long reading as createTime, so NULL stays null and
            // large values are not truncated.
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfFavoriteTime);
            }
            _result.setFavoriteTime(_tmp_17);
            _result.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _result.setIsRealTimeAd(_tmp_18);
            _result.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
            _result.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
            _result.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _result.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
            _result.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfFileType);
            }
            _result.setFileType(_tmp_19);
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
            // Two temporaries are needed because the column is first read as a nullable Integer
            // and then turned into a nullable Boolean.
            final Boolean _tmp_20;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            // A stored integer becomes a Boolean here. Any nonzero value is true (2 gives true, 0
            // gives false), and a NULL column stays null rather than false, so three states reach
            // setCheckedServer.
            if (_tmp_21 == null) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _tmp_21 != 0;
            }
            _result.setCheckedServer(_tmp_20);
            // requestLikeCountTime is also read as a Long, with NULL kept as null.
            final Long _tmp_22;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _result.setRequestLikeCountTime(_tmp_22);
            _result.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _result.setThumbWidth(_tmp_23);
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _result.setThumbHeight(_tmp_24);
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _result.setOriginThumbHeight(_tmp_25);
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _result.setOriginThumbWidth(_tmp_26);
            _result.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _result.setEnableComment(_tmp_27);
            _result.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
            _result.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns the first row whose path is NULL, or completes empty when there is none. The query
   * runs each time the Maybe is subscribed, not when this method is called.
   */
  @Override
  public Maybe<Pictorial> queryItemByPathNull() {
      // ISNULL here is SQLite's postfix operator, the same test as "path IS NULL". A comparison
      // such as "path = NULL" would never match any row.
      final String _sql = "SELECT * FROM pictorial WHERE path isNull";
      // The statement is acquired once per returned Maybe and reused by every subscription. That
      // is why it is not released inside call().
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Pictorial>() {
      @Override
      public Pictorial call() throws Exception {
          // The false argument runs the query without a cancellation signal. Each subscription
          // opens its own cursor, which the finally block below closes.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column is looked up by name once, before any row is read. A column renamed or
          // dropped from the table makes this throw instead of reading the wrong slot. With the
          // column names, the field order in the entity class does not matter.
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
          final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
          final Pictorial _result;
          // Only the first row is mapped, and any further rows are ignored. When no row has a NULL
          // path, the result is null, and Maybe.fromCallable turns a null into an empty completion
          // rather than an error.
          if(_cursor.moveToFirst()) {
            _result = new Pictorial();
            final Integer _tmp;
            // Cursor.getInt returns 0 for a NULL column, so each nullable Integer or Long is
            // checked with isNull first. This keeps "absent" apart from a stored 0. The same
            // pattern repeats for every boxed numeric field below.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _result.set_id(_tmp);
            // getString already returns null for a NULL column, so the String fields need no
            // isNull check.
            _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _result.setImageId(_cursor.getString(_cursorIndexOfImageId));
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            }
            _result.setType(_tmp_1);
            _result.setContent(_cursor.getString(_cursorIndexOfContent));
            _result.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
            _result.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
            _result.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
            _result.setClickText(_cursor.getString(_cursorIndexOfClickText));
            _result.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            _result.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
            _result.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
            _result.setMd5(_cursor.getString(_cursorIndexOfMd5));
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowCount)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowCount);
            }
            _result.setShowCount(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfLocation);
            }
            _result.setLocation(_tmp_3);
            _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
            _result.setLabel(_cursor.getString(_cursorIndexOfLabel));
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfViewCount);
            }
            _result.setViewCount(_tmp_4);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfShareCount);
            }
            _result.setShareCount(_tmp_5);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            _result.setLikeCount(_tmp_6);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfDeleteCount);
            }
            _result.setDeleteCount(_tmp_7);
            _result.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            _result.setPath(_cursor.getString(_cursorIndexOfPath));
            _result.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEnableSave)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfEnableSave);
            }
            _result.setEnableSave(_tmp_8);
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEnableLike)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfEnableLike);
            }
            _result.setEnableLike(_tmp_9);
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfLiked);
            }
            _result.setLiked(_tmp_10);
            _result.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfImageType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfImageType);
            }
            _result.setImageType(_tmp_11);
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfShowedCount)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfShowedCount);
            }
            _result.setShowedCount(_tmp_12);
            _result.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
            _result.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
            _result.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
            _result.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
            _result.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
            _result.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
            _result.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
            _result.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
            // Time columns are read as long, so values beyond the int range are kept, for example
            // a millisecond timestamp such as 1700000000000.
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmp_13);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _result.setEnableLightShow(_tmp_14);
            _result.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
            _result.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _result.setEnableShareShow(_tmp_15);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _result.setCommentCount(_tmp_16);
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfFavoriteTime);
            }
            _result.setFavoriteTime(_tmp_17);
            _result.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _result.setIsRealTimeAd(_tmp_18);
            _result.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
            _result.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
            _result.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _result.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
            _result.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfFileType);
            }
            _result.setFileType(_tmp_19);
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
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            final Boolean _tmp_21;
            // The column is stored as an integer and mapped to a three-state Boolean. NULL becomes
            // null, 0 becomes false, and any other value, such as 1 or 2, becomes true.
            if(_tmp_20 == null) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _tmp_20 != 0;
            }
            _result.setCheckedServer(_tmp_21);
            final Long _tmp_22;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _result.setRequestLikeCountTime(_tmp_22);
            _result.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _result.setThumbWidth(_tmp_23);
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _result.setThumbHeight(_tmp_24);
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _result.setOriginThumbHeight(_tmp_25);
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _result.setOriginThumbWidth(_tmp_26);
            _result.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _result.setEnableComment(_tmp_27);
            _result.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
            _result.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
          } else {
            // An explicit null is needed here because _result is final and has to be assigned on
            // both branches.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a read throws. The exception then
          // goes to the subscriber as an error.
          _cursor.close();
        }
      }

      // The shared statement goes back to Room's pool only when this callable is
      // garbage-collected. Releasing it inside call() would break a second subscription to the
      // same Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns filePath for the first row with this imageId, or null when no row matches. It also
   * returns null when the matching row's filePath is NULL, and a caller cannot tell these two
   * cases apart.
   */
  @Override
  public String queryItemPathByImageId(String imageId) {
      final String _sql = "SELECT filePath FROM pictorial WHERE imageId = ?";
      // The 1 is the number of bind arguments, which matches the single "?" in the SQL.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    // A null imageId is bound as SQL NULL. Because "imageId = NULL" is never true in SQL, a null
    // argument matches no row, and the method returns null.
    if (imageId == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindString(_argIndex, imageId);
    }
    // This query blocks the calling thread. Room checks here that the call is not made from inside
    // a suspending transaction, where a blocking read is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
        String _result = null;
        // Only the first matching row is used, even if several rows share the imageId.
        if(_cursor.moveToFirst()) {
            // Index 0 is safe because the query selects a single column, filePath. Adding columns
            // to the SELECT in front of it would shift this index.
            _result = _cursor.getString(0);
        }
        return _result;
    } finally {
      // The cursor is closed before the statement is released, because releasing returns the
      // statement to Room's pool for reuse. Both steps run even when the query throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<Pictorial>> queryItems() {
    // The query has no bind arguments, so the count passed alongside the SQL is 0. Adding a WHERE
    // placeholder would mean raising that count and binding the value before the cursor is opened.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pictorial", 0);
    // The statement is captured by this Callable, not created inside call(). Every run of call()
    // therefore reuses the same statement object.
    return RxRoom.createSingle(new Callable<List<Pictorial>>() {
      
      
      // finalize runs only when the Callable is garbage collected, not after each call(). The call
      // on the statement is deferred until nothing can run the query again. Moving it into call()
      // would leave later runs with a statement that has already been through that call.
      @Override
      protected void finalize() {
        _statement.release();
      }

      // Runs the query and reads every row. An empty table yields an empty list, never null. Any
      // exception from the query or a setter propagates to the caller after the cursor is closed.
      @Override
      public List<Pictorial> call() throws Exception {
        // The cursor is opened here and must be closed on every path. The try/finally below
        // guarantees that, including when a setter throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once, before the loop, rather than per row. The lookup
          // goes by name, so the order of columns in the table does not matter; only the names do.
          // Renaming a column in the entity without updating these strings breaks the mapping.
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
          final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
          // Sized to the row count, so adding rows does not grow the list. With 0 rows, the loop
          // never runs and this empty list is returned.
          final List<Pictorial> _result = new ArrayList<Pictorial>(_cursor.getCount());
          // moveToNext starts before the first row and returns false past the last, so each row is
          // visited exactly once.
          while (_cursor.moveToNext()) {
            final Pictorial _item;
            _item = new Pictorial();
            final Integer _tmp_id;
            // getInt returns 0 for a SQL NULL, so isNull is checked first. Without it, a missing
            // id would become 0 instead of null. Every boxed Integer and Long column below follows
            // the same rule.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp_id);
            final String _tmpGroupId;
            // Text columns need no isNull check, because getString already yields null for a NULL
            // column.
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            _item.setImageId(_tmpImageId);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item.setContent(_tmpContent);
            final String _tmpWebUrl;
            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            _item.setWebUrl(_tmpWebUrl);
            final String _tmpDeepLink;
            _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            _item.setDeepLink(_tmpDeepLink);
            final String _tmpInstantAppLink;
            _tmpInstantAppLink = _cursor.getString(_cursorIndexOfInstantAppLink);
            _item.setInstantAppLink(_tmpInstantAppLink);
            final String _tmpClickText;
            _tmpClickText = _cursor.getString(_cursorIndexOfClickText);
            _item.setClickText(_tmpClickText);
            final String _tmpTextColor;
            _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            _item.setTextColor(_tmpTextColor);
            final String _tmpCopyrightDesc;
            _tmpCopyrightDesc = _cursor.getString(_cursorIndexOfCopyrightDesc);
            _item.setCopyrightDesc(_tmpCopyrightDesc);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item.setDownloadUrl(_tmpDownloadUrl);
            final String _tmpMd5;
            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
            _item.setMd5(_tmpMd5);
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
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item.setLabel(_tmpLabel);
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
            final String _tmpDownloadState;
            _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpOriginId;
            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
            _item.setOriginId(_tmpOriginId);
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
            final String _tmpTransparent;
            _tmpTransparent = _cursor.getString(_cursorIndexOfTransparent);
            _item.setTransparent(_tmpTransparent);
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
            final String _tmpClickUrls;
            _tmpClickUrls = _cursor.getString(_cursorIndexOfClickUrls);
            _item.setClickUrls(_tmpClickUrls);
            final String _tmpExposeUrls;
            _tmpExposeUrls = _cursor.getString(_cursorIndexOfExposeUrls);
            _item.setExposeUrls(_tmpExposeUrls);
            final String _tmpLikeUrls;
            _tmpLikeUrls = _cursor.getString(_cursorIndexOfLikeUrls);
            _item.setLikeUrls(_tmpLikeUrls);
            final String _tmpFavoriteUrls;
            _tmpFavoriteUrls = _cursor.getString(_cursorIndexOfFavoriteUrls);
            _item.setFavoriteUrls(_tmpFavoriteUrls);
            final String _tmpShareUrls;
            _tmpShareUrls = _cursor.getString(_cursorIndexOfShareUrls);
            _item.setShareUrls(_tmpShareUrls);
            final String _tmpDislikeUrls;
            _tmpDislikeUrls = _cursor.getString(_cursorIndexOfDislikeUrls);
            _item.setDislikeUrls(_tmpDislikeUrls);
            final String _tmpClickEndUrls;
            _tmpClickEndUrls = _cursor.getString(_cursorIndexOfClickEndUrls);
            _item.setClickEndUrls(_tmpClickEndUrls);
            final String _tmpExposeEndUrls;
            _tmpExposeEndUrls = _cursor.getString(_cursorIndexOfExposeEndUrls);
            _item.setExposeEndUrls(_tmpExposeEndUrls);
            // createTime is read with getLong, not getInt. A value such as 1700000000000 does not
            // fit in 32 bits and would be truncated by getInt. favoriteTime and
            // requestLikeCountTime are read the same way.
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
            final String _tmpCommentUrl;
            _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
            _item.setCommentUrl(_tmpCommentUrl);
            final String _tmpExtraUrl;
            _tmpExtraUrl = _cursor.getString(_cursorIndexOfExtraUrl);
            _item.setExtraUrl(_tmpExtraUrl);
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
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item.setThumbUrl(_tmpThumbUrl);
            final Integer _tmpIsRealTimeAd;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmpIsRealTimeAd = null;
            } else {
              _tmpIsRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item.setIsRealTimeAd(_tmpIsRealTimeAd);
            final String _tmpFileMd5;
            _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item.setFileMd5(_tmpFileMd5);
            final String _tmpFileUrl;
            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            _item.setFileUrl(_tmpFileUrl);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpFileDownloadState;
            _tmpFileDownloadState = _cursor.getString(_cursorIndexOfFileDownloadState);
            _item.setFileDownloadState(_tmpFileDownloadState);
            final String _tmpFileUnzipPath;
            _tmpFileUnzipPath = _cursor.getString(_cursorIndexOfFileUnzipPath);
            _item.setFileUnzipPath(_tmpFileUnzipPath);
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmpFileType);
            final String _tmpUninterestReasonId;
            _tmpUninterestReasonId = _cursor.getString(_cursorIndexOfUninterestReasonId);
            _item.setUninterestReasonId(_tmpUninterestReasonId);
            final String _tmpUninterestReasonName;
            _tmpUninterestReasonName = _cursor.getString(_cursorIndexOfUninterestReasonName);
            _item.setUninterestReasonName(_tmpUninterestReasonName);
            final String _tmpContentWebUrl;
            _tmpContentWebUrl = _cursor.getString(_cursorIndexOfContentWebUrl);
            _item.setContentWebUrl(_tmpContentWebUrl);
            final String _tmpImageAreaDeepLink;
            _tmpImageAreaDeepLink = _cursor.getString(_cursorIndexOfImageAreaDeepLink);
            _item.setImageAreaDeepLink(_tmpImageAreaDeepLink);
            final String _tmpContentInstantAppLink;
            _tmpContentInstantAppLink = _cursor.getString(_cursorIndexOfContentInstantAppLink);
            _item.setContentInstantAppLink(_tmpContentInstantAppLink);
            final String _tmpImageAreaInstantAppLink;
            _tmpImageAreaInstantAppLink = _cursor.getString(_cursorIndexOfImageAreaInstantAppLink);
            _item.setImageAreaInstantAppLink(_tmpImageAreaInstantAppLink);
            final String _tmpContentDeepLink;
            _tmpContentDeepLink = _cursor.getString(_cursorIndexOfContentDeepLink);
            _item.setContentDeepLink(_tmpContentDeepLink);
            final String _tmpTitleWebUrl;
            _tmpTitleWebUrl = _cursor.getString(_cursorIndexOfTitleWebUrl);
            _item.setTitleWebUrl(_tmpTitleWebUrl);
            final String _tmpTitleDeepLink;
            _tmpTitleDeepLink = _cursor.getString(_cursorIndexOfTitleDeepLink);
            _item.setTitleDeepLink(_tmpTitleDeepLink);
            final String _tmpTitleInstantAppLink;
            _tmpTitleInstantAppLink = _cursor.getString(_cursorIndexOfTitleInstantAppLink);
            _item.setTitleInstantAppLink(_tmpTitleInstantAppLink);
            final String _tmpImageAreaWebUrl;
            _tmpImageAreaWebUrl = _cursor.getString(_cursorIndexOfImageAreaWebUrl);
            _item.setImageAreaWebUrl(_tmpImageAreaWebUrl);
            // isCheckedServer is stored as an integer but exposed as a Boolean. It is read into a
            // boxed Integer first so that NULL can be kept apart from 0.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            final Boolean _tmpIsCheckedServer;
            // Three outcomes: NULL maps to null, 0 maps to false, and any other value maps to
            // true. For example, 1 and 2 both become true. Only 0 counts as false.
            if (_tmp == null) {
              _tmpIsCheckedServer = null;
            } else {
              _tmpIsCheckedServer = _tmp != 0;
            }
            // The setter is setCheckedServer, not setIsCheckedServer, even though the column is
            // named isCheckedServer. The column string above must keep the "is" prefix.
            _item.setCheckedServer(_tmpIsCheckedServer);
            final Long _tmpRequestLikeCountTime;
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmpRequestLikeCountTime = null;
            } else {
              _tmpRequestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item.setRequestLikeCountTime(_tmpRequestLikeCountTime);
            final String _tmpSubjectId;
            _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
            _item.setSubjectId(_tmpSubjectId);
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
            final String _tmpShareVideoUrl;
            _tmpShareVideoUrl = _cursor.getString(_cursorIndexOfShareVideoUrl);
            _item.setShareVideoUrl(_tmpShareVideoUrl);
            final Integer _tmpEnableComment;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmpEnableComment = null;
            } else {
              _tmpEnableComment = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item.setEnableComment(_tmpEnableComment);
            final String _tmpPictorialButton;
            _tmpPictorialButton = _cursor.getString(_cursorIndexOfPictorialButton);
            _item.setPictorialButton(_tmpPictorialButton);
            final String _tmpTrackings;
            _tmpTrackings = _cursor.getString(_cursorIndexOfTrackings);
            _item.setTrackings(_tmpTrackings);
            // Rows are appended in cursor order. The query has no ORDER BY, so callers get
            // whatever order SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs whether the loop completes or throws, so a failed read never leaves the cursor
          // open.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<List<Pictorial>> queryItemsByImageIds(List<String> imageIds) {
    // The id list's placeholders go into the SQL text itself, so a new statement is built on every
    // call rather than reusing a prepared one.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append("  FROM pictorial WHERE imageId  in (");
    // imageIds must not be null, because size() is called on it directly. An empty list yields an
    // empty parenthesised list in the SQL.
    final int _inputSize = imageIds.size();
    // one "?" placeholder per image id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per id. For example, three ids give three arguments at indexes 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes are 1-based. They must advance in step with the iteration order so each id
    // fills its own placeholder.
    int _argIndex = 1;
    for (String _item : imageIds) {
      // A null id is bound as SQL NULL. In SQL, `imageId in (NULL)` matches no row, so null
      // entries add nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Arguments are bound above, before this returns. The query itself runs only when the callable
    // is invoked, and only the statement prepared here is captured.
    return Maybe.fromCallable(new Callable<List<Pictorial>>() {
      @Override
      public List<Pictorial> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per cursor, before the row loop. The loop then
          // reads every row by index instead of by name.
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
          final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
          // Sized to the row count. Rows come back in cursor order, not in the order of imageIds.
          // A duplicated id in the input does not duplicate a row, because IN matches each row at
          // most once.
          final List<Pictorial> _result = new ArrayList<Pictorial>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pictorial _item_1;
            _item_1 = new Pictorial();
            // Nullable integer columns are checked with isNull before reading. This keeps a stored
            // NULL as null on the Pictorial rather than turning it into a number. Every Integer
            // and Long column below follows the same pattern.
            final Integer _tmp___id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp___id = null;
            } else {
              _tmp___id = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.set_id(_tmp___id);
            // String columns are passed through directly. A NULL column arrives as a null string.
            _item_1.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _item_1.setImageId(_cursor.getString(_cursorIndexOfImageId));
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item_1.setType(_tmpType);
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
            // Time columns are read as long, so values beyond the int range survive intact.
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
            // Stored as an integer and read back as a Boolean. 0 becomes false and any other value
            // becomes true, so 2 reads as true. NULL stays null, which is a third state distinct
            // from false.
            final Boolean _tmpIsCheckedServer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            if (_tmp_1 == null) {
              _tmpIsCheckedServer = null;
            } else {
              _tmpIsCheckedServer = _tmp_1 != 0;
            }
            _item_1.setCheckedServer(_tmpIsCheckedServer);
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
            // Each row gets a fresh Pictorial, so no object is shared between entries in the list.
            _result.add(_item_1);
          }
          // Empty when no stored row matches any id.
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // release the query statement once the callable is collected
        _statement.release();
      }
    });
  }

  @Override
  public int qureyImageTypeFromImageId(String imageId) {
    // Only the first matching row is read. If several rows share the imageId, the others are
    // ignored.
    final String _sql = "SELECT imageType FROM pictorial WHERE imageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (imageId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, imageId);
    }
    // Checked before the cursor opens, so a disallowed call fails without touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // With no matching row the result is 0. Callers cannot tell that apart from a stored
        // imageType of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed, and both happen in finally so
      // neither leaks on error.
      _statement.release();
    }
  }

  @Override
  public void updateCheckServerStatus(int isCheckedServer) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must reach release in the finally below. Otherwise the shared
    // statement stays held.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckServerStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isCheckedServer);
    // Arguments are bound before the transaction begins. setTransactionSuccessful follows
    // execution, so a throw ends the transaction without marking it successful and the change is
    // rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is never handed out again while its
      // transaction is still open.
      __preparedStmtOfUpdateCheckServerStatus.release(_stmt);
    }
  }

  @Override
  public int updateCommentCountByImageId(String imageId, int commentCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentCountByImageId.acquire();
    int _argIndex = 1;
    // Argument order must match the statement's placeholders: commentCount at 1 and imageId at 2.
    // Swapping them would bind the count into the id slot.
    _stmt.bindLong(_argIndex, commentCount);
    _argIndex = 2;
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows the update affected. This is 0 when no row has that imageId,
      // including when imageId is null.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCommentCountByImageId.release(_stmt);
    }
  }

  @Override
  public int updateDownloadResult(String imageId, String path, String downloadState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadResult.acquire();
    int _argIndex = 1;
    // Bound as path at 1, downloadState at 2 and imageId at 3. Here the id comes last, unlike
    // updateImagePath, where it comes first.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    if (downloadState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadState);
    }
    _argIndex = 3;
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadResult.release(_stmt);
    }
  }

  @Override
  public int updateDynamicDownloadResult(String imageId, String filePath,
      String fileDownloadState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDynamicDownloadResult.acquire();
    int _argIndex = 1;
    // Same order as updateDownloadResult: filePath at 1, fileDownloadState at 2 and imageId at 3.
    // The statement is separate, though.
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    _argIndex = 2;
    if (fileDownloadState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileDownloadState);
    }
    _argIndex = 3;
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDynamicDownloadResult.release(_stmt);
    }
  }

  @Override
  public int updateImageFavorStatus(String path, int enableSave, int liked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageFavorStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, enableSave);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, liked);
    _argIndex = 3;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageFavorStatus.release(_stmt);
    }
  }

  @Override
  public int updateImageFavorStatusWithCheck(String path, int enableSave, int liked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageFavorStatusWithCheck.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, enableSave);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, liked);
    _argIndex = 3;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageFavorStatusWithCheck.release(_stmt);
    }
  }

  @Override
  public void updateImagePath(String imageId, String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImagePath.acquire();
    int _argIndex = 1;
    // imageId is bound first and path second, the reverse of updateDownloadResult. The order must
    // match this statement's placeholders.
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImagePath.release(_stmt);
    }
  }

  @Override
  public void updateItem(Pictorial info) {
    // No prepared statement is involved. The adapter does the binding from the Pictorial itself.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single update runs inside its own transaction and is committed only if handle returns
      // normally.
      __updateAdapterOfPictorial.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItems(List<Pictorial> infos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction. If any item throws, none of the list's changes are
      // kept.
      __updateAdapterOfPictorial.handleMultiple(infos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLikeCountByImageId(String imageId, int likedCount, long requestLikeCountTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLikeCountByImageId.acquire();
    int _argIndex = 1;
    // likedCount is bound at 1, the long requestLikeCountTime at 2 and imageId at 3. The time is
    // bound as a long, so full millisecond-scale values fit.
    _stmt.bindLong(_argIndex, likedCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, requestLikeCountTime);
    _argIndex = 3;
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLikeCountByImageId.release(_stmt);
    }
  }

  @Override
  public void updatePathAndDownloadStateByImageId(String imageId, String path) {
    __db.assertNotSuspendingTransaction();
    // Same binding order as updateImagePath: imageId at 1 and path at 2. Any affected-row count is
    // dropped.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePathAndDownloadStateByImageId.acquire();
    int _argIndex = 1;
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePathAndDownloadStateByImageId.release(_stmt);
    }
  }
}
