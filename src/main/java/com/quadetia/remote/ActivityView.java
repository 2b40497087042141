/*
 * Reports a pause through the delegate only after the window has been attached. A pause between
 * onCreate and window attachment is logged but not reported.
 */
package com.quadetia.remote;

import android.os.Bundle;
import android.view.KeyEvent;

import utils.Logger2;

public class ActivityView extends ActivityViewBase {

    // onCreate 后到 attach 到窗口前为 true，此期间的 onPause 不上报
    public boolean created;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        created = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        Logger2.getInstance().info("Activity onPause");
        super.onPause();
        if (!created && delegate != null) {
            delegate.reportPause("ActivityOnPause");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttachedToWindow() {
        Logger2.getInstance().info("Activity onAttachedToWindow");
        // Cleared here, so any onPause after attachment is reported.
        created = false;
        super.onAttachedToWindow();
    }
}
