package config;

/** Stands in for the ZK magazine engine's config (vendor SDK): keeps the host's parameters and feeds session for the engine. */
public final class SdkConfig {
    private static String pkgName;
    private static String type;
    private static String imei;
    private static String screenHeight;
    private static String feedsSession;

    private SdkConfig() {
    }

    public static void setParams(String pkgName, String type, String imei, String screenHeight) {
        SdkConfig.pkgName = pkgName;
        SdkConfig.type = type;
        SdkConfig.imei = imei;
        SdkConfig.screenHeight = screenHeight;
    }

    public static void setFeedsSession(String session) {
        feedsSession = session;
    }
}
