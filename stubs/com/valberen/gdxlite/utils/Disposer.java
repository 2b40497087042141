// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) dispose helper: disposes what is not null.
package com.valberen.gdxlite.utils;

public final class Disposer {
    private Disposer() {
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
