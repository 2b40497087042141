/*
 * Edits a NearEditTextPreference's text in a dialog: newInstance stores the key,
 * onCreateDialogView builds a plain EditText, onBindDialogView fills it with the current text, and
 * onDialogClosed saves the entry on confirm.
 */
package com.heytap.nearx.uikit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceDialogFragmentCompat;

import com.heytap.nearx.uikit.widget.preference.NearEditTextPreference;

/** Text-entry dialog that NearPreferenceFragment shows for a NearEditTextPreference. */
public class NearEditTextPreferenceDialogFragment extends PreferenceDialogFragmentCompat {
   private EditText mEditText;

   public static NearEditTextPreferenceDialogFragment newInstance(String key) {
      NearEditTextPreferenceDialogFragment fragment = new NearEditTextPreferenceDialogFragment();
      Bundle b = new Bundle(1);
      b.putString(ARG_KEY, key);
      fragment.setArguments(b);
      return fragment;
   }

   private NearEditTextPreference getEditTextPreference() {
      // Throws ClassCastException if the key names a preference of another type.
      return (NearEditTextPreference) getPreference();
   }

   @Override
   protected View onCreateDialogView(Context context) {
      mEditText = new EditText(context);
      mEditText.setId(android.R.id.edit);
      return mEditText;
   }

   @Override
   protected void onBindDialogView(View view) {
      super.onBindDialogView(view);
      // Runs after onCreateDialogView, so the EditText already exists.
      mEditText.setText(getEditTextPreference().getText());
   }

   @Override
   public void onDialogClosed(boolean positiveResult) {
      // Cancelling, or a dialog whose view was never made, leaves the preference unchanged.
      if (!positiveResult || mEditText == null) return;
      String value = mEditText.getText().toString();
      NearEditTextPreference preference = getEditTextPreference();
      // The text is stored only if the change listener accepts it; a false from the listener
      // discards it.
      if (preference.callChangeListener(value)) preference.setText(value);
   }
}
