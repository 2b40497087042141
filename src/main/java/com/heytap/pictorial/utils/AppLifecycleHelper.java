package com.heytap.pictorial.utils;

/** Remembers when the slide screen was last created (the app's slide session start). */
public final class AppLifecycleHelper {
    private static final AppLifecycleHelper INSTANCE = new AppLifecycleHelper();
    private volatile long slideCreatedTime;

    public static AppLifecycleHelper getInstance() {
        return INSTANCE;
    }

    public void onSlideCreated() {
        slideCreatedTime = System.currentTimeMillis();
    }

}
