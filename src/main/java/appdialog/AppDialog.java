package appdialog;

import android.app.Dialog;
import android.content.DialogInterface;

/** A dialog built by DialogBuilder; tells its listener which button was chosen. */
public class AppDialog {
    /** which: DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE; isCheckBoxChecked: the dialog's check box (none here). */
    public interface OnSelectedListener {
        void onSelected(DialogInterface dialog, int which, boolean isCheckBoxChecked);
    }

    private final Dialog dialog;

    public AppDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
