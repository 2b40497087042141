// Stand-in for com.garberex.appcompat.theme.COUIThemeOverlay (COUI kit, not served): applies the registered theme overlay styles to a context's theme.
package com.garberex.appcompat.theme;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class COUIThemeOverlay {
    private static final COUIThemeOverlay INSTANCE = new COUIThemeOverlay();

    private final List<Integer> overlays = new ArrayList<>();

    protected COUIThemeOverlay() {
    }

    public static COUIThemeOverlay getInstance() {
        return INSTANCE;
    }


    public void applyThemeOverlays(Context context) {
        if (context == null) {
            return;
        }
        for (int style : overlays) {
            context.getTheme().applyStyle(style, true);
        }
    }
}
