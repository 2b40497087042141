package com.heytap.mvvm.db;

import androidx.f.a.g;
import androidx.room.c_2;
import androidx.room.d_2;
import androidx.room.i;
import androidx.room.p;

import com.heytap.mvvm.pojo.Pictorial;

/**
 * Maps Pictorial objects to the pictorial table through fixed SQL strings. Keep the column order
 * identical across the insert and update queries and their bind methods.
 */
public final class PictorialDao_Impl implements PictorialDao {
  private final i __db;

  /**
   * Writes whole rows with INSERT OR REPLACE; see the query below for what replacing discards.
   */
  private final d_2<Pictorial> __insertionAdapterOfPictorial;

  /**
   * Deletes a single row keyed by _id.
   */
  private final c_2<Pictorial> __deletionAdapterOfPictorial;

  /**
   * Rewrites every column of the row whose _id matches, using 76 bound positions.
   */
  private final c_2<Pictorial> __updateAdapterOfPictorial;

  /**
   * Clears the whole table; see the query.
   */
  private final p __preparedStmtOfDeleteAllData;

  private final p __preparedStmtOfUpdatePathAndDownloadStateByImageId;

  private final p __preparedStmtOfDeleteImageByGroupId;

  private final p __preparedStmtOfDeleteImageByImageId;

  private final p __preparedStmtOfUpdateDownloadResult;

  private final p __preparedStmtOfUpdateDynamicDownloadResult;

  private final p __preparedStmtOfUpdateImagePath;

  private final p __preparedStmtOfUpdateLikeCountByImageId;

  private final p __preparedStmtOfUpdateCommentCountByImageId;

  private final p __preparedStmtOfUpdateImageFavorStatus;

  /**
   * Touches every row at once, with no imageId filter.
   */
  private final p __preparedStmtOfUpdateImageFavorStatusWithCheck;

  private final p __preparedStmtOfUpdateCheckServerStatus;

