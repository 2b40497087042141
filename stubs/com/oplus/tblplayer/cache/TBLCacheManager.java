// Stand-in for com.oplus.tblplayer.cache.TBLCacheManager (OS video player SDK, not served): pre-caches the head of a media URL into files under the cache dir with OkHttp.
package com.oplus.tblplayer.cache;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import com.oplus.tblplayer.config.Globals;
import com.oplus.tblplayer.misc.MediaUrl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TBLCacheManager {
    private static final String TAG = "TBLCacheManager";
    private final File dir;
    private final OkHttpClient client;
    private final CopyOnWriteArrayList<ICacheListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Call> running = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "tbl-precache");
        t.setDaemon(true);
        return t;
    });

    public TBLCacheManager(String dir, OkHttpClient client) {
        this.dir = new File(dir);
        this.client = client;
    }

    public static TBLCacheManager getCacheManager(Context context) {
        TBLCacheManager cache = Globals.getGlobalPreCache();
        if (cache == null) {
            throw new IllegalStateException("player globals are not initialised");
        }
        return cache;
    }

    public void registerCacheListener(ICacheListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterCacheListener(ICacheListener listener) {
        listeners.remove(listener);
    }

    public File getCacheFile(String url) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return new File(dir, String.format("%032x", new BigInteger(1, d)));
        } catch (Exception e) {
            return new File(dir, Integer.toHexString(url.hashCode()));
        }
    }

    public long getCachedBytes(String url, long position, long length) {
        File f = getCacheFile(url);
        if (!f.exists()) {
            return 0L;
        }
        long available = f.length() - position;
        if (available <= 0) {
            return 0L;
        }
        return length > 0 ? Math.min(available, length) : available;
    }

    public void startCache(String url, long position, long length) {
        if (url == null || running.containsKey(url)) {
            return;
        }
        long existing = getCachedBytes(url, 0, 0);
        long end = length > 0 ? position + length : -1;
        MediaUrl mediaUrl = new MediaUrl(Uri.parse(url));
        if (end > 0 && existing >= end) {
            for (ICacheListener l : listeners) {
                l.onCacheFinish(mediaUrl, existing, existing, existing, 0L);
            }
            return;
        }
        String range = "bytes=" + existing + "-" + (end > 0 ? String.valueOf(end - 1) : "");
        Call call = client.newCall(new Request.Builder().url(url).header("Range", range).build());
        running.put(url, call);
        executor.execute(() -> download(url, mediaUrl, call, existing));
    }

    private void download(String url, MediaUrl mediaUrl, Call call, long existing) {
        long start = SystemClock.elapsedRealtime();
        for (ICacheListener l : listeners) {
            l.onCacheStart(mediaUrl);
        }
        File file = getCacheFile(url);
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            boolean append = response.code() == 206 && existing > 0;
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            long written = 0;
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file, append)) {
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    written += n;
                }
            }
            long total = file.length();
            long contentLength = body.contentLength() >= 0 ? body.contentLength() + (append ? existing : 0) : total;
            for (ICacheListener l : listeners) {
                l.onCacheFinish(mediaUrl, contentLength, append ? existing : 0, written, SystemClock.elapsedRealtime() - start);
            }
        } catch (IOException e) {
            Log.w(TAG, "pre-cache failed: " + url, e);
            for (ICacheListener l : listeners) {
                l.onCacheError(mediaUrl, call.isCanceled() ? 1 : 0, String.valueOf(e.getMessage()));
            }
        } finally {
            running.remove(url);
        }
    }

    public void stopCache(String url) {
        Call call = url != null ? running.remove(url) : null;
        if (call != null) {
            call.cancel();
        }
    }
}
