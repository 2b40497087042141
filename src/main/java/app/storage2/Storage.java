/*
 * Both CacheCodec directions work on a CacheEntry. encode serializes a value into the entry's byte
 * array together with the given version, and decode reads those bytes back into an object.
 * encodeKey turns any key, null included, into a hex string. Failures on either side are logged
 * and give null instead of throwing.
 */
package app.storage2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.MessageDigest;

import android.util.Log;

import app.cache.api.CacheCodec;
import store.CacheEntry;

/**
 * How a cache stores its values: keys become the MD5 of their text (safe file names), values are
 * written with Java serialization (a value that is not Serializable is not cached).
 */
public abstract class Storage implements CacheCodec<Object, Object> {
    private static final String TAG = "CacheStorage";

    @Override
    public String encodeKey(Object rawKey) {
        String text = String.valueOf(rawKey);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                // Example: the 16-byte digest becomes 32 lower-case hex characters, two per byte;
                // without the & 0xff, a negative byte would print as ffffff80 rather than 80.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // This fallback uses the String hash in hex, which can be the same for different keys.
            return Integer.toHexString(text.hashCode());
        }
    }

    @Override
    public Object decode(CacheEntry entry) {
        // A null entry or empty data is treated as a miss.
        if (entry == null || entry.data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(entry.data))) {
            // The entry's version is not compared here; the stored object is returned as it is.
            return in.readObject();
        } catch (Exception e) {
            Log.w(TAG, "decode failed: " + e);
            return null;
        }
    }

    @Override
    public CacheEntry encode(Object data, int ver) {
        // Null is not Serializable, so encoding null also gives null.
        if (!(data instanceof Serializable)) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(data);
        } catch (Exception e) {
            Log.w(TAG, "encode failed: " + e);
            return null;
        }
        return new CacheEntry(bytes.toByteArray(), ver);
    }
}
