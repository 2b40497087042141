package com.heytap.pictorial;

import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.vm.PictorialDataProxy;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The data the screens loaded for the current locale and display, kept by key. reset() drops all
 * of it so the next request loads again (PictorialDecouplingAchieveService calls it when the
 * system locale changes).
 */
public final class DataManager {
    private static final DataManager INSTANCE = new DataManager();

    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    private DataManager() {
    }

    public static DataManager getInstance() {
        return INSTANCE;
    }

    /**
     * The picture the app's data holds under its image id, kept once asked for; null when the
     * data holds none.
     */
    public com.heytap.pictorial.ui.media.PictureInfo getPictureInfo(String imageId) {
        Object value = imageId != null ? cache.get(imageId) : null;
        if (value == null && imageId != null && PictorialDataProxy.INSTANCE.isInitialized()) {
            List<BasePictorialData> held = PictorialDataProxy.getImpl().getImagesByImageId(imageId);
            if (held != null && !held.isEmpty()) {
                BasePictorialData data = held.get(0);
                com.heytap.pictorial.ui.media.PictureInfo info = new com.heytap.pictorial.ui.media.PictureInfo();
                info.setImageId(data.getImageId());
                info.setGroupId(data.getGroupId());
                info.setTitle(data.getDisplayTitle());
                info.setContent(data.getContent());
                info.setFilePath(data.getPath());
                cache.put(imageId, info);
                value = info;
            }
        }
        return value instanceof com.heytap.pictorial.ui.media.PictureInfo
                ? (com.heytap.pictorial.ui.media.PictureInfo) value : null;
    }

    /** Reports a detail page's open time (openCode detailsPageOpenTime) or its load error (detailsPageOpenCode). */
    public void reportDetailPage(com.heytap.pictorial.ui.media.PictureInfo info, String openCode, int duration, int errorCode) {
        if (info == null) {
            return;
        }
        Map<String, Object> values = new java.util.HashMap<>();
        values.put("pic_id", info.getImageId());
        values.put("group_id", info.getGroupId());
        values.put("duration", duration);
        values.put("error_code", errorCode);
        statistics.StatisticsReporter.INSTANCE.report("10001", openCode, values);
    }

    public void reset() {
        cache.clear();
    }

    /** The older slide screen's names for dropping what it loaded. */
    public void releaseCache() {
        reset();
    }

    public void releaseData() {
        reset();
    }

    public void clearSlideCache() {
        releaseCache();
    }

    public void clearSlideListeners() {
        releaseData();
    }
}
