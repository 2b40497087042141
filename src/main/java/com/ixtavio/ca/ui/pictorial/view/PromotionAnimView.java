/*
 * Plays two remote Lottie animations for a promotion: a small one that fades and scales in, and a
 * large one that cross-fades over it. Both animation URLs come from the ad's material extras.
 * Either play method does nothing unless both keys hold non-empty values. The child views are
 * looked up in onFinishInflate, so the view must be inflated with both ids before playing. Load
 * failures are logged with the ad last passed to playSmallLottie.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ad.unique.model.FeedAdBase;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.ixtavio.ca.ui.pictorial.R;
import api.AdContentExtras;
import logging.Logger2;

public class PromotionAnimView extends FrameLayout implements LottieListener<Throwable> {
    public LottieAnimationView smallLottieView, largeLottieView;
    public FeedAdBase feedAd;

    public PromotionAnimView(Context context) {
        this(context, null);
    }

    public PromotionAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        smallLottieView = findViewById(R.id.feed_promotion_anim1);
        largeLottieView = findViewById(R.id.feed_promotion_anim2);
        // Both ids must exist among the inflated children, or these listener calls fail on a null
        // view.
        smallLottieView.setFailureListener(this);
        largeLottieView.setFailureListener(this);
    }


    // 是否支持lottie的合法性；
    public static boolean hasPromotionLottie(FeedAdBase feedAdBase) {
        if (feedAdBase == null) {
            return false;
        }
        // Both keys are required, even by callers that play only one of the animations.
        final String smallUrl = getPromotionConfig("promotionMixVideoSmallLottie", feedAdBase);
        final String bigUrl = getPromotionConfig("promotionMixVideoLargeLottie", feedAdBase);
        return !TextUtils.isEmpty(smallUrl) && !TextUtils.isEmpty(bigUrl);
    }

    public static String getPromotionConfig(String key, FeedAdBase feedAdBase) {
        if (feedAdBase == null || TextUtils.isEmpty(key)) {
            // Returns an empty string rather than null, so callers can test with
            // TextUtils.isEmpty.
            return "";
        }
        final AdContentExtras extras = feedAdBase.getMaterialInfo().getExtras();
        // Missing extras or a missing key yield an empty string; non-string values are converted
        // with String.valueOf.
        final Object value = extras != null ? extras.get(key) : null;
        return value != null ? String.valueOf(value) : "";
    }

    @Override
    public void onResult(Throwable result) {
        // feedAd is set only by playSmallLottie, so it may be null here if only the large
        // animation was played.
        Logger2.error("PromotionAnimView", "load remote lottie error,result =" + result, "feedAd:", feedAd);
    }

    public void playLargeLottie(@NonNull final FeedAdBase feedAdBase) {
        if (!hasPromotionLottie(feedAdBase)) {
            return;
        }
        // The large view becomes visible before its fade starts; its alpha is set to 0 when the
        // animator starts.
        largeLottieView.setVisibility(VISIBLE);
        final String promotionLargeJson = getPromotionConfig("promotionMixVideoLargeLottie", feedAdBase);
        largeLottieView.setAnimationFromUrl(promotionLargeJson);
        largeLottieView.playAnimation();
        final ObjectAnimator hideSmall = ObjectAnimator.ofFloat(smallLottieView, View.ALPHA, 1f, 0f);
        final ObjectAnimator showBig = ObjectAnimator.ofFloat(largeLottieView, View.ALPHA, 0f, 1f);
        hideSmall.setInterpolator(new PathInterpolator(0.3f, 0.0f, 0.83f, 1.0f));
        showBig.setInterpolator(new PathInterpolator(0.3f, 0.0f, 0.1f, 1.0f));
        hideSmall.setDuration(200);
        showBig.setDuration(450);
        hideSmall.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // Removes the small view from layout on the frame where its alpha reaches exactly
                // 0, the end of its fade.
                if ((float) animation.getAnimatedValue("alpha") == 0.0f) {
                    smallLottieView.setVisibility(GONE);
                }
            }
        });
        final AnimatorSet animatorSet = new AnimatorSet();
        // The 200 ms fade-out and the 450 ms fade-in start together, so the small view is gone
        // well before the large one is fully shown.
        animatorSet.playTogether(hideSmall, showBig);
        animatorSet.start();
    }


    public void playSmallLottie(@NonNull final FeedAdBase feedAdBase) {
        if (!hasPromotionLottie(feedAdBase)) {
            return;
        }
        // Stored only here and used only in the failure log.
        this.feedAd = feedAdBase;
        smallLottieView.setVisibility(VISIBLE);
        // Hiding the large view lets a repeated small play reset any earlier large state.
        largeLottieView.setVisibility(GONE);
        final String promotionSmallJson = getPromotionConfig("promotionMixVideoSmallLottie", feedAdBase);
        smallLottieView.setAnimationFromUrl(promotionSmallJson);
        smallLottieView.playAnimation();
        final AnimatorSet animatorSet = new AnimatorSet();
        // Fades from 0 to 1 while scaling from 0.9 to 1 on both axes, over 450 ms with one shared
        // interpolator.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(smallLottieView, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(smallLottieView, View.SCALE_X, 0.9f, 1f),
                ObjectAnimator.ofFloat(smallLottieView, View.SCALE_Y, 0.9f, 1f)
        );
        animatorSet.setDuration(450);
        animatorSet.setInterpolator(new PathInterpolator(0.3f, 0.0f, 0.1f, 1.0f));
        animatorSet.start();
    }
}
