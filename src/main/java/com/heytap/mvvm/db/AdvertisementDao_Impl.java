package com.heytap.mvvm.db;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import io.reactivex.Maybe;
import io.reactivex.Single;
import com.heytap.mvvm.pojo.Advertisement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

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

  @Override
  public void deleteAllData() {
    // Blocking database work must not run inside a suspending transaction. This check fails fast
    // before the statement is acquired.
    __db.assertNotSuspendingTransaction();
    // The statement comes from a shared pool and must be released in the finally block. If it were
    // not, later calls could not reuse it.
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release happens after endTransaction, so the statement is returned to the pool even
      // when execution throws.
      __preparedStmtOfDeleteAllData.release(stmt);
    }
  }

  @Override
  public void deleteImageByGroupId(String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteImageByGroupId.acquire();
    int _argIndex = 1;
    // A null groupId binds SQL NULL. Then "= ?" matches no row, so nothing is deleted, rather than
    // rows whose groupId is null being deleted.
    if (groupId == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindString(_argIndex, groupId);
    }
    // Binding happens before the transaction begins. Only the execution itself is inside it.
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImageByGroupId.release(stmt);
    }
  }

  @Override
  public void deleteImageByIdList(List<String> imageIdList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM advertisement WHERE imageId in(");
    // A list of n ids yields "in(?,?,...,?)" with n placeholders, for example 3 ids give
    // "in(?,?,?)". An empty list yields "in()", whose behaviour is left to SQLite.
    final int _inputSize = imageIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled per call, because the SQL text changes with the list length. The
    // shared prepared statements are reused only for fixed-arity queries.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Bind indexes are 1-based, so the first id goes to parameter 1 and the last to parameter n.
    int _argIndex = 1;
    for (String _item : imageIdList) {
      // A null element binds SQL NULL, and an IN comparison against NULL never matches, so null
      // ids delete nothing.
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
  public void deleteImageByImageId(String imageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteImageByImageId.acquire();
    int _argIndex = 1;
    // A null imageId binds SQL NULL, which an equality test never matches, so the call deletes
    // nothing.
    if (imageId == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindString(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImageByImageId.release(stmt);
    }
  }

  @Override
  public int deleteImagesByGroupIdList(List<String> groupIdList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM advertisement where groupId in (");
    // The argument must be non-null: size() is called on it before any check.
    final int _inputSize = groupIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : groupIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The value returned is the number of rows deleted, passed back to the caller. It is
      // returned only after the transaction is marked successful, and the finally block still ends
      // the transaction.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The SQL is identical to deleteImagesByGroupIdList, so despite the name this deletes rows whose
   * groupId is in the list, and it returns no count.
   */
  @Override
  public void deleteImagesWithoutInUse(List<String> groupIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM advertisement WHERE groupId IN (");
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
  public void deleteItem(Advertisement item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter matches the row by the entity's key fields, so an item whose key is not stored
      // deletes nothing and does not throw.
      __deletionAdapterOfAdvertisement.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Keeps only rows whose groupId is in groupIds and deletes all others. Passing an empty list
   * therefore clears the whole table, not nothing.
   */
  @Override
  public void deleteItemsNotInGroupIds(List<String> groupIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The placeholder count must equal the number of bind calls below. Both come from
    // groupIds.size(), so the list must not change between building the SQL and binding.
    _stringBuilder.append("DELETE FROM advertisement WHERE groupId NOT IN (");
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The trailing space after the closing parenthesis only pads the SQL and has no effect on the
    // result. With NOT IN, an empty list deletes every row. A null element makes NOT IN yield no
    // matches, so nothing is deleted.
    _stringBuilder.append(") ");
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
  public Maybe<List<Advertisement>> getAdByGroupId(String groupId) {
    final String _sql = "SELECT * FROM advertisement WHERE groupId = ?";
    // The query is bound once, when the method is called, not when the result is consumed. A later
    // change to the caller's groupId therefore has no effect on it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId binds NULL, so "groupId = ?" returns an empty list rather than the rows that
    // have a null groupId.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Nothing runs here. The query executes each time the returned Maybe invokes call(), on whatever
    // thread that happens.
    return Maybe.fromCallable(new Callable<List<Advertisement>>() {
      @Override
      public List<Advertisement> call() throws Exception {
        // The cursor is opened fresh on every call(), so each subscription re-runs the query and
        // sees current rows rather than a snapshot taken at construction time.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, not per row, so the column order
          // in SELECT * does not matter. The lookup fails if a named column is missing from the
          // table.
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
          // The list capacity is set from the row count to avoid regrowth. An empty result yields
          // an empty list, never null.
          final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Advertisement _item;
            _item = new Advertisement();
            final Integer _tmp;
            // Each nullable numeric column is checked with isNull first, because getInt returns 0
            // for NULL. This keeps an absent value distinct from a stored 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final String _tmpGroupId;
            // getString already returns null for a NULL column, so string fields need no separate
            // check.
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
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item.setLabel(_tmpLabel);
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
            final String _tmpDownloadState;
            _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpOriginId;
            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
            _item.setOriginId(_tmpOriginId);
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
            final String _tmpTransparent;
            _tmpTransparent = _cursor.getString(_cursorIndexOfTransparent);
            _item.setTransparent(_tmpTransparent);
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
            // Time columns are read as long so that large stored values are not truncated, as
            // getInt would do.
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _item.setEnableLightShow(_tmp_13);
            final String _tmpCommentUrl;
            _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
            _item.setCommentUrl(_tmpCommentUrl);
            final String _tmpExtraUrl;
            _tmpExtraUrl = _cursor.getString(_cursorIndexOfExtraUrl);
            _item.setExtraUrl(_tmpExtraUrl);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _item.setEnableShareShow(_tmp_14);
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _item.setCommentCount(_tmp_15);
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
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item.setIsRealTimeAd(_tmp_16);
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
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmp_17);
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
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            final Boolean _tmpIsCheckedServer;
            // isCheckedServer is stored as an integer. Any nonzero value reads as true, 0 reads as
            // false, and NULL stays null. For example, a stored 2 becomes true.
            if(_tmp_18 == null) {
              _tmpIsCheckedServer = null;
            } else {
              _tmpIsCheckedServer = _tmp_18 != 0;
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
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _item.setThumbWidth(_tmp_19);
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _item.setThumbHeight(_tmp_20);
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _item.setOriginThumbHeight(_tmp_21);
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _item.setOriginThumbWidth(_tmp_22);
            final String _tmpShareVideoUrl;
            _tmpShareVideoUrl = _cursor.getString(_cursorIndexOfShareVideoUrl);
            _item.setShareVideoUrl(_tmpShareVideoUrl);
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item.setEnableComment(_tmp_23);
            final String _tmpPictorialButton;
            _tmpPictorialButton = _cursor.getString(_cursorIndexOfPictorialButton);
            _item.setPictorialButton(_tmpPictorialButton);
            final String _tmpTrackings;
            _tmpTrackings = _cursor.getString(_cursorIndexOfTrackings);
            _item.setTrackings(_tmpTrackings);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a column read or setter throws, so rows are never leaked.
          // The bound statement itself is not closed here.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This runs only when the Callable is garbage-collected, not when a query completes. The
        // statement therefore stays usable across repeated subscriptions, and it stays held until
        // the anonymous class becomes unreachable.
        _statement.release();
      }
    });
  }

    @Override
    public Single<List<Advertisement>> getAdvertisementsByImageIds(List<String> imageIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select ");
        _stringBuilder.append("*");
        _stringBuilder.append(" from advertisement where imageId in (");
        final int _inputSize = imageIds.size();
        // Appends one placeholder per id, comma separated, so the placeholder count always equals
        // _inputSize and matches _argCount below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The only arguments are the ids, so the count is just the list size; the leading zero
        // counts no other parameters.
        final int _argCount = 0 + _inputSize;
        // The statement is sized for _argCount, and the loop below must bind exactly that many
        // indexes, starting at 1, or binding goes out of range.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind indexes are 1-based, as in SQLite, so the first id goes to index 1.
        int _argIndex = 1;
        for (String _item : imageIds) {
            // A null id is bound as SQL NULL rather than as a string. Since "imageId in (NULL)" is
            // never true in SQL, a null entry matches no row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            // Advances once per list element, null or not, so each element keeps its own
            // placeholder and the order follows the list's iteration order.
            _argIndex ++;
        }
        // Arguments are bound now, on the calling thread, but the query itself runs only when the
        // callable is invoked, each time the stream is subscribed to.
        return RxRoom.createSingle(new Callable<List<Advertisement>>() {
            @Override
            public List<Advertisement> call() throws Exception {
                // Runs the bound statement against __db and returns a cursor that the finally
                // block below must close, even if mapping a row throws.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once per query, not per row, so the
                    // mapping below does not depend on the table's column order.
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
                    // Pre-sizes the list to the row count. No matching rows gives an empty list,
                    // never null.
                    final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A new object is filled for every row. The setters all run in a fixed
                        // order, so a setter with side effects on other fields would see the
                        // earlier ones already set.
                        final Advertisement _item = new Advertisement();
                        // Nullable integer columns are read through isNull first, because getInt
                        // on a NULL column returns 0 and a stored NULL would be mistaken for a
                        // real zero.
                        final Integer _tmp_id;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp_id = null;
                        } else {
                            _tmp_id = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.set_id(_tmp_id);
                        // String columns are passed straight through; the cursor gives null for a
                        // NULL column, so these fields can be null with no extra check.
                        _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                        _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
                        final Integer _tmp_type;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp_type = null;
                        } else {
                            _tmp_type = _cursor.getInt(_cursorIndexOfType);
                        }
                        _item.setType(_tmp_type);
                        _item.setContent(_cursor.getString(_cursorIndexOfContent));
                        _item.setWebUrl(_cursor.getString(_cursorIndexOfWebUrl));
                        _item.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
                        _item.setInstantAppLink(_cursor.getString(_cursorIndexOfInstantAppLink));
                        _item.setClickText(_cursor.getString(_cursorIndexOfClickText));
                        _item.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
                        _item.setCopyrightDesc(_cursor.getString(_cursorIndexOfCopyrightDesc));
                        _item.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
                        _item.setMd5(_cursor.getString(_cursorIndexOfMd5));
                        final Integer _tmp_showCount;
                        if (_cursor.isNull(_cursorIndexOfShowCount)) {
                            _tmp_showCount = null;
                        } else {
                            _tmp_showCount = _cursor.getInt(_cursorIndexOfShowCount);
                        }
                        _item.setShowCount(_tmp_showCount);
                        final Integer _tmp_location;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmp_location = null;
                        } else {
                            _tmp_location = _cursor.getInt(_cursorIndexOfLocation);
                        }
                        _item.setLocation(_tmp_location);
                        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                        _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
                        final Integer _tmp_viewCount;
                        if (_cursor.isNull(_cursorIndexOfViewCount)) {
                            _tmp_viewCount = null;
                        } else {
                            _tmp_viewCount = _cursor.getInt(_cursorIndexOfViewCount);
                        }
                        _item.setViewCount(_tmp_viewCount);
                        final Integer _tmp_shareCount;
                        if (_cursor.isNull(_cursorIndexOfShareCount)) {
                            _tmp_shareCount = null;
                        } else {
                            _tmp_shareCount = _cursor.getInt(_cursorIndexOfShareCount);
                        }
                        _item.setShareCount(_tmp_shareCount);
                        final Integer _tmp_likeCount;
                        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                            _tmp_likeCount = null;
                        } else {
                            _tmp_likeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                        }
                        _item.setLikeCount(_tmp_likeCount);
                        final Integer _tmp_deleteCount;
                        if (_cursor.isNull(_cursorIndexOfDeleteCount)) {
                            _tmp_deleteCount = null;
                        } else {
                            _tmp_deleteCount = _cursor.getInt(_cursorIndexOfDeleteCount);
                        }
                        _item.setDeleteCount(_tmp_deleteCount);
                        _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
                        _item.setPath(_cursor.getString(_cursorIndexOfPath));
                        _item.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
                        final Integer _tmp_enableSave;
                        if (_cursor.isNull(_cursorIndexOfEnableSave)) {
                            _tmp_enableSave = null;
                        } else {
                            _tmp_enableSave = _cursor.getInt(_cursorIndexOfEnableSave);
                        }
                        _item.setEnableSave(_tmp_enableSave);
                        final Integer _tmp_enableLike;
                        if (_cursor.isNull(_cursorIndexOfEnableLike)) {
                            _tmp_enableLike = null;
                        } else {
                            _tmp_enableLike = _cursor.getInt(_cursorIndexOfEnableLike);
                        }
                        _item.setEnableLike(_tmp_enableLike);
                        final Integer _tmp_liked;
                        if (_cursor.isNull(_cursorIndexOfLiked)) {
                            _tmp_liked = null;
                        } else {
                            _tmp_liked = _cursor.getInt(_cursorIndexOfLiked);
                        }
                        _item.setLiked(_tmp_liked);
                        _item.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
                        final Integer _tmp_imageType;
                        if (_cursor.isNull(_cursorIndexOfImageType)) {
                            _tmp_imageType = null;
                        } else {
                            _tmp_imageType = _cursor.getInt(_cursorIndexOfImageType);
                        }
                        _item.setImageType(_tmp_imageType);
                        final Integer _tmp_showedCount;
                        if (_cursor.isNull(_cursorIndexOfShowedCount)) {
                            _tmp_showedCount = null;
                        } else {
                            _tmp_showedCount = _cursor.getInt(_cursorIndexOfShowedCount);
                        }
                        _item.setShowedCount(_tmp_showedCount);
                        _item.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
                        _item.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
                        _item.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
                        _item.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
                        _item.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
                        _item.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
                        _item.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
                        _item.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
                        // Time columns are read as 64-bit longs, so a millisecond timestamp such
                        // as 1,700,000,000,000 fits without truncation, which an int read would
                        // not allow.
                        final Long _tmp_createTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmp_createTime = null;
                        } else {
                            _tmp_createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        }
                        _item.setCreateTime(_tmp_createTime);
                        final Integer _tmp_enableLightShow;
                        if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
                            _tmp_enableLightShow = null;
                        } else {
                            _tmp_enableLightShow = _cursor.getInt(_cursorIndexOfEnableLightShow);
                        }
                        _item.setEnableLightShow(_tmp_enableLightShow);
                        _item.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
                        _item.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
                        final Integer _tmp_enableShareShow;
                        if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
                            _tmp_enableShareShow = null;
                        } else {
                            _tmp_enableShareShow = _cursor.getInt(_cursorIndexOfEnableShareShow);
                        }
                        _item.setEnableShareShow(_tmp_enableShareShow);
                        final Integer _tmp_commentCount;
                        if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                            _tmp_commentCount = null;
                        } else {
                            _tmp_commentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                        }
                        _item.setCommentCount(_tmp_commentCount);
                        final Long _tmp_favoriteTime;
                        if (_cursor.isNull(_cursorIndexOfFavoriteTime)) {
                            _tmp_favoriteTime = null;
                        } else {
                            _tmp_favoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
                        }
                        _item.setFavoriteTime(_tmp_favoriteTime);
                        _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
                        final Integer _tmp_isRealTimeAd;
                        if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
                            _tmp_isRealTimeAd = null;
                        } else {
                            _tmp_isRealTimeAd = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
                        }
                        _item.setIsRealTimeAd(_tmp_isRealTimeAd);
                        _item.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
                        _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
                        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
                        _item.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
                        _item.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
                        final Integer _tmp_fileType;
                        if (_cursor.isNull(_cursorIndexOfFileType)) {
                            _tmp_fileType = null;
                        } else {
                            _tmp_fileType = _cursor.getInt(_cursorIndexOfFileType);
                        }
                        _item.setFileType(_tmp_fileType);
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
                        // This column is stored as an integer but the setter takes a Boolean, so
                        // it is read as an Integer first and converted in a second step.
                        final Integer _tmp_isCheckedServer;
                        if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
                            _tmp_isCheckedServer = null;
                        } else {
                            _tmp_isCheckedServer = _cursor.getInt(_cursorIndexOfIsCheckedServer);
                        }
                        final Boolean _tmp_isCheckedServer_1;
                        // Three-way mapping: NULL stays null, 0 becomes false, and any other value
                        // becomes true, so a stored 2 or -1 also reads as true.
                        if (_tmp_isCheckedServer == null) {
                            _tmp_isCheckedServer_1 = null;
                        } else {
                            _tmp_isCheckedServer_1 = _tmp_isCheckedServer != 0;
                        }
                        _item.setCheckedServer(_tmp_isCheckedServer_1);
                        final Long _tmp_requestLikeCountTime;
                        if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
                            _tmp_requestLikeCountTime = null;
                        } else {
                            _tmp_requestLikeCountTime = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
                        }
                        _item.setRequestLikeCountTime(_tmp_requestLikeCountTime);
                        _item.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
                        final Integer _tmp_thumbWidth;
                        if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
                            _tmp_thumbWidth = null;
                        } else {
                            _tmp_thumbWidth = _cursor.getInt(_cursorIndexOfThumbWidth);
                        }
                        _item.setThumbWidth(_tmp_thumbWidth);
                        final Integer _tmp_thumbHeight;
                        if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
                            _tmp_thumbHeight = null;
                        } else {
                            _tmp_thumbHeight = _cursor.getInt(_cursorIndexOfThumbHeight);
                        }
                        _item.setThumbHeight(_tmp_thumbHeight);
                        final Integer _tmp_originThumbHeight;
                        if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
                            _tmp_originThumbHeight = null;
                        } else {
                            _tmp_originThumbHeight = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
                        }
                        _item.setOriginThumbHeight(_tmp_originThumbHeight);
                        final Integer _tmp_originThumbWidth;
                        if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
                            _tmp_originThumbWidth = null;
                        } else {
                            _tmp_originThumbWidth = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
                        }
                        _item.setOriginThumbWidth(_tmp_originThumbWidth);
                        _item.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
                        final Integer _tmp_enableComment;
                        if (_cursor.isNull(_cursorIndexOfEnableComment)) {
                            _tmp_enableComment = null;
                        } else {
                            _tmp_enableComment = _cursor.getInt(_cursorIndexOfEnableComment);
                        }
                        _item.setEnableComment(_tmp_enableComment);
                        _item.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
                        _item.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
                        _result.add(_item);
                    }
                    // The list reaches the subscriber only after every row is mapped; a failure
                    // part way through throws out of call and no partial list is returned.
                    return _result;
                } finally {
                    // Closing in finally releases the cursor whether mapping finished or threw.
                    // The statement itself is not released here, so the callable can run again
                    // with the same bound arguments.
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
  public Single<List<Advertisement>> getAdvertisementsForDownload(final long createTime,
      List<Integer> types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The bound createTime is inclusive. A row whose createTime equals the argument is returned. A
    // row with a NULL createTime is never returned, because the comparison is not true.
    _stringBuilder.append(" FROM advertisement WHERE createTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type IN(");
    final int _inputSize = types.size();
    // Writes one placeholder per entry in types, so the SQL text changes with the list size. The
    // statement is therefore built on each call instead of being held as a constant string.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for createTime plus one per entry in types. For example, three types give 4
    // arguments, bound at indexes 1 to 4. This count must match the placeholders written by f.a
    // above, or the binding indexes will not line up with the SQL.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createTime);
    _argIndex = 2;
    // Bind order follows the list order, starting at index 2 because index 1 is createTime. The
    // list is read here, at call time, so changing it after this method returns does not change
    // the query.
    for (Integer _item : types) {
      // A null entry is bound as SQL NULL. Under SQL rules, a comparison with NULL inside IN is
      // never true, so a null type matches no row and adds nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item.intValue());
      }
      _argIndex ++;
    }
    // The query does not run here. It runs each time the Callable is invoked, against the
    // statement and arguments bound above.
    return RxRoom.createSingle(new Callable<List<Advertisement>>() {
      @Override
      public List<Advertisement> call() throws Exception {
        // The result is read through a Cursor that must be closed on every path. The try/finally
        // below does this even when mapping a row throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop, rather than per row.
          // This keeps the mapping correct whatever column order SELECT * returns.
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
          // The cursor's row count is used only as the initial capacity. The list still grows if
          // needed, and it is empty, not null, when no row matches.
          final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Advertisement _item_1;
            _item_1 = new Advertisement();
            final Integer _tmp__id;
            // getInt would return 0 for a NULL column. Checking isNull first keeps "absent"
            // distinct from a stored 0 for every nullable Integer and Long field below.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp__id = null;
            } else {
              _tmp__id = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.set_id(_tmp__id);
            final String _tmpGroupId;
            // getString already yields null for a NULL column, so string fields need no separate
            // isNull check.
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
            // createTime is read as a long to match the long bound in the WHERE clause. Reading it
            // as int could truncate large values.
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
            // isCheckedServer is stored as an integer and exposed as a Boolean with three states.
            // NULL stays null, 0 becomes false, and any other value becomes true, so 2 also maps
            // to true.
            final Boolean _tmpIsCheckedServer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            // This second null test turns the nullable integer read above into a nullable Boolean.
            // Without it, unboxing a null would throw.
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
            // Each row becomes a new Advertisement, so no instance is shared between rows or
            // between calls.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor whether the loop finishes or throws. The
          // statement itself is not released here, so the Callable can run the same query again.
          _cursor.close();
        }
      }

      // Releasing the bound statement is left until the Callable is garbage-collected. Until then
      // the same statement and arguments stay held for any repeat invocation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Integer> getDownloadCountByGroupId(String groupId, String downState) {
    // The SQL has a fixed text with exactly two placeholders, matching the 2 passed as the
    // argument count and the indexes 1 and 2 bound below.
    final String _sql = "SELECT count(*) FROM advertisement WHERE groupId = ? AND downloadState = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null groupId is bound as SQL NULL rather than skipped, which keeps downState at index 2.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (downState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, downState);
    }
    // As with the list query, the count runs only when the Callable is invoked, using the
    // arguments bound at this call.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) with no GROUP BY returns exactly one row, so the result is 0 rather than null
          // when no row matches. The null branches only cover a cursor with no row or a NULL
          // value.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only column of the count query, so it is read by position instead of
            // by name.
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
          // The cursor is closed in finally on both the normal and the exception path. The
          // statement stays held for reuse until finalization.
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
   * Returns only rows whose imageType column equals 3. The filter is fixed in the SQL text, so the
   * statement takes no bind arguments.
   */
  @Override
  public Single<List<Advertisement>> getDynamicAdvertisementsForDownload() {
    final String _sql = "select * from advertisement where imageType = 3";
    // The second argument is 0 because the query has no placeholders. Adding a "?" to the SQL
    // would require raising this count and binding a value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs inside call(), not at this line. Nothing touches the database until call() is
    // invoked, and each invocation reads the table afresh.
    return RxRoom.createSingle(new Callable<List<Advertisement>>() {
      @Override
      public List<Advertisement> call() throws Exception {
        // Opens the cursor for this run. It is closed in the finally block below, so it is
        // released on every path, including when a getter or setter throws part way through.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row. The
          // mapping below depends only on these names, so column order in the table does not
          // matter. Renaming a column in the schema means changing the matching string here.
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
          // Sized from the row count so the list does not grow while rows are added. When no row
          // matches, the loop body never runs and an empty list is returned, never null.
          final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
          // Builds one Advertisement per row, in the order the cursor returns rows. The query has
          // no ORDER BY, so callers should not rely on any particular order.
          while (_cursor.moveToNext()) {
            final Advertisement _item;
            _item = new Advertisement();
            // Numeric columns are read into boxed types and checked with isNull first. A SQL NULL
            // then stays null on the object instead of turning into 0, which getInt would give.
            // The same pattern repeats for every Integer and Long field below.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            // Text columns are passed to the setter exactly as the cursor returns them, with no
            // null check or conversion.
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
            // downloadState is stored and read as text, not as a number, unlike the counters
            // around it.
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
            // transparent is read as a string, not converted to a boolean.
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
            // createTime is read with getLong. A millisecond-scale value such as 1700000000000
            // would not fit in an int, so reading it with getInt would corrupt it.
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
            // favoriteTime is a Long for the same reason as createTime: it must keep values beyond
            // the int range.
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
            // isCheckedServer is stored as an integer but exposed as a Boolean. It is first read
            // as a nullable Integer so that NULL is preserved.
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            // Any nonzero value maps to true and 0 maps to false, so a stored 2 reads back as
            // true. NULL stays null, giving three possible states: true, false and unknown.
            final Boolean _tmp_21;
            if(_tmp_20 == null) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _tmp_20 != 0;
            }
            _item.setCheckedServer(_tmp_21);
            final Long _tmp_22;
            // requestLikeCountTime is read as a Long, matching the other time fields.
            if (_cursor.isNull(_cursorIndexOfRequestLikeCountTime)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getLong(_cursorIndexOfRequestLikeCountTime);
            }
            _item.setRequestLikeCountTime(_tmp_22);
            _item.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
            // The thumb and originThumb dimensions are each read separately. Height and width are
            // set in the order their columns appear, not as pairs. Each one may be null on its
            // own.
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
            // pictorialButton and trackings are stored as plain strings. Any structure inside them
            // is left to the caller to parse.
            _item.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
            _item.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
            // The item is added only after all setters have run, so a row that throws during
            // mapping never appears in the result.
            _result.add(_item);
          }
          // The list is returned before the finally block closes the cursor. Every value has
          // already been copied into the items, so closing the cursor does not affect the returned
          // list.
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // The statement is released only when this Callable object is finalized, not after each
      // call(). This lets the same statement serve every run of call() for the Callable's
      // lifetime.
      @Override
      protected void finalize() {
        // Runs at most once, at finalization. After it runs, this Callable is no longer reachable,
        // so the statement is never used again.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Advertisement>> getDynamicAdvertisementsForDownload(
      final List<String> groupIds) {
    // Builds "SELECT * FROM advertisement WHERE groupId IN(...)" with one placeholder per group
    // id, so the SQL text depends on the list size; three ids give "IN(?,?,?)" and three bound
    // arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM advertisement WHERE groupId IN(");
    // The list is read once here and again in the loop below; its size must not change in between,
    // or the number of placeholders and the number of bound values would disagree.
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the IN list is the only parameter in this
    // query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes are 1-based, so the first group id goes to index 1 and the last to index
    // groupIds.size().
    int _argIndex = 1;
    for (String _item : groupIds) {
      // A null entry is bound as SQL NULL, not as a string. In SQL, "groupId IN (NULL)" never
      // matches, so a null id selects no rows.
      if (_item == null) {
        _statement.bindNull( _argIndex);
      } else {
        _statement.bindString( _argIndex, _item);
      }
      _argIndex ++;
    }
    // The query is not run here. It is wrapped in a Callable and runs each time the returned
    // stream is subscribed, on whatever thread it is subscribed on. The statement and its bound
    // values are built once and reused on every run.
    return RxRoom.createSingle(new Callable<List<Advertisement>>() {
      @Override
      public List<Advertisement> call() throws Exception {
        // Runs the prepared statement against __db. Every exit path closes the cursor in the
        // finally block, including an exception thrown while mapping a row.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row. The mapping
          // below depends on these names matching the advertisement table's column names.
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
          // The list is presized to the row count. An empty result gives an empty list, never
          // null.
          final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Advertisement _item;
            _item = new Advertisement();
            // Nullable INTEGER columns are checked with isNull before reading. getInt on a NULL
            // column would return 0, and 0 can't be told apart from a real zero. The same pattern
            // repeats for every Integer and Long field below.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            // String columns need no null check because getString already returns null for a NULL
            // value.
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
            // createTime is read as a 64-bit long. getInt would cut off larger values.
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
            // isCheckedServer is stored as an integer and mapped to a tri-state Boolean: NULL
            // becomes null, 0 becomes false, and any other value, for example 1 or -1, becomes
            // true.
            final Boolean _tmp_21;
            _tmp_21 = _tmp_20 == null ? null : _tmp_20 != 0;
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
            _result.add(_item);
          }
          // Returns the mapped rows in cursor order. No ORDER BY is given, so the order is
          // whatever SQLite produces.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is released only when this Callable is garbage-collected, because the
      // statement has to outlive every run of the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the groupId of every row whose createTime is at or before expireTime. The bound is
   * inclusive, so a row created exactly at expireTime is included.
   */
  @Override
  public Maybe<List<String>> getExpiredImages(final long expireTime) {
    // Only groupId is selected, so each result is read from column index 0 below.
    final String _sql = "SELECT groupId FROM advertisement WHERE createTime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // expireTime is bound as a 64-bit integer at index 1, the single placeholder in the query. It
    // must use the same units as the stored createTime values for the comparison to mean anything.
    _statement.bindLong(_argIndex, expireTime);
    // Like the other queries, the work is deferred into a Callable, but it is wrapped by Maybe.fromCallable
    // rather than m.a, so this query returns a different stream type.
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Rows with a NULL groupId still appear here, as null entries in the list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is groupId, the only column selected.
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
   * Lists the imageId of every advertisement row with no filter. Duplicate and null imageIds are
   * kept as they are.
   */
  @Override
  public Single<List<String>> getImageIds() {
    final String _sql = "SELECT imageId FROM advertisement";
    // This query has no placeholders, so the statement is created with zero arguments and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is imageId, the only column selected. A NULL value comes back as a null
            // entry.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement only when this Callable is garbage-collected, so the statement
      // stays usable for repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Advertisement>> getTodayAds(int type, long createTime) {
    // Both conditions must hold. The lower bound on createTime is inclusive, so an ad created
    // exactly at the passed time is returned. A row whose type or createTime is NULL never
    // matches, because comparing NULL with a value is never true in SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM advertisement WHERE type = ? AND createTime >= ?", 2);
    // Argument indexes start at 1, in the order the placeholders appear in the SQL. Index 1 is
    // type and index 2 is createTime.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createTime);
    // The statement is bound here, but it is only read inside the Callable, possibly later and on
    // another thread. Its bound arguments must not change after this point.
    return RxRoom.createSingle(new Callable<List<Advertisement>>() {
      @Override
      public List<Advertisement> call() throws Exception {
        // The query runs when call() runs, not when getTodayAds is called. Rows inserted in
        // between are seen.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved from their names once, before the loop, not per row.
          // Renaming a column in the table requires changing the matching name here.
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
          // The column is named "isCheckedServer", but the setter is setCheckedServer. Renaming
          // either side separately breaks this mapping without any compile error.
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
          // The list is sized to the row count up front. Zero rows give an empty list, never null.
          final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Advertisement _item;
            _item = new Advertisement();
            final Integer _tmp_id;
            // getInt cannot tell NULL from 0, so isNull is checked first. This keeps a missing
            // value as null instead of turning it into 0. The same pattern is repeated for every
            // nullable Integer and Long column below.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp_id);
            // Text columns are passed straight through, so a NULL column gives a null field.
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
            // createTime is read as a Long, matching the long value bound in the WHERE clause.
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
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckedServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCheckedServer);
            }
            final Boolean _tmpIsCheckedServer;
            if (_tmp == null) {
              _tmpIsCheckedServer = null;
            } else {
              // isCheckedServer is stored as an integer. Any nonzero value reads as true, so 1 and
              // 2 both give true and only 0 gives false. A NULL column stays null, so the flag has
              // three states: unset, false and true.
              _tmpIsCheckedServer = _tmp != 0;
            }
            _item.setCheckedServer(_tmpIsCheckedServer);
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
          // The cursor is closed in finally. This happens even if building an Advertisement throws
          // partway, in which case the partial list is dropped.
          _cursor.close();
        }
      }

      // The statement is used for as long as the Callable exists, so it is not handled when
      // getTodayAds returns. It is handled only when the Callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertItem(Advertisement advertisement) {
    // The insert and setTransactionSuccessful share one try block. If the insert throws,
    // endTransaction runs without the success mark, so nothing from this call is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvertisement.insert(advertisement);
      // This must come after the insert. Marking success earlier would commit even when the insert
      // failed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertItems(List<Advertisement> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so either every row is written or none is.
      // The returned ids follow the order of the input list.
      List<Long> _result = __insertionAdapterOfAdvertisement.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      // The return sits inside try, so finally ends the transaction before the caller receives the
      // ids. A failure while committing surfaces here instead of the list.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int queryImageCountByGroupId(String groupId) {
    // COUNT(imageId) skips rows whose imageId is NULL. Duplicate imageIds are each counted. Only
    // rows whose downloadState is exactly the text 'success' are counted.
    final String _sql = "SELECT COUNT (imageId) FROM advertisement WHERE groupId = ? AND downloadState = 'success'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId binds SQL NULL. "groupId = NULL" is never true, so a null argument matches
    // nothing. It does not match rows whose groupId is NULL.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // This check runs before the query executes on the calling thread. Unlike the Callable-based
    // queries, this method blocks its caller.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT query always yields one row, so the fallback of 0 applies only if the cursor is
      // unexpectedly empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is handled only after the cursor is closed. Both steps run on success and on
      // exception.
      _statement.release();
    }
  }

  @Override
  public Maybe<List<String>> queryImageIdsByGroupId(String groupId) {
    final String _sql = "SELECT imageId FROM advertisement WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId binds NULL here too, so it yields an empty list rather than rows with no
    // group.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column. A NULL imageId becomes a null element in the
            // list.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is handled here for the same reason as in getTodayAds. The Callable, not
      // this method, keeps it in use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<String> queryImageIdsByTypes() {
    // There is no WHERE clause, whatever the method name suggests. Every row's imageId is
    // returned, including duplicates and NULLs.
    final String _sql = "SELECT imageId  FROM advertisement ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs at once on the calling thread. An empty table returns an empty list.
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
      // The statement is handled after the cursor closes, whether the loop completes or throws.
      _statement.release();
    }
  }

  /**
   * Looks up the advertisement with the given image id and maps the first
   * returned row onto an Advertisement, or yields null when no row matches.
   */
  @Override
  public Maybe<Advertisement> queryItemByImageId(String imageId) {
    // The single placeholder matches the argument count of 1 passed on the next line and the
    // single _argIndex below. Adding a condition means raising all three together.
    final String _sql = "SELECT * FROM advertisement WHERE imageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null imageId takes a separate branch from a non-null one, so the parameter at index 1 is
    // always set before the query can run.
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    // The returned object only wraps the Callable. Nothing is read from the database until it is
    // evaluated, and each evaluation runs call() again.
    return Maybe.fromCallable(new Callable<Advertisement>() {
      @Override
      public Advertisement call() throws Exception {
        // The query runs inside call(), not when queryItemByImageId is invoked. Each evaluation
        // therefore reads the table as it is at that moment. The statement built above is shared
        // by every evaluation of this Callable.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, once per call, before any row is read. Because
          // of this, the mapping does not depend on the column order that SELECT * returns. Adding
          // a field to the entity means adding both a lookup here and a setter call below.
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
          // _result is final and is assigned exactly once on each branch, so every path returns
          // either a fully mapped object or null.
          final Advertisement _result;
          // Only the first row is mapped; any further rows with the same imageId are ignored. When
          // no row matches, the result is null rather than an empty Advertisement, so callers must
          // handle null.
          if(_cursor.moveToFirst()) {
            _result = new Advertisement();
            // Every nullable numeric column is checked with isNull before getInt or getLong.
            // Cursor numeric getters cannot return null, so without the check a NULL column would
            // come back as a number and look like a real value of zero.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.set_id(null);
            } else {
              _result.set_id(_cursor.getInt(_cursorIndexOfId));
            }
            // String columns need no isNull check, because Cursor.getString already yields null
            // for a NULL column.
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
            _result.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
            _result.setPath(_cursor.getString(_cursorIndexOfPath));
            _result.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
            // Flag-like columns such as enableSave, enableLike and liked are kept as nullable
            // integers here, not converted to Boolean. A stored value of 2 reaches the object
            // unchanged as 2.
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
              // Time-like columns are read with getLong, not getInt. Millisecond timestamps go
              // past the int range, so reading them as int would truncate the value.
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
            // This column is read through a temporary Integer, unlike the other nullable columns,
            // because the setter takes a Boolean, not the raw integer. The null check has to
            // happen before the zero comparison, or a NULL column would turn into false.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCheckedServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCheckedServer);
            }
            // The stored integer becomes a Boolean only when the column is not NULL: 0 maps to
            // false and any other value maps to true, so 1 and 2 both give true. A NULL column
            // stays null rather than false, which lets callers tell "never set" apart from "set to
            // false".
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
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is not released at the end of call(). It is released here, when the Callable
      // itself is finalized. This keeps the statement usable for repeated evaluations, but its
      // lifetime then depends on garbage collection rather than on a single query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Advertisement> queryItemByOriginId(String originId) {
    // The query takes one bind parameter at position 1. Any added `?` must raise the count passed
    // here and bind at the next index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From advertisement WHERE originId = ? ", 1);
    int _argIndex = 1;
    // A null originId is bound as SQL NULL, not as text. In SQL, `originId = NULL` is never true,
    // so a null argument matches no row and the result is null.
    if (originId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, originId);
    }
    // The statement is bound once, here, and captured by the callable. Every run of call() reuses
    // these bindings, so later changes to the caller's variable do not reach the query. Nothing
    // touches the database until call() runs. Each call() issues a fresh query, so the result
    // reflects the table at that moment, not at the time this method was invoked.
    return Maybe.fromCallable(new Callable<Advertisement>() {
      @Override
      public Advertisement call() throws Exception {
        // A new cursor is opened on every call(). It must be closed by the finally block below,
        // whatever happens in the mapping code.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than by position, so the mapping does not depend on
          // the column order that `SELECT *` produces. If a column is renamed in the table, the
          // matching name here must change with it.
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
          final Advertisement _result;
          // Only the first row is read. The query has no ORDER BY, so if several rows share an
          // originId, which one comes back is not fixed. An empty result gives null rather than an
          // empty Advertisement.
          if(_cursor.moveToFirst()) {
            _result = new Advertisement();
            final Integer _tmp;
            // Integer columns are checked for NULL before reading. On Android, getInt on a NULL
            // value yields 0, which would make a missing value look like a real zero. Checking
            // first keeps NULL as a null Integer.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _result.set_id(_tmp);
            // String columns need no NULL check here, because the cursor returns null for a NULL
            // text value.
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
            // Time columns are read with getLong. Reading them with getInt would truncate values
            // above the 32-bit range.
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
            // isCheckedServer is stored as an integer and mapped to Boolean. Any nonzero value is
            // true, so 1 and 2 both give true, 0 gives false, and NULL stays null rather than
            // becoming false.
            final Boolean _tmp_21;
            // This conversion must keep the null branch. Unboxing a null Integer to compare it
            // with 0 would throw.
            _tmp_21 = _tmp_20 == null ? null : _tmp_20 != 0;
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

    @Override
    public Maybe<List<Advertisement>> queryItems() {
        // The SQL text has no placeholders, so nothing is bound and every row in the table is
        // returned, in no stated order.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM advertisement", 0);
        // Nothing is read when queryItems() returns. The query runs only when call() is invoked,
        // and again on each invocation.
        return Maybe.fromCallable(new Callable<List<Advertisement>>() {
            @Override
            public List<Advertisement> call() throws Exception {
                // A new cursor is opened on every call(), so each read sees the table as it is at
                // that moment, not as it was when queryItems() was called.
                Cursor _cursor = androidx.room.util.DBUtil.query(AdvertisementDao_Impl.this.__db, statement, false, null);
                // Everything that reads the cursor sits inside this try. If any getter or setter
                // throws, the finally still closes the cursor before the exception leaves call().
                try {
                    // All column indices are looked up once before the loop rather than once per
                    // row. The loop then reads by index alone.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
                    int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
                    int _cursorIndexOfInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "instantAppLink");
                    int _cursorIndexOfClickText = CursorUtil.getColumnIndexOrThrow(_cursor, "clickText");
                    int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
                    int _cursorIndexOfCopyrightDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "copyrightDesc");
                    int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
                    int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
                    int _cursorIndexOfShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showCount");
                    int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
                    int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
                    int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
                    int _cursorIndexOfDeleteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteCount");
                    int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
                    int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
                    int _cursorIndexOfEnableSave = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSave");
                    int _cursorIndexOfEnableLike = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLike");
                    int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                    int _cursorIndexOfTransparent = CursorUtil.getColumnIndexOrThrow(_cursor, "transparent");
                    int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
                    int _cursorIndexOfShowedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showedCount");
                    int _cursorIndexOfClickUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickUrls");
                    int _cursorIndexOfExposeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeUrls");
                    int _cursorIndexOfLikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "likeUrls");
                    int _cursorIndexOfFavoriteUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteUrls");
                    int _cursorIndexOfShareUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrls");
                    int _cursorIndexOfDislikeUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikeUrls");
                    int _cursorIndexOfClickEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "clickEndUrls");
                    int _cursorIndexOfExposeEndUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "exposeEndUrls");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
                    int _cursorIndexOfCommentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "commentUrl");
                    int _cursorIndexOfExtraUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "extraUrl");
                    int _cursorIndexOfEnableShareShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableShareShow");
                    int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
                    int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
                    int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
                    int _cursorIndexOfIsRealTimeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isRealTimeAd");
                    int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
                    int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
                    int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    int _cursorIndexOfFileDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDownloadState");
                    int _cursorIndexOfFileUnzipPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUnzipPath");
                    int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
                    int _cursorIndexOfUninterestReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonId");
                    int _cursorIndexOfUninterestReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "uninterestReasonName");
                    int _cursorIndexOfContentWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentWebUrl");
                    int _cursorIndexOfImageAreaDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaDeepLink");
                    int _cursorIndexOfContentInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentInstantAppLink");
                    int _cursorIndexOfImageAreaInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaInstantAppLink");
                    int _cursorIndexOfContentDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDeepLink");
                    int _cursorIndexOfTitleWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleWebUrl");
                    int _cursorIndexOfTitleDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleDeepLink");
                    int _cursorIndexOfTitleInstantAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "titleInstantAppLink");
                    int _cursorIndexOfImageAreaWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAreaWebUrl");
                    // The column name here is "isCheckedServer" while the field and setter drop
                    // the "is" prefix. Renaming either side alone breaks this lookup, so the two
                    // names must be kept apart on purpose.
                    int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
                    int _cursorIndexOfRequestLikeCountTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestLikeCountTime");
                    int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
                    int _cursorIndexOfThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbWidth");
                    int _cursorIndexOfThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbHeight");
                    int _cursorIndexOfOriginThumbHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbHeight");
                    int _cursorIndexOfOriginThumbWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "originThumbWidth");
                    int _cursorIndexOfShareVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareVideoUrl");
                    int _cursorIndexOfEnableComment = CursorUtil.getColumnIndexOrThrow(_cursor, "enableComment");
                    int _cursorIndexOfPictorialButton = CursorUtil.getColumnIndexOrThrow(_cursor, "pictorialButton");
                    int _cursorIndexOfTrackings = CursorUtil.getColumnIndexOrThrow(_cursor, "trackings");
                    // The list is sized to the cursor's row count before the loop. An empty table
                    // returns an empty list, never null. The list is newly built on each call(),
                    // so callers never share one result.
                    List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
                    // A freshly opened cursor sits before the first row, so moveToNext is needed
                    // even for the first row. The loop ends once it returns false after the last
                    // row.
                    while (_cursor.moveToNext()) {
                        final Advertisement _item;
                        // Each row gets its own new Advertisement. No object is reused between
                        // rows, so items in the result never alias each other.
                        _item = new Advertisement();
                        final Integer _tmp;
                        // Every Integer and Long column is tested with isNull before getInt or
                        // getLong. On an SQLite cursor those getters return 0 for NULL, so without
                        // the check an unset value could not be told apart from a stored 0. The
                        // setters always receive null for NULL, never 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfId);
                        }
                        // _id is nullable Integer, so a row whose key column is NULL yields an
                        // item with a null id, not 0.
                        _item.set_id(_tmp);
                        final String _tmpGroupId;
                        // String columns need no isNull test, because getString returns null for a
                        // NULL column and that null passes straight to the setter.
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
                        // The enable and liked flags are read as nullable Integer, not Boolean.
                        // Unlike isCheckedServer they keep their raw stored number, with null for
                        // NULL.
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
                        // showedCount and showCount are separate columns with separate setters, so
                        // each keeps its own value.
                        _item.setShowedCount(_tmpShowedCount);
                        // URL list columns such as clickUrls are read as single strings. Any
                        // splitting of their contents happens outside this method.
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
                        // Time columns are read as Long with getLong. Values that exceed the int
                        // range, such as millisecond timestamps, would be cut short by getInt. The
                        // same holds for favoriteTime and requestLikeCountTime.
                        final Long _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            // Only reached for non-NULL values, so the boxed Long is never built
                            // from a missing column.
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
                        // A nullable Boolean is kept as a nullable integer column, and reading it
                        // takes two steps: NULL first, then the integer value. The result has
                        // three states. NULL stays null, 0 becomes false, and any other value is
                        // true, so a stored 2 or -1 also reads as true.
                        final Boolean _tmpCheckedServer;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCheckedServer)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfCheckedServer);
                        }
                        // Both null checks are needed. A NULL column must stay null and must not
                        // collapse to false.
                        if (_tmp_1 == null) {
                            _tmpCheckedServer = null;
                        } else {
                            // Only 0 counts as false. A writer that stores some other value
                            // meaning "false" would read back as true.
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
                        // originThumbHeight is read before originThumbWidth, the reverse of the
                        // thumbWidth/thumbHeight order above. Each value still reaches its own
                        // setter, because every read goes by that column's own index.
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
                        // The item is added only after all of its fields are set, so no partly
                        // filled object ever appears in the list.
                        _result.add(_item);
                    }
                    // The rows are returned in cursor order. With no ORDER BY in the query, that
                    // order is not guaranteed between calls.
                    return _result;
                } finally {
                    // Closes the cursor on both the normal and the exceptional path. Returning the
                    // list first is fine, because _result holds only values already copied out of
                    // the cursor.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Runs at most once per Callable, and only if the garbage collector finalizes it.
                // Its timing is not tied to any read.
                statement.release();
            }
        });
    }

  public Maybe<List<Advertisement>> queryItemsNotInGroupIds(List<String> groupIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM advertisement WHERE groupId NOT IN (");
    final int _inputSize = groupIds.size();
    // one placeholder per group id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Grouping by groupId yields one row per group. The query does not choose which row of a group
    // supplies the other columns, so any row from that group may come back.
    _stringBuilder.append(") GROUP BY (groupId) ");
    final String _sql = _stringBuilder.toString();
    // The argument count always equals the list size, so every id gets exactly one placeholder.
    // For example, three group ids give three bound arguments at indexes 1 to 3, because SQL
    // parameters start at 1, not 0.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order. Placeholder i holds the i-th element of groupIds, and
    // duplicates are bound again as extra placeholders.
    for (String _item : groupIds) {
      // A null id is bound as SQL NULL. In SQLite, a NOT IN list that contains NULL is never true,
      // so one null in groupIds makes the query return no rows.
      if (_item == null) {
        statement.bindNull(_argIndex);
      } else {
        statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The SQL and its bindings are fixed here, once. The database is read only when the returned
    // callable runs, and it runs again for each call, so later changes to groupIds have no effect
    // on it.
    return Maybe.fromCallable(new Callable<List<Advertisement>>() {
      @Override
      public List<Advertisement> call() throws Exception {
        // A new cursor is opened on every call. Rows are read at that moment, not when
        // queryItemsNotInGroupIds returned.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, statement, false, null);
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
          // The column name isCheckedServer differs from the entity property checkedServer. A
          // rename must keep this string in step with the table.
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
          // The list is sized to the row count up front, so adding each mapped row does not grow
          // it again.
          final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Advertisement _item;
            _item = new Advertisement();
            final Integer _tmp;
            // Nullable numeric columns are checked with isNull before reading. Reading a NULL with
            // getInt would give a plain number, and the entity could no longer tell a missing
            // value from zero.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final String _tmpGroupId;
            // String columns need no null check, because a NULL column is read back as a null
            // String and passed on as is.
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
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item.setLabel(_tmpLabel);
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
            final String _tmpDownloadState;
            _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpOriginId;
            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
            _item.setOriginId(_tmpOriginId);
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
            final String _tmpTransparent;
            _tmpTransparent = _cursor.getString(_cursorIndexOfTransparent);
            _item.setTransparent(_tmpTransparent);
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
            // Time columns are read as long and kept as Long. An int would not hold a millisecond
            // timestamp, and NULL stays null.
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            _item.setEnableLightShow(_tmp_13);
            final String _tmpCommentUrl;
            _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
            _item.setCommentUrl(_tmpCommentUrl);
            final String _tmpExtraUrl;
            _tmpExtraUrl = _cursor.getString(_cursorIndexOfExtraUrl);
            _item.setExtraUrl(_tmpExtraUrl);
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEnableShareShow)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfEnableShareShow);
            }
            _item.setEnableShareShow(_tmp_14);
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            _item.setCommentCount(_tmp_15);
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
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfIsRealTimeAd)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsRealTimeAd);
            }
            _item.setIsRealTimeAd(_tmp_16);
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
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmp_17);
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
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfCheckedServer)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfCheckedServer);
            }
            // isCheckedServer is stored as an integer but exposed as a Boolean. Any nonzero value
            // becomes true, 0 becomes false, and NULL stays null instead of turning into false.
            final Boolean _tmpCheckedServer;
            if (_tmp_18 == null) {
              _tmpCheckedServer = null;
            } else {
              _tmpCheckedServer = _tmp_18 != 0;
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
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfThumbWidth)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfThumbWidth);
            }
            _item.setThumbWidth(_tmp_19);
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfThumbHeight)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfThumbHeight);
            }
            _item.setThumbHeight(_tmp_20);
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfOriginThumbHeight)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfOriginThumbHeight);
            }
            _item.setOriginThumbHeight(_tmp_21);
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfOriginThumbWidth)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfOriginThumbWidth);
            }
            _item.setOriginThumbWidth(_tmp_22);
            final String _tmpShareVideoUrl;
            _tmpShareVideoUrl = _cursor.getString(_cursorIndexOfShareVideoUrl);
            _item.setShareVideoUrl(_tmpShareVideoUrl);
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfEnableComment)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfEnableComment);
            }
            _item.setEnableComment(_tmp_23);
            final String _tmpPictorialButton;
            _tmpPictorialButton = _cursor.getString(_cursorIndexOfPictorialButton);
            _item.setPictorialButton(_tmpPictorialButton);
            final String _tmpTrackings;
            _tmpTrackings = _cursor.getString(_cursorIndexOfTrackings);
            _item.setTrackings(_tmpTrackings);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when mapping a row throws part
          // way through.
          _cursor.close();
        }
      }

      // Cleanup of the query statement is tied to finalization of this callable. It therefore runs
      // only after the callable is no longer reachable, at a time the garbage collector decides.
      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public int updateAdFavorStatus(String imageId, boolean isFavor, int favorTime) {
    // This blocking write must not run inside a suspending transaction. The check fails fast there
    // instead of mixing the two transaction styles.
    __db.assertNotSuspendingTransaction();
    // The prepared statement is taken from a shared pool. It must go back through release, which
    // the finally block below always does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAdFavorStatus.acquire();
    int _argIndex = 1;
    // The boolean is stored as 1 or 0, the same integer form used for the other flag columns.
    _stmt.bindLong(_argIndex, isFavor ? 1L : 0L);
    _argIndex = 2;
    // favorTime is bound as a plain int, while favoriteTime is read back as a Long. Values above
    // 2147483647 cannot be passed through this overload.
    _stmt.bindLong(_argIndex, favorTime);
    _argIndex = 3;
    // imageId is bound last because it fills the third placeholder of the statement. The order of
    // the method parameters does not matter; the order of the placeholders does.
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    // The transaction starts only after every argument is bound, so a binding failure never leaves
    // a transaction open.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Only this call marks the work as done. If the update throws first, endTransaction rolls it
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction comes before release, so the statement is returned to the pool only after
      // the transaction has finished either way.
      __db.endTransaction();
      __preparedStmtOfUpdateAdFavorStatus.release(_stmt);
    }
  }

  @Override
  public int updateAdFavorStatus(String imageId, boolean isFavor, boolean isUpdated) {
    __db.assertNotSuspendingTransaction();
    // This overload uses its own pooled statement, separate from the favorTime overload. Its
    // second placeholder is the isUpdated flag rather than a time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAdFavorStatus_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isFavor ? 1L : 0L);
    _argIndex = 2;
    // isUpdated is stored as 1 or 0, like isFavor.
    _stmt.bindLong(_argIndex, isUpdated ? 1L : 0L);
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
      __preparedStmtOfUpdateAdFavorStatus_1.release(_stmt);
    }
  }

  @Override
  public void updateCheckServerStatus(int checkServerStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckServerStatus.acquire();
    int _argIndex = 1;
    // checkServerStatus is the only bound value. The statement's own SQL decides which rows it
    // reaches.
    _stmt.bindLong(_argIndex, checkServerStatus);
    __db.beginTransaction();
    try {
      // The result of the update is dropped, because this method returns nothing to report.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCheckServerStatus.release(_stmt);
    }
  }

  @Override
  public int updateCommentCountByImageId(String imageId, int commentCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentCountByImageId.acquire();
    int _argIndex = 1;
    // The count is bound first and imageId second, to match the placeholder order of the
    // statement.
    _stmt.bindLong(_argIndex, commentCount);
    _argIndex = 2;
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
      __preparedStmtOfUpdateCommentCountByImageId.release(_stmt);
    }
  }

  @Override
  public void updateDownloadResult(String imageId, String downloadState, String path) {
    __db.assertNotSuspendingTransaction();
    // Binding order is state, then path, then imageId, which differs from the parameter order of
    // the method.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadResult.acquire();
    int _argIndex = 1;
    // A null state or path is bound as SQL NULL, so the column is cleared rather than left
    // unchanged.
    if (downloadState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadState);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 3;
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadResult.release(_stmt);
    }
  }

  @Override
  public int updateDynamicDownloadResult(String fileId, String downloadState, String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDynamicDownloadResult.acquire();
    int _argIndex = 1;
    if (downloadState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadState);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 3;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    __db.beginTransaction();
    try {
      // Unlike updateDownloadResult, this method returns the update result to the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDynamicDownloadResult.release(_stmt);
    }
  }

  @Override
  public void updateImagePath(String path, String imageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImagePath.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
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

  // No arguments are bound, so every call runs the same fixed statement.
  @Override
  public void updateIsRealTimeAd() {
    __db.assertNotSuspendingTransaction();
    // The statement is still acquired and released through the pool, even though nothing is bound
    // to it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsRealTimeAd.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsRealTimeAd.release(_stmt);
    }
  }

  // The entity is written through the update adapter. It matches the stored row by the entity's
  // key, not by a query written here.
  @Override
  public void updateItem(Advertisement entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure in the adapter skips setTransactionSuccessful, so the update is rolled back.
      __updateAdapterOfAdvertisement.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItems(List<Advertisement> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list commits a transaction that changed nothing.
      __updateAdapterOfAdvertisement.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLikeCountByImageId(String imageId, int likeCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLikeCountByImageId.acquire();
    int _argIndex = 1;
    // likeCount is bound before imageId to match the placeholder order of the statement.
    _stmt.bindLong(_argIndex, likeCount);
    _argIndex = 2;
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

}
