/*
 * Exposes the platform file-chooser parameters through the library's FileChooserParams type.
 * createIntent and every getter forward to the wrapped system object, so the mode, accept types,
 * title and hint are exactly the platform's.
 */
package com.heytap.browser.internal.wrapper;

import android.content.Intent;

import com.heytap.browser.export.webview.WebChromeClient;

public class FileChooserParamsWrapper extends WebChromeClient.FileChooserParams {
    private android.webkit.WebChromeClient.FileChooserParams mSysParams;
    
    public FileChooserParamsWrapper(android.webkit.WebChromeClient.FileChooserParams params) {
        mSysParams = params;
    }

    /**
     * The returned Intent is the platform's own file-picker intent for these parameters.
     */
    @Override
    public Intent createIntent() {
        return mSysParams.createIntent();
    }

    @Override
    public String[] getAcceptTypes() {
        return mSysParams.getAcceptTypes();
    }

    @Override
    public String getFilenameHint() {
        return mSysParams.getFilenameHint();
    }

    @Override
    public int getMode() {
        return mSysParams.getMode();
    }

    @Override
    public CharSequence getTitle() {
        return mSysParams.getTitle();
    }

    @Override
    public boolean isCaptureEnabled() {
        return mSysParams.isCaptureEnabled();
    }
}
