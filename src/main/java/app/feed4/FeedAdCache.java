/*
 * Keeps process-wide lookup tables that map ad ids to feed ads and material ids to template
 * helpers. Both are held through weak references, so a cached entry does not keep its object
 * alive.
 */
package app.feed4;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.zalrezo.NativeTemplateAdHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 广告数据缓存
 */
public class FeedAdCache {
    public static volatile FeedAdCache instance;

    public final HashMap<String, WeakReference<NativeTemplateAdHelper>> nativeAdRefs = new HashMap<>();
    public final HashMap<String, WeakReference<FeedAd>> feedAdRefs = new HashMap<>();
    /**
     * Lazy singleton using double-checked locking; the volatile field lets other threads see the
     * instance once it has been constructed.
     */
    public static FeedAdCache getInstance() {
        if (instance == null) {
            synchronized (FeedAdCache.class) {
                if (instance == null) {
                    instance = new FeedAdCache();
                }
            }
        }
        return instance;
    }

    public @Nullable FeedAd getFeedAd(@Nullable String adUid) {
        // A null or empty id returns null without touching the map, and a cleared weak reference
        // also gives null.
        WeakReference<FeedAd> value = !TextUtils.isEmpty(adUid) ? feedAdRefs.get(adUid) : null;
        return value != null ? value.get() : null;
    }

    public @Nullable NativeTemplateAdHelper getNativeAd(@Nullable String materialId) {
        WeakReference<NativeTemplateAdHelper> value = !TextUtils.isEmpty(materialId) ? nativeAdRefs.get(materialId) : null;
        return value != null ? value.get() : null;

    }
}
