package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One entry of an info-flow card (news, short video or hot search): its title, count (hot searches),
 * publish time (ms) and image urls.
 */
public class CardItem {
    private final String title;
    private final long count;
    private final long publishTime;
    private final List<String> imageUrls;

    public CardItem(String title, long count, long publishTime, List<String> imageUrls) {
        this.title = title;
        this.count = count;
        this.publishTime = publishTime;
        this.imageUrls = imageUrls == null ? Collections.<String>emptyList() : new ArrayList<>(imageUrls);
    }

    public String getTitle() {
        return title;
    }

    public long getCount() {
        return count;
    }

    public long getPublishTime() {
        return publishTime;
    }

    /** Never null; empty when the entry has no image. */
    public List<String> getImageUrls() {
        return imageUrls;
    }
}
