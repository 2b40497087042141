// Stand-in for the mini-game engine's runtime PackageDownloader (not served): downloads a package or core
// file into the cache directory over the bundled async HTTP client, checks its MD5 when one is given and
// reports to a DownloadCallback; requests carry a tag so they can be cancelled together.
package com.nearme.instant.runtime;

import com.nearme.instant.minigame.loopj.android.http.AsyncHttpClient;
import com.nearme.instant.minigame.loopj.android.http.Header;
import com.nearme.instant.minigame.loopj.android.http.TempFileAsyncHttpResponseHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public final class PackageDownloader {
    public final String cacheDir;
    public final AsyncHttpClient requestQueue = new AsyncHttpClient();

    public PackageDownloader(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    /** Downloads url to cacheDir/fileName (the MD5, or the url's hash, when no name is given). */
    public void download(String tag, String url, final String md5, String fileName, final DownloadCallback callback) {
        String name = fileName != null ? fileName : md5 != null ? md5 : Integer.toHexString(url.hashCode());
        final File file = new File(cacheDir, name);
        callback.onDownloadStart();
        requestQueue.get(url, new TempFileAsyncHttpResponseHandler(file) {
            @Override
            public void onProgress(int bytesWritten, int totalSize) {
                callback.onDownloadProgress(bytesWritten, totalSize);
            }

            @Override
            public void onRetry(int retryNo) {
                callback.onDownloadRetry(retryNo);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    if (md5 != null && !md5.equalsIgnoreCase(md5Of(file))) {
                        file.delete();
                        callback.onDownloadFailure(new IOException("md5 mismatch: " + file));
                        return;
                    }
                    callback.onDownloadSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    callback.onDownloadFailure(e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                callback.onDownloadFailure(error);
            }
        }).setTag(tag);
    }

    private static String md5Of(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
        }
        return String.format("%032x", new BigInteger(1, digest.digest()));
    }
}
