/*
 * Shows a confirmation dialog with a title, a body, an OK button and a Cancel button, whose texts
 * can be set. Button presses and dismissals are forwarded to an optional DialogCallback. Each
 * button dismisses the dialog, so a press leads to its own callback and also to onDismiss.
 */
package ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.common_ui.dialog.BaseDialog;
import com.heytap.pictorial.mainapp.R;

public class ConfirmDialog extends BaseDialog {

    public TextView titleView;
    public TextView contentView;
    public TextView okButton;
    public TextView cancelButton;
    public DialogCallback listener;

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForceDarkTheme() {
        return true;
    }

    /**
     * Touching outside does not close the dialog. The listener field is read only when an event
     * fires, so setListener may be called after construction.
     */
    public ConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_common);
        setCanceledOnTouchOutside(false);

        okButton = (TextView) findViewById(R.id.btn_ok);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);

        // Dismisses first, then calls onConfirm only when a listener is set.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        // Runs on every dismissal, including the ones caused by the two buttons above.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    @Override
    public void initWindow(Window window) {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // Makes the dialog 120 narrower than the screen width ScreenUtils returns, with a height
        // that wraps its content; a width of 1080 gives 960.
        window.setLayout(screenWidth - 120, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setContentText(String content) {
        contentView.setText(content);
    }

    public void setOkText(String okText) {
        okButton.setText(okText);
    }

    /**
     * Receives the dialog's confirm, cancel and dismiss events.
     */
    public interface DialogCallback {

        void onConfirm();

        void onCancel();

        void onDismiss();
    }
}
