// Stand-in for com.oplus.wrapper.view.WindowManagerGlobal (OS SDK wrapper, not served): hands on to
// the framework's WindowManagerGlobal.
package com.oplus.wrapper.view;

public class WindowManagerGlobal {
    private static final WindowManagerGlobal INSTANCE = new WindowManagerGlobal();

    private WindowManagerGlobal() {
    }

    public static WindowManagerGlobal getInstance() {
        return INSTANCE;
    }

    public void trimMemory(int level) {
        android.view.WindowManagerGlobal.getInstance().trimMemory(level);
    }
}
