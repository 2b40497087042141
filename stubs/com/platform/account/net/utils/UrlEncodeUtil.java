// Stand-in for the account SDK's com.platform.account.net.utils.UrlEncodeUtil (not served): UTF-8
// URL encoding of header values.
package com.platform.account.net.utils;

import java.net.URLEncoder;

public class UrlEncodeUtil {

    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }
}
