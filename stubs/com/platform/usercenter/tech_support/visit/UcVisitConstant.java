// Stand-in for the account SDK's visit-trace constants (com.platform.usercenter.tech_support.visit,
// not served): log tag, session timing (nanoseconds) and the packages chains are filed under.
package com.platform.usercenter.tech_support.visit;

public final class UcVisitConstant {
    public static final String LOG_TAG = "UcVisit ";
    /** A session ends after 30 minutes without an update. */
    public static final long SESSION_VALID_TIME = 30L * 60 * 1000 * 1000 * 1000;
    /** The session is checked at most once every 10 seconds. */
    public static final long SESSION_VALID_REFRESH_DELAY = 10L * 1000 * 1000 * 1000;
    public static final int ACTIVITY_HASH_CODE_NOT_EXIST = -1;

    private UcVisitConstant() {
    }

    /** Chains of pages opened with no known referrer. */
    public static String getPkgDefault() {
        return "default";
    }

    /** Chains of pages opened from a push. */
    public static String getPushPkg() {
        return "push";
    }

    /** Chains of pages opened from the launcher. */
    public static String getLauncherPkg() {
        return "launcher";
    }
}
