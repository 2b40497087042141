package alert;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the ad UI's alert dialogs in the day or night dialog theme.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static AlertDialog.Builder createDialogBuilder(Activity activity, boolean darkMode) {
        int theme = darkMode ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        return new AlertDialog.Builder(activity, theme);
    }

    /** Spreads the shown dialog over the screen's width, its height following its content. */
    public static void applyDialogStyle(AlertDialog dialog) {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
