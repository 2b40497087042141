// Stand-in for Glide's com.bumptech.glide.signature.ObjectKey under its shrunk name (Glide is served; ObjectKey is final, so this key hands on to one).
package e3;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

public final class d_2 implements Key {
    private final ObjectKey key;

    public d_2(@NonNull Object object) {
        key = new ObjectKey(object);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && key.equals(((d_2) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
