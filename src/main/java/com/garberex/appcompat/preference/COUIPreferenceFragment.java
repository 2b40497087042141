/*
 * Hosts a preference list in a COUIRecyclerView and keeps a PreferenceItemDecoration on it,
 * rebuilt whenever I1 sets a different PreferenceScreen. The decoration and decorationEnabled are
 * shared by I1, onDestroyView and onViewCreated. onDestroyView clears the decoration's screen, and
 * onViewCreated then sees that null and builds a fresh decoration from v1() before attaching it.
 * v0 picks a dialog fragment by preference type and shows nothing when a dialog under its fixed
 * tag already exists.
 */
package com.garberex.appcompat.preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.f_2;
import androidx.preference.g_2;
import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.support.preference.R;

import darkmode.DarkModeChecker;

public class COUIPreferenceFragment extends g_2 {

    public PreferenceItemDecoration decoration;
    /**
     * When false, I1 still builds the decoration, but neither I1 nor onViewCreated adds it to
     * u1().
     */
    public boolean decorationEnabled = true; //Should enable rendering of line

    @Override
    public RecyclerView A1(
            LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is not added to parent here; the cast throws
        // ClassCastException unless the layout's root is a COUIRecyclerView.
        COUIRecyclerView recyclerView = (COUIRecyclerView) inflater.inflate(
                R.layout.coui_preference_recyclerview, parent, false);
        recyclerView.setEnablePointerDownAction(false);
        recyclerView.setLayoutManager(y1());
        DarkModeChecker.setForceDarkAllow(recyclerView, false);
        return recyclerView;
    }

    @Override
    public void z1(Bundle savedInstanceState, String rootKey) {
        // no-op
    }

    @Override
    public void I1(PreferenceScreen preferenceScreen) {
        // Passing the screen already returned by v1() does nothing, so the current decoration
        // stays in place.
        if (preferenceScreen != v1()) {
            super.I1(preferenceScreen);
            // The old decoration is removed first so it does not stay attached next to the new
            // one.
            if (decoration != null && u1() != null) {
                u1().removeItemDecoration(decoration);
            }
            // Built even when u1() is null or decorationEnabled is false, so onViewCreated can
            // attach it later.
            decoration = new PreferenceItemDecoration(getContext(), preferenceScreen);
            if (u1() != null && decorationEnabled) {
                u1().addItemDecoration(decoration);
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        G1(null);
        H1(0);
        return view;
    }

    @Override
    public void onDestroyView() {
        // A null screen makes the decoration fall back to its superclass answers and tells
        // onViewCreated to rebuild it for the next view.
        if (decoration != null) {
            decoration.clearPreferenceScreen();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (u1() != null && decoration != null) {
            if (decorationEnabled) {
                // Removing before adding keeps the same instance from being attached twice.
                u1().removeItemDecoration(decoration);
                // A null screen means onDestroyView ran, so a new decoration is made from v1()
                // instead of reusing the cleared one.
                if (decoration.getPreferenceScreen() == null) {
                    decoration = new PreferenceItemDecoration(getContext(), v1());
                }
                u1().addItemDecoration(decoration);
            }
        }
    }

    @Override
    public void v0(Preference preference) {
        if (getFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") != null) {
            return;
        }

        f_2 fragment;
        // Branches are tested in order and the first match wins; each builds its dialog from the
        // preference's r() value.
        if (preference instanceof COUIActivityDialogPreference) {
            fragment = ActivityDialogPreferenceFragment.newInstance(preference.r());
        } else if (preference instanceof COUIEditTextPreference) {
            fragment = COUIEditTextPreferenceDialogFragment.newInstance(preference.r());
        } else if (preference instanceof COUIMultiSelectListPreference) {
            fragment = COUIMultiSelectListPreferenceDialogFragment.newInstance(preference.r());
        } else if (preference instanceof ListPreference) {
            fragment = COUIListPreferenceDialogFragment.newInstance(preference.r());
        } else {
            // Other preferences go to the superclass, and the return skips the code below, where
            // fragment would be unassigned.
            super.v0(preference);
            return;
        }
        fragment.setTargetFragment(this, 0);
        fragment.show(getFragmentManager(), "androidx.preference.PreferenceFragment.DIALOG");
    }
}
