package com.heytap.pictorial.ui.view;

import android.content.Context;

import com.heytap.pictorial.ui.media.PictureInfo;

/**
 * The header of a video picture that scrolls away with the page. It plays only while its page is
 * in the foreground and auto-play is on; the top offset moves it below the page's title bar.
 */
public class ScrollDetailLayout extends DetailLayoutWithFlag {
    private boolean foreground;
    private boolean autoPlay = true;

    public ScrollDetailLayout(Context context, PictureInfo pictureInfo) {
        super(context, pictureInfo);
    }

    public void bindInfo(PictureInfo info) {
        bind(info);
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isPlayable() {
        return foreground && autoPlay;
    }

    public void setTopOffset(int offset) {
        root.setTranslationY(offset);
    }
}
