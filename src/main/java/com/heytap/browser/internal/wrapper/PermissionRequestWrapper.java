/*
 * Presents a platform android.webkit.PermissionRequest through the exported PermissionRequest
 * type, forwarding grant, deny and both getters to the wrapped request.
 */
package com.heytap.browser.internal.wrapper;

import android.net.Uri;

import com.heytap.browser.export.webview.PermissionRequest;

public class PermissionRequestWrapper extends PermissionRequest {

    private android.webkit.PermissionRequest mSysRequst;

    public PermissionRequestWrapper(android.webkit.PermissionRequest requst) {
        mSysRequst = requst;
    }

    @Override
    public void deny() {
        mSysRequst.deny();
    }

    @Override
    public Uri getOrigin() {
        return mSysRequst.getOrigin();
    }

    @Override
    public String[] getResources() {
        return mSysRequst.getResources();
    }

    @Override
    public void grant(String[] params) {
        mSysRequst.grant(params);
    }
}
