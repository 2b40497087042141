// Stand-in for com.google.android.material.appbar.COUICollapsableAppBarLayout (not served): the vendor collapsing app bar.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class COUICollapsableAppBarLayout extends AppBarLayout {
    public COUICollapsableAppBarLayout(Context context) {
        super(context);
    }

    public COUICollapsableAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public COUICollapsableAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean hasDivider = true;
    private boolean autoExpand = true;

    /** Whether the bar draws its bottom divider line. */
    public void setHasDivider(boolean hasDivider) {
        this.hasDivider = hasDivider;
    }

    private int mode;

    /** The bar's mode: 0 shows the title bar, 2 shows the search view in the bar's place. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    private boolean subtitleHideEnable;

    /** Whether the subtitle hides while the bar collapses. */
    public void setSubtitleHideEnable(boolean enable) {
        this.subtitleHideEnable = enable;
    }

    /** Lays the subtitle out again after it changed (nothing to redo in this stand-in). */
    public void updateSubtitle() {
        requestLayout();
    }

    /** Whether the bar expands again by itself when the content scrolls back to the top. */
    public void enableAutoExpand(boolean enable) {
        this.autoExpand = enable;
    }
}
