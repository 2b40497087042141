// Stand-in for com.garberex.appcompat.preference.COUIPagerFooterPreference (COUI kit, not served): the footer row at the end of a preference page, not selectable.
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;

public class COUIPagerFooterPreference extends COUIPreference {
    public COUIPagerFooterPreference(Context context) {
        this(context, null);
    }

    public COUIPagerFooterPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelectable(false);
    }
}
