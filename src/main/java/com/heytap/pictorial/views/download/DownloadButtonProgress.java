/*
 * Combines a smooth progress bar and a text view drawn on top of it into one download button. The
 * constructor inflates the layout, styles both children from colour resources and a 14dp corner
 * radius, and links them. Callers push state through update, which sets the label and then passes
 * the same percent to both the bar and the text, so the text's colour split follows the bar's
 * fill. setDownloadStatus decides whether a pause arrow is drawn in place of the label.
 */
package com.heytap.pictorial.views.download;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenrenia.oaps.api.download.DownloadStatus;
import com.heytap.pictorial.R;

/**
 * <p>下载按钮</p>
 */

public class DownloadButtonProgress extends RelativeLayout {
    private ExchangeColorTextView textView;
    private ProgressBarSmooth progressBar;
    private ViewStub stub;
    private ImageView loadingIcon;
    private RotateAnimation rotateAnimation;
    private int status = Integer.MIN_VALUE;

    public DownloadButtonProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the inflated children are added to this layout; clipping is
        // turned off so children may draw past their own bounds.
        View view = LayoutInflater.from(context).inflate(R.layout.download_button_progress_layout, this, true);
        ((ViewGroup) view).setClipChildren(false);
        ((ViewGroup) view).setClipToPadding(false);
        this.setClipChildren(false);
        this.setClipToPadding(false);

        this.textView = view.findViewById(R.id.text_view);
        this.progressBar = view.findViewById(R.id.progress_bar);
        this.stub = view.findViewById(R.id.loading_lottie);
        DownloadViewLinker.link(textView, progressBar);

        int progressColor = getContext().getResources().getColor(R.color.apk_download_button_color);
        // Converted from dp so the corner radius scales with screen density; it is only applied to
        // the bar when positive.
        float radius = ViewUtils.dp2px(context, 14);
        int progressTextColor = getContext().getResources().getColor(R.color.apk_download_button_progress_text_color);
        int progressBackgroundColor = getContext().getResources().getColor(R.color.apk_download_button_progress_bg_color);

        textView.setTextColor(getContext().getResources().getColor(R.color.apk_download_button_text_color));
        textView.setProgressColor(progressTextColor);
        textView.setTextBoldStyle(true);
        textView.setText("download");

        if (radius > 0) {
            progressBar.setProgressRadius(radius);
        }
        progressBar.setProgressColor(progressColor);
        // The bar's background takes its corner radius from a separate dimension resource and is
        // filled with the progress background colour.
        Drawable drawable = createBackground(progressBackgroundColor);
        progressBar.setBackground(drawable);
    }

    /**
     * Feeds one percent to both children; the bar clamps it to 0..100, while the text uses it as
     * given to place its colour boundary.
     */
    private void updateProgress(float progress) {
        progressBar.setProgress(progress);
        textView.setProgressPercent(progress);
    }

    /**
     * Does nothing when the loading icon was never assigned; otherwise it hides the icon, zeroes
     * its alpha and cancels a running rotation.
     */
    private void stopLoadingAnimation() {
        if (loadingIcon == null) {
            return;
        }
        if (loadingIcon.getVisibility() != View.GONE) {
            loadingIcon.setVisibility(View.GONE);
            loadingIcon.setAlpha(0f);
        }
        if (rotateAnimation != null && rotateAnimation.hasStarted()) {
            rotateAnimation.cancel();
        }
    }

    private void setOperaText(String operaText) {
        // Ignores a null label and one equal to the current text. A label containing a percent
        // sign is announced as "downloading" for accessibility instead of the raw figure.
        if (textView.getText() == null && operaText != null || textView.getText() != null && operaText != null && !textView.getText().equals(operaText)) {
            textView.setContentDescription(operaText.contains("%") ? "downloading" : operaText);
            textView.setText(operaText);
        }
    }

    public void update(String text, float percent) {
        setButtonText(text);
        updateProgress(percent);
    }

    public void setButtonText(String text) {
        setOperaText(text);
    }

    public Drawable createBackground(int color) {
        int radius = getContext().getResources().getDimensionPixelSize(R.dimen.download_button_corner_radius);
        return ViewUtils.createRoundedDrawable(radius, 0, 0, color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setDownloadStatus(int downloadStatus) {
        // Statuses where the download is not running (uninitialized, update, reserved, paused)
        // show the pause arrow; any other status shows the label. The text view reads this flag
        // only on its next draw.
        boolean showPauseArrow = DownloadStatus.UNINITIALIZED.index() == downloadStatus
                || DownloadStatus.UPDATE.index() == downloadStatus
                || DownloadStatus.RESERVED.index() == downloadStatus
                || DownloadStatus.PAUSED.index() == downloadStatus;
        textView.setShowPauseArrow(showPauseArrow);
        stopLoadingAnimation();
        textView.setVisibility(View.VISIBLE);
    }
}
