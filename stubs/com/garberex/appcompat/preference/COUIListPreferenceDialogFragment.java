// Stand-in for com.garberex.appcompat.preference.COUIListPreferenceDialogFragment (COUI kit, not served): the single-choice dialog of a ListPreference.
package com.garberex.appcompat.preference;

import android.os.Bundle;

import androidx.preference.ListPreferenceDialogFragmentCompat;

public class COUIListPreferenceDialogFragment extends ListPreferenceDialogFragmentCompat {
    public static COUIListPreferenceDialogFragment newInstance(String key) {
        COUIListPreferenceDialogFragment fragment = new COUIListPreferenceDialogFragment();
        Bundle b = new Bundle(1);
        b.putString(ARG_KEY, key);
        fragment.setArguments(b);
        return fragment;
    }
}
