/*
 * URI helpers that rewrite a query parameter value, map an old FileProvider path prefix under the
 * app's package to a new one, and read or test a URI scheme. Null and empty inputs pass through
 * unchanged or give null or false rather than throwing, except that mapToPictorialFileUri needs a
 * non-null Uri.
 */
package com.heytap.pictorial.utils;

import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UriUtil2 {

    public static final Uri displayPhotoUri = Uri.withAppendedPath(
            ContactsContract.AUTHORITY_URI, "display_photo");

    public static String replaceQueryParam(String url, String key, String newValue) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        // The key is quoted so characters such as "." match literally, and the value runs to the
        // next "&". "a?w=100&h=5" with key "w" and value "200" gives "a?w=200&h=5". Every match is
        // replaced, and a missing key leaves the URL unchanged.
        String regex = "(" + Pattern.quote(key) + "=[^&]*)";
        // quoteReplacement stops a "$" or "\" in newValue from being read as a group reference.
        return url.replaceAll(regex, Matcher.quoteReplacement(key + "=" + newValue));
    }

    public static Uri mapToPictorialFileUri(Uri originalUri) {
        Uri mappedUri = originalUri;
        String packageName = BaseApplication.getApplication().getPackageName();
        String oldPath = "content://" + packageName + ".data.provider.FileProvider/external/";
        String newPath = "content://" + packageName + ".data.provider.FileProvider/" +
                "pictorial_external_files/pic/";
        String uriPath = originalUri.toString();
        // Only URIs that begin with the old prefix are rewritten, so
        // ".../FileProvider/external/a.jpg" becomes
        // ".../FileProvider/pictorial_external_files/pic/a.jpg".
        if (uriPath.startsWith(oldPath)) {
            PictorialLog.logDebug("UriUtil", "[openFile] oldPath = " + originalUri);
            String newPathStr = uriPath.replace(oldPath, newPath);
            PictorialLog.logDebug("UriUtil", "[openFile] newPath = " + newPathStr);
            mappedUri = Uri.parse(newPathStr);
        }
        return mappedUri;
    }

    public static @Nullable String getUriScheme(@Nullable Uri uri) {
        if (uri == null) {
            return null;
        }
        return uri.getScheme();
    }

    public static boolean isHttpUri(@Nullable Uri uri) {
        String uriScheme = getUriScheme(uri);
        // The comparison is case-sensitive, and a null Uri gives false.
        return "https".equals(uriScheme) || "http".equals(uriScheme);
    }
}
