/*
 * Shows the panel that appears when a small-video ad finishes. When playback ends it fades and
 * scales the panel in and may start a one-second countdown. At the end of the countdown it replays
 * the video or runs the card's next-item action, depending on `playEndData.playEndType`. `bindAd`
 * fills the logo, titles, app info and interaction button from the ad content. `bindPlayEnd`
 * supplies the card config and the `PlayerView` that `replay()` restarts. Child views are looked
 * up in `onFinishInflate`, so binding needs a layout with those ids. The countdown state in
 * `countDownSecond` is shared by the runnable, the tip text and the focus and visibility
 * callbacks.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.common.view.PlayerController;
import com.ixtavio.ca.ui.pictorial.R;
import com.ixtavio.ca.ui.pictorial.factoryimpl.SmallVideoAdViewFactoryImpl;
import com.ixtavio.feed.api.view.NativeAdTemplateView;
import com.ixtavio.feed.api.view.PlayerView;

import ad.unique.model.FeedAdBase;
import app.ad.param.AdConfigs;
import app.ui.util.CommonUtils2;
import app.ui.util.ViewHelper;

import adview.AdViewConfigs;

import player.BasePlayerController;

import api.AdContent;
import api.AdImage;

import logging.Logger2;

/**
 * 小视频播放结束
 */
public class SmallVideoPlayEndView extends FrameLayout {

    private static final String LOG_TAG = "SmallVideoPlayEndView";

    /**
     * Notified just before `replay()` restarts playback, in both of its branches.
     */
    public interface PlayEndListener {
        void onReplay();
    }

    public ImageView brandLogo;
    public TextView titleView;
    public TextView subTitleView;
    public AppInfoView appInfoView;
    public SmallVideoInteractionButton interactionButton;
    public TextView playEndTextView;
    public TextView bottomTipsTextView;
    public View bottomTipsView;
    public View playEndInfoView;

    public AdViewConfigs.CardConfig playEndData;
    public SmallVideoAdViewFactoryImpl.AdBinder imageAdViewHelper;
    public PlayerView playerView;

    public PlayEndListener playEndListener;

