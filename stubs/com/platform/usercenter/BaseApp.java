// Stand-in for com.platform.usercenter.BaseApp (account SDK context holder, not served): the application context the SDK helpers read.
package com.platform.usercenter;

import android.content.Context;

public class BaseApp {
    public static Context mContext;

    public static void init(Context context) {
        mContext = context != null ? context.getApplicationContext() : null;
    }
}
