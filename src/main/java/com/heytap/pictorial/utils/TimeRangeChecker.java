package com.heytap.pictorial.utils;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.GroupType;

/**
 * Whether a card may be shown now. Ads (ad groups, and soft ads in any group) may be shown only
 * inside their time range; a start or end time of 0 leaves that side open. Other content has no
 * time limit.
 */
public final class TimeRangeChecker {

    private static final String TAG = "TimeRangeChecker";

    private TimeRangeChecker() {
    }

    public static boolean check(Integer groupType, Boolean softAd, Long startTime, Long endTime, String tag) {
        return isAccessible(groupType == null ? 0 : groupType, softAd != null && softAd,
                startTime == null ? 0L : startTime, endTime == null ? 0L : endTime, tag);
    }

    public static boolean isAccessible(int groupType, boolean softAd, long startTime, long endTime, String tag) {
        boolean ad = softAd || groupType == GroupType.AD.getType() || groupType == GroupType.ZK_AD.getType()
                || groupType == GroupType.CONTENT_LINK_AD.getType();
        if (!ad) {
            return true;
        }
        long now = System.currentTimeMillis();
        boolean inRange = (startTime <= 0 || now >= startTime) && (endTime <= 0 || now <= endTime);
        if (!inRange) {
            PictorialLog.logDebug(TAG, "[isAccessible] out of range, tag: " + tag + ", start: " + startTime + ", end: " + endTime);
        }
        return inRange;
    }
}
