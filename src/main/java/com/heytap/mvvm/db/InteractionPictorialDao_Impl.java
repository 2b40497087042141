/*
 * Stores and loads InteractionPictorial records in the SQLite table interaction_pictorial through
 * Room. The constructor builds four reusable statements on the shared RoomDatabase:
 * insert-or-replace, delete by _id, full-row update by _id, and delete by groupId. Write methods
 * run on the caller's thread, each in its own transaction that commits only if the statement
 * returns normally. Read methods bind their arguments at once but return an RxJava Single. The
 * Single's Callable runs the query later and copies every column of each row into a new
 * InteractionPictorial.
 */
package com.heytap.mvvm.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Single;

import com.heytap.mvvm.pojo.InteractionPictorial;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements InteractionPictorialDao against a single RoomDatabase. All statement helpers are
 * created once in the constructor and reused by every call on this instance. Write methods block
 * the calling thread until the transaction ends. Read methods return at once with a Single, and
 * the query only runs when that Single is subscribed. A caller that needs results on a particular
 * thread therefore has to choose where to subscribe.
 */
public final class InteractionPictorialDao_Impl implements InteractionPictorialDao {
    /**
     * The database every method works through. Write methods begin and end transactions on it, and
     * each read Callable passes it to DBUtil.query. All four helpers below were built against this
     * same instance, so their compiled statements run on its connection and take part in its
     * transactions.
     */
    private final RoomDatabase __db;

    /**
     * Binds all 75 entity fields and runs INSERT OR REPLACE. insertItem uses it for one row.
     * insertItems uses it for a whole list and collects the row id produced by each insert in list
     * order.
     */
    private final EntityInsertionAdapter<InteractionPictorial> __insertionAdapterOfInteractionPictorial;

    /**
     * Binds only the _id field into a DELETE keyed on _id. Every other field of the passed object
     * is ignored, so an object holding only the right _id is enough to remove a stored row.
     */
    private final EntityDeletionOrUpdateAdapter<InteractionPictorial> __deletionAdapterOfInteractionPictorial;

    /**
     * Binds all 75 fields for the SET list, then binds _id a 76th time for the WHERE clause. The
     * row with that _id is overwritten completely, including columns whose fields are null on the
     * passed object; a partial update is not possible through this helper.
     */
    private final EntityDeletionOrUpdateAdapter<InteractionPictorial> __updateAdapterOfInteractionPictorial;

