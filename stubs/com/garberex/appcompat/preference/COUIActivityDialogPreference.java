// Stand-in for com.garberex.appcompat.preference.COUIActivityDialogPreference (COUI kit, not served): a list preference whose choices open on a full-page dialog.
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

public class COUIActivityDialogPreference extends ListPreference {
    public COUIActivityDialogPreference(Context context) {
        this(context, null);
    }

    public COUIActivityDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private CharSequence assignment;

    /** The text the row shows at its end: the chosen value (setAssignment). */
    public void k1(CharSequence assignment) {
        this.assignment = assignment;
        notifyChanged();
    }

    /** getAssignment. */
    public CharSequence d1() {
        return assignment;
    }
}
