/*
 * Shows the single-choice dialog of a plain ListPreference, created by newInstance with its key.
 */
package com.heytap.nearx.uikit.fragment;

import android.os.Bundle;

import androidx.preference.ListPreferenceDialogFragmentCompat;

/** Single-choice dialog that NearPreferenceFragment shows for a plain ListPreference. */
public class NearListPreferenceDialogFragment extends ListPreferenceDialogFragmentCompat {
   public static NearListPreferenceDialogFragment newInstance(String key) {
      NearListPreferenceDialogFragment fragment = new NearListPreferenceDialogFragment();
      Bundle b = new Bundle(1);
      // The base class looks the ListPreference up by this key.
      b.putString(ARG_KEY, key);
      fragment.setArguments(b);
      return fragment;
   }
}
