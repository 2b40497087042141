// Stand-in for com.heytap.nearx.uikit.widget.NearButton (NearX UI kit, not served): a Button with a rounded fill colour that grows a little when pressed.
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class NearButton extends Button {
    private float expandOffset;
    private boolean hasColor;
    private int drawableColor;

    public NearButton(Context context) {
        this(context, null);
    }

    public NearButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public NearButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setButtonDrawableColor(int color) {
        drawableColor = color;
        hasColor = true;
        GradientDrawable fill = new GradientDrawable();
        fill.setCornerRadius(getResources().getDisplayMetrics().density * 18);
        fill.setColor(color);
        setBackground(fill);
    }


    public void setDrawableColor(int color) {
        setButtonDrawableColor(color);
    }

    public void setExpandOffset(float offset) {
        expandOffset = offset;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (expandOffset > 0 && getWidth() > 0) {
            float scale = pressed ? 1f + expandOffset / getWidth() : 1f;
            setScaleX(scale);
            setScaleY(scale);
        }
    }
}
