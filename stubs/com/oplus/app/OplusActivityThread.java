// Stand-in for com.oplus.app.OplusActivityThread (OS SDK, not served): hands a trim-memory request
// on to this process's application, as the OS's activity thread does for its components.
package com.oplus.app;

import android.app.ActivityThread;
import android.app.Application;

public class OplusActivityThread {
    private OplusActivityThread() {
    }

    public static void scheduleTrimMemory(int level) {
        Application app = ActivityThread.currentApplication();
        if (app != null) {
            app.onTrimMemory(level);
        }
    }
}
