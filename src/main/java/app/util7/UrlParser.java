/*
 * Extracts a URL's host with java.net.URL, and cuts a string at its first question mark. getHost
 * returns an empty string for unparsable input or for any URL carrying user info.
 */
package app.util7;

import java.net.MalformedURLException;
import java.net.URL;

import log.Log2;

public class UrlParser {

    /**
     * url中获取host
     */
    public static String getHost(String url) {
        URL u = null;
        try {
            u = new URL(url);
        } catch (IllegalArgumentException | MalformedURLException e) {
            Log2.logException(UrlParser.class.getSimpleName(),"getHost error!", e);
        }
        // A parse failure is logged and reported as an empty host, not thrown.
        if (u == null) {
            return "";
        }
        /* 检查下是否包含了userInfo。
         * 类似：https://google.com@127.0.0.1，实际host是127.0.0.1。
         */
        if (u.getUserInfo() != null) {
            return "";
        }
        return u.getHost();
    }

    public static String stripQuery(final String str) {
        if (str == null) {
            return "";
        }
        // For example, "a/b?x=1?y" gives "a/b". A string with no '?' is returned unchanged, and
        // null gives "".
        int index = str.indexOf("?");
        return index != -1 ? str.substring(0, index) : str;
    }


}
