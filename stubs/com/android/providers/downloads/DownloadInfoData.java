// Stand-in for the vendor download SDK's DownloadInfoData (com.android.providers.downloads): one
// download's row as the SDK's DownloadManager2 reports it, read from a query cursor by BaseReader.
package com.android.providers.downloads;

import android.content.ContentResolver;
import android.database.Cursor;

public class DownloadInfoData {

    public long mId;
    /** 1 pending, 2 running, 4 paused, 8 successful, 16 failed. */
    public int mStatus;
    public long mTotalBytes = -1;
    public long mCurrentBytes;
    public String mFileName;
    public long mReason;
    public String mErrorMsg;
    public String mExtra;
    public long mLastMod;

    @Override
    public String toString() {
        return "DownloadInfoData{id=" + mId + ", status=" + mStatus + ", bytes=" + mCurrentBytes + "/" + mTotalBytes
                + ", file=" + mFileName + ", reason=" + mReason + ", error=" + mErrorMsg + ", extra=" + mExtra
                + ", lastMod=" + mLastMod + "}";
    }

    /** Reads the row the cursor stands at; columns it lacks keep their defaults. */
    public static class BaseReader {
        private final Cursor cursor;

        public BaseReader(ContentResolver resolver, Cursor cursor) {
            this.cursor = cursor;
        }

        public DownloadInfoData newDownloadInfoSimple() {
            DownloadInfoData info = new DownloadInfoData();
            info.mId = getLong("_id", info.mId);
            info.mStatus = (int) getLong("status", info.mStatus);
            info.mTotalBytes = getLong("total_bytes", info.mTotalBytes);
            info.mCurrentBytes = getLong("current_bytes", info.mCurrentBytes);
            info.mFileName = getString("_data");
            info.mReason = getLong("reason", info.mReason);
            info.mErrorMsg = getString("errorMsg");
            info.mExtra = getString("extra");
            info.mLastMod = getLong("lastmod", info.mLastMod);
            return info;
        }

        private long getLong(String column, long defaultValue) {
            int index = cursor.getColumnIndex(column);
            return index < 0 || cursor.isNull(index) ? defaultValue : cursor.getLong(index);
        }

        private String getString(String column) {
            int index = cursor.getColumnIndex(column);
            return index < 0 ? null : cursor.getString(index);
        }
    }
}
