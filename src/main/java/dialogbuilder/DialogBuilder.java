/*
 * Collects a title, a cancelable flag and two button text ids through chained setters, then
 * create() turns them into a platform AlertDialog wrapped in an AppDialog. Both buttons report to
 * the one selected-listener with the button's which value and false. getDialog returns the dialog
 * of the latest create().
 */
package dialogbuilder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import appdialog.AppDialog;

/** Builds an alert dialog with a title and up to two buttons that report to one listener. */
public class DialogBuilder {
    private final Context context;
    private int titleId;
    private boolean cancelable = true;
    private int positiveId;
    private int negativeId;
    private AppDialog.OnSelectedListener listener;
    private Dialog dialog;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setTitle(int titleId) {
        this.titleId = titleId;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setPositiveButton(int textId) {
        this.positiveId = textId;
        return this;
    }

    public DialogBuilder setNegativeButton(int textId) {
        this.negativeId = textId;
        return this;
    }

    public DialogBuilder setOnSelectedListener(AppDialog.OnSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public AppDialog create() {
        // The listener field is read when a button is clicked, not when create() runs, so a
        // listener set after create() still hears the click.
        DialogInterface.OnClickListener click = (d, which) -> {
            if (listener != null) {
                listener.onSelected(d, which, false);
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(cancelable);
        // Zero means unset for the title and for each button: a button whose text id stays 0 is
        // left off the dialog.
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        if (positiveId != 0) {
            builder.setPositiveButton(positiveId, click);
        }
        if (negativeId != 0) {
            builder.setNegativeButton(negativeId, click);
        }
        // Each create() builds a new dialog and replaces the one getDialog returned before.
        dialog = builder.create();
        return new AppDialog(dialog);
    }

    /** The dialog of the last create(), or null before it. */
    public Dialog getDialog() {
        return dialog;
    }
}
