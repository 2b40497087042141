// Stand-in for com.google.android.material.card.MaterialCardView (not served): a CardView with an optional stroke around its edge.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView {
    private ColorStateList mStrokeColor = ColorStateList.valueOf(0);
    private int mStrokeWidth;

    public MaterialCardView(Context context) {
        super(context);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only a GradientDrawable background gets the stroke; otherwise width and color are just
     * stored, whereas the library card always draws its stroke.
     */
    private void applyStroke() {
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground()).setStroke(mStrokeWidth, mStrokeColor);
        }
    }

    public void setStrokeColor(int strokeColor) {
        setStrokeColor(ColorStateList.valueOf(strokeColor));
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        mStrokeColor = strokeColor;
        applyStroke();
    }

    public int getStrokeColor() {
        return mStrokeColor.getDefaultColor();
    }

    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        applyStroke();
    }

    public int getStrokeWidth() {
        return mStrokeWidth;
    }
}
