package com.heytap.nearx.uikit.fragment;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.preference.PreferenceDialogFragmentCompat;

import com.heytap.nearx.uikit.widget.preference.NearMultiSelectListPreference;

import java.util.HashSet;
import java.util.Set;

/** Multi-choice dialog that NearPreferenceFragment shows for a NearMultiSelectListPreference. */
public class NearMultiSelectListPreferenceDialogFragment extends PreferenceDialogFragmentCompat {
   private final Set<String> mNewValues = new HashSet<>();
   private boolean mChanged;

   public static NearMultiSelectListPreferenceDialogFragment newInstance(String key) {
      NearMultiSelectListPreferenceDialogFragment fragment = new NearMultiSelectListPreferenceDialogFragment();
      Bundle b = new Bundle(1);
      b.putString(ARG_KEY, key);
      fragment.setArguments(b);
      return fragment;
   }

   private NearMultiSelectListPreference getListPreference() {
      return (NearMultiSelectListPreference) getPreference();
   }

   @Override
   protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
      super.onPrepareDialogBuilder(builder);
      NearMultiSelectListPreference preference = getListPreference();
      final CharSequence[] entryValues = preference.getEntryValues();
      int count = entryValues == null ? 0 : entryValues.length;
      boolean[] checked = new boolean[count];
      mNewValues.clear();
      mNewValues.addAll(preference.getValues());
      for (int i = 0; i < count; i++) {
         checked[i] = mNewValues.contains(entryValues[i].toString());
      }
      builder.setMultiChoiceItems(preference.getEntries(), checked, (dialog, which, isChecked) -> {
         String value = entryValues[which].toString();
         mChanged |= isChecked ? mNewValues.add(value) : mNewValues.remove(value);
      });
   }

   @Override
   public void onDialogClosed(boolean positiveResult) {
      if (positiveResult && mChanged) {
         NearMultiSelectListPreference preference = getListPreference();
         Set<String> values = new HashSet<>(mNewValues);
         if (preference.callChangeListener(values)) preference.setValues(values);
      }
      mChanged = false;
   }
}
