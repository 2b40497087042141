package alert;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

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

    /** The cancel text of the ad UI's dialogs: a 16dp label centred in its row. */
    public static void applyCancelStyle(TextView cancelView) {
        if (cancelView != null) {
            cancelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            cancelView.setGravity(Gravity.CENTER);
        }
    }

    /** The action text of the ad UI's pages (the no-network page's settings button): a 16dp medium-weight label. */
    public static void applyTextStyle(TextView textView) {
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setTypeface(android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL));
        }
    }

    public static int getDayTextColor(Context context) {
        return 0xFF000000;
    }

    public static int getNightTextColor(Context context) {
        return 0xFFFFFFFF;
    }

    /** Spreads the shown dialog over the screen's width, its height following its content. */
    public static void applyDialogStyle(AlertDialog dialog) {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
