package com.heytap.pictorial.ui.view;

import com.heytap.pictorial.ui.media.PictureInfo;

/**
 * A screen that hosts slide pages: the pages ask it to let the swipe-up through or not, to go
 * immersive again, and tell it of a tap on a page's float button.
 */
public interface SlideHost {
    void setSwipeUpEnabled(boolean shouldIntercept);

    void onImmersiveRequested();

    void onFloatButtonClick(PictureInfo info, String entry);
}
