package com.heytap.pictorial.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.CheckBox;

/**
 * A confirm dialog with a message, a "don't remind me" box and two buttons (the video player asks
 * with it before playing on a mobile network). Both buttons hand the box's state to the listener.
 */
public class ShareDialog extends AlertDialog {

    public interface Listener {
        void onConfirm(boolean checked);

        void onCancel(boolean checked);
    }

    private final CheckBox checkBox;
    private Listener listener;

    public ShareDialog(Context context, int messageRes, int checkRes, int cancelRes, int confirmRes) {
        super(context);
        checkBox = new CheckBox(context);
        checkBox.setText(checkRes);
        setMessage(context.getString(messageRes));
        setView(checkBox);
        setButton(BUTTON_POSITIVE, context.getString(confirmRes), (d, which) -> {
            if (listener != null) {
                listener.onConfirm(checkBox.isChecked());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(cancelRes), (d, which) -> {
            if (listener != null) {
                listener.onCancel(checkBox.isChecked());
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
