/*
 * Contract for saving a feed ad and fetching it back by uid, where a lookup may return null.
 */
package app.feed.cache;

import androidx.annotation.Nullable;

import app.feed4.FeedAd;

/**
 * 存放 {@link FeedAd}。
 */
public interface FeedAdStore {

    @Nullable
    FeedAd getFeedAd(String adUid);

    void putFeedAd(FeedAd feedAd);

}
