/*
 * Reads the http.agent system property as the user agent; if reading it throws, the exception is
 * logged and an empty string is returned.
 */
package app.net.util;

import logging.Logger2;

/**
 * 说明：User-Agent工具类
 *
 */
public class UserAgentUtils {

    public static String getUserAgent() {
        String userAgent = "";
        try {
            userAgent = System.getProperty("http.agent");
        } catch (Exception e) {
            Logger2.logException("Utils", "getUA", e);
        }
        return userAgent;
    }
}
