/*
 * Keeps feed ads in a concurrent map keyed by each ad's uid, so they last only as long as this
 * store. A later put with the same uid replaces the earlier ad.
 */
package app.feed.cache;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.feed4.FeedAd;

/**
 * 使用{@link Map} 来存放 {@link FeedAd}。
 */
class MemoryFeedAdStore implements FeedAdStore {

    private final Map<String, FeedAd> entries;

    MemoryFeedAdStore(Context context) {
        entries = new ConcurrentHashMap<>();
    }

    @Nullable
    @Override
    public FeedAd getFeedAd(String adUid) {
        // ConcurrentHashMap throws on a null key, so null is answered here.
        if (adUid == null) {
            return null;
        }
        return entries.get(adUid);
    }

    @Override
    public void putFeedAd(FeedAd feedAd) {
        if (feedAd == null) {
            return;
        }
        // For the same reason, getAdUid() must not return null here.
        entries.put(feedAd.getAdUid(), feedAd);
    }

}