    /**
     * A shared compiled DELETE keyed on groupId. deleteImageByGroupId acquires it, binds its
     * single argument, executes it and then releases it. The release is what lets the next call
     * reuse the same compiled statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteImageByGroupId;

    /**
     * Stores the database and creates the four helpers; no SQL runs here. Each helper supplies its
     * SQL through createQuery, and the library compiles that text when a statement is first
     * acquired. A mistake in one of the SQL strings therefore surfaces on the first call that uses
     * that helper, not when the DAO is constructed.
     */
    public InteractionPictorialDao_Impl(final RoomDatabase _db) {
        this.__db = _db;
        // The insertion helper. The library calls bind once per entity before executing. For a
        // list it keeps the same compiled statement and rebinds it for each element, so every
        // position must be written on every call or a value from the previous element could
        // remain.
        this.__insertionAdapterOfInteractionPictorial = new EntityInsertionAdapter<InteractionPictorial>(_db) {
            // Binds parameter i to the i-th column named in createQuery, from 1 (_id) to 75
            // (trackings). Every field is a boxed number or a String, so each one is checked for
            // null first and bound as SQL NULL when absent. Without that check, the unboxing calls
            // such as intValue would throw NullPointerException for any unset field.
            public void bind(SupportSQLiteStatement statement, InteractionPictorial value) {
                // _id goes first. When it is null, SQLite receives NULL for the key column, and
                // the value the row then gets depends on how the table declares _id. When it is
                // set, OR REPLACE lets this insert overwrite an existing row with the same key.
                if (value.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    // The Integer is unboxed with intValue and widened to long, because the
                    // statement offers only bindLong for integer values. An _id of 7 is bound as
                    // 7L, and the read methods later narrow it back with getInt.
                    statement.bindLong(1, value.get_id().intValue());
                }
                if (value.getGroupId() == null) {
                    statement.bindNull(2);
                } else {
                    // groupId is the column that deleteImageByGroupId and
                    // getInteractionPictorialByGroupId match on, and the one getGroupIdsAfterTime
                    // groups by. A null here stores NULL, and such a row can never be found
                    // through groupId = ?, because NULL never compares equal to anything.
                    statement.bindString(2, value.getGroupId());
                }
                if (value.getImageId() == null) {
                    statement.bindNull(3);
                } else {
                    // imageId is the column getInteractionsByImageIds matches against its IN list.
                    // As with groupId, a row stored with NULL here is never returned by that
                    // query, whatever ids are passed.
                    statement.bindString(3, value.getImageId());
                }
                if (value.getType() == null) {
                    statement.bindNull(4);
                } else {
                    // type, like the other Integer fields, keeps its full 32-bit value once
                    // widened. A negative value such as -1 is stored as -1, and no range check or
                    // default is applied anywhere in this class.
                    statement.bindLong(4, value.getType().intValue());
                }
                if (value.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getContent());
                }
                if (value.getWebUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getWebUrl());
                }
                if (value.getDeepLink() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getDeepLink());
                }
                if (value.getInstantAppLink() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getInstantAppLink());
                }
                if (value.getClickText() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getClickText());
                }
                if (value.getTextColor() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getTextColor());
                }
                if (value.getCopyrightDesc() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getCopyrightDesc());
                }
                if (value.getDownloadUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getDownloadUrl());
                }
                if (value.getMd5() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getMd5());
                }
                if (value.getShowCount() == null) {
                    statement.bindNull(14);
                } else {
                    // Counters such as showCount are written exactly as held by the entity. A null
                    // counter stays NULL in the table rather than becoming 0, and the read methods
                    // return it as null again. Any arithmetic on counters has to treat null as its
                    // own case.
                    statement.bindLong(14, value.getShowCount().intValue());
                }
                if (value.getLocation() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, value.getLocation().intValue());
                }
                if (value.getCategory() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getCategory());
                }
                if (value.getLabel() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getLabel());
                }
                if (value.getViewCount() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, value.getViewCount().intValue());
                }
                if (value.getShareCount() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, value.getShareCount().intValue());
                }
                if (value.getLikeCount() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, value.getLikeCount().intValue());
                }
                if (value.getDeleteCount() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, value.getDeleteCount().intValue());
                }
                if (value.getDownloadState() == null) {
                    statement.bindNull(22);
                } else {
                    // downloadState is bound as text, not as a number. Whatever string the entity
                    // carries is stored unchanged and returned unchanged by getString. None of the
                    // queries in this class filter on it.
                    statement.bindString(22, value.getDownloadState());
                }
                if (value.getPath() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getPath());
                }
                if (value.getOriginId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getOriginId());
                }
                if (value.getEnableSave() == null) {
                    statement.bindNull(25);
                } else {
                    // enableSave, like enableLike and liked, is an Integer rather than a Boolean.
                    // It keeps any integer it is given, so 2 stays 2, unlike checkedServer, which
                    // is reduced to 0 or 1 on write.
                    statement.bindLong(25, value.getEnableSave().intValue());
                }
                if (value.getEnableLike() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, value.getEnableLike().intValue());
                }
                if (value.getLiked() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, value.getLiked().intValue());
                }
                if (value.getTransparent() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getTransparent());
                }
                if (value.getImageType() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, value.getImageType().intValue());
                }
                if (value.getShowedCount() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, value.getShowedCount().intValue());
                }
                if (value.getClickUrls() == null) {
                    statement.bindNull(31);
                } else {
                    // Fields ending in Urls are each bound as a single string. Any structure
                    // inside them is opaque to this class and to SQL, and no query here looks
                    // inside these columns.
                    statement.bindString(31, value.getClickUrls());
                }
                if (value.getExposeUrls() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.getExposeUrls());
                }
                if (value.getLikeUrls() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.getLikeUrls());
                }
                if (value.getFavoriteUrls() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.getFavoriteUrls());
                }
                if (value.getShareUrls() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, value.getShareUrls());
                }
                if (value.getDislikeUrls() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, value.getDislikeUrls());
                }
                if (value.getClickEndUrls() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, value.getClickEndUrls());
                }
                if (value.getExposeEndUrls() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, value.getExposeEndUrls());
                }
                if (value.getCreateTime() == null) {
                    statement.bindNull(39);
                } else {
                    // createTime is a Long and is bound with longValue, so values beyond the int
                    // range, such as 5000000000, keep every digit. It is the column compared with
                    // >= in the three from-based queries, so a null here keeps the row out of all
                    // of them.
                    statement.bindLong(39, value.getCreateTime().longValue());
                }
                if (value.getEnableLightShow() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindLong(40, value.getEnableLightShow().intValue());
                }
                if (value.getCommentUrl() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, value.getCommentUrl());
                }
                if (value.getExtraUrl() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, value.getExtraUrl());
                }
                if (value.getEnableShareShow() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindLong(43, value.getEnableShareShow().intValue());
                }
                if (value.getCommentCount() == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindLong(44, value.getCommentCount().intValue());
                }
                if (value.getFavoriteTime() == null) {
                    statement.bindNull(45);
                } else {
                    // favoriteTime is also bound as a full long. It is stored and read back, but
                    // no query in this class filters or orders on it.
                    statement.bindLong(45, value.getFavoriteTime().longValue());
                }
                if (value.getThumbUrl() == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindString(46, value.getThumbUrl());
                }
                if (value.getIsRealTimeAd() == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindLong(47, value.getIsRealTimeAd().intValue());
                }
                if (value.getFileMd5() == null) {
                    statement.bindNull(48);
                } else {
                    statement.bindString(48, value.getFileMd5());
                }
                if (value.getFileUrl() == null) {
                    statement.bindNull(49);
                } else {
                    statement.bindString(49, value.getFileUrl());
                }
                if (value.getFilePath() == null) {
                    statement.bindNull(50);
                } else {
                    statement.bindString(50, value.getFilePath());
                }
                if (value.getFileDownloadState() == null) {
                    statement.bindNull(51);
                } else {
                    statement.bindString(51, value.getFileDownloadState());
                }
                if (value.getFileUnzipPath() == null) {
                    statement.bindNull(52);
                } else {
                    statement.bindString(52, value.getFileUnzipPath());
                }
                if (value.getFileType() == null) {
                    statement.bindNull(53);
                } else {
                    // fileType goes through intValue and is read back with getInt, the same as the
                    // other Integer columns, so its int range is preserved in both directions.
                    statement.bindLong(53, value.getFileType().intValue());
                }
                if (value.getUninterestReasonId() == null) {
                    statement.bindNull(54);
                } else {
                    statement.bindString(54, value.getUninterestReasonId());
                }
                if (value.getUninterestReasonName() == null) {
                    statement.bindNull(55);
                } else {
                    statement.bindString(55, value.getUninterestReasonName());
                }
                if (value.getContentWebUrl() == null) {
                    statement.bindNull(56);
                } else {
                    statement.bindString(56, value.getContentWebUrl());
                }
                if (value.getImageAreaDeepLink() == null) {
                    statement.bindNull(57);
                } else {
                    statement.bindString(57, value.getImageAreaDeepLink());
                }
                if (value.getContentInstantAppLink() == null) {
                    statement.bindNull(58);
                } else {
                    statement.bindString(58, value.getContentInstantAppLink());
                }
                if (value.getImageAreaInstantAppLink() == null) {
                    statement.bindNull(59);
                } else {
                    statement.bindString(59, value.getImageAreaInstantAppLink());
                }
                if (value.getContentDeepLink() == null) {
                    statement.bindNull(60);
                } else {
                    statement.bindString(60, value.getContentDeepLink());
                }
                if (value.getTitleWebUrl() == null) {
                    statement.bindNull(61);
                } else {
                    statement.bindString(61, value.getTitleWebUrl());
                }
                if (value.getTitleDeepLink() == null) {
                    statement.bindNull(62);
                } else {
                    statement.bindString(62, value.getTitleDeepLink());
                }
                if (value.getTitleInstantAppLink() == null) {
                    statement.bindNull(63);
                } else {
                    statement.bindString(63, value.getTitleInstantAppLink());
                }
                if (value.getImageAreaWebUrl() == null) {
                    statement.bindNull(64);
                } else {
                    statement.bindString(64, value.getImageAreaWebUrl());
                }
                // checkedServer is a Boolean field, but the column isCheckedServer holds an
                // integer. true becomes 1, false becomes 0 and null stays null, so all three
                // states survive the round trip. The read methods turn any non-zero value back
                // into true.
                final Integer _tmp = value.getCheckedServer() == null ? null : value.getCheckedServer().booleanValue() ? 1 : 0;
                if (_tmp == null) {
                    statement.bindNull(65);
                } else {
                    statement.bindLong(65, _tmp.intValue());
                }
                if (value.getRequestLikeCountTime() == null) {
                    statement.bindNull(66);
                } else {
                    // requestLikeCountTime is written with longValue, like createTime and
                    // favoriteTime. The read methods restore it as a Long and keep null as null.
                    statement.bindLong(66, value.getRequestLikeCountTime().longValue());
                }
                if (value.getSubjectId() == null) {
                    statement.bindNull(67);
                } else {
                    statement.bindString(67, value.getSubjectId());
                }
                if (value.getThumbWidth() == null) {
                    statement.bindNull(68);
                } else {
                    // The four thumbnail size fields are plain Integers bound in this order:
                    // thumbWidth, thumbHeight, originThumbHeight, originThumbWidth. The order
                    // matches the column list, which names the origin height before the origin
                    // width, so swapping these binds would store each value in the other column.
                    statement.bindLong(68, value.getThumbWidth().intValue());
                }
                if (value.getThumbHeight() == null) {
                    statement.bindNull(69);
                } else {
                    statement.bindLong(69, value.getThumbHeight().intValue());
                }
                if (value.getOriginThumbHeight() == null) {
                    statement.bindNull(70);
                } else {
                    statement.bindLong(70, value.getOriginThumbHeight().intValue());
                }
                if (value.getOriginThumbWidth() == null) {
                    statement.bindNull(71);
                } else {
                    statement.bindLong(71, value.getOriginThumbWidth().intValue());
                }
                if (value.getShareVideoUrl() == null) {
                    statement.bindNull(72);
                } else {
                    statement.bindString(72, value.getShareVideoUrl());
                }
                if (value.getEnableComment() == null) {
                    statement.bindNull(73);
                } else {
                    statement.bindLong(73, value.getEnableComment().intValue());
                }
                if (value.getPictorialButton() == null) {
                    statement.bindNull(74);
                } else {
                    statement.bindString(74, value.getPictorialButton());
                }
                if (value.getTrackings() == null) {
                    statement.bindNull(75);
                } else {
                    // trackings fills the last of the 75 placeholders. Adding a field means adding
                    // a bind at position 76 here, plus a matching column name and ? in
                    // createQuery. Otherwise the positions no longer line up with the column list.
                    statement.bindString(75, value.getTrackings());
                }
            }

            // OR REPLACE means a row that conflicts on a unique or primary key is deleted before
            // the new one is inserted. Inserting an entity whose _id already exists therefore
            // overwrites that row instead of failing.
            public String createQuery() {
                // Column names appear in the same order as the bind positions above. The
                // isCheckedServer column pairs with getCheckedServer at position 65. The statement
                // has 75 names and 75 placeholders.
                return "INSERT OR REPLACE INTO `interaction_pictorial` (`_id`,`groupId`,`imageId`,`type`,`content`,`webUrl`,`deepLink`,`instantAppLink`,`clickText`,`textColor`,`copyrightDesc`,`downloadUrl`,`md5`,`showCount`,`location`,`category`,`label`,`viewCount`,`shareCount`,`likeCount`,`deleteCount`,`downloadState`,`path`,`originId`,`enableSave`,`enableLike`,`liked`,`transparent`,`imageType`,`showedCount`,`clickUrls`,`exposeUrls`,`likeUrls`,`favoriteUrls`,`shareUrls`,`dislikeUrls`,`clickEndUrls`,`exposeEndUrls`,`createTime`,`enableLightShow`,`commentUrl`,`extraUrl`,`enableShareShow`,`commentCount`,`favoriteTime`,`thumbUrl`,`isRealTimeAd`,`fileMd5`,`fileUrl`,`filePath`,`fileDownloadState`,`fileUnzipPath`,`fileType`,`uninterestReasonId`,`uninterestReasonName`,`contentWebUrl`,`imageAreaDeepLink`,`contentInstantAppLink`,`imageAreaInstantAppLink`,`contentDeepLink`,`titleWebUrl`,`titleDeepLink`,`titleInstantAppLink`,`imageAreaWebUrl`,`isCheckedServer`,`requestLikeCountTime`,`subjectId`,`thumbWidth`,`thumbHeight`,`originThumbHeight`,`originThumbWidth`,`shareVideoUrl`,`enableComment`,`pictorialButton`,`trackings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The deletion helper. The library binds one entity and executes the DELETE, returning how
        // many rows it removed.
        this.__deletionAdapterOfInteractionPictorial = new EntityDeletionOrUpdateAdapter<InteractionPictorial>(_db) {
            // Only parameter 1 is bound, because the DELETE has a single ?. A null _id binds NULL,
            // and _id = NULL matches no row, so deleting an entity that was never stored with a
            // key removes nothing.
            public void bind(SupportSQLiteStatement statement, InteractionPictorial value) {
                if (value.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.get_id().intValue());
                }
            }

            public String createQuery() {
                return "DELETE FROM `interaction_pictorial` WHERE `_id` = ?";
            }
        };
        // The update helper. The library's handle executes it and returns the number of rows
        // changed, but updateItem and updateItems do not pass that count on to their callers.
        this.__updateAdapterOfInteractionPictorial = new EntityDeletionOrUpdateAdapter<InteractionPictorial>(_db) {
            // Positions 1 to 75 bind the same fields in the same order as the insert helper,
            // because the SET list names the columns in that order. Position 76 feeds the WHERE
            // clause. Any change to one of the two bind methods has to be mirrored in the other.
            public void bind(SupportSQLiteStatement statement, InteractionPictorial value) {
                if (value.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.get_id().intValue());
                }
                // Writing a different groupId through an update moves the row to that group. The
                // new value takes effect at once for deleteImageByGroupId and the group-keyed
                // reads.
                if (value.getGroupId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGroupId());
                }
                if (value.getImageId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getImageId());
                }
                if (value.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getType().intValue());
                }
                if (value.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getContent());
                }
                if (value.getWebUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getWebUrl());
                }
                if (value.getDeepLink() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getDeepLink());
                }
                if (value.getInstantAppLink() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getInstantAppLink());
                }
                if (value.getClickText() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getClickText());
                }
                if (value.getTextColor() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getTextColor());
                }
                if (value.getCopyrightDesc() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getCopyrightDesc());
                }
                if (value.getDownloadUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getDownloadUrl());
                }
                if (value.getMd5() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getMd5());
                }
                if (value.getShowCount() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, value.getShowCount().intValue());
                }
                if (value.getLocation() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, value.getLocation().intValue());
                }
                if (value.getCategory() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getCategory());
                }
                if (value.getLabel() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getLabel());
                }
                if (value.getViewCount() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, value.getViewCount().intValue());
                }
                if (value.getShareCount() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, value.getShareCount().intValue());
                }
                if (value.getLikeCount() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, value.getLikeCount().intValue());
                }
                if (value.getDeleteCount() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, value.getDeleteCount().intValue());
                }
                if (value.getDownloadState() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getDownloadState());
                }
                if (value.getPath() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getPath());
                }
                if (value.getOriginId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getOriginId());
                }
                if (value.getEnableSave() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, value.getEnableSave().intValue());
                }
                if (value.getEnableLike() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, value.getEnableLike().intValue());
                }
                if (value.getLiked() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, value.getLiked().intValue());
                }
                if (value.getTransparent() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getTransparent());
                }
                if (value.getImageType() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, value.getImageType().intValue());
                }
                if (value.getShowedCount() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, value.getShowedCount().intValue());
                }
                if (value.getClickUrls() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.getClickUrls());
                }
                if (value.getExposeUrls() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.getExposeUrls());
                }
                if (value.getLikeUrls() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.getLikeUrls());
                }
                if (value.getFavoriteUrls() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.getFavoriteUrls());
                }
                if (value.getShareUrls() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, value.getShareUrls());
                }
                if (value.getDislikeUrls() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, value.getDislikeUrls());
                }
                if (value.getClickEndUrls() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, value.getClickEndUrls());
                }
                if (value.getExposeEndUrls() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, value.getExposeEndUrls());
                }
                // Rewriting createTime through an update can move a row into or out of the results
                // of the from-based queries, since they compare this column.
                if (value.getCreateTime() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindLong(39, value.getCreateTime().longValue());
                }
                if (value.getEnableLightShow() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindLong(40, value.getEnableLightShow().intValue());
                }
                if (value.getCommentUrl() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, value.getCommentUrl());
                }
                if (value.getExtraUrl() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, value.getExtraUrl());
                }
                if (value.getEnableShareShow() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindLong(43, value.getEnableShareShow().intValue());
                }
                if (value.getCommentCount() == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindLong(44, value.getCommentCount().intValue());
                }
                if (value.getFavoriteTime() == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindLong(45, value.getFavoriteTime().longValue());
                }
                if (value.getThumbUrl() == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindString(46, value.getThumbUrl());
                }
                if (value.getIsRealTimeAd() == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindLong(47, value.getIsRealTimeAd().intValue());
                }
                if (value.getFileMd5() == null) {
                    statement.bindNull(48);
                } else {
                    statement.bindString(48, value.getFileMd5());
                }
                if (value.getFileUrl() == null) {
                    statement.bindNull(49);
                } else {
                    statement.bindString(49, value.getFileUrl());
                }
                if (value.getFilePath() == null) {
                    statement.bindNull(50);
                } else {
                    statement.bindString(50, value.getFilePath());
                }
                if (value.getFileDownloadState() == null) {
                    statement.bindNull(51);
                } else {
                    statement.bindString(51, value.getFileDownloadState());
                }
                if (value.getFileUnzipPath() == null) {
                    statement.bindNull(52);
                } else {
                    statement.bindString(52, value.getFileUnzipPath());
                }
                if (value.getFileType() == null) {
                    statement.bindNull(53);
                } else {
                    statement.bindLong(53, value.getFileType().intValue());
                }
                if (value.getUninterestReasonId() == null) {
                    statement.bindNull(54);
                } else {
                    statement.bindString(54, value.getUninterestReasonId());
                }
                if (value.getUninterestReasonName() == null) {
                    statement.bindNull(55);
                } else {
                    statement.bindString(55, value.getUninterestReasonName());
                }
                if (value.getContentWebUrl() == null) {
                    statement.bindNull(56);
                } else {
                    statement.bindString(56, value.getContentWebUrl());
                }
                if (value.getImageAreaDeepLink() == null) {
                    statement.bindNull(57);
                } else {
                    statement.bindString(57, value.getImageAreaDeepLink());
                }
                if (value.getContentInstantAppLink() == null) {
                    statement.bindNull(58);
                } else {
                    statement.bindString(58, value.getContentInstantAppLink());
                }
                if (value.getImageAreaInstantAppLink() == null) {
                    statement.bindNull(59);
                } else {
                    statement.bindString(59, value.getImageAreaInstantAppLink());
                }
                if (value.getContentDeepLink() == null) {
                    statement.bindNull(60);
                } else {
                    statement.bindString(60, value.getContentDeepLink());
                }
                if (value.getTitleWebUrl() == null) {
                    statement.bindNull(61);
                } else {
                    statement.bindString(61, value.getTitleWebUrl());
                }
                if (value.getTitleDeepLink() == null) {
                    statement.bindNull(62);
                } else {
                    statement.bindString(62, value.getTitleDeepLink());
                }
                if (value.getTitleInstantAppLink() == null) {
                    statement.bindNull(63);
                } else {
                    statement.bindString(63, value.getTitleInstantAppLink());
                }
                if (value.getImageAreaWebUrl() == null) {
                    statement.bindNull(64);
                } else {
                    statement.bindString(64, value.getImageAreaWebUrl());
                }
                // The same three-way Boolean mapping as in the insert helper, so an update writes
                // 1, 0 or NULL into isCheckedServer.
                final Integer _tmp = value.getCheckedServer() == null ? null : value.getCheckedServer().booleanValue() ? 1 : 0;
                if (_tmp == null) {
                    statement.bindNull(65);
                } else {
                    statement.bindLong(65, _tmp.intValue());
                }
                if (value.getRequestLikeCountTime() == null) {
                    statement.bindNull(66);
                } else {
                    statement.bindLong(66, value.getRequestLikeCountTime().longValue());
                }
                if (value.getSubjectId() == null) {
                    statement.bindNull(67);
                } else {
                    statement.bindString(67, value.getSubjectId());
                }
                if (value.getThumbWidth() == null) {
                    statement.bindNull(68);
                } else {
                    statement.bindLong(68, value.getThumbWidth().intValue());
                }
                if (value.getThumbHeight() == null) {
                    statement.bindNull(69);
                } else {
                    statement.bindLong(69, value.getThumbHeight().intValue());
                }
                if (value.getOriginThumbHeight() == null) {
                    statement.bindNull(70);
                } else {
                    statement.bindLong(70, value.getOriginThumbHeight().intValue());
                }
                if (value.getOriginThumbWidth() == null) {
                    statement.bindNull(71);
                } else {
                    statement.bindLong(71, value.getOriginThumbWidth().intValue());
                }
                if (value.getShareVideoUrl() == null) {
                    statement.bindNull(72);
                } else {
                    statement.bindString(72, value.getShareVideoUrl());
                }
                if (value.getEnableComment() == null) {
                    statement.bindNull(73);
                } else {
                    statement.bindLong(73, value.getEnableComment().intValue());
                }
                if (value.getPictorialButton() == null) {
                    statement.bindNull(74);
                } else {
                    statement.bindString(74, value.getPictorialButton());
                }
                if (value.getTrackings() == null) {
                    statement.bindNull(75);
                } else {
                    statement.bindString(75, value.getTrackings());
                }
                // _id is bound a second time, for WHERE `_id` = ?. Because positions 1 and 76
                // carry the same value, the SET leaves the key unchanged. With a null _id no row
                // matches, and the update changes nothing without raising an error.
                if (value.get_id() == null) {
                    statement.bindNull(76);
                } else {
                    statement.bindLong(76, value.get_id().intValue());
                }
            }

            public String createQuery() {
                // OR ABORT makes a constraint violation stop this statement, undo its changes and
                // raise an exception. Inside updateItems, that exception also skips
                // setTransactionSuccessful, so the updates already applied to earlier elements of
                // the list roll back as well.
                return "UPDATE OR ABORT `interaction_pictorial` SET `_id` = ?,`groupId` = ?,`imageId` = ?,`type` = ?,`content` = ?,`webUrl` = ?,`deepLink` = ?,`instantAppLink` = ?,`clickText` = ?,`textColor` = ?,`copyrightDesc` = ?,`downloadUrl` = ?,`md5` = ?,`showCount` = ?,`location` = ?,`category` = ?,`label` = ?,`viewCount` = ?,`shareCount` = ?,`likeCount` = ?,`deleteCount` = ?,`downloadState` = ?,`path` = ?,`originId` = ?,`enableSave` = ?,`enableLike` = ?,`liked` = ?,`transparent` = ?,`imageType` = ?,`showedCount` = ?,`clickUrls` = ?,`exposeUrls` = ?,`likeUrls` = ?,`favoriteUrls` = ?,`shareUrls` = ?,`dislikeUrls` = ?,`clickEndUrls` = ?,`exposeEndUrls` = ?,`createTime` = ?,`enableLightShow` = ?,`commentUrl` = ?,`extraUrl` = ?,`enableShareShow` = ?,`commentCount` = ?,`favoriteTime` = ?,`thumbUrl` = ?,`isRealTimeAd` = ?,`fileMd5` = ?,`fileUrl` = ?,`filePath` = ?,`fileDownloadState` = ?,`fileUnzipPath` = ?,`fileType` = ?,`uninterestReasonId` = ?,`uninterestReasonName` = ?,`contentWebUrl` = ?,`imageAreaDeepLink` = ?,`contentInstantAppLink` = ?,`imageAreaInstantAppLink` = ?,`contentDeepLink` = ?,`titleWebUrl` = ?,`titleDeepLink` = ?,`titleInstantAppLink` = ?,`imageAreaWebUrl` = ?,`isCheckedServer` = ?,`requestLikeCountTime` = ?,`subjectId` = ?,`thumbWidth` = ?,`thumbHeight` = ?,`originThumbHeight` = ?,`originThumbWidth` = ?,`shareVideoUrl` = ?,`enableComment` = ?,`pictorialButton` = ?,`trackings` = ? WHERE `_id` = ?";
            }
        };
        this.__preparedStmtOfDeleteImageByGroupId = new SharedSQLiteStatement(_db) {
            public String createQuery() {
                // Plain SQL whose single ? is the groupId argument. Every row sharing that groupId
                // is removed by one execution.
                return "DELETE FROM interaction_pictorial WHERE groupId = ?";
            }
        };
    }

    /**
     * Inserts or replaces one row. The insert helper executes the statement, and the new row id it
     * produces is discarded because this method returns nothing.
     */
    @Override // com.heytap.mvvm.db.InteractionPictorialDao
    public void insertItem(InteractionPictorial item) {
        // Throws if the current thread is inside a Room suspending transaction. The check comes
        // before any work, so a rejected call leaves nothing half done.
        this.__db.assertNotSuspendingTransaction();
        // Opens a transaction so the insert either commits fully or not at all.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfInteractionPictorial.insert(item);
            // Marks success only after insert has returned. If insert throws, this line is skipped
            // and endTransaction rolls the insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on both the success and failure paths, so the transaction is always closed
            // before the method returns or lets the exception propagate.
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts or replaces every entity of items in one transaction and returns their row ids in
     * list order, so result index i belongs to items.get(i). An empty list commits an empty
     * transaction and returns an empty list.
     */
    @Override // com.heytap.mvvm.db.InteractionPictorialDao
    public List<Long> insertItems(List<InteractionPictorial> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each element is bound and executed on the one shared statement, and the row id of
            // each insert is collected. With OR REPLACE, a replaced row still yields the id of the
            // newly inserted row.
            List<Long> _result = this.__insertionAdapterOfInteractionPictorial.insertAndReturnIdsList(items);
            this.__db.setTransactionSuccessful();
            // The transaction is ended inside try, before returning, instead of in a finally
            // block. That is why the catch below must also end it on every failure path.
            this.__db.endTransaction();
            return _result;
        } catch (Throwable error) {
            // Closes the transaction without the success mark, which rolls back every row inserted
            // so far, then rethrows the original Throwable unchanged. Java's precise rethrow lets
            // a Throwable be rethrown here because the try block can only throw unchecked
            // exceptions.
            this.__db.endTransaction();
            throw error;
        }
    }

    /**
     * Deletes the one row whose _id equals item's _id, inside a transaction. The count of deleted
     * rows returned by handle is dropped, so deleting a row that no longer exists is silent.
     */
    @Override // com.heytap.mvvm.db.InteractionPictorialDao
    public void deleteItem(InteractionPictorial item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds only the _id and runs the DELETE. A failure here skips the success
            // mark, and the finally block rolls the transaction back.
            this.__deletionAdapterOfInteractionPictorial.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Overwrites the stored row having item's _id with every field of item, null fields included.
     * If no row has that _id, nothing changes and no error is raised.
     */
    @Override // com.heytap.mvvm.db.InteractionPictorialDao
    public void updateItem(InteractionPictorial item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle executes the full-row UPDATE. A constraint failure under OR ABORT throws
            // here, so the transaction closes without being marked successful.
            this.__updateAdapterOfInteractionPictorial.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Updates each element of items in list order inside one transaction. If any update throws,
     * none of the list's updates are kept, because success is marked only after handleMultiple
     * returns.
     */
    @Override // com.heytap.mvvm.db.InteractionPictorialDao
    public void updateItems(List<InteractionPictorial> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple rebinds the shared update statement once per element. Elements
            // without a matching _id simply change zero rows and do not stop the loop.
            this.__updateAdapterOfInteractionPictorial.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Removes every row with the given groupId. Unlike the entity methods, it drives a shared
     * statement by hand: acquire, bind, execute inside a transaction, then release.
     */
    @Override // com.heytap.mvvm.db.InteractionPictorialDao
    public void deleteImageByGroupId(String groupId) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a fresh one if the shared one is
        // already in use. Concurrent calls therefore do not overwrite each other's bound argument.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteImageByGroupId.acquire();
        // A null groupId binds NULL, and groupId = NULL matches nothing in SQL. Passing null
        // therefore deletes no rows, and in particular it does not delete the rows whose groupId
        // is null.
        if (groupId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, groupId);
        }
        // The argument is bound before the transaction starts, since only execution needs to
        // happen inside it.
        this.__db.beginTransaction();
        try {
            // Returns the number of deleted rows, which is discarded here. Zero matches is not
            // treated as an error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released inside finally and after endTransaction, so the statement goes back for
            // reuse even when execution throws. Without this release, later calls would find the
            // shared statement still marked in use and compile a new statement each time.
            this.__preparedStmtOfDeleteImageByGroupId.release(_stmt);
        }
    }

    /**
     * Returns a Single holding every row with the given groupId, in the order SQLite yields them,
     * since the SQL has no ORDER BY. When no row matches, the Single emits an empty list rather
     * than an error.
     */
    @Override // com.heytap.mvvm.db.InteractionPictorialDao
    public Single<List<InteractionPictorial>> getInteractionPictorialByGroupId(String groupId) {
        // Takes a pooled query object sized for one argument. The bound value is held in it until
        // the query is released.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM interaction_pictorial WHERE groupId = ?", 1);
        // groupId = NULL never matches, so a null argument leads to an empty list once the Single
        // runs.
        if (groupId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, groupId);
        }
        // createSingle wraps the Callable, and nothing touches the database until subscription.
        // Each subscription runs call again with the same bound argument, so the result reflects
        // the table as it is at subscription time.
        return RxRoom.createSingle(new Callable<List<InteractionPictorial>>() {
            // The pooled query is returned to the pool in finalize, that is, once the Callable
            // itself is garbage collected. Until then, every subscription can rerun it.
            protected void finalize() {
                _statement.release();
            }

            // Runs the query, maps every row and closes the cursor. Any exception thrown here
            // reaches the subscriber as the Single's error.
            @Override // java.util.concurrent.Callable
            public List<InteractionPictorial> call() throws Exception {
                // Declared once outside the loop and reassigned for every row, because
                // isCheckedServer needs a two-step conversion from an integer to a Boolean.
                Boolean _tmpCheckedServer;
                // The false flag tells DBUtil not to copy the cursor's rows into memory first, and
                // null means no cancellation signal. The cursor therefore reads straight from the
                // database.
                Cursor _cursor = androidx.room.util.DBUtil.query(InteractionPictorialDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once per query rather than once per
                    // row. getColumnIndexOrThrow throws IllegalArgumentException if the result
                    // lacks any expected column, which fails the Single before any row is read.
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
                    int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
                    // Presized with the cursor's row count, so the list does not grow while rows
                    // are added.
                    List<InteractionPictorial> _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // and exits immediately for an empty result.
                    while (_cursor.moveToNext()) {
                        InteractionPictorial _item = new InteractionPictorial();
                        // isNull is checked first because getInt returns 0 for a NULL column.
                        // Without the check, a missing _id would come back as 0 instead of null.
                        Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                        _item.set_id(_tmpId);
                        // String columns need no null check, because getString returns null for a
                        // NULL value. Null fields therefore round-trip as null.
                        _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                        _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
                        Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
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
                        Integer _tmpShowCount = _cursor.isNull(_cursorIndexOfShowCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowCount));
                        _item.setShowCount(_tmpShowCount);
                        Integer _tmpLocation = _cursor.isNull(_cursorIndexOfLocation) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLocation));
                        _item.setLocation(_tmpLocation);
                        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                        _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
                        Integer _tmpViewCount = _cursor.isNull(_cursorIndexOfViewCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfViewCount));
                        _item.setViewCount(_tmpViewCount);
                        Integer _tmpShareCount = _cursor.isNull(_cursorIndexOfShareCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShareCount));
                        _item.setShareCount(_tmpShareCount);
                        Integer _tmpLikeCount = _cursor.isNull(_cursorIndexOfLikeCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLikeCount));
                        _item.setLikeCount(_tmpLikeCount);
                        Integer _tmpDeleteCount = _cursor.isNull(_cursorIndexOfDeleteCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeleteCount));
                        _item.setDeleteCount(_tmpDeleteCount);
                        _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
                        _item.setPath(_cursor.getString(_cursorIndexOfPath));
                        _item.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
                        Integer _tmpEnableSave = _cursor.isNull(_cursorIndexOfEnableSave) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableSave));
                        _item.setEnableSave(_tmpEnableSave);
                        Integer _tmpEnableLike = _cursor.isNull(_cursorIndexOfEnableLike) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableLike));
                        _item.setEnableLike(_tmpEnableLike);
                        Integer _tmpLiked = _cursor.isNull(_cursorIndexOfLiked) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLiked));
                        _item.setLiked(_tmpLiked);
                        _item.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
                        Integer _tmpImageType = _cursor.isNull(_cursorIndexOfImageType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfImageType));
                        _item.setImageType(_tmpImageType);
                        Integer _tmpShowedCount = _cursor.isNull(_cursorIndexOfShowedCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowedCount));
                        _item.setShowedCount(_tmpShowedCount);
                        _item.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
                        _item.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
                        _item.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
                        _item.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
                        _item.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
                        _item.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
                        _item.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
                        _item.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
                        // createTime and favoriteTime are read with getLong into a Long, matching
                        // the longValue used when writing. Large values such as 5000000000 keep
                        // all their digits.
                        Long _tmpCreateTime = _cursor.isNull(_cursorIndexOfCreateTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreateTime));
                        _item.setCreateTime(_tmpCreateTime);
                        Integer _tmpEnableLightShow = _cursor.isNull(_cursorIndexOfEnableLightShow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableLightShow));
                        _item.setEnableLightShow(_tmpEnableLightShow);
                        _item.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
                        _item.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
                        Integer _tmpEnableShareShow = _cursor.isNull(_cursorIndexOfEnableShareShow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableShareShow));
                        _item.setEnableShareShow(_tmpEnableShareShow);
                        Integer _tmpCommentCount = _cursor.isNull(_cursorIndexOfCommentCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCommentCount));
                        _item.setCommentCount(_tmpCommentCount);
                        Long _tmpFavoriteTime = _cursor.isNull(_cursorIndexOfFavoriteTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFavoriteTime));
                        _item.setFavoriteTime(_tmpFavoriteTime);
                        _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
                        Integer _tmpIsRealTimeAd = _cursor.isNull(_cursorIndexOfIsRealTimeAd) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsRealTimeAd));
                        _item.setIsRealTimeAd(_tmpIsRealTimeAd);
                        _item.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
                        _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
                        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
                        _item.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
                        _item.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
                        Integer _tmpFileType = _cursor.isNull(_cursorIndexOfFileType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfFileType));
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
                        // isCheckedServer arrives as an integer or NULL. NULL maps to null and any
                        // other value to value != 0, so 0 gives false while both 1 and 5 give
                        // true.
                        Integer _tmp = _cursor.isNull(_cursorIndexOfIsCheckedServer) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsCheckedServer));
                        if (_tmp == null) {
                            _tmpCheckedServer = null;
                        } else {
                            _tmpCheckedServer = _tmp.intValue() != 0;
                        }
                        _item.setCheckedServer(_tmpCheckedServer);
                        // The remaining numeric columns apply the same null check inline, directly
                        // inside the setter call.
                        _item.setRequestLikeCountTime(_cursor.isNull(_cursorIndexOfRequestLikeCountTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfRequestLikeCountTime)));
                        _item.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
                        _item.setThumbWidth(_cursor.isNull(_cursorIndexOfThumbWidth) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfThumbWidth)));
                        _item.setThumbHeight(_cursor.isNull(_cursorIndexOfThumbHeight) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfThumbHeight)));
                        _item.setOriginThumbHeight(_cursor.isNull(_cursorIndexOfOriginThumbHeight) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOriginThumbHeight)));
                        _item.setOriginThumbWidth(_cursor.isNull(_cursorIndexOfOriginThumbWidth) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOriginThumbWidth)));
                        _item.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
                        _item.setEnableComment(_cursor.isNull(_cursorIndexOfEnableComment) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableComment)));
                        _item.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
                        _item.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
                        _result.add(_item);
                    }
                    // Every element is a new InteractionPictorial built from one row. Changing it
                    // affects the table only once it is passed back to a write method such as
                    // updateItem.
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released whether mapping succeeds or
                    // throws, for example when a column is missing.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns every row whose createTime is at least from. Rows with a NULL createTime are never
     * included, because NULL >= from does not evaluate to true.
     */
    @Override // com.heytap.mvvm.db.InteractionPictorialDao
    public Single<List<InteractionPictorial>> getInteractionPictorials(long from) {
        // The bound is inclusive. With from = 100, rows whose createTime is 100 or 150 are
        // returned, and a row with 99 is not.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM interaction_pictorial where createTime >= ?", 1);
        // from is a primitive long, so there is no null case here, unlike the String-keyed
        // queries.
        _statement.bindLong(1, from);
        // Same deferred pattern as the groupId query: the argument is bound now, and the table is
        // read on each subscription.
        return RxRoom.createSingle(new Callable<List<InteractionPictorial>>() {
            protected void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<InteractionPictorial> call() throws Exception {
                Boolean _tmpCheckedServer;
                // Reads through the enclosing DAO's database. The mapping below follows the same
                // column order and conversions as the other full-row reads.
                Cursor _cursor = androidx.room.util.DBUtil.query(InteractionPictorialDao_Impl.this.__db, _statement, false, null);
                try {
                    // The index lookups repeat on every execution of call. With SELECT *, an extra
                    // table column is simply ignored, while a missing one throws here.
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
                    int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
                    List<InteractionPictorial> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        InteractionPictorial _item = new InteractionPictorial();
                        Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                        _item.set_id(_tmpId);
                        _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                        _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
                        Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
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
                        Integer _tmpShowCount = _cursor.isNull(_cursorIndexOfShowCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowCount));
                        _item.setShowCount(_tmpShowCount);
                        Integer _tmpLocation = _cursor.isNull(_cursorIndexOfLocation) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLocation));
                        _item.setLocation(_tmpLocation);
                        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                        _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
                        Integer _tmpViewCount = _cursor.isNull(_cursorIndexOfViewCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfViewCount));
                        _item.setViewCount(_tmpViewCount);
                        Integer _tmpShareCount = _cursor.isNull(_cursorIndexOfShareCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShareCount));
                        _item.setShareCount(_tmpShareCount);
                        Integer _tmpLikeCount = _cursor.isNull(_cursorIndexOfLikeCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLikeCount));
                        _item.setLikeCount(_tmpLikeCount);
                        Integer _tmpDeleteCount = _cursor.isNull(_cursorIndexOfDeleteCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeleteCount));
                        _item.setDeleteCount(_tmpDeleteCount);
                        _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
                        _item.setPath(_cursor.getString(_cursorIndexOfPath));
                        _item.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
                        Integer _tmpEnableSave = _cursor.isNull(_cursorIndexOfEnableSave) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableSave));
                        _item.setEnableSave(_tmpEnableSave);
                        Integer _tmpEnableLike = _cursor.isNull(_cursorIndexOfEnableLike) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableLike));
                        _item.setEnableLike(_tmpEnableLike);
                        Integer _tmpLiked = _cursor.isNull(_cursorIndexOfLiked) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLiked));
                        _item.setLiked(_tmpLiked);
                        _item.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
                        Integer _tmpImageType = _cursor.isNull(_cursorIndexOfImageType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfImageType));
                        _item.setImageType(_tmpImageType);
                        Integer _tmpShowedCount = _cursor.isNull(_cursorIndexOfShowedCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowedCount));
                        _item.setShowedCount(_tmpShowedCount);
                        _item.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
                        _item.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
                        _item.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
                        _item.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
                        _item.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
                        _item.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
                        _item.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
                        _item.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
                        // createTime is the column the WHERE clause compared, so every entity in
                        // this result carries a createTime of at least from and never null.
                        Long _tmpCreateTime = _cursor.isNull(_cursorIndexOfCreateTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreateTime));
                        _item.setCreateTime(_tmpCreateTime);
                        Integer _tmpEnableLightShow = _cursor.isNull(_cursorIndexOfEnableLightShow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableLightShow));
                        _item.setEnableLightShow(_tmpEnableLightShow);
                        _item.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
                        _item.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
                        Integer _tmpEnableShareShow = _cursor.isNull(_cursorIndexOfEnableShareShow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableShareShow));
                        _item.setEnableShareShow(_tmpEnableShareShow);
                        Integer _tmpCommentCount = _cursor.isNull(_cursorIndexOfCommentCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCommentCount));
                        _item.setCommentCount(_tmpCommentCount);
                        Long _tmpFavoriteTime = _cursor.isNull(_cursorIndexOfFavoriteTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFavoriteTime));
                        _item.setFavoriteTime(_tmpFavoriteTime);
                        _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
                        Integer _tmpIsRealTimeAd = _cursor.isNull(_cursorIndexOfIsRealTimeAd) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsRealTimeAd));
                        _item.setIsRealTimeAd(_tmpIsRealTimeAd);
                        _item.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
                        _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
                        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
                        _item.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
                        _item.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
                        Integer _tmpFileType = _cursor.isNull(_cursorIndexOfFileType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfFileType));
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
                        // Same nonzero-to-true conversion as the other reads. A false that was
                        // written as 0 reads back as false.
                        Integer _tmp = _cursor.isNull(_cursorIndexOfIsCheckedServer) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsCheckedServer));
                        if (_tmp == null) {
                            _tmpCheckedServer = null;
                        } else {
                            _tmpCheckedServer = _tmp.intValue() != 0;
                        }
                        _item.setCheckedServer(_tmpCheckedServer);
                        _item.setRequestLikeCountTime(_cursor.isNull(_cursorIndexOfRequestLikeCountTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfRequestLikeCountTime)));
                        _item.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
                        _item.setThumbWidth(_cursor.isNull(_cursorIndexOfThumbWidth) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfThumbWidth)));
                        _item.setThumbHeight(_cursor.isNull(_cursorIndexOfThumbHeight) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfThumbHeight)));
                        _item.setOriginThumbHeight(_cursor.isNull(_cursorIndexOfOriginThumbHeight) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOriginThumbHeight)));
                        _item.setOriginThumbWidth(_cursor.isNull(_cursorIndexOfOriginThumbWidth) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOriginThumbWidth)));
                        _item.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
                        _item.setEnableComment(_cursor.isNull(_cursorIndexOfEnableComment) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableComment)));
                        _item.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
                        _item.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
                        _result.add(_item);
                    }
                    // Contains only rows that pass the time filter, and may be empty.
                    return _result;
                } finally {
                    // Closing in finally also covers a failure during the column lookups above.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns every row in the table with no filter. However many rows the table holds, they are
     * all collected into one list before the Single emits it.
     */
    @Override // com.heytap.mvvm.db.InteractionPictorialDao
    public Single<List<InteractionPictorial>> getInteractionPictorials() {
        // Zero arguments: the pooled query needs no binding, and the same SQL text is rerun on
        // every subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM interaction_pictorial", 0);
        // Unlike the filtered reads, the emitted list may include rows with null groupId, imageId
        // or createTime, since no WHERE clause excludes them.
        return RxRoom.createSingle(new Callable<List<InteractionPictorial>>() {
            protected void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<InteractionPictorial> call() throws Exception {
                Boolean _tmpCheckedServer;
                // The query runs and the rows are mapped exactly as in the groupId read; only the
                // SQL differs.
                Cursor _cursor = androidx.room.util.DBUtil.query(InteractionPictorialDao_Impl.this.__db, _statement, false, null);
                try {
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
                    int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
                    // Presized to the full table's row count at the time the query runs.
                    List<InteractionPictorial> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        InteractionPictorial _item = new InteractionPictorial();
                        Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                        _item.set_id(_tmpId);
                        _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                        _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
                        Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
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
                        Integer _tmpShowCount = _cursor.isNull(_cursorIndexOfShowCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowCount));
                        _item.setShowCount(_tmpShowCount);
                        Integer _tmpLocation = _cursor.isNull(_cursorIndexOfLocation) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLocation));
                        _item.setLocation(_tmpLocation);
                        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                        _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
                        Integer _tmpViewCount = _cursor.isNull(_cursorIndexOfViewCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfViewCount));
                        _item.setViewCount(_tmpViewCount);
                        Integer _tmpShareCount = _cursor.isNull(_cursorIndexOfShareCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShareCount));
                        _item.setShareCount(_tmpShareCount);
                        Integer _tmpLikeCount = _cursor.isNull(_cursorIndexOfLikeCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLikeCount));
                        _item.setLikeCount(_tmpLikeCount);
                        Integer _tmpDeleteCount = _cursor.isNull(_cursorIndexOfDeleteCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeleteCount));
                        _item.setDeleteCount(_tmpDeleteCount);
                        _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
                        _item.setPath(_cursor.getString(_cursorIndexOfPath));
                        _item.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
                        Integer _tmpEnableSave = _cursor.isNull(_cursorIndexOfEnableSave) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableSave));
                        _item.setEnableSave(_tmpEnableSave);
                        Integer _tmpEnableLike = _cursor.isNull(_cursorIndexOfEnableLike) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableLike));
                        _item.setEnableLike(_tmpEnableLike);
                        Integer _tmpLiked = _cursor.isNull(_cursorIndexOfLiked) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLiked));
                        _item.setLiked(_tmpLiked);
                        _item.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
                        Integer _tmpImageType = _cursor.isNull(_cursorIndexOfImageType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfImageType));
                        _item.setImageType(_tmpImageType);
                        Integer _tmpShowedCount = _cursor.isNull(_cursorIndexOfShowedCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowedCount));
                        _item.setShowedCount(_tmpShowedCount);
                        _item.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
                        _item.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
                        _item.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
                        _item.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
                        _item.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
                        _item.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
                        _item.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
                        _item.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
                        // Because there is no time filter, createTime may be null on entities in
                        // this result, unlike in the from-based queries.
                        Long _tmpCreateTime = _cursor.isNull(_cursorIndexOfCreateTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreateTime));
                        _item.setCreateTime(_tmpCreateTime);
                        Integer _tmpEnableLightShow = _cursor.isNull(_cursorIndexOfEnableLightShow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableLightShow));
                        _item.setEnableLightShow(_tmpEnableLightShow);
                        _item.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
                        _item.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
                        Integer _tmpEnableShareShow = _cursor.isNull(_cursorIndexOfEnableShareShow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableShareShow));
                        _item.setEnableShareShow(_tmpEnableShareShow);
                        Integer _tmpCommentCount = _cursor.isNull(_cursorIndexOfCommentCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCommentCount));
                        _item.setCommentCount(_tmpCommentCount);
                        Long _tmpFavoriteTime = _cursor.isNull(_cursorIndexOfFavoriteTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFavoriteTime));
                        _item.setFavoriteTime(_tmpFavoriteTime);
                        _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
                        Integer _tmpIsRealTimeAd = _cursor.isNull(_cursorIndexOfIsRealTimeAd) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsRealTimeAd));
                        _item.setIsRealTimeAd(_tmpIsRealTimeAd);
                        _item.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
                        _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
                        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
                        _item.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
                        _item.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
                        Integer _tmpFileType = _cursor.isNull(_cursorIndexOfFileType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfFileType));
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
                        // Here isCheckedServer is decoded the same way: NULL gives null, 0 gives
                        // false, and any other integer gives true.
                        Integer _tmp = _cursor.isNull(_cursorIndexOfIsCheckedServer) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsCheckedServer));
                        if (_tmp == null) {
                            _tmpCheckedServer = null;
                        } else {
                            _tmpCheckedServer = _tmp.intValue() != 0;
                        }
                        _item.setCheckedServer(_tmpCheckedServer);
                        _item.setRequestLikeCountTime(_cursor.isNull(_cursorIndexOfRequestLikeCountTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfRequestLikeCountTime)));
                        _item.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
                        _item.setThumbWidth(_cursor.isNull(_cursorIndexOfThumbWidth) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfThumbWidth)));
                        _item.setThumbHeight(_cursor.isNull(_cursorIndexOfThumbHeight) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfThumbHeight)));
                        _item.setOriginThumbHeight(_cursor.isNull(_cursorIndexOfOriginThumbHeight) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOriginThumbHeight)));
                        _item.setOriginThumbWidth(_cursor.isNull(_cursorIndexOfOriginThumbWidth) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOriginThumbWidth)));
                        _item.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
                        _item.setEnableComment(_cursor.isNull(_cursorIndexOfEnableComment) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableComment)));
                        _item.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
                        _item.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
                        _result.add(_item);
                    }
                    // The list follows the order in which SQLite returns rows, since the SQL has
                    // no ORDER BY.
                    return _result;
                } finally {
                    // The cursor is closed here even if mapping stopped partway through.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns each distinct groupId among rows whose createTime is at least from. A group is
     * listed once however many rows it has, and groups whose rows all predate from are left out.
     */
    @Override // com.heytap.mvvm.db.InteractionPictorialDao
    public Single<List<String>> getGroupIdsAfterTime(long from) {
        // GROUP BY groupId collapses the rows for each value. If any matching row has a NULL
        // groupId, all such rows form one group, and the list then contains a single null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT groupId FROM interaction_pictorial where createTime >= ? group by groupId", 1);
        // The time bound is inclusive here too, as in getInteractionPictorials(long).
        _statement.bindLong(1, from);
        return RxRoom.createSingle(new Callable<List<String>>() {
            protected void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<String> call() throws Exception {
                // Only the groupId column comes back, so no entity mapping or column lookup by
                // name is needed.
                Cursor _cursor = androidx.room.util.DBUtil.query(InteractionPictorialDao_Impl.this.__db, _statement, false, null);
                try {
                    // Presized to the number of groups, which is at most the number of matching
                    // rows.
                    List<String> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The single selected column is read by position 0. getString gives null
                        // for the NULL group.
                        String _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    // The list is empty when no row has a createTime at or after from.
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even if reading fails.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns the rows whose imageId equals any element of imageIds. The SQL is built on every
     * call because the number of placeholders has to equal the list size.
     */
    @Override // com.heytap.mvvm.db.InteractionPictorialDao
    public Single<List<InteractionPictorial>> getInteractionsByImageIds(List<String> imageIds) {
        // A fresh builder per call, since the statement text depends on how many ids are passed.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        // The IN list is filled with one ? per id rather than with the ids themselves, so the id
        // text never becomes part of the SQL.
        _stringBuilder.append(" FROM interaction_pictorial WHERE imageId in(");
        // imageIds.size() is read once. A null list throws NullPointerException here, before any
        // query is built.
        int _inputSize = imageIds.size();
        // Appends n comma-separated ? marks, so for three ids the SQL ends in imageId in(?,?,?).
        // For zero ids it ends in in(), which SQLite accepts as an empty set, and the result is
        // then an empty list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // The argument count is the list size, since the SQL has no other parameter. Each id uses
        // one SQL variable, so SQLite's limit on variables per statement caps how many ids a
        // single call can pass.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        // SQL parameters are 1-based. For ids [a, b], a is bound at 1 and b at 2.
        int _argIndex = 1;
        // Duplicate ids are bound as separate placeholders, but IN still returns each matching row
        // once, so duplicates do not repeat rows in the result.
        for (String _item : imageIds) {
            // A null element binds NULL, and imageId IN (NULL) matches nothing, so null ids
            // contribute no rows.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            // Incremented after each element, so the placeholder positions follow list order.
            _argIndex++;
        }
        // Unlike the other reads, the SQL text itself is built per call. The pooled query
        // therefore carries both that text and the bound ids until finalize releases it.
        return RxRoom.createSingle(new Callable<List<InteractionPictorial>>() {
            protected void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<InteractionPictorial> call() throws Exception {
                Boolean _tmpCheckedServer;
                // Executes the IN query; the mapping that follows matches the other full-row
                // reads.
                Cursor _cursor = androidx.room.util.DBUtil.query(InteractionPictorialDao_Impl.this.__db, _statement, false, null);
                try {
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
                    int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
                    // Presized to the number of matched rows, which can be smaller than imageIds
                    // when some ids have no row.
                    List<InteractionPictorial> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        InteractionPictorial _item = new InteractionPictorial();
                        Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                        _item.set_id(_tmpId);
                        _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                        // imageId is copied onto each entity, which lets callers match results
                        // back to the ids they asked for. Rows come in SQLite's order, not in the
                        // order of imageIds.
                        _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
                        Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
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
                        Integer _tmpShowCount = _cursor.isNull(_cursorIndexOfShowCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowCount));
                        _item.setShowCount(_tmpShowCount);
                        Integer _tmpLocation = _cursor.isNull(_cursorIndexOfLocation) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLocation));
                        _item.setLocation(_tmpLocation);
                        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                        _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
                        Integer _tmpViewCount = _cursor.isNull(_cursorIndexOfViewCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfViewCount));
                        _item.setViewCount(_tmpViewCount);
                        Integer _tmpShareCount = _cursor.isNull(_cursorIndexOfShareCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShareCount));
                        _item.setShareCount(_tmpShareCount);
                        Integer _tmpLikeCount = _cursor.isNull(_cursorIndexOfLikeCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLikeCount));
                        _item.setLikeCount(_tmpLikeCount);
                        Integer _tmpDeleteCount = _cursor.isNull(_cursorIndexOfDeleteCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeleteCount));
                        _item.setDeleteCount(_tmpDeleteCount);
                        _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
                        _item.setPath(_cursor.getString(_cursorIndexOfPath));
                        _item.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
                        Integer _tmpEnableSave = _cursor.isNull(_cursorIndexOfEnableSave) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableSave));
                        _item.setEnableSave(_tmpEnableSave);
                        Integer _tmpEnableLike = _cursor.isNull(_cursorIndexOfEnableLike) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableLike));
                        _item.setEnableLike(_tmpEnableLike);
                        Integer _tmpLiked = _cursor.isNull(_cursorIndexOfLiked) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLiked));
                        _item.setLiked(_tmpLiked);
                        _item.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
                        Integer _tmpImageType = _cursor.isNull(_cursorIndexOfImageType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfImageType));
                        _item.setImageType(_tmpImageType);
                        Integer _tmpShowedCount = _cursor.isNull(_cursorIndexOfShowedCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowedCount));
                        _item.setShowedCount(_tmpShowedCount);
                        _item.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
                        _item.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
                        _item.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
                        _item.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
                        _item.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
                        _item.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
                        _item.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
                        _item.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
                        Long _tmpCreateTime = _cursor.isNull(_cursorIndexOfCreateTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreateTime));
                        _item.setCreateTime(_tmpCreateTime);
                        Integer _tmpEnableLightShow = _cursor.isNull(_cursorIndexOfEnableLightShow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableLightShow));
                        _item.setEnableLightShow(_tmpEnableLightShow);
                        _item.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
                        _item.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
                        Integer _tmpEnableShareShow = _cursor.isNull(_cursorIndexOfEnableShareShow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableShareShow));
                        _item.setEnableShareShow(_tmpEnableShareShow);
                        Integer _tmpCommentCount = _cursor.isNull(_cursorIndexOfCommentCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCommentCount));
                        _item.setCommentCount(_tmpCommentCount);
                        Long _tmpFavoriteTime = _cursor.isNull(_cursorIndexOfFavoriteTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFavoriteTime));
                        _item.setFavoriteTime(_tmpFavoriteTime);
                        _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
                        Integer _tmpIsRealTimeAd = _cursor.isNull(_cursorIndexOfIsRealTimeAd) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsRealTimeAd));
                        _item.setIsRealTimeAd(_tmpIsRealTimeAd);
                        _item.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
                        _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
                        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
                        _item.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
                        _item.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
                        Integer _tmpFileType = _cursor.isNull(_cursorIndexOfFileType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfFileType));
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
                        // isCheckedServer is decoded as in the other reads: NULL gives null and
                        // any non-zero integer gives true.
                        Integer _tmp = _cursor.isNull(_cursorIndexOfIsCheckedServer) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsCheckedServer));
                        if (_tmp == null) {
                            _tmpCheckedServer = null;
                        } else {
                            _tmpCheckedServer = _tmp.intValue() != 0;
                        }
                        _item.setCheckedServer(_tmpCheckedServer);
                        _item.setRequestLikeCountTime(_cursor.isNull(_cursorIndexOfRequestLikeCountTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfRequestLikeCountTime)));
                        _item.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
                        _item.setThumbWidth(_cursor.isNull(_cursorIndexOfThumbWidth) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfThumbWidth)));
                        _item.setThumbHeight(_cursor.isNull(_cursorIndexOfThumbHeight) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfThumbHeight)));
                        _item.setOriginThumbHeight(_cursor.isNull(_cursorIndexOfOriginThumbHeight) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOriginThumbHeight)));
                        _item.setOriginThumbWidth(_cursor.isNull(_cursorIndexOfOriginThumbWidth) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOriginThumbWidth)));
                        _item.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
                        _item.setEnableComment(_cursor.isNull(_cursorIndexOfEnableComment) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableComment)));
                        _item.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
                        _item.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
                        _result.add(_item);
                    }
                    // Holds one entry per stored row that matched. Ids with no stored row are
                    // simply absent, with no placeholder entries.
                    return _result;
                } finally {
                    // Released in finally, whatever happened while mapping.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Runs the same createTime >= from filter as getInteractionPictorials(long) and maps rows
     * identically, so for equal from both Singles yield the same rows.
     */
    @Override // com.heytap.mvvm.db.InteractionPictorialDao
    public Single<List<InteractionPictorial>> getPictorialsForDownload(long from) {
        // Inclusive bound again: a row created exactly at from is part of the result.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM interaction_pictorial WHERE createTime >= ?", 1);
        // Bound at call time, so later subscriptions reuse this from value rather than taking a
        // new one.
        _statement.bindLong(1, from);
        // Deferred like the other reads: each subscription reruns the query against the current
        // table.
        return RxRoom.createSingle(new Callable<List<InteractionPictorial>>() {
            protected void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<InteractionPictorial> call() throws Exception {
                Boolean _tmpCheckedServer;
                // Queries through the DAO's database with the same flags as the other reads.
                Cursor _cursor = androidx.room.util.DBUtil.query(InteractionPictorialDao_Impl.this.__db, _statement, false, null);
                try {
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
                    int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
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
                    // Presized to the number of rows that passed the time filter.
                    List<InteractionPictorial> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        InteractionPictorial _item = new InteractionPictorial();
                        Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                        _item.set_id(_tmpId);
                        _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                        _item.setImageId(_cursor.getString(_cursorIndexOfImageId));
                        Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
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
                        Integer _tmpShowCount = _cursor.isNull(_cursorIndexOfShowCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowCount));
                        _item.setShowCount(_tmpShowCount);
                        Integer _tmpLocation = _cursor.isNull(_cursorIndexOfLocation) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLocation));
                        _item.setLocation(_tmpLocation);
                        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                        _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
                        Integer _tmpViewCount = _cursor.isNull(_cursorIndexOfViewCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfViewCount));
                        _item.setViewCount(_tmpViewCount);
                        Integer _tmpShareCount = _cursor.isNull(_cursorIndexOfShareCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShareCount));
                        _item.setShareCount(_tmpShareCount);
                        Integer _tmpLikeCount = _cursor.isNull(_cursorIndexOfLikeCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLikeCount));
                        _item.setLikeCount(_tmpLikeCount);
                        Integer _tmpDeleteCount = _cursor.isNull(_cursorIndexOfDeleteCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeleteCount));
                        _item.setDeleteCount(_tmpDeleteCount);
                        // downloadState and fileDownloadState are copied as plain strings. This
                        // query does not filter on them, so any selection by these states has to
                        // be done on the returned list.
                        _item.setDownloadState(_cursor.getString(_cursorIndexOfDownloadState));
                        _item.setPath(_cursor.getString(_cursorIndexOfPath));
                        _item.setOriginId(_cursor.getString(_cursorIndexOfOriginId));
                        Integer _tmpEnableSave = _cursor.isNull(_cursorIndexOfEnableSave) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableSave));
                        _item.setEnableSave(_tmpEnableSave);
                        Integer _tmpEnableLike = _cursor.isNull(_cursorIndexOfEnableLike) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableLike));
                        _item.setEnableLike(_tmpEnableLike);
                        Integer _tmpLiked = _cursor.isNull(_cursorIndexOfLiked) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLiked));
                        _item.setLiked(_tmpLiked);
                        _item.setTransparent(_cursor.getString(_cursorIndexOfTransparent));
                        Integer _tmpImageType = _cursor.isNull(_cursorIndexOfImageType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfImageType));
                        _item.setImageType(_tmpImageType);
                        Integer _tmpShowedCount = _cursor.isNull(_cursorIndexOfShowedCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowedCount));
                        _item.setShowedCount(_tmpShowedCount);
                        _item.setClickUrls(_cursor.getString(_cursorIndexOfClickUrls));
                        _item.setExposeUrls(_cursor.getString(_cursorIndexOfExposeUrls));
                        _item.setLikeUrls(_cursor.getString(_cursorIndexOfLikeUrls));
                        _item.setFavoriteUrls(_cursor.getString(_cursorIndexOfFavoriteUrls));
                        _item.setShareUrls(_cursor.getString(_cursorIndexOfShareUrls));
                        _item.setDislikeUrls(_cursor.getString(_cursorIndexOfDislikeUrls));
                        _item.setClickEndUrls(_cursor.getString(_cursorIndexOfClickEndUrls));
                        _item.setExposeEndUrls(_cursor.getString(_cursorIndexOfExposeEndUrls));
                        Long _tmpCreateTime = _cursor.isNull(_cursorIndexOfCreateTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreateTime));
                        _item.setCreateTime(_tmpCreateTime);
                        Integer _tmpEnableLightShow = _cursor.isNull(_cursorIndexOfEnableLightShow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableLightShow));
                        _item.setEnableLightShow(_tmpEnableLightShow);
                        _item.setCommentUrl(_cursor.getString(_cursorIndexOfCommentUrl));
                        _item.setExtraUrl(_cursor.getString(_cursorIndexOfExtraUrl));
                        Integer _tmpEnableShareShow = _cursor.isNull(_cursorIndexOfEnableShareShow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableShareShow));
                        _item.setEnableShareShow(_tmpEnableShareShow);
                        Integer _tmpCommentCount = _cursor.isNull(_cursorIndexOfCommentCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCommentCount));
                        _item.setCommentCount(_tmpCommentCount);
                        Long _tmpFavoriteTime = _cursor.isNull(_cursorIndexOfFavoriteTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFavoriteTime));
                        _item.setFavoriteTime(_tmpFavoriteTime);
                        _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
                        Integer _tmpIsRealTimeAd = _cursor.isNull(_cursorIndexOfIsRealTimeAd) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsRealTimeAd));
                        _item.setIsRealTimeAd(_tmpIsRealTimeAd);
                        _item.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
                        _item.setFileUrl(_cursor.getString(_cursorIndexOfFileUrl));
                        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
                        _item.setFileDownloadState(_cursor.getString(_cursorIndexOfFileDownloadState));
                        _item.setFileUnzipPath(_cursor.getString(_cursorIndexOfFileUnzipPath));
                        Integer _tmpFileType = _cursor.isNull(_cursorIndexOfFileType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfFileType));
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
                        // Same integer-to-Boolean decoding for isCheckedServer as in every other
                        // full-row read.
                        Integer _tmp = _cursor.isNull(_cursorIndexOfIsCheckedServer) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsCheckedServer));
                        if (_tmp == null) {
                            _tmpCheckedServer = null;
                        } else {
                            _tmpCheckedServer = _tmp.intValue() != 0;
                        }
                        _item.setCheckedServer(_tmpCheckedServer);
                        _item.setRequestLikeCountTime(_cursor.isNull(_cursorIndexOfRequestLikeCountTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfRequestLikeCountTime)));
                        _item.setSubjectId(_cursor.getString(_cursorIndexOfSubjectId));
                        _item.setThumbWidth(_cursor.isNull(_cursorIndexOfThumbWidth) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfThumbWidth)));
                        _item.setThumbHeight(_cursor.isNull(_cursorIndexOfThumbHeight) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfThumbHeight)));
                        _item.setOriginThumbHeight(_cursor.isNull(_cursorIndexOfOriginThumbHeight) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOriginThumbHeight)));
                        _item.setOriginThumbWidth(_cursor.isNull(_cursorIndexOfOriginThumbWidth) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOriginThumbWidth)));
                        _item.setShareVideoUrl(_cursor.getString(_cursorIndexOfShareVideoUrl));
                        _item.setEnableComment(_cursor.isNull(_cursorIndexOfEnableComment) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEnableComment)));
                        _item.setPictorialButton(_cursor.getString(_cursorIndexOfPictorialButton));
                        _item.setTrackings(_cursor.getString(_cursorIndexOfTrackings));
                        _result.add(_item);
                    }
                    // Every entity here has a non-null createTime of at least from, the same as in
                    // getInteractionPictorials(long).
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released on success and on failure
                    // alike.
                    _cursor.close();
                }
            }
        });
    }
}