  /**
   * All adapters and statements are created once here against the same __db. Each query string is
   * therefore fixed for the life of this instance.
   */
  public PictorialDao_Impl(i __db) {
    this.__db = __db;
    this.__insertionAdapterOfPictorial = new d_2<Pictorial>(__db) {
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
      public void bind(g stmt, Pictorial value) {
        // Each nullable getter is checked before it is unboxed. Calling intValue or longValue on a
        // null would throw, so null always takes the one-argument call with the same position.
        if (value.get_id() == null) {
          stmt.a(1);
        } else {
          // _id is unboxed to int here. A stored _id therefore has to fit in 32 bits on this path.
          stmt.a(1, value.get_id().intValue());
        }
        if (value.getGroupId() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getGroupId());
        }
        if (value.getImageId() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getImageId());
        }
        if (value.getType() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getType().intValue());
        }
        if (value.getContent() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getContent());
        }
        if (value.getWebUrl() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getWebUrl());
        }
        if (value.getDeepLink() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getDeepLink());
        }
        if (value.getInstantAppLink() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getInstantAppLink());
        }
        if (value.getClickText() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getClickText());
        }
        if (value.getTextColor() == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.getTextColor());
        }
        if (value.getCopyrightDesc() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getCopyrightDesc());
        }
        if (value.getDownloadUrl() == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.getDownloadUrl());
        }
        if (value.getMd5() == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.getMd5());
        }
        if (value.getShowCount() == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.getShowCount().intValue());
        }
        if (value.getLocation() == null) {
          stmt.a(15);
        } else {
          stmt.a(15, value.getLocation().intValue());
        }
        if (value.getCategory() == null) {
          stmt.a(16);
        } else {
          stmt.a(16, value.getCategory());
        }
        if (value.getLabel() == null) {
          stmt.a(17);
        } else {
          stmt.a(17, value.getLabel());
        }
        if (value.getViewCount() == null) {
          stmt.a(18);
        } else {
          stmt.a(18, value.getViewCount().intValue());
        }
        if (value.getShareCount() == null) {
          stmt.a(19);
        } else {
          stmt.a(19, value.getShareCount().intValue());
        }
        if (value.getLikeCount() == null) {
          stmt.a(20);
        } else {
          stmt.a(20, value.getLikeCount().intValue());
        }
        if (value.getDeleteCount() == null) {
          stmt.a(21);
        } else {
          stmt.a(21, value.getDeleteCount().intValue());
        }
        if (value.getDownloadState() == null) {
          stmt.a(22);
        } else {
          // downloadState is bound as-is through the non-unboxing call. The update queries below
          // compare and set it as text, for example 'success'.
          stmt.a(22, value.getDownloadState());
        }
        if (value.getPath() == null) {
          stmt.a(23);
        } else {
          stmt.a(23, value.getPath());
        }
        if (value.getOriginId() == null) {
          stmt.a(24);
        } else {
          stmt.a(24, value.getOriginId());
        }
        if (value.getEnableSave() == null) {
          stmt.a(25);
        } else {
          stmt.a(25, value.getEnableSave().intValue());
        }
        if (value.getEnableLike() == null) {
          stmt.a(26);
        } else {
          stmt.a(26, value.getEnableLike().intValue());
        }
        if (value.getLiked() == null) {
          stmt.a(27);
        } else {
          stmt.a(27, value.getLiked().intValue());
        }
        if (value.getTransparent() == null) {
          stmt.a(28);
        } else {
          stmt.a(28, value.getTransparent());
        }
        if (value.getImageType() == null) {
          stmt.a(29);
        } else {
          stmt.a(29, value.getImageType().intValue());
        }
        if (value.getShowedCount() == null) {
          stmt.a(30);
        } else {
          stmt.a(30, value.getShowedCount().intValue());
        }
        if (value.getClickUrls() == null) {
          stmt.a(31);
        } else {
          stmt.a(31, value.getClickUrls());
        }
        if (value.getExposeUrls() == null) {
          stmt.a(32);
        } else {
          stmt.a(32, value.getExposeUrls());
        }
        if (value.getLikeUrls() == null) {
          stmt.a(33);
        } else {
          stmt.a(33, value.getLikeUrls());
        }
        if (value.getFavoriteUrls() == null) {
          stmt.a(34);
        } else {
          stmt.a(34, value.getFavoriteUrls());
        }
        if (value.getShareUrls() == null) {
          stmt.a(35);
        } else {
          stmt.a(35, value.getShareUrls());
        }
        if (value.getDislikeUrls() == null) {
          stmt.a(36);
        } else {
          stmt.a(36, value.getDislikeUrls());
        }
        if (value.getClickEndUrls() == null) {
          stmt.a(37);
        } else {
          stmt.a(37, value.getClickEndUrls());
        }
        if (value.getExposeEndUrls() == null) {
          stmt.a(38);
        } else {
          stmt.a(38, value.getExposeEndUrls());
        }
        if (value.getCreateTime() == null) {
          stmt.a(39);
        } else {
          // createTime is unboxed as a long, unlike the int counters, so millisecond-sized values
          // keep full range.
          stmt.a(39, value.getCreateTime().longValue());
        }
        if (value.getEnableLightShow() == null) {
          stmt.a(40);
        } else {
          stmt.a(40, value.getEnableLightShow().intValue());
        }
        if (value.getCommentUrl() == null) {
          stmt.a(41);
        } else {
          stmt.a(41, value.getCommentUrl());
        }
        if (value.getExtraUrl() == null) {
          stmt.a(42);
        } else {
          stmt.a(42, value.getExtraUrl());
        }
        if (value.getEnableShareShow() == null) {
          stmt.a(43);
        } else {
          stmt.a(43, value.getEnableShareShow().intValue());
        }
        if (value.getCommentCount() == null) {
          stmt.a(44);
        } else {
          stmt.a(44, value.getCommentCount().intValue());
        }
        if (value.getFavoriteTime() == null) {
          stmt.a(45);
        } else {
          // favoriteTime is likewise bound as a long.
          stmt.a(45, value.getFavoriteTime().longValue());
        }
        if (value.getThumbUrl() == null) {
          stmt.a(46);
        } else {
          stmt.a(46, value.getThumbUrl());
        }
        if (value.getIsRealTimeAd() == null) {
          stmt.a(47);
        } else {
          stmt.a(47, value.getIsRealTimeAd().intValue());
        }
        if (value.getFileMd5() == null) {
          stmt.a(48);
        } else {
          stmt.a(48, value.getFileMd5());
        }
        if (value.getFileUrl() == null) {
          stmt.a(49);
        } else {
          stmt.a(49, value.getFileUrl());
        }
        if (value.getFilePath() == null) {
          stmt.a(50);
        } else {
          stmt.a(50, value.getFilePath());
        }
        if (value.getFileDownloadState() == null) {
          stmt.a(51);
        } else {
          stmt.a(51, value.getFileDownloadState());
        }
        if (value.getFileUnzipPath() == null) {
          stmt.a(52);
        } else {
          stmt.a(52, value.getFileUnzipPath());
        }
        if (value.getFileType() == null) {
          stmt.a(53);
        } else {
          stmt.a(53, value.getFileType().intValue());
        }
        if (value.getUninterestReasonId() == null) {
          stmt.a(54);
        } else {
          stmt.a(54, value.getUninterestReasonId());
        }
        if (value.getUninterestReasonName() == null) {
          stmt.a(55);
        } else {
          stmt.a(55, value.getUninterestReasonName());
        }
        if (value.getContentWebUrl() == null) {
          stmt.a(56);
        } else {
          stmt.a(56, value.getContentWebUrl());
        }
        if (value.getImageAreaDeepLink() == null) {
          stmt.a(57);
        } else {
          stmt.a(57, value.getImageAreaDeepLink());
        }
        if (value.getContentInstantAppLink() == null) {
          stmt.a(58);
        } else {
          stmt.a(58, value.getContentInstantAppLink());
        }
        if (value.getImageAreaInstantAppLink() == null) {
          stmt.a(59);
        } else {
          stmt.a(59, value.getImageAreaInstantAppLink());
        }
        if (value.getContentDeepLink() == null) {
          stmt.a(60);
        } else {
          stmt.a(60, value.getContentDeepLink());
        }
        if (value.getTitleWebUrl() == null) {
          stmt.a(61);
        } else {
          stmt.a(61, value.getTitleWebUrl());
        }
        if (value.getTitleDeepLink() == null) {
          stmt.a(62);
        } else {
          stmt.a(62, value.getTitleDeepLink());
        }
        if (value.getTitleInstantAppLink() == null) {
          stmt.a(63);
        } else {
          stmt.a(63, value.getTitleInstantAppLink());
        }
        if (value.getImageAreaWebUrl() == null) {
          stmt.a(64);
        } else {
          stmt.a(64, value.getImageAreaWebUrl());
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
          stmt.a(65);
        } else {
          stmt.a(65, _tmp.intValue());
        }
        if (value.getRequestLikeCountTime() == null) {
          stmt.a(66);
        } else {
          // requestLikeCountTime is bound as a long, matching the time value written by the
          // like-count update below.
          stmt.a(66, value.getRequestLikeCountTime().longValue());
        }
        if (value.getSubjectId() == null) {
          stmt.a(67);
        } else {
          stmt.a(67, value.getSubjectId());
        }
        if (value.getThumbWidth() == null) {
          stmt.a(68);
        } else {
          stmt.a(68, value.getThumbWidth().intValue());
        }
        if (value.getThumbHeight() == null) {
          stmt.a(69);
        } else {
          stmt.a(69, value.getThumbHeight().intValue());
        }
        if (value.getOriginThumbHeight() == null) {
          stmt.a(70);
        } else {
          stmt.a(70, value.getOriginThumbHeight().intValue());
        }
        if (value.getOriginThumbWidth() == null) {
          stmt.a(71);
        } else {
          stmt.a(71, value.getOriginThumbWidth().intValue());
        }
        if (value.getShareVideoUrl() == null) {
          stmt.a(72);
        } else {
          stmt.a(72, value.getShareVideoUrl());
        }
        if (value.getEnableComment() == null) {
          stmt.a(73);
        } else {
          stmt.a(73, value.getEnableComment().intValue());
        }
        if (value.getPictorialButton() == null) {
          stmt.a(74);
        } else {
          stmt.a(74, value.getPictorialButton());
        }
        if (value.getTrackings() == null) {
          stmt.a(75);
        } else {
          stmt.a(75, value.getTrackings());
        }
      }
    };
    // The delete adapter binds only the key.
    this.__deletionAdapterOfPictorial = new c_2<Pictorial>(__db) {
      @Override
      public String createQuery() {
        // Only _id takes part in the delete. All other fields of the passed object are ignored, so
        // an object with a null _id matches no row.
        return "DELETE FROM `pictorial` WHERE `_id` = ?";
      }

      @Override
      public void bind(g stmt, Pictorial value) {
        // Same null guard as the insert adapter; only position 1 exists in this query.
        if (value.get_id() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.get_id().intValue());
        }
      }
    };
    // The update adapter binds all 75 columns plus the key again at the end.
    this.__updateAdapterOfPictorial = new c_2<Pictorial>(__db) {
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
      public void bind(g stmt, Pictorial value) {
        if (value.get_id() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.get_id().intValue());
        }
        if (value.getGroupId() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getGroupId());
        }
        if (value.getImageId() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getImageId());
        }
        if (value.getType() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getType().intValue());
        }
        if (value.getContent() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getContent());
        }
        if (value.getWebUrl() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getWebUrl());
        }
        if (value.getDeepLink() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getDeepLink());
        }
        if (value.getInstantAppLink() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getInstantAppLink());
        }
        if (value.getClickText() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getClickText());
        }
        if (value.getTextColor() == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.getTextColor());
        }
        if (value.getCopyrightDesc() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getCopyrightDesc());
        }
        if (value.getDownloadUrl() == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.getDownloadUrl());
        }
        if (value.getMd5() == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.getMd5());
        }
        if (value.getShowCount() == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.getShowCount().intValue());
        }
        if (value.getLocation() == null) {
          stmt.a(15);
        } else {
          stmt.a(15, value.getLocation().intValue());
        }
        if (value.getCategory() == null) {
          stmt.a(16);
        } else {
          stmt.a(16, value.getCategory());
        }
        if (value.getLabel() == null) {
          stmt.a(17);
        } else {
          stmt.a(17, value.getLabel());
        }
        if (value.getViewCount() == null) {
          stmt.a(18);
        } else {
          stmt.a(18, value.getViewCount().intValue());
        }
        if (value.getShareCount() == null) {
          stmt.a(19);
        } else {
          stmt.a(19, value.getShareCount().intValue());
        }
        if (value.getLikeCount() == null) {
          stmt.a(20);
        } else {
          stmt.a(20, value.getLikeCount().intValue());
        }
        if (value.getDeleteCount() == null) {
          stmt.a(21);
        } else {
          stmt.a(21, value.getDeleteCount().intValue());
        }
        if (value.getDownloadState() == null) {
          stmt.a(22);
        } else {
          stmt.a(22, value.getDownloadState());
        }
        if (value.getPath() == null) {
          stmt.a(23);
        } else {
          stmt.a(23, value.getPath());
        }
        if (value.getOriginId() == null) {
          stmt.a(24);
        } else {
          stmt.a(24, value.getOriginId());
        }
        if (value.getEnableSave() == null) {
          stmt.a(25);
        } else {
          stmt.a(25, value.getEnableSave().intValue());
        }
        if (value.getEnableLike() == null) {
          stmt.a(26);
        } else {
          stmt.a(26, value.getEnableLike().intValue());
        }
        if (value.getLiked() == null) {
          stmt.a(27);
        } else {
          stmt.a(27, value.getLiked().intValue());
        }
        if (value.getTransparent() == null) {
          stmt.a(28);
        } else {
          stmt.a(28, value.getTransparent());
        }
        if (value.getImageType() == null) {
          stmt.a(29);
        } else {
          stmt.a(29, value.getImageType().intValue());
        }
        if (value.getShowedCount() == null) {
          stmt.a(30);
        } else {
          stmt.a(30, value.getShowedCount().intValue());
        }
        if (value.getClickUrls() == null) {
          stmt.a(31);
        } else {
          stmt.a(31, value.getClickUrls());
        }
        if (value.getExposeUrls() == null) {
          stmt.a(32);
        } else {
          stmt.a(32, value.getExposeUrls());
        }
        if (value.getLikeUrls() == null) {
          stmt.a(33);
        } else {
          stmt.a(33, value.getLikeUrls());
        }
        if (value.getFavoriteUrls() == null) {
          stmt.a(34);
        } else {
          stmt.a(34, value.getFavoriteUrls());
        }
        if (value.getShareUrls() == null) {
          stmt.a(35);
        } else {
          stmt.a(35, value.getShareUrls());
        }
        if (value.getDislikeUrls() == null) {
          stmt.a(36);
        } else {
          stmt.a(36, value.getDislikeUrls());
        }
        if (value.getClickEndUrls() == null) {
          stmt.a(37);
        } else {
          stmt.a(37, value.getClickEndUrls());
        }
        if (value.getExposeEndUrls() == null) {
          stmt.a(38);
        } else {
          stmt.a(38, value.getExposeEndUrls());
        }
        if (value.getCreateTime() == null) {
          stmt.a(39);
        } else {
          stmt.a(39, value.getCreateTime().longValue());
        }
        if (value.getEnableLightShow() == null) {
          stmt.a(40);
        } else {
          stmt.a(40, value.getEnableLightShow().intValue());
        }
        if (value.getCommentUrl() == null) {
          stmt.a(41);
        } else {
          stmt.a(41, value.getCommentUrl());
        }
        if (value.getExtraUrl() == null) {
          stmt.a(42);
        } else {
          stmt.a(42, value.getExtraUrl());
        }
        if (value.getEnableShareShow() == null) {
          stmt.a(43);
        } else {
          stmt.a(43, value.getEnableShareShow().intValue());
        }
        if (value.getCommentCount() == null) {
          stmt.a(44);
        } else {
          stmt.a(44, value.getCommentCount().intValue());
        }
        if (value.getFavoriteTime() == null) {
          stmt.a(45);
        } else {
          stmt.a(45, value.getFavoriteTime().longValue());
        }
        if (value.getThumbUrl() == null) {
          stmt.a(46);
        } else {
          stmt.a(46, value.getThumbUrl());
        }
        if (value.getIsRealTimeAd() == null) {
          stmt.a(47);
        } else {
          stmt.a(47, value.getIsRealTimeAd().intValue());
        }
        if (value.getFileMd5() == null) {
          stmt.a(48);
        } else {
          stmt.a(48, value.getFileMd5());
        }
        if (value.getFileUrl() == null) {
          stmt.a(49);
        } else {
          stmt.a(49, value.getFileUrl());
        }
        if (value.getFilePath() == null) {
          stmt.a(50);
        } else {
          stmt.a(50, value.getFilePath());
        }
        if (value.getFileDownloadState() == null) {
          stmt.a(51);
        } else {
          stmt.a(51, value.getFileDownloadState());
        }
        if (value.getFileUnzipPath() == null) {
          stmt.a(52);
        } else {
          stmt.a(52, value.getFileUnzipPath());
        }
        if (value.getFileType() == null) {
          stmt.a(53);
        } else {
          stmt.a(53, value.getFileType().intValue());
        }
        if (value.getUninterestReasonId() == null) {
          stmt.a(54);
        } else {
          stmt.a(54, value.getUninterestReasonId());
        }
        if (value.getUninterestReasonName() == null) {
          stmt.a(55);
        } else {
          stmt.a(55, value.getUninterestReasonName());
        }
        if (value.getContentWebUrl() == null) {
          stmt.a(56);
        } else {
          stmt.a(56, value.getContentWebUrl());
        }
        if (value.getImageAreaDeepLink() == null) {
          stmt.a(57);
        } else {
          stmt.a(57, value.getImageAreaDeepLink());
        }
        if (value.getContentInstantAppLink() == null) {
          stmt.a(58);
        } else {
          stmt.a(58, value.getContentInstantAppLink());
        }
        if (value.getImageAreaInstantAppLink() == null) {
          stmt.a(59);
        } else {
          stmt.a(59, value.getImageAreaInstantAppLink());
        }
        if (value.getContentDeepLink() == null) {
          stmt.a(60);
        } else {
          stmt.a(60, value.getContentDeepLink());
        }
        if (value.getTitleWebUrl() == null) {
          stmt.a(61);
        } else {
          stmt.a(61, value.getTitleWebUrl());
        }
        if (value.getTitleDeepLink() == null) {
          stmt.a(62);
        } else {
          stmt.a(62, value.getTitleDeepLink());
        }
        if (value.getTitleInstantAppLink() == null) {
          stmt.a(63);
        } else {
          stmt.a(63, value.getTitleInstantAppLink());
        }
        if (value.getImageAreaWebUrl() == null) {
          stmt.a(64);
        } else {
          stmt.a(64, value.getImageAreaWebUrl());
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
          stmt.a(65);
        } else {
          stmt.a(65, _tmp.intValue());
        }
        if (value.getRequestLikeCountTime() == null) {
          stmt.a(66);
        } else {
          stmt.a(66, value.getRequestLikeCountTime().longValue());
        }
        if (value.getSubjectId() == null) {
          stmt.a(67);
        } else {
          stmt.a(67, value.getSubjectId());
        }
        if (value.getThumbWidth() == null) {
          stmt.a(68);
        } else {
          stmt.a(68, value.getThumbWidth().intValue());
        }
        if (value.getThumbHeight() == null) {
          stmt.a(69);
        } else {
          stmt.a(69, value.getThumbHeight().intValue());
        }
        if (value.getOriginThumbHeight() == null) {
          stmt.a(70);
        } else {
          stmt.a(70, value.getOriginThumbHeight().intValue());
        }
        if (value.getOriginThumbWidth() == null) {
          stmt.a(71);
        } else {
          stmt.a(71, value.getOriginThumbWidth().intValue());
        }
        if (value.getShareVideoUrl() == null) {
          stmt.a(72);
        } else {
          stmt.a(72, value.getShareVideoUrl());
        }
        if (value.getEnableComment() == null) {
          stmt.a(73);
        } else {
          stmt.a(73, value.getEnableComment().intValue());
        }
        if (value.getPictorialButton() == null) {
          stmt.a(74);
        } else {
          stmt.a(74, value.getPictorialButton());
        }
        if (value.getTrackings() == null) {
          stmt.a(75);
        } else {
          stmt.a(75, value.getTrackings());
        }
        // the WHERE clause key
        if (value.get_id() == null) {
          stmt.a(76);
        } else {
          stmt.a(76, value.get_id().intValue());
        }
      }
    };
    // The statements below use short fixed SQL. Each bound value's position follows its
    // left-to-right order in the query text.
    this.__preparedStmtOfDeleteAllData = new p(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in pictorial is removed.
        final String _query = "DELETE FROM pictorial";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePathAndDownloadStateByImageId = new p(__db) {
      @Override
      public String createQuery() {
        // downloadState is fixed to the literal 'success' inside the query. Only two values are
        // bound: path first, then imageId. Every row sharing the imageId is updated, not just one.
        final String _query = "UPDATE pictorial SET path = ? ,downloadState = 'success' WHERE imageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImageByGroupId = new p(__db) {
      @Override
      public String createQuery() {
        // Every row with the given groupId is deleted. A groupId with no rows deletes nothing.
        final String _query = "DELETE FROM pictorial WHERE groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteImageByImageId = new p(__db) {
      @Override
      public String createQuery() {
        // Every row with the given imageId is deleted, including duplicates if more than one row
        // shares it.
        final String _query = "DELETE FROM pictorial WHERE imageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadResult = new p(__db) {
      @Override
      public String createQuery() {
        // Unlike the query above, the download state here comes from the caller as the second
        // bound value. Binding order is path, state, imageId.
        final String _query = "UPDATE pictorial SET path = ?, downloadState = ? WHERE imageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDynamicDownloadResult = new p(__db) {
      @Override
      public String createQuery() {
        // This touches the file and unzip columns only. path and downloadState are left unchanged,
        // so the image download and the file download keep separate states.
        final String _query = "UPDATE pictorial SET fileUnzipPath = ?, fileDownloadState = ? WHERE imageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImagePath = new p(__db) {
      @Override
      public String createQuery() {
        // Only path changes; downloadState keeps its previous value.
        final String _query = "UPDATE pictorial SET path = ? WHERE imageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLikeCountByImageId = new p(__db) {
      @Override
      public String createQuery() {
        // The column is written requestlikeCountTime while the insert uses requestLikeCountTime.
        // SQLite matches identifiers without regard to case, so both name the same column. Binding
        // order is likeCount, time, imageId.
        final String _query = "UPDATE pictorial SET likeCount = ?, requestlikeCountTime = ? WHERE imageId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCommentCountByImageId = new p(__db) {
      @Override
      public String createQuery() {
        // Only commentCount is changed. Rows are matched by imageId, so duplicates sharing an
        // imageId all change.
        final String _query = "UPDATE pictorial SET commentCount = ? WHERE imageId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageFavorStatus = new p(__db) {
      @Override
      public String createQuery() {
        // LIKED is the liked column under SQLite's case-insensitive names. The liked flag and
        // likeCount change together, so a caller passes the already adjusted count rather than a
        // delta.
        final String _query = "UPDATE pictorial SET LIKED = ?, likeCount = ? WHERE imageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageFavorStatusWithCheck = new p(__db) {
      @Override
      public String createQuery() {
        // This variant sets the liked flag together with isCheckedServer and leaves likeCount
        // untouched. The bound isCheckedServer value should follow the same 1/0 form used by the
        // adapters.
        final String _query = "UPDATE pictorial SET LIKED = ?, isCheckedServer = ? WHERE imageId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckServerStatus = new p(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the single bound value is written to isCheckedServer on
        // every row of the table.
        final String _query = "UPDATE pictorial SET isCheckedServer = ?";
        return _query;
      }
    };
  }
}
