/*
 * Downloads a URL to a file path through the download library's request builders, and checks
 * whether a string is an http or https URL. downloadFile never throws: any Throwable is logged and
 * reported as false.
 */
package app.image;

import android.content.Context;
import android.text.TextUtils;

import network.SessionConfig;

import download.AdRetCodeHandler;
import download.AttiLikeImpl;
import download.BrowseAnimations;

import log.Logger2;

public class WebUtils {
    public static boolean downloadFile(Context context, String sourceUrl, String savePath) {
        try {
            Logger2.info("WebUtilities", "downloadFileFromUrl: url = " + sourceUrl + ", savePath = " + savePath);

            SessionConfig.Builder builder = new SessionConfig.Builder();
            SessionConfig connection = builder.url(sourceUrl).method("GET").build();

            BrowseAnimations params = new BrowseAnimations.Builder()
                    .savePath(savePath)
                    .mode(0)
                    .request(connection)
                    .build();

            AdRetCodeHandler receipt = AttiLikeImpl.download(context, params);
            // Only a non-null receipt whose success flag is set counts as a completed download;
            // anything else falls through to false.
            if (receipt != null && receipt.success) {
                return true;
            }
        } catch (Throwable e) {
            Logger2.error("WebUtilities", "downloadImageImpl: ", e);
        }

        return false;
    }

    public static boolean isHttpUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            return url.startsWith("http://") || url.startsWith("https://");
        }

        return false;
    }
}
