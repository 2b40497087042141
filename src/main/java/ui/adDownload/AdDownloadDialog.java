/*
 * Shows a dialog with a checkbox and cancel and confirm buttons. Each button calls the optional
 * listener and then dismisses the dialog, and confirm passes the checkbox state. The listener
 * field is read at click time, so setListener works after construction.
 */
package ui.adDownload;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;

import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.common_ui.dialog.BaseDialog;
import com.heytap.pictorial.details.R;

public class AdDownloadDialog extends BaseDialog {

    public View cancelButton;
    public View confirmButton;
    public CheckBox checkBox;
    public DownloadDialogListener listener;

    public AdDownloadDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_ad_download);
        // Touches outside the dialog do not dismiss it, so the buttons are the expected way out.
        setCanceledOnTouchOutside(false);

        checkBox = findViewById(R.id.check_box);
        cancelButton = findViewById(R.id.cancel);
        confirmButton = findViewById(R.id.confirm);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the dialog still dismisses.
                if (listener != null) {
                    listener.onDismiss();
                }
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(checkBox.isChecked());
                }
                dismiss();
            }
        });
    }

    @Override
    public void initWindow(Window window) {
        // Width is the screen width minus 120 pixels and height wraps the content.
        int screenWidth = ScreenUtils.getScreenWidth(context);
        window.setLayout(screenWidth - 120, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface DownloadDialogListener {
        /**
         * Receives whether the checkbox was ticked at the moment confirm was pressed.
         */
        void onConfirm(boolean showDialog);
        void onDismiss();
    }

    public void setListener(DownloadDialogListener listener) {
        this.listener = listener;
    }
}
