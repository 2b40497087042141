package com.heytap.pictorial.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.CheckBox;

import com.heytap.pictorial.R;

/**
 * Asks before an app download starts from a locked screen: confirm or cancel, with a "don't ask
 * again" box whose state the confirm callback gets.
 */
public class ConfirmDialog {

    public interface ConfirmCallback {
        void onConfirmClick(boolean isChoose);

        void onCancelClick();
    }

    private final Context context;
    private ConfirmCallback callback;
    private AlertDialog dialog;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public void setConfirmCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    public void show() {
        final CheckBox noMoreAsk = new CheckBox(context);
        noMoreAsk.setText(R.string.no_more_tip);
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.download_confirm_message)
                .setView(noMoreAsk)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (callback != null) {
                        callback.onConfirmClick(noMoreAsk.isChecked());
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (callback != null) {
                        callback.onCancelClick();
                    }
                })
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
