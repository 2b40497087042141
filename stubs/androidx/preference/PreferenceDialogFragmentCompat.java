// Stand-in for androidx.preference.PreferenceDialogFragmentCompat (not served): the dialog fragment of a DialogPreference; the behaviour is in its short-named form f_2.
package androidx.preference;

public abstract class PreferenceDialogFragmentCompat extends f_2 {
}
