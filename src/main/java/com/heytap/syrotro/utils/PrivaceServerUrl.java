/*
 * Builds the full URLs of the privacy policy and community convention pages by joining a host with
 * a fixed path. The host depends on the document type and on whether the running app is a test
 * build.
 */
package com.heytap.syrotro.utils;

import com.heytap.browser.tools.util.AppUtils;
import com.cyberia.haokan.lehualock.App;

public class PrivaceServerUrl {
    public static final String DEV_HOST = "http://files-dev.example";
    public static final String TEST_HOST = "https://files-test.example";
    private static final String RELEASE_HOST = "https://files.example";
    public static final String COMMUNITY_CONVENTION_DEV_HOST = "https://files-test.example";
    public static final String COMMUNITY_CONVENTION_TEST_HOST = "https://files-test.example";
    public static final String COMMUNITY_CONVENTION_RELEASE_HOST = "https://images.example";
    public static final int PRIVACY_TYPE = 0;
    public static final int COMMUNITY_CONVENTION_TYPE = 1;

    /**
     * In a test build both types resolve to TEST_HOST; otherwise privacy maps to RELEASE_HOST and
     * any other type to COMMUNITY_CONVENTION_RELEASE_HOST.
     */
    private static String getHost(int type) {
        String releaseHost = RELEASE_HOST;
        if (type == PRIVACY_TYPE) {
            releaseHost = RELEASE_HOST;
        } else {
            releaseHost = COMMUNITY_CONVENTION_RELEASE_HOST;
        }
        if (AppUtils.isTestVersion(App.sApp)) {
            return TEST_HOST;
        }
        return releaseHost;
    }

    private static String generateUrl(int type, String path) {
        // The path constants begin with "/", so no separator is added here.
        return getHost(type) + path;
    }


    /**
     * 获取隐私政策链接
     */
    public static String getPrivacyUrl() {
        return generateUrl(PRIVACY_TYPE, StaticUrlPath.PRIVACY_URL);
    }

    /**
     * 获取社区公约
     */
    public static String getCommunityConventionUrl() {
        return generateUrl(COMMUNITY_CONVENTION_TYPE, StaticUrlPath.COMMUNITY_CONVENTION_URL);
    }

    /**
     * Paths appended to the chosen host by generateUrl.
     */
    public static class StaticUrlPath {
        public static final String PRIVACY_URL = "/userfiles/uploads/jslib/magzine_privacy_policy.html";
        public static final String COMMUNITY_CONVENTION_URL = "/userfiles/uploads/jslib/magazine_community_convention.html";
    }
}
