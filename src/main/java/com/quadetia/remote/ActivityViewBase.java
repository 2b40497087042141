/*
 * Base activity that creates an ActivityDelegate in onCreate and passes back-key presses,
 * configuration changes and destruction to it. All touch input is blocked while the lock screen
 * manager reports locked.
 */
package com.quadetia.remote;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import lockscreen.LockScreenManager;

public class ActivityViewBase extends Activity {

    public ActivityDelegate delegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate exists only after onCreate, so the other callbacks check it for null.
        delegate = new ActivityDelegate();
        delegate.attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (delegate != null) {
            delegate.release();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (LockScreenManager.getInstance().isLocked()) {
            // Returning false drops the touch before any view sees it.
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key goes to the delegate, and its return value decides whether the key is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && delegate != null) {
            return delegate.handleKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (delegate != null) {
            delegate.onConfigurationChanged(newConfig);
        }
    }
}
