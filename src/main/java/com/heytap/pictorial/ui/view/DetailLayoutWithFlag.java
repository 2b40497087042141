package com.heytap.pictorial.ui.view;

import android.content.Context;

import com.heytap.pictorial.ui.media.PictureInfo;

/**
 * A detail header that keeps the time flag its page was opened with (the page's state key is
 * the time flag and the image id).
 */
public class DetailLayoutWithFlag extends DetailLayout {
    private String timeFlag;

    public DetailLayoutWithFlag(Context context, PictureInfo pictureInfo) {
        super(context, pictureInfo);
    }

    public void setTimeFlag(String timeFlag) {
        this.timeFlag = timeFlag;
    }

    public String getTimeFlag() {
        return timeFlag;
    }
}
