package com.cyberia.haokan.lehualock.business.release_works.selectimg;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.cyberia.haokan.lehualock.common.gpuimageplus.FilterType;

public class SelectPagePojo  implements Parcelable {

    public String path;
    public String name;
    public String key;
    public String uri;
    public String tag;
    public String description;
    public String extra;
    public String displayName;
    public String albumName;
    public int type;
    public int source;
    public int state;
    public int frameCount;
    public int startFrame;
    public int endFrame;
    public long timestamp;
    public long size;
    public int filterIndex;
    public long dateAdded;
    public int sortIndex;
    public int orientation;
    public String md5;

    private FilterType filterType;
    public String cropData;

    public float translateX;
    public float translateY;
    public float scaleX;
    public float scaleY;
    /**
     * Alpha starts at 0 and saturation at 1. Other numeric fields start at 0.
     */
    public float alpha = 0f;
    public float saturation = 1f;

    public int width;
    public int height;
    public float rotation;

    public long modifiedTime;
    public float brightness;
    public float contrast;
    public String thumbPath;
    public String mimeType;
    public String folderName;
    public boolean selected;

    // The select, filter and edit pages' working state: the album entry's urls, the crop (file,
    // size, offsets and the pan/zoom to restore; 0 means none saved), the filtered bitmaps (dropped
    // whenever the filter changes), whether the entry can't be picked, and a transcode's bitrate
    // (start) and frame rate (end).
    public String url;
    public String imageUrl;
    public String videoUrl;
    public String videoTag;
    public String clipPath;
    public int clipWidth;
    public int clipHeight;
    public float clipOffsetX;
    public float clipOffsetY;
    public float clipRectW;
    public float clipRectH;
    public float matrixTransX;
    public float matrixTransY;
    public float matrixScale;
    public Bitmap filteredImage;
    public Bitmap filteredPreview;
    public boolean disabled;
    public int start;
    public int end;

    public FilterType getFilter() {
        return getFilterType();
    }

    public void setFilter(FilterType filterType) {
        setFilterType(filterType);
    }

    // Lazily creates an empty filter so callers never get null
    public FilterType getFilterType() {
        if (filterType == null) {
            filterType = new FilterType();
        }
        return filterType;
    }

    // Copies the values into the own instance instead of keeping the caller's object
    public void setFilterType(FilterType filterType) {
        if (filterType == null) {
            this.filterType = null;
        } else {
            if (this.filterType == null) {
                this.filterType = new FilterType();
            }
            this.filterType.id = filterType.id;
            this.filterType.name = filterType.name;
            this.filterType.intensity = filterType.intensity;
            // params is shared with the source, not copied element by element.
            this.filterType.params = filterType.params;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so a parcelled instance carries none of these fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }


}
