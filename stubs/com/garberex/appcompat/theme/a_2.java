// Stand-in for COUIThemeOverlay under its obfuscated name (com.garberex.appcompat.theme.a_2, not served): i() is the instance, b() applies the overlays.
package com.garberex.appcompat.theme;

import android.content.Context;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 i() {
        return INSTANCE;
    }

    public void b(Context context) {
        COUIThemeOverlay.getInstance().applyThemeOverlays(context);
    }
}
