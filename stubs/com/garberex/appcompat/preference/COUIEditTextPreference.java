// Stand-in for com.garberex.appcompat.preference.COUIEditTextPreference (COUI kit, not served): a dialog preference that holds one text value.
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

public class COUIEditTextPreference extends DialogPreference {
    private String mText;

    public COUIEditTextPreference(Context context) {
        super(context);
    }

    public COUIEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
        notifyChanged();
    }
}
