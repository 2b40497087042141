package com.heytap.pictorial.stat;

import java.util.HashMap;
import java.util.Map;

import statistics.StatisticsReporter;

/**
 * Click reports of the older detail and slide pages: a click on a detail page's title bar (the
 * page's url and the referrer action just set, close or return), and where the user entered the
 * slide screen from (an enter-referer code).
 */
public final class ClickTracker {
    private static volatile int enterReferer = -1;

    private ClickTracker() {
    }

    public static void setEnterReferer(int referer) {
        enterReferer = referer;
    }

    public static void click(String url) {
        Map<String, Object> values = new HashMap<>();
        values.put("url", url != null ? url : "");
        values.put("action", TrackingSource.ReferrerInfo.action);
        values.put("enter_referer", enterReferer);
        StatisticsReporter.INSTANCE.report("10001", "detail_title_click", values);
    }
}
