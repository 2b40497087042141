/*
 * Extracts a URL's host with java.net.URL, returning "" when parsing fails.
 */
package util3;

import app.weblog.WebLog;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlHostParser {

    public static String getHost(String url) {
        String host = "";
        URL urlObj = null;
        try {
            urlObj = new URL(url);
        } catch (IllegalArgumentException | MalformedURLException e) {
            WebLog.error(UrlHostParser.class.getSimpleName(), "getHost error!", e);
        }
        if (urlObj == null) {
            return host;
        }
        if (urlObj.getUserInfo() != null) {
            return host;
        }
        host = urlObj.getHost();

        return host;
    }
}
