package com.heytap.mvvm.db;

import android.database.Cursor;
import androidx.room.b.b_2;
import androidx.room.b.f;
import androidx.room.i;
import androidx.room.l;
import androidx.room.m;
import c.a.u;

import com.heytap.mvvm.pojo.Advertisement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO implementation: each query builds a bound statement up front and reads rows into
 * Advertisement objects only when the returned stream runs its callable.
 */
public final class AdvertisementDao_Impl implements AdvertisementDao {
    private final i __db;

    @Override
    public u<List<Advertisement>> getAdvertisementsByImageIds(List<String> imageIds) {
        final StringBuilder _stringBuilder = f.a();
        _stringBuilder.append("select ");
        _stringBuilder.append("*");
        _stringBuilder.append(" from advertisement where imageId in (");
        final int _inputSize = imageIds.size();
        // Appends one placeholder per id, comma separated, so the placeholder count always equals
        // _inputSize and matches _argCount below.
        f.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The only arguments are the ids, so the count is just the list size; the leading zero
        // counts no other parameters.
        final int _argCount = 0 + _inputSize;
        // The statement is sized for _argCount, and the loop below must bind exactly that many
        // indexes, starting at 1, or binding goes out of range.
        final l _statement = l.a(_sql, _argCount);
        // Bind indexes are 1-based, as in SQLite, so the first id goes to index 1.
        int _argIndex = 1;
        for (String _item : imageIds) {
            // A null id is bound as SQL NULL rather than as a string. Since "imageId in (NULL)" is
            // never true in SQL, a null entry matches no row.
            if (_item == null) {
                _statement.a(_argIndex);
            } else {
                _statement.a(_argIndex, _item);
            }
            // Advances once per list element, null or not, so each element keeps its own
            // placeholder and the order follows the list's iteration order.
            _argIndex ++;
        }
        // Arguments are bound now, on the calling thread, but the query itself runs only when the
        // callable is invoked, each time the stream is subscribed to.
        return m.a(new Callable<List<Advertisement>>() {
            @Override
            public List<Advertisement> call() throws Exception {
                // Runs the bound statement against __db and returns a cursor that the finally
                // block below must close, even if mapping a row throws.
                final Cursor _cursor = androidx.room.b.c_2.a(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once per query, not per row, so the
                    // mapping below does not depend on the table's column order.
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
                    final int _cursorIndexOfIsCheckedServer = b_2.b(_cursor, "isCheckedServer");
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
                _statement.a();
            }
        });
    }
}
