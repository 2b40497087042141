// Stand-in for the account SDK's visit-trace URL helper (com.platform.usercenter.tech_support.visit.util,
// not served): the host of a URL.
package com.platform.usercenter.tech_support.visit.util;

import android.net.Uri;

public final class UcVisitUrlUtil {
    private UcVisitUrlUtil() {
    }

    /** The URL's host; a string with no host (a bare domain) is returned as given. */
    public static String getHostByUrl(String url) {
        if (url == null) {
            return "";
        }
        String host = Uri.parse(url).getHost();
        return host == null ? url : host;
    }
}
