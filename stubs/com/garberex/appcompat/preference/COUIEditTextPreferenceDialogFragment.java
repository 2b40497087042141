// Stand-in for com.garberex.appcompat.preference.COUIEditTextPreferenceDialogFragment (COUI kit, not served): the text-entry dialog of a COUIEditTextPreference; OK stores the text if the change listener accepts it.
package com.garberex.appcompat.preference;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.preference.f_2;

public class COUIEditTextPreferenceDialogFragment extends f_2 {
    private EditText mEditText;

    public static COUIEditTextPreferenceDialogFragment newInstance(String key) {
        COUIEditTextPreferenceDialogFragment fragment = new COUIEditTextPreferenceDialogFragment();
        Bundle b = new Bundle(1);
        b.putString(ARG_KEY, key);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected View onCreateDialogView(Context context) {
        mEditText = new EditText(context);
        return mEditText;
    }

    @Override
    protected void onBindDialogView(View view) {
        COUIEditTextPreference preference = (COUIEditTextPreference) getPreference();
        if (preference != null) mEditText.setText(preference.getText());
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        COUIEditTextPreference preference = (COUIEditTextPreference) getPreference();
        if (!positiveResult || preference == null || mEditText == null) return;
        String value = mEditText.getText().toString();
        if (preference.callChangeListener(value)) preference.setText(value);
    }
}
