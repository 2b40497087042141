package com.nearme.themespace.framework.basecomm.log;

import android.util.Log;

/** The theme framework's log: a warning under the caller's tag. */
public class LogUtils {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
