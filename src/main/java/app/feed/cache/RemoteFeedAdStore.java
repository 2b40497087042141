package app.feed.cache;

import android.content.Context;

import androidx.annotation.Nullable;

import app.feed4.FeedAd;

/**
 * The ad server's store of feed ads. No ad service is part of the build, so it has no ad to give
 * ("no ad") and keeps nothing that is written to it.
 */
public class RemoteFeedAdStore implements FeedAdStore {
    public RemoteFeedAdStore(Context context) {
    }

    @Override
    @Nullable
    public FeedAd getFeedAd(String adUid) {
        return null;
    }

    @Override
    public void putFeedAd(FeedAd feedAd) {
    }
}
