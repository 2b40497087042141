package com.heytap.pictorial.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.heytap.pictorial.ui.media.PictureInfo;

/**
 * The header of a full-screen picture: it fills the page and, opened from the lock screen, shows
 * over it until released.
 */
public class FullScreenDetailLayout extends DetailLayout {

    public FullScreenDetailLayout(Context context, PictureInfo pictureInfo) {
        super(context, pictureInfo);
        if (context instanceof Activity) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
    }

    public void refreshLayout() {
        root.requestLayout();
    }

    public void releaseKeyguardState() {
        if (context instanceof Activity) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
    }

    public void destroy() {
        release();
    }
}
