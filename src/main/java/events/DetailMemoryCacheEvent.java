package events;

import com.heytap.pictorial.core.bean.BasePictorialData;

/**
 * Posted on the app's event bus ("EVENT_PARTIAL_GET_DETAIL_MEMORY_CACHE") when a picture's detail
 * is wanted from the memory cache, so the slide screen loads that detail ahead.
 */
public class DetailMemoryCacheEvent {
    private final BasePictorialData data;

    public DetailMemoryCacheEvent(BasePictorialData data) {
        this.data = data;
    }

    public BasePictorialData pictorialData() {
        return data;
    }
}
