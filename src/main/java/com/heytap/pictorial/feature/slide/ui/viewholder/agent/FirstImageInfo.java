package com.heytap.pictorial.feature.slide.ui.viewholder.agent;

import android.graphics.Bitmap;

import com.heytap.pictorial.feature.slide.bean.SlideImageState;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The preload state of a slide page's first (entry) image, kept in the page's SlideImageState:
 * the image id and bitmap the preload decoded, the lock held while it decodes, and the group-info
 * and reload requests it leaves for the holder.
 */
public class FirstImageInfo {
    private final SlideImageState state;

    public FirstImageInfo(SlideImageState state) {
        this.state = state;
    }

    /** The id of the preloaded image, or null when nothing was preloaded. */
    public String getImageId() {
        String id = state.getCoverImageId();
        return id.isEmpty() ? null : id;
    }

    /** The id of the image the first page is loading (the preloaded one). */
    public String getLoadingImageId() {
        return getImageId();
    }

    public String preloadImageId() {
        return state.getCoverImageId();
    }

    public String firstImageId() {
        return state.getCoverImageId();
    }

    public Bitmap getBitmap() {
        return state.getCoverBitmap();
    }

    public Bitmap bitmap() {
        return state.getCoverBitmap();
    }

    public void setBitmap(Bitmap bitmap) {
        state.setCoverBitmap(bitmap);
    }

    /** Held while the preload decodes the first image. */
    public ReentrantLock getLock() {
        return state.getLoadLock();
    }

    public ReentrantLock lock() {
        return state.getLoadLock();
    }

    public Object pendingInfo() {
        return state.getPendingGroupInfo();
    }

    public void setPendingInfo(Object info) {
        state.setPendingGroupInfo(info);
    }

    public boolean isPending() {
        return state.getGroupInfoPending();
    }

    public void setPending(boolean pending) {
        state.setGroupInfoPending(pending);
    }

    public boolean needReload() {
        return state.getReloadAfterPreload();
    }

    public void setNeedReload(boolean reload) {
        state.setReloadAfterPreload(reload);
    }
}
