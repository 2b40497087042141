package dialogutil;

import android.app.Dialog;
import android.content.Context;

import ui.dialog2.DialogBuilder;

import logging.Logger2;

/**
 * Builds, shows and dismisses the ad UI's dialogs in the day or night dialog theme.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static DialogBuilder createBuilder(Context context, boolean nightMode) {
        return new DialogBuilder(context, nightMode ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
    }

    public static DialogBuilder createDialogBuilder(Context context, boolean nightMode) {
        return createBuilder(context, nightMode);
    }

    /** Shows the dialog unless it is already showing; a window that is gone is only logged. */
    public static void showDialog(Dialog dialog) {
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            Logger2.debug("DialogHelper", "showDialog: " + e);
        }
    }

    public static void dismissDialog(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Throwable e) {
            Logger2.debug("DialogHelper", "dismissDialog: " + e);
        }
    }

    public static void closeDialog(Dialog dialog) {
        dismissDialog(dialog);
    }
}
