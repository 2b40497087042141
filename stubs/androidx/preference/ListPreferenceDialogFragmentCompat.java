// Stand-in for androidx.preference.ListPreferenceDialogFragmentCompat (not served): the single-choice dialog of a ListPreference.
package androidx.preference;

import android.app.AlertDialog;
import android.os.Bundle;

public class ListPreferenceDialogFragmentCompat extends PreferenceDialogFragmentCompat {
    private int mClickedIndex;

    public static ListPreferenceDialogFragmentCompat newInstance(String key) {
        ListPreferenceDialogFragmentCompat fragment = new ListPreferenceDialogFragmentCompat();
        Bundle b = new Bundle(1);
        b.putString(ARG_KEY, key);
        fragment.setArguments(b);
        return fragment;
    }

    private ListPreference getListPreference() {
        return (ListPreference) getPreference();
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        // Entries are read from the preference each time with no null check. The library throws
        // IllegalStateException when either array is missing.
        ListPreference preference = getListPreference();
        mClickedIndex = preference.findIndexOfValue(preference.getValue());
        builder.setSingleChoiceItems(preference.getEntries(), mClickedIndex, (dialog, which) -> {
            mClickedIndex = which;
            onClick(dialog, android.content.DialogInterface.BUTTON_POSITIVE);
            dialog.dismiss();
        });
        builder.setPositiveButton(null, null);
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (!positiveResult || mClickedIndex < 0) return;
        ListPreference preference = getListPreference();
        String value = preference.getEntryValues()[mClickedIndex].toString();
        if (preference.callChangeListener(value)) preference.setValue(value);
    }
}
