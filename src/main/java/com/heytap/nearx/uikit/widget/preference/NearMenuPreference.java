/*
 * A menu-backed preference that keeps one string value and marks which entry matches it. The XML
 * entry values become a list of menu items. setValue is the single path for changes: it updates
 * the check and selection flags on each item, persists the string, and notifies only on a real
 * change. Each bind creates a popup over the row showing those items. A tap there passes the
 * item's value to callChangeListener and, if accepted, to setValue. When the preference is not
 * persistent, the value survives instance-state saves through SavedState.
 */
package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.res.TypedArrayUtils;
import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.R;

import java.util.ArrayList;

import popup.MenuItem;
import popup.MenuPopup;

public class NearMenuPreference extends NearPreference {

    /**
     * The raw entry values as last given to setEntryValues; items is built from them in the same
     * order.
     */
    private CharSequence[] entryValues;
    private String value;
    /**
     * One item per entry value, in entry order. The popup is bound to this same list, so the flags
     * set in setValue are what it shows, and popup positions index straight into it.
     */
    private ArrayList<MenuItem> items = new ArrayList<>();
    /**
     * Handed to the popup on every bind; nothing in this class changes it.
     */
    private boolean singleChoice = true;
    /**
     * Lets the first setValue after construction or after setEntryValues apply flags and
     * persistence even when the value is unchanged.
     */
    private boolean valueInitialized = false;
    private MenuPopup menuPopup;
    /**
     * The last non-null summary text, later used as a String.format pattern by getSummary.
     */
    private String summaryFormat;

    public NearMenuPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearMenuPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The order of the setter calls matters: setEntryValues builds the items and clears
     * valueInitialized, so the following setValue marks an item even though the value equals the
     * one just read.
     */
    public NearMenuPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, R.attr.preferenceStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NearMenuPreference, defStyleAttr, 0);
        entryValues = TypedArrayUtils.getTextArray(a, R.styleable.NearMenuPreference_android_entryValues, R.styleable.NearMenuPreference_android_entryValues);
        value = a.getString(R.styleable.NearMenuPreference_android_value);
        a.recycle();

        setEntryValues(entryValues);
        setValue(value);
    }

    /**
     * A SummaryProvider wins. Without a stored format, the plain summary is returned. Otherwise
     * the format is filled with the value, where null becomes "". For example, a summary of "Mode:
     * %s" with value "fast" gives "Mode: fast", which differs from the summary, so the warning is
     * logged and the formatted text returned.
     */
    @Override
    public CharSequence getSummary() {
        final SummaryProvider summaryProvider = getSummaryProvider();
        if (summaryProvider != null) {
            return summaryProvider.provideSummary(this);
        }
        final String value = getValue();
        final CharSequence summary = super.getSummary();
        if (summaryFormat == null) {
            return summary;
        }
        // The summary text is the pattern here, so any percent sign in it must form a valid
        // specifier, or String.format throws.
        final String formattedSummaryString = String.format(summaryFormat,
                value == null ? "" : value);
        if (TextUtils.equals(formattedSummaryString, summary)) {
            return summary;
        }
        Log.w("NearMenuPreference",
                "Setting a summary with a String formatting marker is no longer supported. You"
                        + " should use a SummaryProvider instead.");
        return formattedSummaryString;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // A new popup is made on each bind. The click handler dismisses through the field, so it
        // reaches the most recently bound popup.
        menuPopup = new MenuPopup(getContext());
        menuPopup.bind(holder.itemView, items);
        menuPopup.setSingleChoice(singleChoice);
        menuPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A vetoing change listener leaves the value and flags untouched, but the popup is
                // still dismissed.
                if (callChangeListener(items.get(position).getValue())) {
                    setValue(items.get(position).getValue());
                }

                menuPopup.dismiss();
            }
        });

    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // The default arrives as a string, matching the String cast in onSetInitialValue.
        return a.getString(index);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Null or any foreign state type is passed to the superclass untouched.
        if (state == null || !state.getClass().equals(SavedState.class)) {
            // Didn't save state for us in onSaveInstanceState
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());
        // Restoring goes through setValue, so item flags and persistence are refreshed as well.
        setValue(myState.savedValue);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // A persistent preference gets its value back from storage, so only the superclass state
        // is kept.
        if (isPersistent()) {
            // No need to save instance state since it's persistent
            return superState;
        }

        final SavedState myState = new SavedState(superState);
        myState.savedValue = getValue();
        return myState;
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        // The persisted string is used when one exists; otherwise the default is used, and
        // setValue then applies and persists it.
        setValue(getPersistedString((String) defaultValue));
    }

    /**
     * A null or empty array leaves the previous items in place, though valueInitialized is still
     * cleared.
     */
    public void setEntryValues(CharSequence[] entryValues) {
        this.entryValues = entryValues;
        valueInitialized = false;

        if (entryValues != null && entryValues.length > 0) {
            items.clear();
            for (int i = 0; i < entryValues.length; i++) {
                CharSequence s = entryValues[i];
                // Each entry must really be a String instance, or this cast throws.
                items.add(new MenuItem((String) s, true));
            }
        }
    }

    @Override
    public void setSummary(CharSequence summary) {
        // The text is mirrored into summaryFormat: null clears it, and any other new text replaces
        // it.
        super.setSummary(summary);
        if (summary == null && summaryFormat != null) {
            summaryFormat = null;
        } else if (summary != null && !summary.equals(summaryFormat)) {
            summaryFormat = summary.toString();
        }
    }

    /**
     * Example with items "a" and "b" and current value "a": setValue("b") clears "a", checks and
     * selects "b", persists "b" and notifies. A second setValue("b") does nothing. A value
     * matching no item leaves every item unchecked.
     */
    public void setValue(String value) {
        final boolean changed = !TextUtils.equals(this.value, value);
        if (changed || !valueInitialized) {
            this.value = value;
            valueInitialized = true;
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    MenuItem menuItem = items.get(i);
                    if (TextUtils.equals(menuItem.getValue(), value)) {
                        menuItem.setChecked(true);
                        menuItem.setSelected(true);
                    } else {
                        menuItem.setChecked(false);
                        menuItem.setSelected(false);
                    }
                }
            }

            persistString(value);
            if (changed) {
                notifyChanged();
            }
        }
    }

    /**
     * Carries the value only when the preference is not persistent.
     */
    private static class SavedState extends BaseSavedState {

        String savedValue;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel source) {
            super(source);
            savedValue = source.readString();
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // The value is written after the superclass data, the same order the Parcel
            // constructor reads it back.
            super.writeToParcel(dest, flags);
            dest.writeString(savedValue);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
