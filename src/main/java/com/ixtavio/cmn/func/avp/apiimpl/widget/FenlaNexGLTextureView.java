package com.ixtavio.cmn.func.avp.apiimpl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import com.ixtavio.cmn.func.avp.api.scale.ScaleType;

import app.video.VideoPlayer2;
import u40.ErrorMonitor;
import u40.SurfaceListener;
import v40.VideoSizeInfo;

/**
 * The view an animation video is drawn into: a texture view that keeps its scale mode, surface
 * listener, error monitor and the video's size for the player that draws into it.
 */
public class FenlaNexGLTextureView extends TextureView implements VideoPlayer2 {
    private SurfaceListener surfaceListener;
    private ScaleType scaleType = ScaleType.SCALE_ASPECT_FILL;
    private ErrorMonitor errorMonitor;
    private VideoSizeInfo videoSizeInfo;

    public FenlaNexGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpaque(false);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setSurfaceListener(SurfaceListener listener) {
        surfaceListener = listener;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public void setErrorMonitor(ErrorMonitor errorMonitor) {
        this.errorMonitor = errorMonitor;
    }

    @Override
    public void setVideoSizeInfo(VideoSizeInfo videoSizeInfo) {
        this.videoSizeInfo = videoSizeInfo;
    }
}
