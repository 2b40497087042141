/*
 * Shows a preference screen whose list and dialogs come from this UI kit, not the androidx
 * defaults. The list is a RecyclerView inflated from the kit's layout, and the base divider is
 * removed once the base view exists. Dialog requests go by preference type to a matching kit
 * dialog fragment, and other types fall back to the androidx handling.
 */
package com.heytap.nearx.uikit.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.widget.preference.NearActivityDialogPreference;
import com.heytap.nearx.uikit.widget.preference.NearEditTextPreference;
import com.heytap.nearx.uikit.widget.preference.NearMultiSelectListPreference;

public class NearPreferenceFragment extends PreferenceFragmentCompat {
   public RecyclerView onCreateRecyclerView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
      // attachToRoot is false because the base fragment adds the returned list to its own
      // container.
      RecyclerView recyclerView = (RecyclerView)inflater.inflate(R.layout.nx_color_preference_recyclerview, parent, false);
      recyclerView.setLayoutManager(this.onCreateLayoutManager());
      return recyclerView;
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = super.onCreateView(inflater, container, savedInstanceState);
      // This runs after super so it clears the divider the base view set up.
      this.setDivider((Drawable)null);
      this.setDividerHeight(0);
      return view;
   }

   public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
   }

   public void onDisplayPreferenceDialog(Preference preference) {
      FragmentManager fragmentManager = this.getFragmentManager();
      // This is the same tag the show call below uses, so while such a dialog is attached a
      // repeated tap does nothing.
      if(fragmentManager.findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") != null) {
         return;
      }

      PreferenceDialogFragmentCompat dialogFragment;
      // Kit types are tested before ListPreference, so one that also extends it still gets its own
      // dialog.
      if(preference instanceof NearActivityDialogPreference) {
         dialogFragment = NearActivityDialogFragment.newInstance(preference.getKey());
      } else if(preference instanceof NearEditTextPreference) {
         dialogFragment = NearEditTextPreferenceDialogFragment.newInstance(preference.getKey());
      } else if(preference instanceof NearMultiSelectListPreference) {
         dialogFragment = NearMultiSelectListPreferenceDialogFragment.newInstance(preference.getKey());
      } else {
         if(!(preference instanceof ListPreference)) {
            super.onDisplayPreferenceDialog(preference);
            return;
         }

         dialogFragment = NearListPreferenceDialogFragment.newInstance(preference.getKey());
      }

      // The dialogs are built from the key alone and find the preference through this target
      // fragment.
      dialogFragment.setTargetFragment(this, 0);
      dialogFragment.show(this.getFragmentManager(), "androidx.preference.PreferenceFragment.DIALOG");
   }
}
