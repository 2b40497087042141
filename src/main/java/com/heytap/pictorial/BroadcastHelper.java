package com.heytap.pictorial;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.heytap.pictorial.application.BaseApplication;

/**
 * The app's in-process broadcasts (e.g. a media's follow state changing).
 */
public class BroadcastHelper {

    public static LocalBroadcastManager getInstance() {
        return getLocalBroadcastManager();
    }

    public static LocalBroadcastManager getLocalBroadcastManager() {
        return LocalBroadcastManager.getInstance(BaseApplication.getApplication());
    }
}
