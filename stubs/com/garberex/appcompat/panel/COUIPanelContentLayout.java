// Stand-in for com.garberex.appcompat.panel.COUIPanelContentLayout (COUI kit, not served): the vertical panel body with a drag handle on top of its children.
package com.garberex.appcompat.panel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class COUIPanelContentLayout extends LinearLayout {
    private final View dragView;

    public COUIPanelContentLayout(Context context) {
        this(context, null);
    }

    public COUIPanelContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIPanelContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        float d = context.getResources().getDisplayMetrics().density;
        dragView = new View(context);
        GradientDrawable handle = new GradientDrawable();
        handle.setCornerRadius(2 * d);
        handle.setColor(0x33000000);
        dragView.setBackground(handle);
        LayoutParams lp = new LayoutParams((int) (32 * d), (int) (4 * d));
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.topMargin = (int) (8 * d);
        lp.bottomMargin = (int) (8 * d);
        addView(dragView, 0, lp);
    }

    public View getDragView() {
        return dragView;
    }

    public void setDragViewDrawableTintColor(int color) {
        dragView.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
