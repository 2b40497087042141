/*
 * Sends every lookup and write to the SQLite ad table, ignoring null ads on write. The table
 * object is fetched from the database helper on first use and then kept.
 */
package app.feed.cache;

import android.content.Context;

import androidx.annotation.Nullable;

import app.feed4.FeedAd;

/**
 * 使用 SQLite 来存放 {@link FeedAd}。
 */
class DatabaseFeedAdStore implements FeedAdStore {

    private final Context context;
    private FeedAdDatabase database;

    DatabaseFeedAdStore(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public FeedAd getFeedAd(String adUid) {
        return getDatabase().getFeedAd(adUid);
    }

    @Override
    public void putFeedAd(FeedAd feedAd) {
        if (feedAd == null) {
            return;
        }
        getDatabase().addFeedAd(feedAd);
    }

    /**
     * Synchronized so that callers racing on the first use fetch and store the table only once.
     */
    private synchronized FeedAdDatabase getDatabase() {
        if (database == null) {
            database = DatabaseHelper.getInstance(context).getAdTable();
        }
        return database;
    }

}
