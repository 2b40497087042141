/*
 * A COUIButton whose drawable corner radius is taken from the detail_follow_button_radius
 * dimension once it is inflated from XML.
 */
package com.heytap.pictorial.common_ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import darkmode.DarkModeChecker;

public class FollowButton extends COUIButton {
    public FollowButton(@NotNull Context context) {
        super(context);
    }

    public FollowButton(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor, the one layout inflation uses, passes false to
        // DarkModeChecker.setForceDarkAllowed. The other two constructors leave that setting
        // alone.
        DarkModeChecker.setForceDarkAllowed(this, false);
    }

    public FollowButton(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only for XML inflation, so a button built in code keeps its default
        // radius. The float pixel size is truncated here, e.g. 12.75 becomes 12.
        this.setDrawableRadius((int) getResources().getDimension(R.dimen.detail_follow_button_radius));
    }
}
