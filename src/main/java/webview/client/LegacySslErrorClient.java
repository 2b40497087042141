/*
 * WebViewClient holding a callback and the theme flag for an SSL error dialog. Switching the flag
 * closes any such dialog still showing.
 */
package webview.client;

import android.app.AlertDialog;

import com.heytap.browser.export.webview.WebViewClient;

public class LegacySslErrorClient extends WebViewClient {

    private final WebViewCallback callback;
    private AlertDialog sslErrorDialog;
    private boolean dialogEnabled; //对话框是否使用黑夜模式显示

    public LegacySslErrorClient(WebViewCallback callback) {
        this.callback = callback;
    }

    public void setDialogEnabled(boolean enabled) {
        this.dialogEnabled = enabled;
        // Uses dismiss rather than cancel, so no cancel listener on the dialog would fire.
        if (sslErrorDialog != null && sslErrorDialog.isShowing()) { //如果模式切换时对话框在显示，先取消
            sslErrorDialog.dismiss();
        }
    }

}
