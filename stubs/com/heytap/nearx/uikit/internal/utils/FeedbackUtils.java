// Stand-in for com.heytap.nearx.uikit.internal.utils.FeedbackUtils (NearX UI kit, not served): haptic feedback on a view.
package com.heytap.nearx.uikit.internal.utils;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class FeedbackUtils {
    private FeedbackUtils() {
    }

    public static boolean performHapticFeedback(View view, int type, int flags) {
        return view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK, flags);
    }
}
