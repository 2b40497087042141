// Stand-in for androidx.preference.PreferenceFragmentCompat under its short name g_2 (not served): the same fragment, whose steps can also be overridden or called by their short names (A1 create list, z1 create preferences, I1 set screen, v0 show dialog, r1 add from XML, f0 find by key, v1/u1/y1/G1/H1).
package androidx.preference;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class g_2 extends PreferenceFragmentCompat {
    @Override
    public RecyclerView onCreateRecyclerView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return A1(inflater, parent, savedInstanceState);
    }

    public RecyclerView A1(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return super.onCreateRecyclerView(inflater, parent, savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        z1(savedInstanceState, rootKey);
    }

    public void z1(Bundle savedInstanceState, String rootKey) {
    }

    @Override
    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        I1(preferenceScreen);
    }

    public void I1(PreferenceScreen preferenceScreen) {
        super.setPreferenceScreen(preferenceScreen);
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        v0(preference);
    }

    public void v0(Preference preference) {
        super.onDisplayPreferenceDialog(preference);
    }

    public PreferenceScreen v1() {
        return getPreferenceScreen();
    }

    public void r1(int preferencesResId) {
        addPreferencesFromResource(preferencesResId);
    }

    public Preference f0(CharSequence key) {
        return findPreference(key);
    }

    public RecyclerView u1() {
        return getListView();
    }

    public RecyclerView.LayoutManager y1() {
        return onCreateLayoutManager();
    }

    public void G1(Drawable divider) {
        setDivider(divider);
    }

    public void H1(int height) {
        setDividerHeight(height);
    }
}
