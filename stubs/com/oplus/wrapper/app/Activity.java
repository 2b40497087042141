// Stand-in for com.oplus.wrapper.app.Activity (OS SDK wrapper, not served): answers for the wrapped activity through android.app.Activity.
package com.oplus.wrapper.app;

public class Activity {
    private final android.app.Activity activity;

    public Activity(android.app.Activity activity) {
        this.activity = activity;
    }

    public boolean isResumed() {
        return activity != null && activity.isResumed();
    }
}
