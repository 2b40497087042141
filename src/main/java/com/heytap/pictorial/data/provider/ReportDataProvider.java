package com.heytap.pictorial.data.provider;

import com.heytap.pictorial.data.model.MediaProductList;
import com.heytap.pictorial.ui.media.PictureInfo;

/**
 * What the slide screen shows now, kept for the reports made from other screens: the position, the
 * current and previous pictures, the media's products and where the picture came from.
 */
public final class ReportDataProvider {
    private static final ReportDataProvider INSTANCE = new ReportDataProvider();

    private int position = -1;
    private PictureInfo current;
    private PictureInfo previous;
    private MediaProductList products;
    private String mediaId;
    private String mediaName;
    private String source;
    private String sourceExtra;

    private ReportDataProvider() {
    }

    public static ReportDataProvider getInstance() {
        return INSTANCE;
    }

    public synchronized void update(int position, PictureInfo current, PictureInfo previous,
                                    MediaProductList products, String mediaId, String mediaName,
                                    String source, String sourceExtra) {
        this.position = position;
        this.current = current;
        this.previous = previous;
        this.products = products;
        this.mediaId = mediaId;
        this.mediaName = mediaName;
        this.source = source;
        this.sourceExtra = sourceExtra;
    }
}
