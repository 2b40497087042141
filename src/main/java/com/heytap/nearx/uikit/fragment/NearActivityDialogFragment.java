/*
 * Shows the single-choice dialog of a list preference, created by newInstance with the
 * preference's key.
 */
package com.heytap.nearx.uikit.fragment;

import android.os.Bundle;

import androidx.preference.ListPreferenceDialogFragmentCompat;

/**
 * Single-choice dialog that NearPreferenceFragment shows for a NearActivityDialogPreference (a
 * ListPreference).
 */
public class NearActivityDialogFragment extends ListPreferenceDialogFragmentCompat {
   public static NearActivityDialogFragment newInstance(String key) {
      NearActivityDialogFragment fragment = new NearActivityDialogFragment();
      Bundle b = new Bundle(1);
      // The key goes under ARG_KEY, where the base dialog fragment reads it to find its
      // preference.
      b.putString(ARG_KEY, key);
      fragment.setArguments(b);
      return fragment;
   }
}
