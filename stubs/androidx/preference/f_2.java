// Stand-in for androidx.preference.PreferenceDialogFragmentCompat under its short name f_2 (not served): the dialog fragment of a DialogPreference, found through its target fragment by the "key" argument, reporting onDialogClosed.
package androidx.preference;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public abstract class f_2 extends DialogFragment implements DialogInterface.OnClickListener {
    protected static final String ARG_KEY = "key";

    private DialogPreference mPreference;
    private int mWhichButtonClicked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment target = getTargetFragment();
        if (!(target instanceof DialogPreference.TargetFragment)) {
            throw new IllegalStateException("Target fragment must implement TargetFragment interface");
        }
    }

    public DialogPreference getPreference() {
        if (mPreference == null) {
            Fragment target = getTargetFragment();
            Bundle args = getArguments();
            if (target instanceof DialogPreference.TargetFragment && args != null) {
                mPreference = ((DialogPreference.TargetFragment) target).findPreference(args.getString(ARG_KEY));
            }
        }
        return mPreference;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        DialogPreference preference = getPreference();
        mWhichButtonClicked = DialogInterface.BUTTON_NEGATIVE;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(preference == null ? null : preference.getDialogTitle())
                .setPositiveButton(preference == null ? null : preference.getPositiveButtonText(), this)
                .setNegativeButton(preference == null ? null : preference.getNegativeButtonText(), this);
        View content = onCreateDialogView(context);
        if (content != null) {
            onBindDialogView(content);
            builder.setView(content);
        } else if (preference != null) {
            builder.setMessage(preference.getDialogMessage());
        }
        onPrepareDialogBuilder(builder);
        return builder.create();
    }

    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
    }

    protected View onCreateDialogView(Context context) {
        return null;
    }

    protected void onBindDialogView(View view) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mWhichButtonClicked = which;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        onDialogClosed(mWhichButtonClicked == DialogInterface.BUTTON_POSITIVE);
    }

    public abstract void onDialogClosed(boolean positiveResult);
}
