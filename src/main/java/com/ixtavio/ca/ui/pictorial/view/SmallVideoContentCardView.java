/*
 * Ad card shown over a small video that moves through two styles: a dark normal card that slides
 * in, then a light enhanced card reached by a color animation. setup supplies the delays and
 * bindAd the ad view; onInteractionAnimationStart schedules the normal card, which in turn
 * schedules the enhanced card, and onPlayEnd jumps straight to the enhanced card. The pending
 * steps are runnables posted on this view, cancelled together by cancelScheduledRemovals. Clicks
 * on the card and its children are debounced and routed to matching views of the bound ad.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;
import com.ixtavio.ca.ui.pictorial.R;
import com.ixtavio.ca.ui.pictorial.factoryimpl.SmallVideoAdViewFactoryImpl;
import com.ixtavio.feed.api.view.NativeAdTemplateView;

import app.ui.util.CommonUtils2;
import app.ui.util.ViewHelper;

import gesture.GestureHelper;
import ad.unique.model.FeedAdBase;
import app.ad.param.AdConfigs;
import adview.AdViewConfigs;
import api.AdContent;
import api.AdImage;
import logging.Logger2;

public class SmallVideoContentCardView extends LinearLayout implements View.OnClickListener {

    public BrandLogoView brandLogoView;
    public TextView subTitle;
    public ImageView arrowView;
    public long lastClickTime;
    public AdViewConfigs.CardConfig configs;
    /**
     * Single instances let removeCallbacks cancel exactly the pending step.
     */
    public final Runnable showNormalRunnable = new Runnable() {
        @Override
        public void run() {
            showNormalCardInternal();
        }
    };
    public final Runnable showEnhanceRunnable = new Runnable() {
        @Override
        public void run() {
            showEnhanceCardInternal();
        }
    };
    /**
     * Built in a field initializer, so it receives this view before the constructor body runs.
     */
    public final GestureHelper gestureHelper = new GestureHelper(this);

    public SmallVideoContentCardView(Context context) {
        this(context, null);
    }

    public SmallVideoContentCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // cardBackground is declared below, but its initializer runs before this body, so it is
        // already non-null here.
        cardBackground.setShape(GradientDrawable.RECTANGLE);
        cardBackground.setColor(0xB21A1A1A);
        cardBackground.setStroke(CommonUtils2.dpToPxInt(0.33f), 0x33FFFFFF);
        cardBackground.setCornerRadius(CommonUtils2.dpToPxInt(10));

        setBackground(cardBackground);
    }

    public final GradientDrawable cardBackground = new GradientDrawable();

    /**
     * A null icon sends an empty URL to bindBrandLogo; the logo is skipped entirely when the
     * layout has no brand logo view.
     */
    public void bindAd(@NonNull SmallVideoAdViewFactoryImpl.SmallVideoAdView adView, @NonNull FeedAdBase data, @NonNull AdConfigs adConfigs) {
        this.adView = adView;
        AdContent materialInfo = data.getMaterialInfo();
        AdImage icon = materialInfo.getIcon();

        if (brandLogoView != null) {
            adView.bindBrandLogo(brandLogoView, icon != null ? icon.getUrl() : "");
        }

        ViewHelper.setText(subTitle, materialInfo.getSubTitle());
    }

    public final boolean isAdAvailable() {
        return adView != null && adView.isCardEnabled();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureHelper.handleTouchEvent(ev);
        // The gesture helper sees every touch event first; the return value is still decided by
        // normal dispatch.
        return super.dispatchTouchEvent(ev);
    }

    public final boolean isEnhanceCardMode() {
        // The enhanced state is read from the subtitle color, which becomes exactly black only at
        // the last frame of the enhance animation; with no subtitle view this is always false.
        return subTitle != null && subTitle.getCurrentTextColor() == Color.BLACK;
    }

    public final boolean isPlayEnd() {
        NativeAdTemplateView adView = this.adView;
        if (adView != null) {
            MediaPlayerView playerView = adView.getPlayerView();
            if (playerView != null) {
                if (playerView.isCompleted()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void onInteractionAnimationStart() {
        Logger2.debug("ContentCardView", "onInteractionButtonAnimationStart: ");
        if (configs != null && isAdAvailable()) {
            // Seconds become milliseconds, so a value of 2 gives 2000 ms; pending steps are
            // cleared first so only this normal-card run stays queued.
            long delay = (long)(configs.normalCardDelaySeconds * 1000);
            cancelScheduledRemovals();
            postDelayed(showNormalRunnable, delay);
        }
    }

    /**
     * Resets the card to the normal dark look; both show paths call it first, so the enhance
     * animation starts from these colors.
     */
    public final void applyCardStyle() {
        // alpha 0.70
        cardBackground.setColor(0xB21A1A1A);
        cardBackground.setStroke(CommonUtils2.dpToPxInt(0.33f), 0x33FFFFFF);
        ViewHelper.setTextColor(subTitle, 0xE5FFFFFF);
        if (arrowView != null) {
            arrowView.setColorFilter(0x99FFFFFF);
        }
        if (brandLogoView != null) {
            brandLogoView.setPlaceholderImage(new ColorDrawable(0x1AFFFFFF));
        }
    }

    public void onPlayEnd() {
        Logger2.debug("ContentCardView", "onPlayEnd: ");
        if (configs != null && isAdAvailable()) {
            // Skips the normal card and its delay; without configs or an available ad, any pending
            // step is only cancelled.
            showEnhanceCardInternal();
        } else {
            cancelScheduledRemovals();
        }
    }

    public final void cancelScheduledRemovals() {
        Logger2.debug("ContentCardView", "removeCardsRunnable: ");
        removeCallbacks(showNormalRunnable);
        removeCallbacks(showEnhanceRunnable);
    }

    @Override
    public void onClick(final View v) {
        Runnable action = new Runnable() {
            @Override
            public void run() {
                // Read when the delayed action runs, not at click time, so a rebind in between
                // routes to the newer ad view.
                SmallVideoAdViewFactoryImpl.SmallVideoAdView adView = SmallVideoContentCardView.this.adView;
                if (adView == null) {
                    return;
                }
                // Each child first tries its matching view in the ad; when that click is not
                // handled, the card falls back to a click on the whole ad view.
                if (v == subTitle) {
                    if (ViewHelper.clickView(adView.getTitleView())) {
                        return;
                    }
                }
                if ((v == brandLogoView || v == arrowView) && ViewHelper.clickView(adView.getImageView())) {
                    return;
                }
                adView.performClick();
            }
        };

        // 重复点击忽略
        // 200ms 内略过
        long now = System.currentTimeMillis();
        // Accepts a click only more than 200 ms after the last accepted one: clicks at 1000, 1150
        // and 1250 ms run the first and third. The action then runs 150 ms later.
        if (now - lastClickTime > 200) {
            lastClickTime = now;
            postDelayed(action, 150);
        }
    }

    public SmallVideoAdViewFactoryImpl.SmallVideoAdView adView;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops both pending card steps so they cannot run on a detached view.
        cancelScheduledRemovals();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        brandLogoView = findViewById(R.id.ca_advertorial_brand_logo);
        subTitle = findViewById(R.id.ca_advertorial_sub_title);
        arrowView = findViewById(R.id.ca_advertorial_arrow);

        // findViewById leaves a field null when the layout lacks that id; the null checks
        // elsewhere in this class rely on this.
        ViewHelper.setClickListener(this, this);
        ViewHelper.setClickListener(brandLogoView, this);
        ViewHelper.setClickListener(subTitle, this);
        ViewHelper.setClickListener(arrowView, this);
    }

    public final void showEnhanceCardInternal() {
        Logger2.debug("ContentCardView", "showEnhanceCardInternal: ");

        cancelScheduledRemovals();
        setVisibility(VISIBLE);
        // Already enhanced: the view is shown, but the animation is not replayed.
        if (isEnhanceCardMode()) {
            Logger2.debug("ContentCardView", "showEnhanceCardInternal: isEnhanceCardMode");
            return;
        }

        applyCardStyle();

        AnimatorSet animatorSet = new AnimatorSet();

        // Each animator's start value equals what applyCardStyle just set, so the change begins
        // without a jump.
        final ValueAnimator bgAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), 0xB21A1A1A, 0xE5FFFFFF);
        final ValueAnimator strokeAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), 0x33FFFFFF, 0xFFFFFFFF);
        final ValueAnimator textAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), 0xE5FFFFFF, Color.BLACK);
        final ValueAnimator arrowAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), 0x99FFFFFF, 0x99000000);

        animatorSet.playTogether(bgAnimator, strokeAnimator, textAnimator, arrowAnimator);
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new PathInterpolator(.3f, 0, .1f, 1f));

        bgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) bgAnimator.getAnimatedValue();
                cardBackground.setColor(value);
            }
        });
        strokeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) strokeAnimator.getAnimatedValue();
                cardBackground.setStroke(CommonUtils2.dpToPxInt(0.33f), value);
            }
        });
        textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) textAnimator.getAnimatedValue();
                ViewHelper.setTextColor(subTitle, value);
            }
        });
        arrowAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) arrowAnimator.getAnimatedValue();
                if (arrowView != null) {
                    arrowView.setColorFilter(value);
                }
            }
        });

        // The logo placeholder changes only once the whole set ends, not frame by frame.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (brandLogoView != null) {
                    brandLogoView.setPlaceholderImage(new ColorDrawable(0xD9FFFFFF));
                }
            }
        });

        animatorSet.start();
    }

    public final void showNormalCardInternal() {
        boolean playEnd = isPlayEnd();
        Logger2.debug("ContentCardView", "showNormalCardInternal: isPlayEnd = " + playEnd);
        // Once playback has completed, the normal card is not shown.
        if (playEnd) {
            return;
        }
        // 强制应用风格
        cancelScheduledRemovals();
        applyCardStyle();
        float width = getWidth();
        // Before the first layout getWidth is 0, so a 184dp fallback sets how far left the card
        // starts; it slides in to 0 while fading from 0 to 1 over 500 ms.
        if (width == 0) {
            width = CommonUtils2.dpToPxInt(184);
        }
        setAlpha(0);
        setTranslationX(-width);
        setVisibility(VISIBLE);
        animate().setDuration(500).setInterpolator(new PathInterpolator(.3f, 0, .2f, 1f)).alpha(1).translationX(0).start();
        if (configs != null) {
            long duration = configs.enhanceCardDelaySeconds * 1000;
            // A zero or negative delay falls back to 3000 ms; 4 seconds gives 4000 ms.
            if (duration <= 0) {
                duration = 3 * 1000;
            }
            cancelScheduledRemovals();
            postDelayed(showEnhanceRunnable, duration);
        }
    }

    /**
     * Stores the delays; without configs neither step is scheduled, and onPlayEnd only cancels.
     */
    public void setup(AdViewConfigs.CardConfig configs) {
        this.configs = configs;
        Logger2.debug("ContentCardView", "setup: configs = " + configs);
    }
}
