package msg;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.feed4.MsgDialog;
import dialogutil.DialogHelper;
import ui.dialog2.DialogBuilder;

/**
 * The ad UI's message dialog: the item's title, message and buttons in a day-theme alert.
 */
public class MsgDialogImpl extends MsgDialog {

    public final Context context;

    public MsgDialogImpl(Context context) {
        this.context = context;
    }

    @Override
    public void show(@NonNull MsgItem item) {
        DialogBuilder builder = DialogHelper.createBuilder(context, false)
                .setTitle(item.title)
                .setMessage(item.message)
                .setCancelable(item.cancelable);
        // A button shows only when the item names its text.
        if (!TextUtils.isEmpty(item.positiveText)) {
            builder.setPositiveButton(item.positiveText, item.positiveListener);
        }
        if (!TextUtils.isEmpty(item.negativeText)) {
            builder.setNegativeButton(item.negativeText, item.negativeListener);
        }
        DialogHelper.showDialog(builder.create());
    }
}
