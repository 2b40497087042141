// Stand-in for com.garberex.appcompat.preference.COUIPreference (COUI kit, not served): the COUI list preference row.
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public class COUIPreference extends Preference {
    public COUIPreference(Context context) {
        this(context, null);
    }

    public COUIPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public COUIPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private CharSequence mAssignment;

    /** The kit's setAssignment: the text the row shows at its end (a value or a link). */
    public void P0(CharSequence assignment) {
        mAssignment = assignment;
        notifyChanged();
    }
}
