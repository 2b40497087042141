// Stand-in for com.oplus.compat.app's shrunk ActivityNative (OS compat SDK, not served): a(activity) tells whether the activity is resumed.
package com.oplus.compat.app;

import android.app.Activity;

public class a_2 {
    public static boolean a(Activity activity) {
        return activity != null && activity.isResumed();
    }
}
