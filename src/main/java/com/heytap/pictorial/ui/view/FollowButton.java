/*
 * NearButton with a switch for its expand offset.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.pictorial.R;

public class FollowButton extends NearButton {

    public FollowButton(Context context) {
        super(context);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNeedAnimation(boolean isAnimation) {
        // true uses the NXcolor_btn_drawable_expand_offset dimension as the expand offset; false
        // sets it to 0.
        this.setExpandOffset(isAnimation ? getResources().getDimension(R.dimen.NXcolor_btn_drawable_expand_offset) : 0);
    }
}
