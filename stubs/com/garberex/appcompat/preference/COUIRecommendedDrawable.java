// Stand-in for com.garberex.appcompat.preference.COUIRecommendedDrawable (COUI kit, not served): a rounded-rectangle fill of one colour.
package com.garberex.appcompat.preference;

import android.graphics.drawable.GradientDrawable;

public class COUIRecommendedDrawable extends GradientDrawable {
    public COUIRecommendedDrawable(float radius, int color) {
        setCornerRadius(radius);
        setColor(color);
    }
}
