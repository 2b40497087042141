/*
 * Read-only view of one download request: URL, method, headers, cookies, post data, referrer, user
 * agent, MIME type, suggested name, length, disposition, user gesture and direct-download support.
 */
package com.heytap.browser.export.extension;

public interface DownloadInfo {
   String getDownloadContentDisposition();

   long getDownloadContentLength();

   String getDownloadCookies();

   String getDownloadExtraRequestHeaders();

   boolean getDownloadHasUserGesture();

   String getDownloadMethod();

   String getDownloadMimeType();

   String getDownloadPostData();

   String getDownloadReferrer();

   String getDownloadRequesetHeaders();

   String getDownloadRequestHeader(String name);

   String getDownloadSuggestedname();

   String getDownloadUrl();

   String getDownloadUserAgent();

   boolean isSupportDirectDownload();
}
