/*
 * A FrameLayout that inflates a layout holding a loading panel and drives a LoadingAnimator on its
 * image. showLoading shows the panel, sets its text and starts the animation; hideLoading stops
 * the animation and hides the panel. Pause and running state are delegated to the animator.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.pictorial.R;
import com.heytap.pictorial.utils.LoadingAnimator;

public class PictorialWebViewWrapper extends FrameLayout {

    private View loadingView;
    private TextView loadingText;
    private LoadingAnimator colorLoading;

    public PictorialWebViewWrapper(Context context) {
        super(context);
        initView(context);
    }

    public PictorialWebViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PictorialWebViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Every constructor calls this right after super, so the three view references are set before
     * any public method can run; the layout is inflated with this view as parent.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.pictorial_webview_wrapper_old, this);

        // loading
        loadingView = findViewById(R.id.ll_loading);
        ImageView colorLoadingImage = (ImageView) findViewById(R.id.color_loading);
        colorLoading = new LoadingAnimator(context, colorLoadingImage);
        loadingText = (TextView) findViewById(R.id.loading_text);
    }


    /** --------------------- loading动画 --------------------- */
    private void startLoadingAnimation() {
        colorLoading.start();
    }

    public void showLoading(){
        loadingView.setVisibility(View.VISIBLE);
        loadingText.setText(getContext().getResources().getString(R.string.loading_text));
        startLoadingAnimation();
    }

    /**
     * The animation is stopped before the panel is hidden, so it does not keep running out of
     * sight.
     */
    public void hideLoading(){
        colorLoading.stop();
        loadingView.setVisibility(View.GONE);
    }

    public void pauseLoadingAnimation(){
        colorLoading.pause();
    }

    public boolean isLoadingAnimating(){
        return colorLoading.isRunning();
    }

}
