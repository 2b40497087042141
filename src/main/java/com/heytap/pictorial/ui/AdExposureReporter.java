package com.heytap.pictorial.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells its listener when an ad placed in a web page comes into view. Each ad is given by the page
 * as its top and height in page pixels; the visible part of the page runs from the scroll offset
 * plus the top offset (the bar over the page) to the scroll offset plus the view height. An ad
 * counts as exposed once half of it is visible, and is reported once, as {"ad_id": id}.
 */
public class AdExposureReporter {

    public interface AdExposureListener {
        void onAdExposure(String exposureInfo);
    }

    public static class AdInfo {
        public int paddingTop;
        public int height;
        public String adId;
    }

    private final List<AdInfo> adInfos = new ArrayList<>();
    private final Set<String> exposed = new HashSet<>();
    private AdExposureListener listener;
    private int topOffset;
    private int scrollY;
    private int viewHeight;

    public AdExposureReporter(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void setAdExposureListener(AdExposureListener listener) {
        this.listener = listener;
    }

    public void setAdInfos(ArrayList<AdInfo> infos) {
        adInfos.clear();
        if (infos != null) {
            adInfos.addAll(infos);
        }
        check();
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public void setDisplayHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    /** The page has been scrolled to scrollY. */
    public void onScrolled(int scrollY) {
        this.scrollY = Math.max(0, scrollY);
        check();
    }

    public void onScroll(int dy) {
        scrollY = Math.max(0, scrollY + dy);
        check();
    }

    protected void check() {
        int visibleTop = scrollY + topOffset;
        int visibleBottom = scrollY + viewHeight;
        for (AdInfo info : adInfos) {
            if (info.adId == null || info.height <= 0 || exposed.contains(info.adId)) {
                continue;
            }
            int top = Math.max(visibleTop, info.paddingTop);
            int bottom = Math.min(visibleBottom, info.paddingTop + info.height);
            if ((bottom - top) * 2 >= info.height) {
                exposed.add(info.adId);
                report(info);
            }
        }
    }

    private void report(AdInfo info) {
        if (listener == null) {
            return;
        }
        try {
            listener.onAdExposure(new JSONObject().put("ad_id", info.adId).toString());
        } catch (JSONException ignored) {
            // A string value always goes in.
        }
    }

    public void release() {
        adInfos.clear();
        exposed.clear();
        listener = null;
    }
}
