// Stand-in for com.garberex.appcompat.panel.PanelUtils (COUI kit, not served): orientation, multi-window and activity lookups used by the panels.
package com.garberex.appcompat.panel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

public final class PanelUtils {
    private PanelUtils() {
    }

    public static boolean isPortrait(Configuration configuration) {
        return configuration.orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static Activity getActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public static boolean isInMultiWindowMode(Activity activity) {
        return activity != null && activity.isInMultiWindowMode();
    }

    /** Largest height a bottom panel may take on this screen, in pixels. */
    public static int getMaxPanelHeight(Context context, Configuration configuration) {
        return (int) (configuration.screenHeightDp * context.getResources().getDisplayMetrics().density * 0.9f);
    }
}
