// Stand-in for a COUI panel helper (obfuscated name com.garberex.appcompat.panel.k_2, not served): e() gives the floating-panel height on wide screens and 0 where the panel is docked at the bottom.
package com.garberex.appcompat.panel;

import android.content.Context;
import android.content.res.Configuration;

public final class k_2 {
    private k_2() {
    }

    public static int e(Context context, Configuration configuration) {
        if (configuration.screenWidthDp < 600) {
            return 0;
        }
        return PanelUtils.getMaxPanelHeight(context, configuration);
    }
}
