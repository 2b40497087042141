package app.zalrezo;

import com.ixtavio.feed.api.DefaultFeedUiAdapter;

import ad.advance.FeedUiAdapterHelper;

/**
 * Where a UI adapter registers itself with the feed SDK, so its web activity, dialogs and toasts
 * are the ones the SDK uses.
 */
public final class FeedRegistry {

    private FeedRegistry() {
    }

    public static void register(DefaultFeedUiAdapter adapter) {
        FeedUiAdapterHelper.addUiAdapter(adapter);
    }
}
