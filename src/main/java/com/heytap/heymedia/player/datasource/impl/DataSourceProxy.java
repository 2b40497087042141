/*
 * Wraps an upstream com.heytap.heymedia.player.ex.upstream.DataSource, such as the cache-backed
 * reader that HeytapDataSourceFactory builds, so that it meets this package's DataSource contract.
 * The upstream supplies only a length from open and counts from read. This class therefore keeps
 * its own open flag, end flag, total length and current position, and derives eof(), size() and
 * seekable() from them. Each operation runs through DataSourceUtils.run with an operation name and
 * overrides handleException or handleFinally as needed. seek is built from close plus a fresh
 * upstream open at the target offset.
 */
package com.heytap.heymedia.player.datasource.impl;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.heytap.heymedia.player.MediaSpec;
import com.heytap.heymedia.player.datasource.DataSource;
import com.heytap.heymedia.player.datasource.DataSpec;
import com.heytap.heymedia.player.log.Logger;
import com.heytap.heymedia.player.util.DataSourceUtils;

import java.net.SocketException;

public class DataSourceProxy implements DataSource {

    private static String TAG = "DataSourceProxy";

    private final Uri mUri;
    private final MediaSpec mMediaSpec;
    private final com.heytap.heymedia.player.ex.upstream.DataSource mDataSource;
    private boolean mOpened = false;
    private boolean mEof = false;
    /**
     * -1 means the length is unknown. It is set by each open, and close and seek both leave it
     * unchanged.
     */
    private long mLength = -1L;
    /**
     * Absolute byte offset in the resource. eof() compares it with mLength.
     */
    private long mCurrentPosition = 0;

    public DataSourceProxy(@NonNull Uri uri, MediaSpec mediaSpec, com.heytap.heymedia.player.ex.upstream.DataSource dataSource) {
        mUri = uri;
        mMediaSpec = mediaSpec;
        mDataSource = dataSource;
    }

    /**
     * Used by the error handlers. Unlike close(), it closes the upstream without resetting mEof or
     * mCurrentPosition. mOpened is cleared before the upstream close, so the flag is false even if
     * that close throws.
     */
    private void closeDataSource() {
        DataSourceUtils.run(
                new DataSourceUtils.DataSourceOperation() {

                    @Override
                    public long execute() throws Exception {
                        Logger.i(TAG, "Close data source");
                        mOpened = false;
                        mDataSource.close();
                        return 0;
                    }
                },
                mUri.toString(),
                "close",
                TAG);
    }

    /**
     * Leaves mLength alone, so size() and the end-position check in seek still work after a close.
     */
    private void reset() {
        mOpened = false;
        mEof = false;
        mCurrentPosition = 0;
    }

    @Override
    public boolean cacheable() {
        return false;
    }

    @Override
    public int cancel() {
        return 0;
    }

    @Override
    public int close() {
        // Unlike closeDataSource, this also clears mEof and mCurrentPosition, because reset sits
        // in the handleFinally hook rather than in execute. mLength is kept.
        return (int) DataSourceUtils.run(
                new DataSourceUtils.DataSourceOperation() {

                    @Override
                    public long execute() throws Exception {
                        Logger.i(TAG, "Close");
                        mDataSource.close();
                        return 0;
                    }

                    @Override
                    public void handleFinally() {
                        reset();
                    }
                },
                mUri.toString(),
                "close",
                TAG);
    }

    @Override
    public boolean eof() {
        // The end is either flagged by read or derived from a known length. Example: mLength 5000
        // with mCurrentPosition 5000 gives true. With mLength -1, only mEof counts.
        return ((mEof) || (mLength != -1L && (mCurrentPosition >= mLength)));
    }

    @Override
    public MediaSpec getMediaSpec() {
        return mMediaSpec;
    }

    @Override
    public String getPath() {
        return mUri.toString();
    }

    @Override
    public boolean isLocalFile() {
        // Always false, whatever the upstream reads from.
        return false;
    }

    @Override
    public boolean opened() {
        return mOpened;
    }

