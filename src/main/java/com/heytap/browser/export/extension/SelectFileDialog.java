/*
 * Gets its dialog implementation from SelectFileDialogProxy.createNewInstance at construction,
 * handing over context, listenable, listener and title, and forwards selectFile to that instance.
 */
package com.heytap.browser.export.extension;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;

import com.heytap.browser.export.webview.ValueCallback;
import com.heytap.browser.internal.interfaces.ISelectFileDialog;
import com.heytap.browser.internal.proxy.SelectFileDialogProxy;

public class SelectFileDialog {
    private final ISelectFileDialog mDialog;
    public SelectFileDialog(Context context,
                            IActivityResultListenable listenable,
                            ValueCallback<Uri[]> listener,
                            String title) {
        mDialog = SelectFileDialogProxy.createNewInstance(context, listenable, listener, title);
    }
    @TargetApi(18)
    public void selectFile(String[] acceptTypes, boolean captureEnabled, boolean selectMultiple) {
        // If the factory returned null, selectFile does nothing.
        if (mDialog != null) {
            mDialog.selectFile(acceptTypes, captureEnabled, selectMultiple);
        }
    }
}
