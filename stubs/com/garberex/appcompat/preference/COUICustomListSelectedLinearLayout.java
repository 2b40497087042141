// Stand-in for com.garberex.appcompat.preference.COUICustomListSelectedLinearLayout (COUI kit, not served): a list row layout that shows a pressed/selected background.
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class COUICustomListSelectedLinearLayout extends LinearLayout {
    public COUICustomListSelectedLinearLayout(Context context) {
        this(context, null);
    }

    public COUICustomListSelectedLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUICustomListSelectedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
