// Stand-in for com.garberex.appcompat.button.COUIButton (COUI kit, not served): a Button with a rounded fill colour and a disabled colour.
package com.garberex.appcompat.button;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class COUIButton extends androidx.appcompat.widget.AppCompatButton {
    private int drawableColor;
    private int disabledColor;
    private boolean hasColor;
    private int drawableRadius;
    private boolean hasRadius;
    private int animType;
    private boolean animEnable;

    public COUIButton(Context context) {
        this(context, null);
    }

    public COUIButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public COUIButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getDrawableColor() {
        return drawableColor;
    }

    public void setDrawableColor(int color) {
        drawableColor = color;
        hasColor = true;
        applyFill();
    }

    public int getDisabledColor() {
        return disabledColor;
    }

    public void setDisabledColor(int color) {
        disabledColor = color;
        applyFill();
    }

    public int getDrawableRadius() {
        return drawableRadius;
    }

    /** Corner radius of the fill in px; a negative radius rounds the ends fully. */
    public void setDrawableRadius(int radius) {
        drawableRadius = radius;
        hasRadius = true;
        applyFill();
    }

    public int getAnimType() {
        return animType;
    }

    /** The kit's press feedback style; this stand-in has one (the button shrinks while pressed). */
    public void setAnimType(int type) {
        animType = type;
    }

    /** When on, the button shrinks slightly while pressed and returns when released. */
    public void setAnimEnable(boolean enable) {
        animEnable = enable;
        if (!enable) {
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (animEnable) {
            float scale = pressed ? 0.92f : 1f;
            animate().scaleX(scale).scaleY(scale).setDuration(200).start();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        applyFill();
    }

    private void applyFill() {
        if (!hasColor) {
            return;
        }
        GradientDrawable fill = new GradientDrawable();
        if (!hasRadius) {
            fill.setCornerRadius(getResources().getDisplayMetrics().density * 18);
        } else if (drawableRadius < 0) {
            fill.setCornerRadius(getHeight() > 0 ? getHeight() / 2f : getResources().getDisplayMetrics().density * 18);
        } else {
            fill.setCornerRadius(drawableRadius);
        }
        fill.setColor(isEnabled() || disabledColor == 0 ? drawableColor : disabledColor);
        setBackground(fill);
    }
}
