package app.feed4;

import ad.feed.FeedNativeAd;

/**
 * Builds the FeedAd for a native ad; a creator injected for a request may take over from the
 * default one, or answer null to pass.
 */
public interface FeedAdCreator {

    FeedAd create(FeedNativeAd feedNativeAd);
}
