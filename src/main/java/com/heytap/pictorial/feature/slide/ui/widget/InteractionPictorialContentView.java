package com.heytap.pictorial.feature.slide.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.InteractionData;
import com.heytap.pictorial.data.model.PictorialButton;
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.AgentHost;

import java.io.File;

/**
 * The interaction card of an interaction video: an image over the video with tappable button
 * areas (template 2: one full-width button, 3: two buttons side by side, 1: the whole image).
 * It stays hidden while the video plays and fades in when the video completes; while it shows it
 * is the interactive part of the page, so slide show/end events are timed by the card itself.
 */
public class InteractionPictorialContentView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "InteractionPictorialContentView";
    private static final String CLICK_IMAGE = "interaction_pictorial_image_click";
    private static final String CLICK_BUTTON_ONE = "interaction_pictorial_button_one_click";
    private static final String CLICK_BUTTON_TWO = "interaction_pictorial_button_two_click";

    private InteractionData interactionData;
    private int sceneType;
    private AgentHost host;
    private ImageView imageView;
    private ObjectAnimator showAnimator;
    private boolean bindSuccess = false;
    private boolean exposed = false;
    private long exposeStart = 0L;

    public InteractionPictorialContentView(Context context) {
        this(context, null);
    }

    public InteractionPictorialContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractionPictorialContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts hidden and transparent so the card always fades in from alpha 0.
        setVisibility(GONE);
        setAlpha(0f);
    }

    /** Binds the card of the slide page (its host, SlideViewHost, is AgentHost); sceneType is the page's stat scene. */
    public void bind(InteractionData data, int sceneType, AgentHost host) {
        bindData(data, sceneType, host);
    }

    /** Binds the card of the V10 page; displayCount is the stat scene there. */
    public void bindInteraction(InteractionData data, int displayCount, AgentHost host) {
        bindData(data, displayCount, host);
    }

    private void bindData(InteractionData data, int sceneType, AgentHost host) {
        this.interactionData = data;
        this.sceneType = sceneType;
        this.host = host;
        bindSuccess = false;
        exposed = false;
        removeAllViews();
        if (data == null) {
            return;
        }
        try {
            addImageView(data);
            addButtons(data.getButton());
            bindSuccess = true;
        } catch (RuntimeException e) {
            PictorialLog.logInfo(TAG, "bind view error: " + e.getMessage());
        }
    }

    private void addImageView(InteractionData data) {
        imageView = new ImageView(getContext());
        imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag(CLICK_IMAGE);
        imageView.setOnClickListener(this);
        addView(imageView);
        // A local file that still exists is preferred over the download address.
        String path = data.getPath();
        String url = data.getDownloadUrl();
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            Glide.with(imageView).load(new File(path)).into(imageView);
        } else if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView).load(url).into(imageView);
        }
    }

    private void addButtons(PictorialButton buttons) {
        if (buttons == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Positions are laid out for a 1080x2340 screen and scaled to this one.
        int bottomMargin = (int) (208d * screenHeight / 2340d);
        int margin = (int) (24d * screenWidth / 1080d);
        int height = (int) (74 * density);
        if (buttons.getTemplateType() == PictorialButton.TEMPLATE_TYPE_ONE_BUTTON) {
            addButton(LayoutParams.MATCH_PARENT, height, bottomMargin, margin, margin, CLICK_BUTTON_ONE);
        } else if (buttons.getTemplateType() == PictorialButton.TEMPLATE_TYPE_TWO_BUTTON) {
            int width = (int) (150 * density);
            int gap = (int) (12d * screenWidth / 1080d);
            addButton(width, height, bottomMargin, margin, 0, CLICK_BUTTON_ONE);
            addButton(width, height, bottomMargin, margin + width + gap, margin, CLICK_BUTTON_TWO);
        }
    }

    private void addButton(int w, int h, int bottomMargin, int leftMargin, int rightMargin, String tag) {
        LayoutParams params = new LayoutParams(w, h);
        params.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        params.bottomMargin = bottomMargin;
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;
        ImageView button = new ImageView(getContext());
        button.setTag(tag);
        button.setOnClickListener(this);
        addView(button, params);
    }

    /** The video has played to its end: the card fades in (or hides itself if binding failed). */
    public void onPlayComplete() {
        PictorialLog.logInfo(TAG, "[onPlayComplete] bindSuccess=" + bindSuccess);
        if (!bindSuccess) {
            hideSelf();
            return;
        }
        cancelAnimation();
        showAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        showAnimator.setDuration(300);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onSlideShow();
            }
        });
        showAnimator.start();
    }

    private void cancelAnimation() {
        if (showAnimator != null) {
            showAnimator.removeAllListeners();
            showAnimator.cancel();
            showAnimator = null;
        }
    }

    /** Hides the card; a card that was exposed ends its exposure. */
    public void hideSelf() {
        cancelAnimation();
        setVisibility(GONE);
        setAlpha(0f);
        onSlideEnd();
    }

    /** Visible, including during the fade-in. */
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /** The card is running in place of the video (shown over it). */
    public boolean isPlaying() {
        return bindSuccess && isShowing();
    }

    /** The card takes over the page's show/end stats while it is bound and showing. */
    public boolean isInteractive() {
        return bindSuccess && isShowing();
    }

    /** Starts the card's exposure; repeated calls while exposed are ignored. */
    public void onSlideShow() {
        if (exposed || interactionData == null) {
            return;
        }
        exposed = true;
        exposeStart = SystemClock.elapsedRealtime();
        PictorialLog.logInfo(TAG, "[onSlideShow] imageId=" + interactionData.getImageId() + ", scene=" + sceneType);
    }

    /** Ends the card's exposure and logs how long it was shown. */
    public void onSlideEnd() {
        if (!exposed || interactionData == null) {
            return;
        }
        exposed = false;
        long duration = SystemClock.elapsedRealtime() - exposeStart;
        PictorialLog.logInfo(TAG, "[onSlideEnd] imageId=" + interactionData.getImageId() + ", scene=" + sceneType
                + ", duration=" + duration);
    }

    @Override
    public void onClick(View v) {
        if (interactionData == null || v == null || !(v.getTag() instanceof String)) {
            return;
        }
        PictorialButton buttons = interactionData.getButton();
        if (buttons == null) {
            return;
        }
        String tag = (String) v.getTag();
        PictorialButton.PictorialClickInfo info = null;
        if (CLICK_BUTTON_ONE.equals(tag)) {
            info = buttons.getButtonOneClickInfo();
        } else if (CLICK_BUTTON_TWO.equals(tag)) {
            info = buttons.getButtonTwoClickInfo();
        } else if (CLICK_IMAGE.equals(tag)) {
            info = buttons.getImageClickInfo();
        }
        PictorialLog.logInfo(TAG, "[onClick] " + tag + ", hasTarget=" + (info != null));
        if (info != null) {
            openTarget(info);
        }
    }

    /** Opens the deep link first, then the web link, then the app by package name. */
    private void openTarget(PictorialButton.PictorialClickInfo info) {
        Context context = getContext();
        Intent intent = null;
        if (!TextUtils.isEmpty(info.getActionUrl())) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getActionUrl()));
            if (!TextUtils.isEmpty(info.getPackageName())) {
                intent.setPackage(info.getPackageName());
            }
        } else if (!TextUtils.isEmpty(info.getLinkUrl())) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getLinkUrl()));
        } else if (!TextUtils.isEmpty(info.getPackageName())) {
            intent = context.getPackageManager().getLaunchIntentForPackage(info.getPackageName());
        }
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            PictorialLog.logInfo(TAG, "[openTarget] failed: " + e.getMessage());
        }
    }
}
