// Stand-in for com.heytap.nearx.uikit.widget.NearAppBarLayout (NearX UI kit, not served): an app bar that lays over a scrolling view.
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public class NearAppBarLayout extends AppBarLayout {
    private View blurView;

    public NearAppBarLayout(Context context) {
        super(context);
    }

    public NearAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view whose content scrolls under the bar (the kit blurs it behind the bar). */
    public void setBlurView(View view) {
        blurView = view;
    }

    public View getBlurView() {
        return blurView;
    }
}
