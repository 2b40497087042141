package api;

/**
 * What tapping a feed ad does: open a page, a deep link, a quick app, a mini program or the market, for the app it names.
 */
public abstract class Action {
    public abstract int getType();

    public abstract String getTargetUrl();

    public abstract String getDeeplinkUrl();

    public abstract String getInstantAppUrl();

    public abstract String getInstantCreateIcon();

    public abstract boolean isWebNecessary();

    public abstract boolean isMarketDp();

    public abstract String getWxMiniProgramId();

    public abstract String getWxMiniProgramPath();

    public abstract int getTkPosition();

    public abstract String getTkRoomId();

    public abstract String getTkRequestId();

    public abstract String getTkTrans();

    public abstract String getPackageName();

    public abstract String getWxExtInfo();

    public abstract int getTriggerType();

    /** Whether the ad turns its deep link off; the ad data carries no such switch, so it never does. */
    public boolean isDeepLinkDisabled() {
        return false;
    }

    /** Whether the app opens by itself right after its download; the ad data carries no such switch. */
    public boolean isDirectOpen() {
        return false;
    }

    /** An action with nothing to open: no target, deep link, quick app, mini program or package. */
    public boolean isInvalid() {
        return isEmpty(getTargetUrl()) && isEmpty(getDeeplinkUrl()) && isEmpty(getInstantAppUrl())
                && isEmpty(getWxMiniProgramId()) && isEmpty(getPackageName());
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** The text shared for the ad: its landing page link. */
    public String getText() {
        return getTargetUrl();
    }

    /** How an installed app is opened; the ad data carries no open mode, so 0 (the plain one). */
    public int getOpenType() {
        return 0;
    }

    /** The in-app page link; the ad data carries none beyond the deep link. */
    public String getNativePage() {
        return null;
    }

    /** The parameters added to a quick-app link when it is put on the desktop; the ad data carries none. */
    public String getInstantAppParams() {
        return null;
    }

    /** The action's type code, under the name the download report reads. */
    public int getActionTypeCode() {
        return getType();
    }
}
