/*
 * Shows a floating ad card over a small-video ad and moves it between a narrow "focus" width and a
 * wider "enhance" width by changing its end margin in a FrameLayout parent. The expected order is
 * setup, which supplies the config and listener, then bindData, applyCardType and bindAppInfo.
 * Playback time comes in through setPlayTime, and the interaction button's animation callbacks
 * schedule the cards by posting showFocusCardRunnable and then showEnhanceCardRunnable. Every show
 * path cancels any pending runnable first, so at most one card transition is queued at a time.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;
import com.ixtavio.ca.ui.pictorial.R;
import com.ixtavio.ca.ui.pictorial.utils.ColorUtils2;
import com.ixtavio.feed.api.view.NativeAdTemplateView;

import app.ui.util.CommonUtils2;
import app.ui.util.ViewHelper;

import adview.AdViewConfigs;

import ad.unique.model.FeedAdBase;

import app.ad.param.AdConfigs;

import api.AdContent;
import api.AdImage;
import api.AppInfo2;

import logger.Logger2;

public class SmallVideoFloatView extends RelativeLayout {

    public ImageView brandLogo;
    public TextView titleView;
    public TextView subTitleView;
    public SmallVideoInteractionButton interactionButton;
    public ImageView closeButton;
    public TextView scoreText;
    public ImageView scoreDivideLine;
    public NativeAdTemplateView adView;

    public AdViewConfigs.CardConfig config;
    public CardStateListener listener;

    /**
     * A fraction of 0 leaves the end margin at the base dimension; setFocusFraction can change
     * this before the focus card is shown.
     */
    public float focusFraction = 0f;
    public float fullFraction = 1f;

    /**
     * Measured in dp and used only when the view has no width yet, for example before its first
     * layout.
     */
    public int defaultStartTranslation = 253;

    /**
     * Kept so that setAccentColor can re-run applyCardType with the same type.
     */
    public int cardType;

    /**
     * 视频播放的时间
     */
    public long playPosition;

    /**
     * Both playback values are compared with seconds times 1000 in the time checks, so they are
     * treated as milliseconds.
     */
    public long videoDuration;


    /**
     * Both callbacks fire when the show starts, not when its animation ends.
     */
    public interface CardStateListener {
        void onFocusCardShow();

        void onEnhanceCardShow();
    }

    public SmallVideoFloatView(Context context) {
        this(context, null);
    }

    public SmallVideoFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        brandLogo = findViewById(R.id.ca_float_window_brand_logo);
        titleView = findViewById(R.id.ca_float_window_title);
        subTitleView = findViewById(R.id.ca_float_window_sub_title);
        interactionButton = findViewById(R.id.ca_float_window_interaction);
        CommonUtils2.setRoundCorner(interactionButton, CommonUtils2.dp2px(22f));
        CommonUtils2.setRoundCorner(this, CommonUtils2.dp2px(12f));
        // The button is filled to full progress from the start instead of filling in during an
        // animation.
        if (null != interactionButton) {
            interactionButton.setFullProgressOnInit(true);
        }
        closeButton = findViewById(R.id.ca_float_window_close);
        scoreText = findViewById(R.id.ca_float_window_score_text);
        scoreDivideLine = findViewById(R.id.ca_float_window_score_title_divide_line);
    }

    public void setPlayTime(long playPosition, long duration) {
        this.playPosition = playPosition;
        this.videoDuration = duration;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void applyCardType(int cardType, boolean isClickMode) {
        if (interactionButton != null) {
            interactionButton.onTextModeChanged();
        }
        boolean enableAccentColor = config != null && config.accentColorEnable;
        boolean isTransparent = config != null && config.translucentBackground;
        // A translucent config forces night styling, even for card types other than 1.
        boolean isNightMode = isTransparent || cardType == 1;
        this.cardType = cardType;
        if (interactionButton != null) {
            interactionButton.setNightMode(isNightMode);
        }
        // The translucent color takes priority over the solid night color, and white is used only
        // in day mode.
        int backgroundColor = isTransparent ? 0xB31A1A1A : (isNightMode ? 0xFF1E1E1E : Color.WHITE);
        setBackgroundColor(backgroundColor);
        if (enableAccentColor) {
            // If the button is missing, 0 is passed, which as an Android color int is fully
            // transparent.
            int color = interactionButton != null ? interactionButton.getAccentColor() : 0;
            ViewHelper.setTextColor(scoreText, color);
        } else {
            ViewHelper.setTextColor(scoreText, ColorUtils2.getScoreTextColor(getContext()));
        }
        ViewHelper.setTextColor(subTitleView, ColorUtils2.getSubTitleColor(getContext(), isNightMode));
        ViewHelper.setTextColor(titleView, isNightMode ? 0x8AFFFFFF : 0x8A000000);
        if (subTitleView != null) {
            subTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(isNightMode ? R.drawable.ic_ca_small_video_float_window_ad_flag_night :
                    R.drawable.ic_ca_small_video_float_window_ad_flag_day), null);
        }
        // Only a BrandLogoView has a placeholder and a night mode; a plain ImageView keeps its
        // current look.
        if (brandLogo instanceof BrandLogoView) {
            BrandLogoView brandLogoView = (BrandLogoView) brandLogo;
            brandLogoView.setPlaceholderImage(getResources().getDrawable(isNightMode ? R.drawable.ic_ca_small_video_placeholder_night : R.drawable.ic_ca_small_video_placeholder_day));
            ((BrandLogoView) brandLogo).setNightMode(isNightMode);
        }
        if (closeButton != null) {
            closeButton.setImageResource(isNightMode ? R.drawable.ic_ca_small_video_float_window_close_night : R.drawable.ic_ca_small_video_float_window_close);
        }
        if (null != scoreDivideLine) {
            scoreDivideLine.setImageResource(isNightMode ? R.drawable.feed_float_window_score_and_desc_divide_line_night : R.drawable.feed_float_window_score_and_desc_divide_line_day);
        }
    }

    public void bindData(@NonNull NativeAdTemplateView adView, @NonNull FeedAdBase adData, @NonNull AdConfigs adConfigs) {
        this.adView = adView;
        AdContent adContent = adData.getAdContent();
        AdImage image = adContent.getLogo();
        if (brandLogo != null) {
            // With no logo, an empty URL is passed to the template view's loader.
            adView.loadImage(brandLogo, image != null ? image.getUrl() : "");
        }
        ViewHelper.setText(titleView, adContent.getTitle());
        ViewHelper.setText(subTitleView, adContent.getSubTitle());

        if (interactionButton != null) {
            interactionButton.bindAd(adData, adView);
            // Clicks are forwarded to the template view's own buttons, so the template's click
            // handling runs rather than separate logic here.
            interactionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field at click time, so it uses whichever template view was bound
                    // most recently.
                    TextView textView = SmallVideoFloatView.this.adView.getInteractionButton();
                    if (textView != null) {
                        textView.performClick();
                    }
                }
            });
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the adView captured when bindData ran, not the field.
                    View interactionButton = adView.getCloseView();
                    if (interactionButton != null) {
                        interactionButton.performClick();
                    }
                }
            });
        }
    }

    public void setup(AdViewConfigs.CardConfig configs, CardStateListener listener) {
        this.config = configs;
        this.listener = listener;
        Logger2.debug("SmallVideoFloatView", "setup: configs = " + configs + ", listener = " + listener);
    }

    public void bindAppInfo(@NonNull FeedAdBase adData) {
        // Needs setup to have run first, because config is read without a null check.
        boolean isShowScored = config.showScore;
        if (null != scoreText && null != scoreDivideLine && isShowScored) {
            // Hides both views first so that a score from an earlier binding does not stay visible
            // when the new app info has none.
            ViewHelper.setVisibility(View.GONE, scoreText, scoreDivideLine);
            AppInfo2 appInfo = adData.getAppInfo();
            if (null != appInfo) {
                String appName = appInfo.getAppName();
                if (!TextUtils.isEmpty(appName)) {
                    titleView.setText(appName);
                }

                float appScore = appInfo.getScore();
                // Only scores in the range (0, 10] are shown; 0, negative or larger values leave
                // the score hidden.
                if (appScore > 0 && appScore <= 10) {
                    // Rounds to one decimal place, for example 4.26 becomes round(42.6) / 10 =
                    // 4.3, shown as "4.3 分"; a score of 10 shows "10.0 分".
                    float score = Math.round(appScore * 10) / 10f;
                    String scoreStr = score + " 分";
                    scoreText.setText(scoreStr);
                    ViewHelper.setVisibility(View.VISIBLE, scoreText);
                    // The divider appears only when there is a title to separate from the score.
                    if (!TextUtils.isEmpty(titleView.getText().toString())) {
                        ViewHelper.setVisibility(View.VISIBLE, scoreDivideLine);
                    }
                }
            }
        }
    }

    public void onInteractionButtonAnimationEnd() {
        Logger2.debug("SmallVideoFloatView", "onInteractionButtonAnimationEnd: ");
        // Nothing is scheduled unless at least one of the two cards is enabled.
        if (null == config || (!config.focusCardEnable && !getEnhanceCardEnable())) {
            return;
        }
        if (!isFocusCardTimeReached()) {
            return;
        }
        // A delay of zero or less posts the focus card to run with no delay.
        long timeMills = getFocusCardAppearDelaySecond() * 1000L;
        timeMills = (timeMills <= 0) ? 0 : timeMills;
        // Cancels any pending card first so that repeated animation ends do not queue duplicate
        // shows.
        removeCardsRunnable();
        postDelayed(showFocusCardRunnable, timeMills);
    }

    public void onInteractionButtonAnimationStart() {
        Logger2.debug("SmallVideoFloatView", "onInteractionButtonAnimationStart: ");
        // Returns the card to focus width and drops pending shows while the button animates.
        setEndFraction(focusFraction);
        removeCardsRunnable();
    }

    public void onPlayEnd() {
        Logger2.debug("SmallVideoFloatView", "onPlayEnd: ");
        // When cards are tied to the end of playback, the enhance card wins over the focus card;
        // otherwise the enhance card is shown immediately, or pending shows are just cancelled.
        if (null != config && config.showCardOnPlayEnd) {
            if (getEnhanceCardEnable()) {
                showEnhanceCardOnPlayEnd();
            } else if (config.focusCardEnable) {
                showFocusCardOnPlayEnd();
            }
        } else {
            if (getEnhanceCardEnable()) {
                showEnhanceCardInternal();
            } else {
                removeCardsRunnable();
            }
        }
    }

    public final void removeCardsRunnable() {
        Logger2.debug("SmallVideoFloatView", "removeCardsRunnable: ");
        removeCallbacks(showFocusCardRunnable);
        removeCallbacks(showEnhanceCardRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps posted runnables from running against a view that is no longer attached.
        removeCardsRunnable();
    }

    public void setBottomMargin(int bottomMargin) {
        Logger2.debug("SmallVideoFloatView", "setBottomMargin: " + bottomMargin);
        // The cast needs a FrameLayout parent; other parents' layout params would throw
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        if (layoutParams != null) {
            layoutParams.bottomMargin = bottomMargin;
            setLayoutParams(layoutParams);
        }
    }

    public void setAccentColor(@Nullable Integer accentColor) {
        interactionButton.setAccentColor(accentColor);
        // Re-applies the stored card type so the score text picks up the new accent color.
        applyCardType(this.cardType, false);
    }

    public boolean getEnhanceCardEnable() {
        return null != config && config.enhanceCardEnable;
    }

    /**
     * 播放时间是否已超过沉浸卡片的展示时间
     *
     * @return 未开启showCardOnPlayEnd时返回true,否则playPosition大于videoDuration+沉浸卡片展示时间+300ms时返回true
     */
    public final boolean isEnhanceCardTimeReached() {
        if (null != config && config.showCardOnPlayEnd) {
            // Example: duration 15000, button animation 3 s, focus delay 2 s and enhance delay 4 s
            // give a threshold of 15000 + 9000 + 300 = 24300, which playPosition must exceed.
            return playPosition > videoDuration
                    + ((config.buttonAnimationSecond + getFocusCardAppearDelaySecond()) + config.enhanceCardAppearDelaySecond) * 1000L + 300;
        }
        return true;
    }

    /**
     * 播放时间是否已超过聚焦卡片的展示时间
     *
     * @return 未开启showCardOnPlayEnd时返回true,否则playPosition大于videoDuration+聚焦卡片展示时间+500ms时返回true
     */
    public final boolean isFocusCardTimeReached() {
        if (null != config && config.showCardOnPlayEnd) {
            // Example: duration 15000, button animation 3 s and focus delay 2 s give 15000 + 5000
            // + 500 = 20500.
            return playPosition > videoDuration + ((config.buttonAnimationSecond + getFocusCardAppearDelaySecond()) * 1000L) + 500;
        }
        return true;
    }

    public final void showEnhanceCardInternal() {
        Logger2.debug("SmallVideoFloatView", "showEnhanceCardInternal: ");
        removeCardsRunnable();
        setVisibility(View.VISIBLE);
        // An already widened card is not animated again and the listener is not called a second
        // time.
        if (isEnhanceCardMode()) {
            Logger2.debug("SmallVideoFloatView", "showEnhanceCardInternal: isEnhanceCardMode");
            return;
        }
        // Widens from fraction 0 to 1 over 300 ms, changing the end margin on every frame.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
        animator.setDuration(300);
        animator.setInterpolator(new PathInterpolator(0.3f, 0, 0.1f, 1f));
        animator.addUpdateListener(animation -> setEndFraction(animation.getAnimatedFraction()));
        animator.start();
        if (null != listener) {
            listener.onEnhanceCardShow();
        }
    }

    public final void showEnhanceCardOnPlayEnd() {
        if (isEnhanceCardMode()) {
            Logger2.debug("SmallVideoFloatView", "showCardOnPlayEnd: isEnhanceCardMode");
            return;
        }
        // A visible card only widens; a hidden card jumps straight to full width and then slides
        // in.
        if (getVisibility() == View.VISIBLE) {
            showEnhanceCardInternal();
        } else {
            setEndFraction(fullFraction);
            startShowAnimation();
            if (null != listener) {
                listener.onEnhanceCardShow();
            }
        }
    }

    public final void startShowAnimation() {
        removeCardsRunnable();
        float translationStart = getWidth();
        // An unmeasured width of 0 falls back to the default in dp (253 dp unless set).
        translationStart = translationStart == 0 ? CommonUtils2.dp2px(defaultStartTranslation) : translationStart;
        setAlpha(0);
        // Starts fully transparent and one card width to the left, then fades and slides into
        // place over 500 ms.
        setTranslationX(-translationStart);
        setVisibility(View.VISIBLE);
        animate().setDuration(500)
                .setInterpolator(new PathInterpolator(0.3f, 0, 0.2f, 1f))
                .alpha(1f)
                .translationX(0f)
                .start();
    }

    public final void showFocusCardInternal() {
        boolean isPlayEnd = isPlayEnd();
        Logger2.debug("SmallVideoFloatView", "showFocusCardInternal: isPlayEnd = " + isPlayEnd);
        // Once the player reports completion, the focus card is skipped; the play-end paths handle
        // that case instead.
        if (!isPlayEnd) {
            setEndFraction(focusFraction);
            startShowAnimation();
            if (getEnhanceCardEnable() && isEnhanceCardTimeReached()) {
                long timeMills = config.enhanceCardAppearDelaySecond * 1000L;
                // An enhance delay of zero or less falls back to 2000 ms.
                timeMills = timeMills <= 0 ? 2000L : timeMills;
                removeCardsRunnable();
                postDelayed(showEnhanceCardRunnable, timeMills);
            }
            if (null != listener) {
                listener.onFocusCardShow();
            }
        }
    }

    public final boolean isPlayEnd() {
        // Returns false when no template view or player is bound.
        if (adView == null) {
            return false;
        }
        MediaPlayerView mediaPlayerView = adView.getPlayerView();
        return (null != mediaPlayerView && mediaPlayerView.isCompleted());
    }


    public final void showFocusCardOnPlayEnd() {
        // A card that is already visible is left unchanged.
        if (getVisibility() == View.VISIBLE) {
            Logger2.debug("SmallVideoFloatView", "showCardOnPlayEnd: isFocusCardMode");
            return;
        } else {
            setEndFraction(focusFraction);
            startShowAnimation();
            if (null != listener) {
                listener.onFocusCardShow();
            }
        }
    }

    public int getFocusCardAppearDelaySecond() {
        // Needs config to be non-null; callers check this first.
        return config.focusCardAppearDelaySecond;
    }


    public final boolean isEnhanceCardMode() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        // True whenever the end margin differs from the base dimension, that is whenever the last
        // setEndFraction call took off a nonzero number of pixels.
        return null != params && params.getMarginEnd() != getResources().getDimensionPixelSize(R.dimen.ca_small_video_focus_card_end_margin);
    }

    /**
     * The same instances are posted and removed, which lets removeCallbacks cancel them.
     */
    public final Runnable showFocusCardRunnable = new Runnable() {
        @Override
        public void run() {
            showFocusCardInternal();
        }
    };

    public final Runnable showEnhanceCardRunnable = new Runnable() {
        @Override
        public void run() {
            showEnhanceCardInternal();
        }
    };

    private void setEndFraction(float fraction) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        if (null != params) {
            // End margin = base dimension minus 75 dp times fraction; fraction 0.4 takes off
            // dp2px(30) and fraction 1 takes off dp2px(75).
            params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.ca_small_video_focus_card_end_margin) - CommonUtils2.dp2px(75 * fraction));
            setLayoutParams(params);
        }
    }

    public void setFocusFraction(float fraction) {
        this.focusFraction = fraction;
    }

    public void setDefaultStartTranslationX(int translationX) {
        this.defaultStartTranslation = translationX;
    }

    @Nullable
    public View[] getClickViews() {
        // An entry is null if its view was not found during inflation.
        return new View[]{this, brandLogo, titleView, subTitleView};
    }
}
