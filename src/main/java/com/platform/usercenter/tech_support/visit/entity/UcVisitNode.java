package com.platform.usercenter.tech_support.visit.entity;

import com.platform.usercenter.basic.annotation.Keep;

import java.util.UUID;

/**
 * One page of a visit chain: its ids (sid, pid), the event that led to it, how long it was shown,
 * its page type and the hash of the page object it stands for.
 */
@Keep
public class UcVisitNode {
    public int node_id;
    public long create_time;
    public String sid;
    public String pid;
    public String fromEventId;
    public long stayTime;
    public String pageType = VisitPageType.PAGE_TYPE_DEFAULT;
    /** Hash of the page object (activity, fragment...), 0 when unknown. */
    public int hashCode;
    /** Tracked for chain switching only, never added to the node list. */
    public transient boolean ignore;

    public void generateId() {
        node_id = UUID.randomUUID().hashCode();
    }

    public static boolean isSameHashCode(UcVisitNode a, UcVisitNode b) {
        return a != null && b != null && a.hashCode != 0 && a.hashCode == b.hashCode;
    }

    /** Every page the app draws itself; only outside H5 pages are not native. */
    public boolean isNativePage() {
        return !VisitPageType.OUT_H5.equals(pageType);
    }

    /** A native page hosting H5 content (a web view). */
    public boolean isH5Container() {
        return VisitPageType.NATIVE_WEBVIEW.equals(pageType);
    }

    public boolean isPidUrl() {
        return pid != null && (pid.startsWith("http://") || pid.startsWith("https://"));
    }
}
