package com.heytap.mvvm.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.heytap.mvvm.pojo.Advertisement;

/**
 * Room DAO for the `advertisement` table. Every statement object is built once in the constructor
 * and bound to the same RoomDatabase, so all of them see the same schema and connection.
 */
public final class AdvertisementDao_Impl implements AdvertisementDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Advertisement> __insertionAdapterOfAdvertisement;

    private final EntityDeletionOrUpdateAdapter<Advertisement> __deletionAdapterOfAdvertisement;

    private final EntityDeletionOrUpdateAdapter<Advertisement> __updateAdapterOfAdvertisement;

    /**
     * Each SharedSQLiteStatement compiles its SQL once and reuses it. Only one caller can hold a
     * given statement at a time until it is released.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadResult;

    private final SharedSQLiteStatement __preparedStmtOfUpdateImagePath;

    private final SharedSQLiteStatement __preparedStmtOfUpdateLikeCountByImageId;

    private final SharedSQLiteStatement __preparedStmtOfUpdateCommentCountByImageId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteImageByGroupId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteImageByImageId;

    private final SharedSQLiteStatement __preparedStmtOfUpdateIsRealTimeAd;

    private final SharedSQLiteStatement __preparedStmtOfUpdateAdFavorStatus;

    private final SharedSQLiteStatement __preparedStmtOfUpdateAdFavorStatus_1;

    private final SharedSQLiteStatement __preparedStmtOfUpdateCheckServerStatus;

    private final SharedSQLiteStatement __preparedStmtOfUpdateDynamicDownloadResult;

    public AdvertisementDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insert writes all 75 columns at once. The column list in createQuery and the bind
        // indexes below must stay in the same order: index N fills the Nth column named in the
        // query.
        this.__insertionAdapterOfAdvertisement = new EntityInsertionAdapter<Advertisement>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a primary or unique key is replaced
                // rather than failing. The old row's values are lost, including columns the new
                // entity left null.
                return "INSERT OR REPLACE INTO `advertisement` (`_id`,`groupId`,`imageId`,`type`,`content`,`webUrl`,`deepLink`,`instantAppLink`,`clickText`,`textColor`,`copyrightDesc`,`downloadUrl`,`md5`,`showCount`,`location`,`category`,`label`,`viewCount`,`shareCount`,`likeCount`,`deleteCount`,`downloadState`,`path`,`originId`,`enableSave`,`enableLike`,`liked`,`transparent`,`imageType`,`showedCount`,`clickUrls`,`exposeUrls`,`likeUrls`,`favoriteUrls`,`shareUrls`,`dislikeUrls`,`clickEndUrls`,`exposeEndUrls`,`createTime`,`enableLightShow`,`commentUrl`,`extraUrl`,`enableShareShow`,`commentCount`,`favoriteTime`,`thumbUrl`,`isRealTimeAd`,`fileMd5`,`fileUrl`,`filePath`,`fileDownloadState`,`fileUnzipPath`,`fileType`,`uninterestReasonId`,`uninterestReasonName`,`contentWebUrl`,`imageAreaDeepLink`,`contentInstantAppLink`,`imageAreaInstantAppLink`,`contentDeepLink`,`titleWebUrl`,`titleDeepLink`,`titleInstantAppLink`,`imageAreaWebUrl`,`isCheckedServer`,`requestLikeCountTime`,`subjectId`,`thumbWidth`,`thumbHeight`,`originThumbHeight`,`originThumbWidth`,`shareVideoUrl`,`enableComment`,`pictorialButton`,`trackings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Advertisement value) {
                // Every field is a boxed type, so each one is null-checked. A null binds SQL NULL
                // instead of throwing during unboxing in bindLong.
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.get_id());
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
                    stmt.bindLong(4, value.getType());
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
                    stmt.bindLong(14, value.getShowCount());
                }
                if (value.getLocation() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getLocation());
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
                    stmt.bindLong(18, value.getViewCount());
                }
                if (value.getShareCount() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getShareCount());
                }
                if (value.getLikeCount() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getLikeCount());
                }
                if (value.getDeleteCount() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getDeleteCount());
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
                    stmt.bindLong(25, value.getEnableSave());
                }
                if (value.getEnableLike() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, value.getEnableLike());
                }
                if (value.getLiked() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getLiked());
                }
                if (value.getTransparent() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getTransparent());
                }
                if (value.getImageType() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getImageType());
                }
                if (value.getShowedCount() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getShowedCount());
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
                    stmt.bindLong(39, value.getCreateTime());
                }
                if (value.getEnableLightShow() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindLong(40, value.getEnableLightShow());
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
                    stmt.bindLong(43, value.getEnableShareShow());
                }
                if (value.getCommentCount() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindLong(44, value.getCommentCount());
                }
                if (value.getFavoriteTime() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindLong(45, value.getFavoriteTime());
                }
                if (value.getThumbUrl() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getThumbUrl());
                }
                if (value.getIsRealTimeAd() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindLong(47, value.getIsRealTimeAd());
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
                    stmt.bindLong(53, value.getFileType());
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
                // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null
                // stays NULL. Readers of `isCheckedServer` must map it back the same way, with 0
                // and NULL as distinct states.
                final Integer _tmp;
                // The getter is getCheckedServer, but the column it fills is `isCheckedServer`, at
                // position 65 of the insert.
                if (value.getCheckedServer() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getCheckedServer() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(65);
                } else {
                    stmt.bindLong(65, _tmp);
                }
                if (value.getRequestLikeCountTime() == null) {
                    stmt.bindNull(66);
                } else {
                    stmt.bindLong(66, value.getRequestLikeCountTime());
                }
                if (value.getSubjectId() == null) {
                    stmt.bindNull(67);
                } else {
                    stmt.bindString(67, value.getSubjectId());
                }
                if (value.getThumbWidth() == null) {
                    stmt.bindNull(68);
                } else {
                    stmt.bindLong(68, value.getThumbWidth());
                }
                if (value.getThumbHeight() == null) {
                    stmt.bindNull(69);
                } else {
                    stmt.bindLong(69, value.getThumbHeight());
                }
                if (value.getOriginThumbHeight() == null) {
                    stmt.bindNull(70);
                } else {
                    stmt.bindLong(70, value.getOriginThumbHeight());
                }
                if (value.getOriginThumbWidth() == null) {
                    stmt.bindNull(71);
                } else {
                    stmt.bindLong(71, value.getOriginThumbWidth());
                }
                if (value.getShareVideoUrl() == null) {
                    stmt.bindNull(72);
                } else {
                    stmt.bindString(72, value.getShareVideoUrl());
                }
                if (value.getEnableComment() == null) {
                    stmt.bindNull(73);
                } else {
                    stmt.bindLong(73, value.getEnableComment());
                }
                if (value.getPictorialButton() == null) {
                    stmt.bindNull(74);
                } else {
                    stmt.bindString(74, value.getPictorialButton());
                }
                // `trackings` is the last of the 75 values. Adding a column means extending the
                // query, the placeholder count and these binds together.
                if (value.getTrackings() == null) {
                    stmt.bindNull(75);
                } else {
                    stmt.bindString(75, value.getTrackings());
                }
            }
        };
        // Deletion matches on `_id` alone; no other field of the passed entity is read. An entity
        // whose `_id` is null binds NULL, and `_id` = NULL is never true in SQL, so nothing is
        // deleted.
        this.__deletionAdapterOfAdvertisement = new EntityDeletionOrUpdateAdapter<Advertisement>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `advertisement` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Advertisement value) {
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.get_id());
                }
            }
        };
        // The update rewrites every column of the row matched by `_id`, including `_id` itself,
        // which is bound to the same value. OR ABORT makes a constraint clash fail the statement
        // instead of replacing another row.
        this.__updateAdapterOfAdvertisement = new EntityDeletionOrUpdateAdapter<Advertisement>(__db) {
            @Override
            public String createQuery() {
                // This query has 76 placeholders: 75 for SET and one more for the WHERE clause.
                // The bind method must fill index 76 last.
                return "UPDATE OR ABORT `advertisement` SET `_id` = ?,`groupId` = ?,`imageId` = ?,`type` = ?,`content` = ?,`webUrl` = ?,`deepLink` = ?,`instantAppLink` = ?,`clickText` = ?,`textColor` = ?,`copyrightDesc` = ?,`downloadUrl` = ?,`md5` = ?,`showCount` = ?,`location` = ?,`category` = ?,`label` = ?,`viewCount` = ?,`shareCount` = ?,`likeCount` = ?,`deleteCount` = ?,`downloadState` = ?,`path` = ?,`originId` = ?,`enableSave` = ?,`enableLike` = ?,`liked` = ?,`transparent` = ?,`imageType` = ?,`showedCount` = ?,`clickUrls` = ?,`exposeUrls` = ?,`likeUrls` = ?,`favoriteUrls` = ?,`shareUrls` = ?,`dislikeUrls` = ?,`clickEndUrls` = ?,`exposeEndUrls` = ?,`createTime` = ?,`enableLightShow` = ?,`commentUrl` = ?,`extraUrl` = ?,`enableShareShow` = ?,`commentCount` = ?,`favoriteTime` = ?,`thumbUrl` = ?,`isRealTimeAd` = ?,`fileMd5` = ?,`fileUrl` = ?,`filePath` = ?,`fileDownloadState` = ?,`fileUnzipPath` = ?,`fileType` = ?,`uninterestReasonId` = ?,`uninterestReasonName` = ?,`contentWebUrl` = ?,`imageAreaDeepLink` = ?,`contentInstantAppLink` = ?,`imageAreaInstantAppLink` = ?,`contentDeepLink` = ?,`titleWebUrl` = ?,`titleDeepLink` = ?,`titleInstantAppLink` = ?,`imageAreaWebUrl` = ?,`isCheckedServer` = ?,`requestLikeCountTime` = ?,`subjectId` = ?,`thumbWidth` = ?,`thumbHeight` = ?,`originThumbHeight` = ?,`originThumbWidth` = ?,`shareVideoUrl` = ?,`enableComment` = ?,`pictorialButton` = ?,`trackings` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Advertisement value) {
                // Indexes 1 to 75 follow exactly the same order as the insert's bind. A change to
                // one of the two bind methods has to be mirrored in the other.
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.get_id());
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
                    stmt.bindLong(4, value.getType());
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
                    stmt.bindLong(14, value.getShowCount());
                }
                if (value.getLocation() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getLocation());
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
                    stmt.bindLong(18, value.getViewCount());
                }
                if (value.getShareCount() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getShareCount());
                }
                if (value.getLikeCount() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getLikeCount());
                }
                if (value.getDeleteCount() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getDeleteCount());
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
                    stmt.bindLong(25, value.getEnableSave());
                }
                if (value.getEnableLike() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, value.getEnableLike());
                }
                if (value.getLiked() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getLiked());
                }
                if (value.getTransparent() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getTransparent());
                }
                if (value.getImageType() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getImageType());
                }
                if (value.getShowedCount() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getShowedCount());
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
                    stmt.bindLong(39, value.getCreateTime());
                }
                if (value.getEnableLightShow() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindLong(40, value.getEnableLightShow());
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
                    stmt.bindLong(43, value.getEnableShareShow());
                }
                if (value.getCommentCount() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindLong(44, value.getCommentCount());
                }
                if (value.getFavoriteTime() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindLong(45, value.getFavoriteTime());
                }
                if (value.getThumbUrl() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getThumbUrl());
                }
                if (value.getIsRealTimeAd() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindLong(47, value.getIsRealTimeAd());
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
                    stmt.bindLong(53, value.getFileType());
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
                // This is the same Boolean-to-1/0/NULL conversion as in the insert, so updated and
                // inserted rows agree on how the flag is stored.
                final Integer _tmp;
                if (value.getCheckedServer() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getCheckedServer() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(65);
                } else {
                    stmt.bindLong(65, _tmp);
                }
                if (value.getRequestLikeCountTime() == null) {
                    stmt.bindNull(66);
                } else {
                    stmt.bindLong(66, value.getRequestLikeCountTime());
                }
                if (value.getSubjectId() == null) {
                    stmt.bindNull(67);
                } else {
                    stmt.bindString(67, value.getSubjectId());
                }
                if (value.getThumbWidth() == null) {
                    stmt.bindNull(68);
                } else {
                    stmt.bindLong(68, value.getThumbWidth());
                }
                if (value.getThumbHeight() == null) {
                    stmt.bindNull(69);
                } else {
                    stmt.bindLong(69, value.getThumbHeight());
                }
                if (value.getOriginThumbHeight() == null) {
                    stmt.bindNull(70);
                } else {
                    stmt.bindLong(70, value.getOriginThumbHeight());
                }
                if (value.getOriginThumbWidth() == null) {
                    stmt.bindNull(71);
                } else {
                    stmt.bindLong(71, value.getOriginThumbWidth());
                }
                if (value.getShareVideoUrl() == null) {
                    stmt.bindNull(72);
                } else {
                    stmt.bindString(72, value.getShareVideoUrl());
                }
                if (value.getEnableComment() == null) {
                    stmt.bindNull(73);
                } else {
                    stmt.bindLong(73, value.getEnableComment());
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
                // Index 76 is the WHERE `_id` value. If `_id` is null, the comparison with NULL
                // matches no row, so the update changes nothing and raises no error.
                if (value.get_id() == null) {
                    stmt.bindNull(76);
                } else {
                    stmt.bindLong(76, value.get_id());
                }
            }
        };
        // There is no WHERE clause, so this empties the whole table.
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM advertisement";
                return _query;
            }
        };
        // Sets `path` and `downloadState` together for every row sharing the given `imageId`. If
        // no row has that `imageId`, nothing changes; a NULL `imageId` also matches no row.
        this.__preparedStmtOfUpdateDownloadResult = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders are bound in this order: 1 is path, 2 is downloadState, 3 is
                // imageId.
                final String _query = "UPDATE advertisement SET path = ?, downloadState = ? WHERE imageId = ?";
                return _query;
            }
        };
        // Changes only `path` and leaves `downloadState` as it was, for all rows with the given
        // `imageId`.
        this.__preparedStmtOfUpdateImagePath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE advertisement SET path = ? WHERE imageId = ?";
                return _query;
            }
        };
        // Overwrites `likeCount` with the bound value instead of adding to it. Every row with the
        // same `imageId` receives the same count.
        this.__preparedStmtOfUpdateLikeCountByImageId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The trailing space inside the string has no effect on the SQL.
                final String _query = "UPDATE advertisement SET likeCount = ? WHERE imageId = ? ";
                return _query;
            }
        };
        // Overwrites `commentCount` for every row with the given `imageId`, the same way the like
        // count is handled.
        this.__preparedStmtOfUpdateCommentCountByImageId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE advertisement SET commentCount = ? WHERE imageId = ? ";
                return _query;
            }
        };
        // Removes every row in the group at once. A NULL groupId matches nothing.
        this.__preparedStmtOfDeleteImageByGroupId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM advertisement WHERE groupId = ?";
                return _query;
            }
        };
        // Removes every row carrying this `imageId`, which can be more than one row, unlike
        // deletion by `_id`.
        this.__preparedStmtOfDeleteImageByImageId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM advertisement WHERE imageId = ?";
                return _query;
            }
        };
        // The value 0 is fixed in the SQL and there is no WHERE clause, so every row's
        // `isRealTimeAd` is cleared and no arguments are bound.
        this.__preparedStmtOfUpdateIsRealTimeAd = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE advertisement SET isRealTimeAd = 0";
                return _query;
            }
        };
        // `LIKED` here refers to the `liked` column, because SQLite column names are
        // case-insensitive. The like flag and `likeCount` are written in one statement so that
        // they change together.
        this.__preparedStmtOfUpdateAdFavorStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Bind order: 1 is liked, 2 is likeCount, 3 is imageId.
                final String _query = "UPDATE advertisement SET LIKED = ?, likeCount = ? WHERE imageId = ? ";
                return _query;
            }
        };
        // The _1 suffix separates this statement from the one above. This one pairs `liked` with
        // `isCheckedServer` instead of `likeCount`.
        this.__preparedStmtOfUpdateAdFavorStatus_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Bind order: 1 is liked, 2 is isCheckedServer, 3 is imageId. The flag should be
                // bound as 1, 0 or NULL to match the entity binding.
                final String _query = "UPDATE advertisement SET LIKED = ?, isCheckedServer = ? WHERE imageId = ? ";
                return _query;
            }
        };
        // There is no WHERE clause, so the bound value is written to `isCheckedServer` on every
        // row.
        this.__preparedStmtOfUpdateCheckServerStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE advertisement SET isCheckedServer = ?";
                return _query;
            }
        };
        // Mirrors the download result update, but targets `fileUnzipPath` and `fileDownloadState`.
        // `path` and `downloadState` are left untouched.
        this.__preparedStmtOfUpdateDynamicDownloadResult = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Bind order: 1 is fileUnzipPath, 2 is fileDownloadState, 3 is imageId.
                final String _query = "UPDATE advertisement SET fileUnzipPath = ?, fileDownloadState = ? WHERE imageId = ?";
                return _query;
            }
        };
    }

}
