// Stand-in for com.garberex.appcompat.cardView.COUIShadowCardView (COUI kit, not served): a FrameLayout card with a rounded fill, a stroke and a corner radius.
package com.garberex.appcompat.cardView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class COUIShadowCardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();
    private int cardCornerRadius;
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;

    public COUIShadowCardView(Context context) {
        this(context, null);
    }

    public COUIShadowCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIShadowCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cardCornerRadius = (int) (context.getResources().getDisplayMetrics().density * 12);
        card.setColor(Color.TRANSPARENT);
        card.setCornerRadius(cardCornerRadius);
        if (getBackground() == null) {
            setBackground(card);
        }
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cardCornerRadius);
            }
        });
    }

    public int getCardCornerRadius() {
        return cardCornerRadius;
    }

    public void setCardCornerRadius(int radius) {
        cardCornerRadius = radius;
        card.setCornerRadius(radius);
        invalidateOutline();
        invalidate();
    }

    public void setColorStateList(ColorStateList colors) {
        card.setColor(colors);
        setBackground(card);
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
        setBackground(card);
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        card.setStroke(strokeWidth, strokeColor);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        setStrokeWidth((int) width);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        card.setStroke(strokeWidth, strokeColor);
        invalidate();
    }
}
