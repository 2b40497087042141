// Stand-in for com.oplus.wrapper.graphics.Canvas (OS SDK wrapper, not served): hands on to the
// framework Canvas's hidden cache release.
package com.oplus.wrapper.graphics;

public class Canvas {
    private Canvas() {
    }

    public static void freeCaches() {
        android.graphics.Canvas.freeCaches();
    }
}
