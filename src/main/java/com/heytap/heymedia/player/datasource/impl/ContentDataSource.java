package com.heytap.heymedia.player.datasource.impl;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.heytap.heymedia.player.ErrorCode;
import com.heytap.heymedia.player.MediaSpec;
import com.heytap.heymedia.player.datasource.DataSource;
import com.heytap.heymedia.player.log.Logger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ContentDataSource implements DataSource {

    private static final String TAG = "ContentDataSource";

    @NonNull private String contentUri;
    @NonNull private Context context;
    private AssetFileDescriptor assetFileDescriptor;
    private FileInputStream fileInputStream;
    /**
     * Set by open and never cleared by close, so size() keeps the last known value after closing.
     */
    private long fileSize = 0;
    /**
     * Offset from the start of the stream. seek uses it to turn an absolute target into a relative
     * skip.
     */
    private long currentPos = 0;
    /**
     * Set only when a read returns -1. open, seek and close all clear it.
     */
    private boolean reachedEnd = false;

    public ContentDataSource(@NonNull String contentUri, @NonNull Context context) {
        this.contentUri = contentUri;
        this.context = context;
    }

    @Override
    public int close() {
        // The stream and the descriptor are closed in separate try blocks, so a failure on one
        // still releases the other. Each field is nulled in finally, so a second close does
        // nothing.
        try {
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        } catch (Exception e) {
            Logger.e(TAG, "Exception when close stream of " + contentUri, e);
        } finally {
            fileInputStream = null;
        }

        try {
            if (assetFileDescriptor != null) {
                assetFileDescriptor.close();
            }
        } catch (Exception e) {
            Logger.e(TAG, "Exception when close file descriptor of " + contentUri, e);
        } finally {
            assetFileDescriptor = null;
        }

        currentPos = 0;
        reachedEnd = false;

        return 0;
    }

    @Override
    public boolean eof() {
        // Without a stream, either never opened or closed after an error, the source counts as
        // ended.
        if (fileInputStream == null) {
            return true;
        } else {
            try {
                // End of stream is known only once a read has returned -1.
                return reachedEnd;
            } catch (Exception e) {
                Logger.e(TAG, "Exception of " + contentUri, e);
                close();
                return true;
            }
        }
    }

    @Override
    public int open(long pos) {
        try {
            // Opens the URI read-only. The resolver may return null, which is handled next.
            assetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(Uri.parse(contentUri), "r");
            if (assetFileDescriptor == null) {
                Logger.e(TAG, "Null file descriptor for %s\n", contentUri);
                return ErrorCode.kErrorNULLFileDescriptor;
            }

            fileInputStream = assetFileDescriptor.createInputStream();
            // The size is the declared length; available() is used only when it is unknown.
            long declaredLength = assetFileDescriptor.getLength();
            // Example: a declared length of 5000 gives size 5000.
            // AssetFileDescriptor.UNKNOWN_LENGTH is negative, so in that case available() is used
            // instead.
            fileSize = declaredLength >= 0 ? declaredLength : fileInputStream.available();
            currentPos = 0;
            reachedEnd = false;

            // A pos of 0 or less needs no skip. A positive pos reuses seek, and a negative seek
            // result becomes open's return value, narrowed to int.
            if (pos > 0) {
                long seekResult = seek(pos);
                if (seekResult < 0) {
                    return (int) seekResult;
                }
            }

            return 0;
        } catch (FileNotFoundException e) {
            // Every failure path closes, so no half-open handle stays behind and opened() then
            // reports false.
            Logger.e(TAG, "File not found for " + contentUri, e);
            close();
            return ErrorCode.kErrorFileNotFound;
        } catch (Exception e) {
            Logger.e(TAG, "Exception of " + contentUri, e);
            close();
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer) {
        if (fileInputStream == null) {
            Logger.e(TAG, "Null input stream of %s\n", contentUri);
            // Read called before open, or after a failure has closed the source.
            return -13;
        }

        try {
            // Reads up to buffer.length bytes. A short count does not mean the end was reached.
            int count = fileInputStream.read(buffer);
            if (count == -1) {
                // EOF
                reachedEnd = true;
                // The end is reported as 0, not -1, so callers tell an empty read from the end
                // through eof().
                return 0;
            }

            currentPos += count;

            return count;
        } catch (IOException ioException) {
            Logger.e(TAG, "IO error occurs when read data source: " + contentUri, ioException);
            // Closing here means later reads return -13 until open is called again.
            close();
            return ErrorCode.kErrorIOException;
        } catch (Exception e) {
            Logger.e(TAG, "IO error occurs when read data source: " + contentUri, e);
            close();
            return -1;
        }
    }

    @Override
    public long seek(long offset) {
        if (fileInputStream == null) {
            Logger.e(TAG, "Null input stream of %s\n", contentUri);
            return -13;
        }

        try {
            // skip takes a relative count, so the target offset has currentPos subtracted from it.
            // The position then advances by what was actually skipped. Example: at 1000,
            // seek(4000) asks to skip 3000; if only 2500 are skipped, 3500 is returned.
            currentPos += fileInputStream.skip(offset - currentPos);
            // The next read tells again whether the new position is at the end.
            reachedEnd = false;
            return currentPos;
        } catch (IOException ioException) {
            Logger.e(TAG, "IO error occurs when seek data source: " + contentUri, ioException);
            close();
            return ErrorCode.kErrorIOException;
        } catch (Exception e) {
            Logger.e(TAG, "IO error occurs when seek data source: " + contentUri, e);
            close();
            return -1;
        }
    }

    @Override
    public boolean cacheable() {
        return false;
    }

    @Override
    public int cancel() {
        // Does nothing and leaves the stream open.
        return 0;
    }

    @Override
    public MediaSpec getMediaSpec() {
        return null;
    }

    @Override
    public String getPath() {
        return contentUri;
    }

    @Override
    public boolean isLocalFile() {
        // Counted as local even though access goes through a content provider.
        return true;
    }

    @Override
    public boolean opened() {
        return (fileInputStream != null);
    }

    @Override
    public boolean seekable() {
        // Seekable exactly while a stream is open.
        return (fileInputStream != null);
    }

    @Override
    public long size() {
        return fileSize;
    }
}
