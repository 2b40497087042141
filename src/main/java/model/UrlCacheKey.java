package model;

import com.bumptech.glide.load.model.GlideUrl;

import java.security.MessageDigest;

/**
 * The image cache's key of a URL: it feeds the digest as the image loader does for that URL.
 */
public class UrlCacheKey {
    private final GlideUrl url;

    public UrlCacheKey(String url) {
        this.url = new GlideUrl(url);
    }

    public void updateDigest(MessageDigest messageDigest) {
        url.updateDiskCacheKey(messageDigest);
    }
}
