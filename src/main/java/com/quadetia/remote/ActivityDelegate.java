package com.quadetia.remote;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;

import utils.Logger2;

/**
 * The activity side of a remote detail page: ActivityViewBase attaches itself on create and
 * releases on destroy; back closes the page.
 */
public class ActivityDelegate {
    private Activity activity;

    public void attach(Activity activity) {
        this.activity = activity;
        ActivityDetailController.getInstance().attach(activity);
    }

    public void release() {
        ActivityDetailController.getInstance().detach(activity);
        activity = null;
    }

    /** Back closes the page and counts as handled. */
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (activity != null) {
            activity.finish();
        }
        return true;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Logger2.getInstance().info("ActivityDelegate onConfigurationChanged " + newConfig.orientation);
    }

    public void reportPause(String reason) {
        Logger2.getInstance().info("ActivityDelegate reportPause " + reason);
    }
}
