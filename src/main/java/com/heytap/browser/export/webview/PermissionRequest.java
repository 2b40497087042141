// Stand-in for com.heytap.browser.export.webview.PermissionRequest (the Heytap browser kernel SDK's export API, not served): the
// members its wrappers over android.webkit.PermissionRequest implement.
package com.heytap.browser.export.webview;

import android.net.Uri;

public abstract class PermissionRequest {
    public abstract void deny();
    public abstract Uri getOrigin();
    public abstract String[] getResources();
    public abstract void grant(String[] params);
}
