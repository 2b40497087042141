/*
 * Exposes the internal IWebChromeClient file-chooser parameters, rather than the platform ones,
 * through the library's public FileChooserParams type. createIntent and every getter forward
 * directly to the wrapped object.
 */
package com.heytap.browser.internal.wrapper;

import android.content.Intent;

import com.heytap.browser.export.webview.WebChromeClient;
import com.heytap.browser.internal.interfaces.IWebChromeClient;

public class ObFileChooserParamsWrapper extends WebChromeClient.FileChooserParams {

    private IWebChromeClient.FileChooserParams mObParams;

    /**
     * No null check is made here, and every method dereferences the stored parameters.
     */
    public ObFileChooserParamsWrapper(IWebChromeClient.FileChooserParams params) {
        mObParams = params;
    }

    @Override
    public Intent createIntent() {
        return mObParams.createIntent();
    }

    @Override
    public String[] getAcceptTypes() {
        return mObParams.getAcceptTypes();
    }

    @Override
    public String getFilenameHint() {
        return mObParams.getFilenameHint();
    }

    @Override
    public int getMode() {
        return mObParams.getMode();
    }

    @Override
    public CharSequence getTitle() {
        return mObParams.getTitle();
    }

    @Override
    public boolean isCaptureEnabled() {
        return mObParams.isCaptureEnabled();
    }
}