    @Override
    public int open(long pos) {
        return (int) DataSourceUtils.run(
                new DataSourceUtils.DataSourceOperation() {

                    @Override
                    public long execute() throws Exception {
                        Logger.i(TAG, "Open with pos: " + pos + ".");

                        // A length of -1 asks the upstream for everything from pos onward.
                        DataSpec dataSpec = new DataSpec(mUri, pos, -1L, null);
                        // The upstream open returns the bytes left from pos, so adding pos gives
                        // the full length. Example: pos 1000 with 4000 bytes left gives a length
                        // of 5000. If the upstream returns -1 for an unknown length, the length
                        // stays -1.
                        long length = mDataSource.open(dataSpec);
                        mLength = (length == -1L) ? -1L : pos + length;
                        mOpened = true;
                        mEof = false;
                        // The DataSpec holds pos here, so the position starts at the requested
                        // offset.
                        mCurrentPosition = dataSpec.absoluteStreamPosition;

                        return 0;
                    }

                    @Override
                    public long handleException(Exception e) throws Exception {
                        closeDataSource();
                        return 0;
                    }
                },
                mUri.toString(),
                "open",
                TAG);
    }

    @Override
    public int read(byte[] buffer) {
        return (int) DataSourceUtils.run(
                new DataSourceUtils.DataSourceOperation() {

                    @Override
                    public long execute() throws Exception {
                        // Checking eof first keeps reads past a known end from reaching the
                        // upstream.
                        if (eof()) {
                            return -1L;
                        } else {
                            int ret = mDataSource.read(buffer, 0, buffer.length);
                            // The upstream's -1 end marker sets mEof and moves the position to
                            // mLength.
                            if (ret == -1) {
                                mEof = true;
                                mCurrentPosition = mLength;
                                return -1L;
                            } else if (ret < 0 ) {
                                Logger.e(TAG, "Read data failed! Return value: " + ret + "\n");
                                return ret;
                            } else {
                                // With a known length, eof() turns true once the position reaches
                                // mLength, with no further upstream read needed.
                                mCurrentPosition += ret;
                                return ret;
                            }
                        }
                    }

                    @Override
                    public long handleException(Exception e) throws Exception {
                        // A closed socket on a stream of unknown length means the live stream ended
                        if ((mLength == -1L) && mOpened) {
                            // Walks the whole cause chain, because the SocketException may be
                            // wrapped more than once. The message must equal "socket is closed"
                            // exactly.
                            Throwable cause = e.getCause();
                            while (cause != null) {
                                if (cause instanceof SocketException) {
                                    String causeMessage = cause.getMessage();
                                    if ((causeMessage != null) && (causeMessage.compareTo("socket is closed") == 0)) {
                                        Logger.i(TAG, "Live stream is end\n");
                                        mEof = true;
                                        // Returning -1 makes this read look like a normal end of
                                        // stream.
                                        return -1L;
                                    }
                                }

                                cause = cause.getCause();
                            }
                        }

                        // Any other failure closes the upstream and leaves mOpened false.
                        closeDataSource();

                        return 0;
                    }
                },
                mUri.toString(),
                "read",
                TAG);
    }

    @Override
    public long seek(long pos) {
        // The result is kept as a long, so positions beyond the int range come back intact.
        return DataSourceUtils.run(
                new DataSourceUtils.DataSourceOperation() {

                    @Override
                    public long execute() throws Exception {
                        Logger.i(TAG, "Seek to: " + pos + ".");

                        // Closing first resets mOpened, mEof and mCurrentPosition and frees the
                        // upstream before it is reopened at the new offset.
                        close();

                        // A seek to exactly a known end needs no reopen. The source stays closed
                        // with its position at the end, so eof() is true. Example: with mLength
                        // 5000, seek(5000) returns 5000.
                        if ((mLength != -1L) && pos == mLength) {
                            mCurrentPosition = mLength;
                            return mCurrentPosition;
                        }

                        DataSpec dataSpec = new DataSpec(mUri, pos, -1L, null);
                        // The length this reopen returns is not stored, so mLength keeps the value
                        // from the last open.
                        mDataSource.open(dataSpec);

                        // reset some member fields.
                        mCurrentPosition = pos;
                        mOpened = true;
                        mEof = false;

                        return pos;
                    }

                    @Override
                    public long handleException(Exception e) throws Exception {
                        closeDataSource();
                        return 0;
                    }
                },
                mUri.toString(),
                "seek",
                TAG);
    }

    @Override
    public boolean seekable() {
        // Needs a known, positive length. An unknown (-1) or zero length is not seekable.
        return mLength > 0;
    }

    @Override
    public long size() {
        // -1 before the first successful open, and whenever the upstream reported no length.
        return mLength;
    }
}
