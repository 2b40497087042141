/*
 * Adapts an RtmpClient to the DataSource contract as a forward-only source. It cannot seek,
 * reports size 0, is not cacheable and has no MediaSpec. open, read and close each make one call
 * on the client and log any exception. All three then return the same fixed negative code.
 */
package com.heytap.heymedia.player.datasource;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.heytap.heymedia.player.MediaSpec;
import com.heytap.heymedia.player.log.Logger;

import net.butterflytv.rtmp_client.RtmpClient;

public class RtmpDataSource implements DataSource {

    private static String TAG = "RtmpDataSource";
    private Uri uri;
    /**
     * Created in the constructor, so it is never null in the methods below.
     */
    private RtmpClient rtmpClient;

    @Override
    public int close() {
        try {
            rtmpClient.a();
            return 0;
        } catch (Exception e) {
            Logger.e(TAG, e);
            // open, read and close all fail with this one value, so callers cannot tell those
            // failures apart by code.
            return -2080309240;
        }
    }

    @Override
    public int open(long pos) {
        try {
            rtmpClient.c(uri.toString(), false);
            return 0;
        } catch (Exception e) {
            Logger.e(TAG, e);
            return -2080309240;
        }
    }

    @Override
    public int read(byte[] buffer) {
        try {
            // Returns the client's count unchanged, and always asks for the full buffer length
            // from offset 0.
            return rtmpClient.d(buffer, 0, buffer.length);
        } catch (Exception e) {
            Logger.e(TAG, e);
            return -2080309240;
        }
    }

    @Override
    public boolean cacheable() {
        return false;
    }

    @Override
    public int cancel() {
        // Cancel is the same as close. The result of close is dropped, so cancel always returns 0.
        close();
        return 0;
    }

    @Override
    public boolean eof() {
        // eof is defined as the exact negation of opened(); both come from the same client call.
        return !rtmpClient.b();
    }

    @Override
    public MediaSpec getMediaSpec() {
        return null;
    }

    @Override
    public String getPath() {
        return uri.toString();
    }

    @Override
    public boolean isLocalFile() {
        return false;
    }

    @Override
    public boolean opened() {
        return rtmpClient.b();
    }

    @Override
    public long seek(long offset) {
        // Always returns the shared failure code, in line with seekable() returning false.
        return -2080309240L;
    }

    @Override
    public boolean seekable() {
        return false;
    }

    @Override
    public long size() {
        // Reports 0 even though the length is not known. DataSourceProxy uses -1 for that case
        // instead.
        return 0;
    }

    public RtmpDataSource(@NonNull Uri uri) {
        this.uri = uri;
        rtmpClient = new RtmpClient();
    }
}
