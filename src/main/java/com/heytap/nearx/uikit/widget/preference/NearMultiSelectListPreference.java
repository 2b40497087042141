package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import java.util.HashSet;
import java.util.Set;

/**
 * A dialog preference choosing any number of entries; NearPreferenceFragment opens it with
 * NearMultiSelectListPreferenceDialogFragment. The chosen entry values are kept as a string set.
 */
public class NearMultiSelectListPreference extends DialogPreference {
   private CharSequence[] mEntries;
   private CharSequence[] mEntryValues;
   private final Set<String> mValues = new HashSet<>();

   public NearMultiSelectListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public NearMultiSelectListPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public NearMultiSelectListPreference(Context context) {
      super(context);
   }

   public void setEntries(CharSequence[] entries) {
      mEntries = entries;
   }

   public CharSequence[] getEntries() {
      return mEntries;
   }

   public void setEntryValues(CharSequence[] entryValues) {
      mEntryValues = entryValues;
   }

   public CharSequence[] getEntryValues() {
      return mEntryValues;
   }

   public void setValues(Set<String> values) {
      mValues.clear();
      mValues.addAll(values);
      if (shouldPersist()) {
         getSharedPreferences().edit().putStringSet(getKey(), new HashSet<>(values)).apply();
      }
      notifyChanged();
   }

   public Set<String> getValues() {
      return mValues;
   }

   @Override
   protected void onSetInitialValue(Object defaultValue) {
      SharedPreferences sp = shouldPersist() ? getSharedPreferences() : null;
      Set<String> stored = sp != null ? sp.getStringSet(getKey(), null) : null;
      if (stored != null) setValues(stored);
   }
}
