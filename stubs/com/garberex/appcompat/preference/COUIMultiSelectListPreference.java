// Stand-in for com.garberex.appcompat.preference.COUIMultiSelectListPreference (COUI kit, not served): a dialog preference that holds a set of chosen entry values.
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import java.util.HashSet;
import java.util.Set;

public class COUIMultiSelectListPreference extends DialogPreference {
    private CharSequence[] mEntries = new CharSequence[0];
    private CharSequence[] mEntryValues = new CharSequence[0];
    private final Set<String> mValues = new HashSet<>();

    public COUIMultiSelectListPreference(Context context) {
        super(context);
    }

    public COUIMultiSelectListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharSequence[] getEntries() {
        return mEntries;
    }

    public void setEntries(CharSequence[] entries) {
        mEntries = entries;
    }

    public CharSequence[] getEntryValues() {
        return mEntryValues;
    }

    public void setEntryValues(CharSequence[] entryValues) {
        mEntryValues = entryValues;
    }

    public Set<String> getValues() {
        return new HashSet<>(mValues);
    }

    public void setValues(Set<String> values) {
        mValues.clear();
        mValues.addAll(values);
        notifyChanged();
    }
}
