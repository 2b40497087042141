package signature;

import com.bumptech.glide.signature.EmptySignature;

import java.security.MessageDigest;

/**
 * The empty signature of the image cache: it adds nothing to a key's digest.
 */
public final class EmptyKeySignature {
    private static final EmptyKeySignature INSTANCE = new EmptyKeySignature();

    private EmptyKeySignature() {
    }

    public static EmptyKeySignature obtain() {
        return INSTANCE;
    }

    public void updateDigest(MessageDigest messageDigest) {
        EmptySignature.obtain().updateDiskCacheKey(messageDigest);
    }
}
