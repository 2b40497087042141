/*
 * Describes one candidate core by package, version and optional JSON detail; instances order by
 * version through ShareUtils.compareVersion.
 */
package com.heytap.browser.internal.installer;

import com.heytap.browser.utils.ShareUtils;

import org.json.JSONObject;

public class CoreInfo implements Comparable<CoreInfo> {
    public JSONObject detailInfo;
    public String packageName;
    public String version;

    public String toString() {
        return getClass().getName() + "[packageName=" + this.packageName + ", Version=" + this.version + ", detailInfo=" + this.detailInfo + "]";
    }

    /**
     * Comparing with null throws NullPointerException.
     */
    public int compareTo(CoreInfo coreInfo) {
        return ShareUtils.compareVersion(this.version, coreInfo.version);
    }
}
