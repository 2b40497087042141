// Stand-in for com.garberex.appcompat.preference.COUIMultiSelectListPreferenceDialogFragment (COUI kit, not served): the multi-choice dialog of a COUIMultiSelectListPreference; OK stores the checked values if the change listener accepts them.
package com.garberex.appcompat.preference;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.preference.f_2;

import java.util.HashSet;
import java.util.Set;

public class COUIMultiSelectListPreferenceDialogFragment extends f_2 {
    private final Set<String> mNewValues = new HashSet<>();

    public static COUIMultiSelectListPreferenceDialogFragment newInstance(String key) {
        COUIMultiSelectListPreferenceDialogFragment fragment = new COUIMultiSelectListPreferenceDialogFragment();
        Bundle b = new Bundle(1);
        b.putString(ARG_KEY, key);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        COUIMultiSelectListPreference preference = (COUIMultiSelectListPreference) getPreference();
        if (preference == null) return;
        CharSequence[] values = preference.getEntryValues();
        mNewValues.clear();
        mNewValues.addAll(preference.getValues());
        boolean[] checked = new boolean[values.length];
        for (int i = 0; i < values.length; i++) checked[i] = mNewValues.contains(values[i].toString());
        builder.setMultiChoiceItems(preference.getEntries(), checked, (dialog, which, isChecked) -> {
            if (isChecked) mNewValues.add(values[which].toString());
            else mNewValues.remove(values[which].toString());
        });
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        COUIMultiSelectListPreference preference = (COUIMultiSelectListPreference) getPreference();
        if (!positiveResult || preference == null) return;
        Set<String> values = new HashSet<>(mNewValues);
        if (preference.callChangeListener(values)) preference.setValues(values);
    }
}
