/*
 * Combines two FeedAdStore instances: databaseStore is always read and written first, and
 * networkStore is touched only when writeThrough is set. Reads go to databaseStore; an interactive
 * lookup with writeThrough falls back to networkStore and copies the fetched ads back into
 * databaseStore. Writes save each child ad locally, then forward it to networkStore on the
 * background task executor.
 */
package app.feed.cache;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixtavio.feed.api.ad.UniqueAd;

import java.util.concurrent.Executor;

import app.feed4.FeedAd;
import app.thread.BackgroundExecutor;

public class AdStoreImpl implements FeedAdStore {

	public final FeedAdStore databaseStore;
	public final FeedAdStore networkStore;

	public final boolean writeThrough;
	public final Executor executor;

	public AdStoreImpl(Context context, boolean writeThrough) {
		databaseStore = new DatabaseFeedAdStore(context);
		networkStore = new RemoteFeedAdStore(context);

		this.writeThrough = writeThrough;
		executor = BackgroundExecutor.getTaskExecutor();
	}

	@Override
	public @Nullable
	FeedAd getFeedAd(String id) {
		// Passes false, so this path never reaches networkStore.
		return loadOrFetch(id, false);
	}

	/**
	 * 存储
	 * 如果为广告组，只存储广告
	 */
	@Override
	public void putFeedAd(FeedAd ad) {
		if (ad != null) {
			for (UniqueAd child : ad.getAllAds()) {
				if (child instanceof FeedAd) {
					saveAd((FeedAd) child);
				}
			}
		}
	}

	@Nullable
	public FeedAd loadOrFetch(String id, boolean isInteract) {
		// A fallback fetch needs both an interactive call and writeThrough; otherwise a miss in
		// databaseStore returns null.
		boolean load = isInteract && writeThrough;
		FeedAd childAd = databaseStore.getFeedAd(id);
		if (childAd == null) {
			if (load) {
				childAd = networkStore.getFeedAd(id);
				// cacheAds ignores a null fetch result.
				cacheAds(childAd);
			}
		}
		return childAd;
	}

	public final void saveAd(final FeedAd ad) {
		databaseStore.putFeedAd(ad);
		if (writeThrough) {
			// The remote write runs asynchronously after the local one, so the caller returns
			// before it completes.
			executor.execute(new Runnable() {
				@Override
				public void run() {
					networkStore.putFeedAd(ad);
				}
			});
		}
	}

	public final void cacheAds(FeedAd ad) {
		if (ad != null) {
			for (UniqueAd child : ad.getAllAds()) {
				if (child instanceof FeedAd) {
					// 存储单个广告
					final FeedAd childAd = (FeedAd) child;
					databaseStore.putFeedAd(childAd);
				}
			}
		}
	}
}
