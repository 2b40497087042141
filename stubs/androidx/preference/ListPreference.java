// Stand-in for androidx.preference.ListPreference (not served): a dialog preference choosing one value from entries/entryValues, persisted as a string; S0/T0/V0/W0/a1 are short names some callers use.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

public class ListPreference extends DialogPreference {
    private CharSequence[] mEntries;
    private CharSequence[] mEntryValues;
    private String mValue;
    private boolean mValueSet;

    public ListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Entries and entry values are taken only from array resources named directly on the tag.
        // They are not taken from a style, unlike the library.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int res = attrs.getAttributeResourceValue(i, 0);
                if ("entries".equals(name) && res != 0) mEntries = context.getResources().getTextArray(res);
                else if ("entryValues".equals(name) && res != 0) mEntryValues = context.getResources().getTextArray(res);
            }
        }
    }

    public ListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ListPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListPreference(Context context) {
        this(context, null);
    }

    public void setEntries(CharSequence[] entries) {
        mEntries = entries;
    }

    public CharSequence[] getEntries() {
        return mEntries;
    }

    public CharSequence[] T0() {
        return getEntries();
    }

    public void Y0(CharSequence[] entries) {
        setEntries(entries);
    }

    public void Z0(CharSequence[] entryValues) {
        setEntryValues(entryValues);
    }

    public void setValueIndex(int index) {
        if (mEntryValues != null && index >= 0 && index < mEntryValues.length) {
            setValue(mEntryValues[index].toString());
        }
    }

    public void b1(int index) {
        setValueIndex(index);
    }

    public void setEntryValues(CharSequence[] entryValues) {
        mEntryValues = entryValues;
    }

    public CharSequence[] getEntryValues() {
        return mEntryValues;
    }

    public CharSequence[] V0() {
        return getEntryValues();
    }

    public void setValue(String value) {
        boolean changed = !TextUtils.equals(mValue, value);
        if (changed || !mValueSet) {
            mValue = value;
            mValueSet = true;
            persistString(value);
            if (changed) notifyChanged();
        }
    }

    public void a1(String value) {
        setValue(value);
    }

    public String getValue() {
        return mValue;
    }

    public String W0() {
        return getValue();
    }

    public CharSequence getEntry() {
        int index = findIndexOfValue(mValue);
        return index >= 0 && mEntries != null ? mEntries[index] : null;
    }

    public int findIndexOfValue(String value) {
        if (value != null && mEntryValues != null) {
            for (int i = mEntryValues.length - 1; i >= 0; i--) {
                if (TextUtils.equals(mEntryValues[i].toString(), value)) return i;
            }
        }
        return -1;
    }

    public int S0(String value) {
        return findIndexOfValue(value);
    }


    @Override
    public CharSequence getSummary() {
        // A summary from a SummaryProvider also comes back from super here and is then run through
        // String.format. The library returns the provider's summary unformatted.
        CharSequence summary = super.getSummary();
        if (summary == null) return null;
        CharSequence entry = getEntry();
        String formatted = String.format(summary.toString(), entry == null ? "" : entry);
        return TextUtils.equals(formatted, summary) ? summary : formatted;
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setValue(getPersistedString((String) defaultValue));
    }
}