    /**
     * Seconds still left on the countdown. `onWindowFocusChanged` resumes ticking only while this
     * is above zero.
     */
    public int countDownSecond;
    /**
     * Each run decrements once and refreshes the tips, then reposts itself while time remains. At
     * zero, type 1 replays, type 2 runs `playNextAction`, and other types do nothing. For example,
     * a value of 3 gives runs at 1 s, 2 s and 3 s after `onPlayEnd`, and the action fires on the
     * third run.
     */
    public final Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            boolean hasWindowFocus = hasWindowFocus();
            int visibility = getVisibility();
            // Without focus or visibility the tick neither decrements nor reposts. The countdown
            // stalls until `onWindowFocusChanged` posts it again.
            if (hasWindowFocus && visibility == VISIBLE) {
                countDownSecond--;
                setupTextTips();
                // Clears any other pending copy, so at most one tick is queued.
                removeCallbacks(countDownRunnable);
                if (countDownSecond > 0) {
                    postDelayed(countDownRunnable, 1000);
                } else {
                    if (playEndData != null){
                        if (playEndData.playEndType == 1){
                            replay();
                        } else if (playEndData.playEndType == 2){
                            if (playEndData.playNextAction != null) {
                                playEndData.playNextAction.run();
                            }
                        }
                    }
                }
            } else {
                Logger2.debug(LOG_TAG, "mPlayEndCountDownRunnable run: hasWindowFocus = "
                        + hasWindowFocus + ", visibility = " + visibility);
            }
        }
    };

    public SmallVideoPlayEndView(@NonNull Context context) {
        this(context, null);
    }

    public SmallVideoPlayEndView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPlayEnd() {
        final int visibility = getVisibility();
        Logger2.debug(LOG_TAG, "onPlayEnd: visibility = " + visibility);
        // Only a panel that is not yet visible gets the 400 ms fade and scale-in; an already
        // visible one goes straight to the countdown. Visibility itself is not changed here.
        if (visibility != VISIBLE) {
            setAlpha(0);

            playEndInfoView.setAlpha(0);
            playEndInfoView.setScaleX(0.8f);
            playEndInfoView.setScaleY(0.8f);

            bottomTipsView.setAlpha(0);
            bottomTipsView.setScaleX(0.8f);
            bottomTipsView.setScaleY(0.8f);

            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1f);
            valueAnimator.setDuration(400);
            valueAnimator.setInterpolator(new PathInterpolator(0.30f, 0.00f, 0.10f, 1.00f));
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedFraction = animation.getAnimatedFraction();
                    setAlpha(animatedFraction);

                    // Maps the fraction 0..1 onto scale 0.8..1.0; for example, 0.5 gives 0.9.
                    float scale = 0.8f + (1f - 0.8f) * animatedFraction;

                    playEndInfoView.setAlpha(animatedFraction);
                    playEndInfoView.setScaleX(scale);
                    playEndInfoView.setScaleY(scale);

                    bottomTipsView.setAlpha(animatedFraction);
                    bottomTipsView.setScaleX(scale);
                    bottomTipsView.setScaleY(scale);
                }
            });
            valueAnimator.start();
        }
        removeCallbacks(countDownRunnable);
        // Falls back to 0 without a config, so no countdown is posted.
        countDownSecond = playEndData != null?playEndData.countDownSecond : 0;

        // Only types 1 and 2 count down. A configured 0 becomes 3 seconds. A negative value is
        // kept, so the action fires on the first tick.
        if (playEndData != null && (playEndData.playEndType == 1 || playEndData.playEndType == 2)){
            if (countDownSecond == 0) {
                countDownSecond = 3;
            }
            postDelayed(countDownRunnable, 1000);
        }
        setupTextTips();
    }

    /**
     * Mode 1 selects night styling and any other value selects day. `adaptElder` is not read here.
     */
    public void applyTheme(int mode, boolean adaptElder) {
        boolean isNight = mode == 1;
        if (interactionButton != null) {
            interactionButton.onModeChanged(isNight);
        }
        // Placeholder and night styling apply only when the logo view is a `BrandLogoView`.
        if (brandLogo instanceof BrandLogoView) {
            BrandLogoView brandLogoView = (BrandLogoView) brandLogo;
            brandLogoView.setPlaceholderImage(getResources().getDrawable(isNight ? R.drawable.ic_ca_small_video_placeholder_night : R.drawable.ic_ca_small_video_placeholder_day));
            brandLogoView.setNightMode(isNight);
        }
    }

    public void bindAd(@NonNull final NativeAdTemplateView templateView, @NonNull FeedAdBase feedAdBase, @NonNull AdConfigs adConfigs) {
        AdContent adContent = feedAdBase.getAdContent();
        AdImage POSIconImage = adContent.getIconImage();

        if (brandLogo != null) {
            // Without an icon image the logo is loaded with an empty URL.
            templateView.loadImage(brandLogo, POSIconImage != null ? POSIconImage.getUrl() : "");
        }
        ViewHelper.setText(titleView, adContent.getTitle());
        ViewHelper.setText(subTitleView, adContent.getSubTitle());

        if (appInfoView != null) {
            appInfoView.setTemplateView(templateView);
            // Any material type other than 3 hides the app info. Type 3 binds data without
            // changing visibility here.
            if (feedAdBase.getAdContent().getMaterialType() != 3) {
                appInfoView.setVisibility(GONE);
            } else {
                appInfoView.bindData(feedAdBase);
            }
        }
        if (interactionButton != null) {
            interactionButton.bind(feedAdBase, templateView);

            // Forwards clicks to the template's own interaction button, so the template's click
            // handling runs. Nothing happens if the template has none.
            interactionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView textButton = templateView.getInteractionButton();
                    if (textButton != null) {
                        textButton.performClick();
                    }
                }
            });
        }
    }

    public void bindPlayEnd(AdViewConfigs.CardConfig playEndData, PlayerView playerView) {
        this.playEndData = playEndData;
        this.playerView = playerView;
        // Tap-to-replay is attached unless the type is 1, which replays automatically when the
        // countdown ends.
        if (playEndTextView != null && (playEndData == null || (playEndData.playEndType != 1))){
            playEndTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    replay();
                }
            });
        }
    }

    /**
     * Does nothing without a `playerView`. A `PlayerController` restarts through `play()`;
     * otherwise the view is started directly and the ad binder is told the replay began.
     */
    public void replay() {
        Logger2.debug(LOG_TAG, "replay: ");
        if (playerView != null) {
            BasePlayerController playerController = playerView.getController();
            if(playerController instanceof PlayerController){
                if (playEndListener != null){
                    playEndListener.onReplay();
                }
                ((PlayerController)playerController).play();
            } else {
                if (playEndListener != null){
                    playEndListener.onReplay();
                }
                playerView.start();
                if (imageAdViewHelper != null) {
                    imageAdViewHelper.onReplayStarted();
                }
            }
        }
    }

    /**
     * 返回必须设置点击事件的几个控件
     */
    @Nullable
    public View[] getClickViews() {
        // Entries are null for views the layout lacks.
        return new View[]{titleView, brandLogo, subTitleView};
    }

    public void setAccentColor(@Nullable Integer color) {
        if (interactionButton != null) {
            interactionButton.setAccentColor(color);
        }
    }

    public final void setupTextTips() {
        Logger2.debug(LOG_TAG, "setupPlayEndTextTips: mPlayEndCountDownSecond = " + countDownSecond);
        // Leaves the text unchanged once the countdown reaches 0 or without a config. Type 1 shows
        // the replay countdown on top and a swipe hint at the bottom. Type 2 shows "tap to replay"
        // on top and the next-item countdown at the bottom. Other types show "tap to replay" on
        // top and no bottom tip.
        if (playEndData != null && countDownSecond > 0) {
            if(playEndTextView != null){
                String tipText = "";
                if (playEndData.playEndType == 1){
                    tipText = countDownSecond + " 秒后自动重播";
                } else {
                    tipText = "点击重播";
                }
                playEndTextView.setText(tipText);
            }
            if(bottomTipsTextView != null){
                String tipText = null;
                if (playEndData.playEndType == 1){
                    tipText = "滑动看下一条内容";
                } else if (playEndData.playEndType == 2) {
                    tipText = countDownSecond + " 秒后自动播放下一条";
                }
                bottomTipsTextView.setText(tipText);
                // The bottom tips container is hidden whenever no bottom text applies.
                ViewHelper.setViewVisibility(bottomTipsView, TextUtils.isEmpty(tipText)?GONE:VISIBLE);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks from running after the view leaves the window.
        removeCallbacks(countDownRunnable);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        playEndInfoView = findViewById(R.id.feed_panel_play_end_info);
        brandLogo = findViewById(R.id.feed_brand_logo2);
        titleView = findViewById(R.id.feed_title2);
        subTitleView = findViewById(R.id.feed_sub_title2);
        appInfoView = findViewById(R.id.feed_app_info2);
        playEndTextView = findViewById(R.id.feed_play_end_text);
        bottomTipsTextView = findViewById(R.id.play_end_bottom_tips_text);
        bottomTipsView = findViewById(R.id.play_end_bottom_tips);
        interactionButton = findViewById(R.id.feed_interaction2);
        CommonUtils2.setRoundedOutline(interactionButton, CommonUtils2.dpToPxInt(22.0F));
        if (interactionButton != null) {
            interactionButton.setFullProgressOnInit(true);
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        Logger2.debug(LOG_TAG, "onVisibilityChanged: visibility = " + visibility);
        // Hiding cancels the countdown, but showing does not restart it; that happens in
        // `onPlayEnd` or on regaining focus.
        if (visibility != VISIBLE) {
            removeCallbacks(countDownRunnable);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        Logger2.debug(LOG_TAG, "onWindowFocusChanged: hasWindowFocus = " + hasWindowFocus
                + ", mPlayEndCountDownSecond = " + countDownSecond);
        if (hasWindowFocus) {
            // Removes first so resuming never queues a second tick.
            if (countDownSecond > 0) {
                removeCallbacks(countDownRunnable);
                postDelayed(countDownRunnable, 1000);
            }
        } else {
            removeCallbacks(countDownRunnable);
        }
    }

    public void setImageAdViewHelper(SmallVideoAdViewFactoryImpl.AdBinder imageAdViewHelper) {
        this.imageAdViewHelper = imageAdViewHelper;
    }

    public void setPlayEndListener(PlayEndListener playEndListener) {
        this.playEndListener = playEndListener;
    }

    /**
     * Fades only the info panel; the bottom tips keep their alpha.
     */
    public void setViewAlphaWithoutVideo(float alpha) {
        ViewHelper.setViewAlpha(playEndInfoView, alpha);
    }
}
