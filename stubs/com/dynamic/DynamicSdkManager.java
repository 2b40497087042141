package com.dynamic;

/**
 * Stands in for the ZK dynamic scene SDK's manager (vendor SDK): the scene engine is not shipped
 * here, so it is never ready and events posted to it go nowhere.
 */
public class DynamicSdkManager {
    private static final DynamicSdkManager INSTANCE = new DynamicSdkManager();

    public static DynamicSdkManager getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return false;
    }

    public void postEvent(String eventId, String data) {
    }
}
