// Stand-in for com.garberex.appcompat.preference.COUIPreferenceCategory (COUI kit, not served): a preference category that can be shown as a card; h() sets its card style.
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceCategory;

public class COUIPreferenceCategory extends PreferenceCategory {
    private int cardStyle;

    public COUIPreferenceCategory(Context context) {
        this(context, null);
    }

    public COUIPreferenceCategory(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public COUIPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Sets the card style. */
    public void h(int style) {
        if (cardStyle != style) {
            cardStyle = style;
            notifyChanged();
        }
    }

    public int getCardStyle() {
        return cardStyle;
    }
}
