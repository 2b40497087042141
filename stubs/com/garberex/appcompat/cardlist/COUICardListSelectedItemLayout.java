// Stand-in for com.garberex.appcompat.cardlist.COUICardListSelectedItemLayout (COUI kit, not served): a list-card row whose corners follow its position in the group.
package com.garberex.appcompat.cardlist;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class COUICardListSelectedItemLayout extends LinearLayout {
    private int positionInGroup;
    private boolean backgroundAnimationEnabled;

    public COUICardListSelectedItemLayout(Context context) {
        this(context, null);
    }

    public COUICardListSelectedItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUICardListSelectedItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 0: single card, 1: top, 2: middle, 3: bottom. */
    public void setPositionInGroup(int position) {
        positionInGroup = position;
        if (getBackground() instanceof GradientDrawable) {
            float r = getResources().getDisplayMetrics().density * 16;
            float top = position == 0 || position == 1 ? r : 0;
            float bottom = position == 0 || position == 3 ? r : 0;
            ((GradientDrawable) getBackground().mutate()).setCornerRadii(new float[]{top, top, top, top, bottom, bottom, bottom, bottom});
        }
    }

    public int getPositionInGroup() {
        return positionInGroup;
    }

    public void setBackgroundAnimationEnabled(boolean enabled) {
        backgroundAnimationEnabled = enabled;
    }

    public boolean isBackgroundAnimationEnabled() {
        return backgroundAnimationEnabled;
    }
}
