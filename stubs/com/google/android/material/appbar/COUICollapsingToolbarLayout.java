// Stand-in for com.google.android.material.appbar.COUICollapsingToolbarLayout (not served): the vendor collapsing toolbar frame.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class COUICollapsingToolbarLayout extends CollapsingToolbarLayout {
    public COUICollapsingToolbarLayout(Context context) {
        super(context);
    }

    public COUICollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public COUICollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean titleCenterStyle;

    /** Whether the collapsed title is centred. */
    public void setIsTitleCenterStyle(boolean center) {
        this.titleCenterStyle = center;
    }
}
