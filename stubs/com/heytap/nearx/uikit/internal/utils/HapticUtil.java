// Stand-in for com.heytap.nearx.uikit.internal.utils.HapticUtil (NearX UI kit, not served): haptic feedback on a view.
package com.heytap.nearx.uikit.internal.utils;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class HapticUtil {
    private HapticUtil() {
    }

    public static boolean performHaptic(View view, int type, int flags) {
        return view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK, flags);
    }
}
