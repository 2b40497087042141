// Stand-in for com.heytap.heymedia.player.ex.upstream.cache.SimpleCache (player SDK's repackaged upstream cache, not served): a directory with one data file per key (named by the key's SHA-1) and a small file with the resource's total length.
package com.heytap.heymedia.player.ex.upstream.cache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.NavigableSet;
import java.util.TreeSet;

public class SimpleCache implements Cache {
    private final File dir;

    /**
     * Takes no evictor, so nothing is ever evicted here, unlike ExoPlayer's SimpleCache, whose
     * constructor takes a CacheEvictor.
     */
    public SimpleCache(File dir) {
        this.dir = dir;
    }

    private String name(String key) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized File getCacheFile(String key) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create cache dir " + dir);
        }
        return new File(dir, name(key) + ".data");
    }

    private File lengthFile(String key) {
        return new File(dir, name(key) + ".len");
    }

    @Override
    public synchronized long getCachedLength(String key) {
        File file = new File(dir, name(key) + ".data");
        return file.isFile() ? file.length() : 0;
    }

    @Override
    public synchronized NavigableSet<CacheSpan> getCachedSpans(String key) {
        TreeSet<CacheSpan> spans = new TreeSet<>();
        long length = getCachedLength(key);
        if (length > 0) {
            spans.add(new CacheSpan(key, 0, length));
        }
        return spans;
    }

    @Override
    public synchronized void removeSpan(CacheSpan span) {
        new File(dir, name(span.key) + ".data").delete();
        lengthFile(span.key).delete();
    }

    @Override
    public synchronized boolean isCached(String key, long position, long length) {
        long cached = getCachedLength(key);
        return length == -1 ? cached > position : position + length <= cached;
    }

    @Override
    public synchronized long getContentLength(String key) {
        File file = lengthFile(key);
        try {
            return file.isFile() ? Long.parseLong(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim()) : -1;
        } catch (IOException | NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public synchronized void setContentLength(String key, long length) {
        try {
            getCacheFile(key);
            Files.write(lengthFile(key).toPath(), Long.toString(length).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // the length is only a hint for later reads
        }
    }
}
