package com.heytap.mvvm.db;

import android.database.Cursor;

import androidx.f.a.g;
import androidx.room.b.b_2;
import androidx.room.b.f;
import androidx.room.c_2;
import androidx.room.i;
import androidx.room.l;
import androidx.room.m;
import androidx.room.p;

import c.a.h_2;
import c.a.u;

import com.heytap.mvvm.pojo.Pictorial;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of PictorialDao over the database held in __db. Every write runs
 * inside its own transaction, and every read is wrapped in a Callable, so the query runs only when
 * the returned stream is subscribed.
 */
public final class PictorialDao_Impl implements PictorialDao {
    private final i __db;

    private final c_2<Pictorial> __deletionAdapterOfPictorial;

    /**
     * Reusable statements for fixed SQL. Each one is taken with acquire() and handed back with
     * release() in a finally block, so it is returned even when execution throws.
     */
    private final p __preparedStmtOfDeleteAllData;

    private final p __preparedStmtOfDeleteImageByGroupId;

    private final p __preparedStmtOfDeleteImageByImageId;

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
        g _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            _stmt.a();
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
        g _stmt = __preparedStmtOfDeleteImageByGroupId.acquire();
        // A null groupId goes through the one-argument call instead of the String call. The String
        // call is never reached with null.
        if (groupId == null) {
            _stmt.a(1);
        } else {
            _stmt.a(1, groupId);
        }
        __db.beginTransaction();
        try {
            _stmt.a();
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
        final StringBuilder _stringBuilder = f.a();
        _stringBuilder.append("DELETE FROM pictorial WHERE imageId in(");
        final int _inputSize = ids.size();
        f.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final g _stmt = __db.compileStatement(_sql);
        // Placeholders are 1-based. For ids ["a","b","c"], the values go to indices 1, 2 and 3, in
        // list iteration order.
        int _argIndex = 1;
        for (String _item : ids) {
            // Null entries are kept in position through the one-argument call. Skipping one would
            // shift every later value onto the wrong placeholder.
            if (_item == null) {
                _stmt.a(_argIndex);
            } else {
                _stmt.a(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Binding happens before the transaction opens, so a failure while binding leaves no
        // transaction to end.
        __db.beginTransaction();
        try {
            _stmt.a();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteImageByImageId(String imageId) {
        __db.assertNotSuspendingTransaction();
        g _stmt = __preparedStmtOfDeleteImageByImageId.acquire();
        // A null imageId uses the one-argument call, the same way deleteImageByGroupId handles a
        // null groupId.
        if (imageId == null) {
            _stmt.a(1);
        } else {
            _stmt.a(1, imageId);
        }
        __db.beginTransaction();
        try {
            _stmt.a();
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
        final StringBuilder _stringBuilder = f.a();
        _stringBuilder.append("DELETE FROM pictorial WHERE groupId in (");
        final int _inputSize = groupId.size();
        f.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final g _stmt = __db.compileStatement(_sql);
        // With n group ids, the indices used are 1 through n, in iteration order.
        int _argIndex = 1;
        for (String _item : groupId) {
            if (_item == null) {
                _stmt.a(_argIndex);
            } else {
                _stmt.a(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            _stmt.a();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteImagesWithoutInUse(final List<String> groupIds) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = f.a();
        _stringBuilder.append("DELETE FROM pictorial WHERE groupId IN (");
        final int _inputSize = groupIds.size();
        f.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final g _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : groupIds) {
            if (_item == null) {
                _stmt.a(_argIndex);
            } else {
                _stmt.a(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            _stmt.a();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItemsByGroupIds(final List<String> groupIds) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = f.a();
        _stringBuilder.append("DELETE FROM pictorial WHERE groupId IN (");
        final int _inputSize = groupIds.size();
        f.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final g _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : groupIds) {
            if (_item == null) {
                _stmt.a(_argIndex);
            } else {
                _stmt.a(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            _stmt.a();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItemsByCreateTimeAndGroupId(final List<String> groupIdList,
            final List<String> imageIdList, final long createTime) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = f.a();
        // The createTime bound takes placeholder 1. The two IN lists follow it in the order they
        // appear in the SQL, so the binding order below must match the text order.
        _stringBuilder.append("DELETE FROM pictorial WHERE createTime < ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND  groupId IN (");
        final int _inputSize = groupIdList.size();
        f.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // imageId NOT IN excludes the listed images from deletion, even when they match the time
        // and group conditions.
        _stringBuilder.append(" AND imageId NOT IN (");
        final int _inputSize_1 = imageIdList.size();
        f.a(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        final g _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // createTime always takes index 1. It is a primitive long and can never be null, so it
        // needs no null branch.
        _stmt.a(_argIndex, createTime);
        // Group ids start at index 2, right after createTime.
        _argIndex = 2;
        for (String _item : groupIdList) {
            if (_item == null) {
                _stmt.a(_argIndex);
            } else {
                _stmt.a(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Image ids start after the last group id. For example, with 3 group ids those take
        // indices 2, 3 and 4, and image ids start at 2 + 3 = 5. This is computed from _inputSize
        // rather than taken from the loop counter, so the two blocks stay aligned by construction.
        _argIndex = 2 + _inputSize;
        for (String _item_1 : imageIdList) {
            if (_item_1 == null) {
                _stmt.a(_argIndex);
            } else {
                _stmt.a(_argIndex, _item_1);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            _stmt.a();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public h_2<Integer> getDownloadCountByGroupId(String groupId, String fileDownloadState) {
        final String _sql = "SELECT count(*) FROM pictorial WHERE groupId = ? AND downloadState = ?";
        final l _stmt = l.a(_sql, 2);
        // Each null argument takes the one-argument path instead of the String path. Placeholder 1
        // is groupId and placeholder 2 is downloadState, in that fixed order.
        if (groupId == null) {
            _stmt.a(1);
        } else {
            _stmt.a(1, groupId);
        }
        if (fileDownloadState == null) {
            _stmt.a(2);
        } else {
            _stmt.a(2, fileDownloadState);
        }
        return h_2.a(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Integer _result;
                final Cursor _cursor = androidx.room.b.c_2.a(__db, _stmt, false, null);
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
                _stmt.a();
            }
        });
    }

    @Override
    public u<List<Pictorial>> getDynamicPictorialsForDownload() {
        // Selects every column of the rows whose imageType matches the literal in the SQL. The
        // mapping below must cover each column read through the index lookups.
        final String _sql = "SELECT * FROM pictorial WHERE imageType = 3";
        final l _statement = l.a(_sql, 0);
        // The query is deferred. It runs on subscription, not when this method is called.
        return m.a(new Callable<List<Pictorial>>() {
            @Override
            public List<Pictorial> call() throws Exception {
                final Cursor _cursor = androidx.room.b.c_2.a(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the row loop, so they
                    // stay correct even if column order in the table changes. Each name must match
                    // a real column, "isCheckedServer" included.
                    final int _cursorIndexOfId = b_2.b(_cursor, "_id");
                    final int _cursorIndexOfGroupId = b_2.b(_cursor, "groupId");
                    final int _cursorIndexOfImageId = b_2.b(_cursor, "imageId");
                    final int _cursorIndexOfType = b_2.b(_cursor, "type");
                    final int _cursorIndexOfContent = b_2.b(_cursor, "content");
                    final int _cursorIndexOfWebUrl = b_2.b(_cursor, "webUrl");
                    final int _cursorIndexOfDeepLink = b_2.b(_cursor, "deepLink");
                    final int _cursorIndexOfInstantAppLink = b_2.b(_cursor, "instantAppLink");
                    final int _cursorIndexOfClickText = b_2.b(_cursor, "clickText");
                    final int _cursorIndexOfTextColor = b_2.b(_cursor, "textColor");
                    final int _cursorIndexOfCopyrightDesc = b_2.b(_cursor, "copyrightDesc");
                    final int _cursorIndexOfDownloadUrl = b_2.b(_cursor, "downloadUrl");
                    final int _cursorIndexOfMd5 = b_2.b(_cursor, "md5");
                    final int _cursorIndexOfShowCount = b_2.b(_cursor, "showCount");
                    final int _cursorIndexOfLocation = b_2.b(_cursor, "location");
                    final int _cursorIndexOfCategory = b_2.b(_cursor, "category");
                    final int _cursorIndexOfLabel = b_2.b(_cursor, "label");
                    final int _cursorIndexOfViewCount = b_2.b(_cursor, "viewCount");
                    final int _cursorIndexOfShareCount = b_2.b(_cursor, "shareCount");
                    final int _cursorIndexOfLikeCount = b_2.b(_cursor, "likeCount");
                    final int _cursorIndexOfDeleteCount = b_2.b(_cursor, "deleteCount");
                    final int _cursorIndexOfDownloadState = b_2.b(_cursor, "downloadState");
                    final int _cursorIndexOfPath = b_2.b(_cursor, "path");
                    final int _cursorIndexOfOriginId = b_2.b(_cursor, "originId");
                    final int _cursorIndexOfEnableSave = b_2.b(_cursor, "enableSave");
                    final int _cursorIndexOfEnableLike = b_2.b(_cursor, "enableLike");
                    final int _cursorIndexOfLiked = b_2.b(_cursor, "liked");
                    final int _cursorIndexOfTransparent = b_2.b(_cursor, "transparent");
                    final int _cursorIndexOfImageType = b_2.b(_cursor, "imageType");
                    final int _cursorIndexOfShowedCount = b_2.b(_cursor, "showedCount");
                    final int _cursorIndexOfClickUrls = b_2.b(_cursor, "clickUrls");
                    final int _cursorIndexOfExposeUrls = b_2.b(_cursor, "exposeUrls");
                    final int _cursorIndexOfLikeUrls = b_2.b(_cursor, "likeUrls");
                    final int _cursorIndexOfFavoriteUrls = b_2.b(_cursor, "favoriteUrls");
                    final int _cursorIndexOfShareUrls = b_2.b(_cursor, "shareUrls");
                    final int _cursorIndexOfDislikeUrls = b_2.b(_cursor, "dislikeUrls");
                    final int _cursorIndexOfClickEndUrls = b_2.b(_cursor, "clickEndUrls");
                    final int _cursorIndexOfExposeEndUrls = b_2.b(_cursor, "exposeEndUrls");
                    final int _cursorIndexOfCreateTime = b_2.b(_cursor, "createTime");
                    final int _cursorIndexOfEnableLightShow = b_2.b(_cursor, "enableLightShow");
                    final int _cursorIndexOfCommentUrl = b_2.b(_cursor, "commentUrl");
                    final int _cursorIndexOfExtraUrl = b_2.b(_cursor, "extraUrl");
                    final int _cursorIndexOfEnableShareShow = b_2.b(_cursor, "enableShareShow");
                    final int _cursorIndexOfCommentCount = b_2.b(_cursor, "commentCount");
                    final int _cursorIndexOfFavoriteTime = b_2.b(_cursor, "favoriteTime");
                    final int _cursorIndexOfThumbUrl = b_2.b(_cursor, "thumbUrl");
                    final int _cursorIndexOfIsRealTimeAd = b_2.b(_cursor, "isRealTimeAd");
                    final int _cursorIndexOfFileMd5 = b_2.b(_cursor, "fileMd5");
                    final int _cursorIndexOfFileUrl = b_2.b(_cursor, "fileUrl");
                    final int _cursorIndexOfFilePath = b_2.b(_cursor, "filePath");
                    final int _cursorIndexOfFileDownloadState = b_2.b(_cursor, "fileDownloadState");
                    final int _cursorIndexOfFileUnzipPath = b_2.b(_cursor, "fileUnzipPath");
                    final int _cursorIndexOfFileType = b_2.b(_cursor, "fileType");
                    final int _cursorIndexOfUninterestReasonId = b_2.b(_cursor, "uninterestReasonId");
                    final int _cursorIndexOfUninterestReasonName = b_2.b(_cursor, "uninterestReasonName");
                    final int _cursorIndexOfContentWebUrl = b_2.b(_cursor, "contentWebUrl");
                    final int _cursorIndexOfImageAreaDeepLink = b_2.b(_cursor, "imageAreaDeepLink");
                    final int _cursorIndexOfContentInstantAppLink = b_2.b(_cursor, "contentInstantAppLink");
                    final int _cursorIndexOfImageAreaInstantAppLink = b_2.b(_cursor, "imageAreaInstantAppLink");
                    final int _cursorIndexOfContentDeepLink = b_2.b(_cursor, "contentDeepLink");
                    final int _cursorIndexOfTitleWebUrl = b_2.b(_cursor, "titleWebUrl");
                    final int _cursorIndexOfTitleDeepLink = b_2.b(_cursor, "titleDeepLink");
                    final int _cursorIndexOfTitleInstantAppLink = b_2.b(_cursor, "titleInstantAppLink");
                    final int _cursorIndexOfImageAreaWebUrl = b_2.b(_cursor, "imageAreaWebUrl");
                    final int _cursorIndexOfCheckedServer = b_2.b(_cursor, "isCheckedServer");
                    final int _cursorIndexOfRequestLikeCountTime = b_2.b(_cursor, "requestLikeCountTime");
                    final int _cursorIndexOfSubjectId = b_2.b(_cursor, "subjectId");
                    final int _cursorIndexOfThumbWidth = b_2.b(_cursor, "thumbWidth");
                    final int _cursorIndexOfThumbHeight = b_2.b(_cursor, "thumbHeight");
                    final int _cursorIndexOfOriginThumbHeight = b_2.b(_cursor, "originThumbHeight");
                    final int _cursorIndexOfOriginThumbWidth = b_2.b(_cursor, "originThumbWidth");
                    final int _cursorIndexOfShareVideoUrl = b_2.b(_cursor, "shareVideoUrl");
                    final int _cursorIndexOfEnableComment = b_2.b(_cursor, "enableComment");
                    final int _cursorIndexOfPictorialButton = b_2.b(_cursor, "pictorialButton");
                    final int _cursorIndexOfTrackings = b_2.b(_cursor, "trackings");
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
                _statement.a();
            }
        });
    }
}
