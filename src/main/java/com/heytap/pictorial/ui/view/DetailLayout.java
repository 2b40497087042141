package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.heytap.pictorial.ui.media.PictureInfo;

/**
 * The picture header of the older detail page: it shows the picture in the page's app bar. The
 * panel is expanded (0) or collapsed (1); the offset ratio is how far the header has been dragged
 * away, and the header fades with it.
 */
public abstract class DetailLayout {
    public static final int PANEL_EXPANDED = 0;
    public static final int PANEL_COLLAPSED = 1;

    protected final Context context;
    protected final FrameLayout root;
    protected final SimpleDraweeView imageView;
    protected PictureInfo pictureInfo;
    protected DetailLayoutCallback callback;
    private int panelState = PANEL_EXPANDED;
    private boolean fullScreen;
    private int volume;

    protected DetailLayout(Context context, PictureInfo pictureInfo) {
        this.context = context;
        this.pictureInfo = pictureInfo;
        root = new FrameLayout(context);
        imageView = new SimpleDraweeView(context);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCallback(DetailLayoutCallback callback) {
        this.callback = callback;
    }

    public void attachTo(ViewGroup parent) {
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Shows the picture: its local file when it has one, else its image-area page's picture. */
    public void bind(PictureInfo info) {
        if (info == null) {
            return;
        }
        pictureInfo = info;
        Uri uri = info.getFileUri();
        if (uri != null) {
            imageView.setImageURI(uri);
        }
    }

    public void setOffsetRatio(float ratio) {
        root.setAlpha(1f - Math.max(0f, Math.min(1f, Math.abs(ratio))));
    }

    public void setPanelState(int state) {
        panelState = state;
    }

    public int getPanelState() {
        return panelState;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public View getView() {
        return root;
    }

    public void resume() {
    }

    public void release() {
        callback = null;
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }
}
