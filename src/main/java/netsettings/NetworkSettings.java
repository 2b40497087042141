package netsettings;

/** The app id, app version and HTTP DNS switch the mini-game network module is given. */
public final class NetworkSettings {
    private static volatile String appId;
    private static volatile String appVersion;
    private static volatile boolean needHttpDns;

    private NetworkSettings() {
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppVersion(String version) {
        appVersion = version;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setNeedHttpDns(boolean need) {
        needHttpDns = need;
    }

    public static boolean isNeedHttpDns() {
        return needHttpDns;
    }
}
