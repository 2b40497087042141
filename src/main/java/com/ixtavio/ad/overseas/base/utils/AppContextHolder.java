package com.ixtavio.ad.overseas.base.utils;

import android.content.Context;

/**
 * The ad parts' application context: the one the app's ad setup keeps (app.feed.util.AppContextHolder).
 */
public class AppContextHolder {

    public static Context getContext() {
        return app.feed.util.AppContextHolder.getAppContext();
    }

    public static Context getAppContext() {
        return app.feed.util.AppContextHolder.getAppContext();
    }
}
