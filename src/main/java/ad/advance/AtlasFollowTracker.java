package ad.advance;

/**
 * Reports the feed SDK's version to AdManagerImpl: the code and name the UI adapter gives.
 */
public final class AtlasFollowTracker {

    private static final AtlasFollowTracker INSTANCE = new AtlasFollowTracker();

    public static AtlasFollowTracker getInstance() {
        return INSTANCE;
    }

    private AtlasFollowTracker() {
    }

    public int getSDKVersionCode() {
        return FeedUiAdapterHelper.getUiAdapter().getSDKVersionCode();
    }

    public String getSDKVersionName() {
        return FeedUiAdapterHelper.getUiAdapter().getSDKVersionName();
    }
}
