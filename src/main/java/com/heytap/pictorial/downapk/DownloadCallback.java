/*
 * Lets a download's owner name its package and URL and receive its updates.
 */
package com.heytap.pictorial.downapk;

public interface DownloadCallback {
    String getPkgName();

    String getDownloadUrl();

    void onStatusUpdate(AppDownInfo appDownInfo);

    void onDownloadStart();
}
