// Stand-in for com.heytap.nearx.uikit.utils.ViewStyleUtil (NearX UI kit, not served): applies the kit's text weight to a TextView.
package com.heytap.nearx.uikit.utils;

import android.graphics.Typeface;
import android.widget.TextView;

public final class ViewStyleUtil {
    private ViewStyleUtil() {
    }

    public static void applyStyle(TextView view, boolean bold) {
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
