/*
 * Shows an unmute button over a player. expand() shows the text label on a wide background and
 * schedules hideRunnable to run 3 s later. That runnable animates collapse() to an icon-only shape
 * and then notifies the OnCollapseListener. collapse() runs three animators together, and its
 * background shrink goes through setBackgroundFraction, which blends size, end margin and corner
 * radius. A tap fades the whole view out with hide() and unmutes the attached player. Child views
 * and the background drawable are set up in onFinishInflate, so the view must be inflated from a
 * layout before expand or collapse are called.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;
import com.ixtavio.ca.ui.pictorial.R;
import com.ixtavio.feed.api.view.PlayerView;

import app.feed.util.FeedUtilities;

public class MuteButtonView extends FrameLayout {
    /**
     * Pixel sizes are blended linearly by setBackgroundFraction. Only width differs between the
     * states, so a fraction of 0.5 gives the width halfway between 68 dp and 40 dp, while the
     * height, radius and margin pairs stay fixed.
     */
    public static final int EXPANDED_WIDTH = FeedUtilities.dpToPxInt(68);
    public static final int COLLAPSED_WIDTH = FeedUtilities.dpToPxInt(40);

    public static final int EXPANDED_HEIGHT = FeedUtilities.dpToPxInt(40);
    public static final int COLLAPSED_HEIGHT = FeedUtilities.dpToPxInt(40);

    public static final int EXPANDED_CORNER_RADIUS = FeedUtilities.dpToPxInt(20);
    public static final int COLLAPSED_CORNER_RADIUS = FeedUtilities.dpToPxInt(20);

    public static final int EXPANDED_MARGIN_END = FeedUtilities.dpToPxInt(0);
    public static final int COLLAPSED_MARGIN_END = FeedUtilities.dpToPxInt(0);

    /**
     * Assigned in onFinishInflate and null before it, so calling expand or collapse earlier would
     * throw.
     */
    public View backgroundView;
    public TextView muteText;
    public ImageView muteImage;
    /**
     * Set through setPlayerView; a tap unmutes it when it is non-null.
     */
    public PlayerView playerView;
    public GradientDrawable backgroundDrawable;
    /**
     * Notified only after the timed collapse in hideRunnable; direct collapse() calls do not
     * notify it.
     */
    public OnCollapseListener listener;

    /**
     * Posted by expand with a 3000 ms delay. hide, collapseWithoutAnimation, expand and
     * onDetachedFromWindow remove it first, so a pending timer does not fire after those calls.
     */
    public final Runnable hideRunnable = new Runnable() {
        @Override public void run() {
            collapse();
            if (listener != null) {
                listener.onCollapsed();
            }
        }
    };

    public MuteButtonView(@NonNull Context context) {
        super(context);
    }

    public MuteButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Used only for the 500 ms background shrink in collapse; each call returns a new instance.
     */
    public static PathInterpolator createEmphasizedInterpolator() {
        return new PathInterpolator(0.3f, 0.0f, 0.1f, 1.0f);
    }

    /**
     * Used for the alpha fades in hide and collapse.
     */
    public static PathInterpolator createStandardInterpolator() {
        return new PathInterpolator(0.33f, 0.0f, 0.67f, 1.0f);
    }

    /**
     * 使用fraction:[0..1]来更新背景的尺寸、边距和圆角，0为展开状态，1为缩小状态.
     *
     * @param fraction [0..1] 的 fraction
     */
    private void setBackgroundFraction(float fraction) {
        ViewGroup.LayoutParams layoutParams = backgroundView.getLayoutParams();
        // The size and margin change only applies when the background's params are FrameLayout
        // params, since only those carry the margin written here; otherwise only the corner radius
        // is updated.
        if (layoutParams instanceof LayoutParams) {
            // At fraction 1 the sum reduces to COLLAPSED_WIDTH, and at 0 to EXPANDED_WIDTH; the
            // int cast truncates toward zero.
            layoutParams.width = (int) (EXPANDED_WIDTH + (COLLAPSED_WIDTH - EXPANDED_WIDTH) * fraction);
            layoutParams.height = (int) (EXPANDED_HEIGHT + (COLLAPSED_HEIGHT - EXPANDED_HEIGHT) * fraction);
            ((LayoutParams)layoutParams).rightMargin = (int)(EXPANDED_MARGIN_END + (COLLAPSED_MARGIN_END - EXPANDED_MARGIN_END) * fraction);
            // Setting the params again requests a new layout, which is what resizes the view on
            // each animation frame.
            backgroundView.setLayoutParams(layoutParams);
        }
        // 使用相同的fraction动画背景圆角
        backgroundDrawable.setCornerRadius(EXPANDED_CORNER_RADIUS + (COLLAPSED_CORNER_RADIUS - EXPANDED_CORNER_RADIUS) * fraction);
        backgroundView.setBackground(backgroundDrawable);
    }

    public final void hide() {
        // Cancels a pending auto-collapse so it cannot run while or after the view fades out.
        removeCallbacks(hideRunnable);
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f);
        fadeOutAnimator.setDuration(250);
        fadeOutAnimator.setInterpolator(createStandardInterpolator());
        fadeOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                setAlpha((float) animator.getAnimatedValue());
            }
        });
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Alpha goes back to 1 after the view is GONE, so the view is not transparent the
                // next time it is made visible.
                setVisibility(GONE);
                setAlpha(1f);
            }
        });
        fadeOutAnimator.start();
    }

    /**
     * Does not touch hideRunnable or call the listener; the timed path adds the notification
     * itself.
     */
    public void collapse() {
        // 同时播放三个动画：1.文字淡出 2.背景缩小 3.图片淡入
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f);
        // The text fade takes 150 ms and ends with the text GONE, so the label no longer takes
        // space.
        fadeOutAnimator.setDuration(150);
        fadeOutAnimator.setInterpolator(createStandardInterpolator());
        fadeOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                muteText.setAlpha((float) animator.getAnimatedValue());
            }
        });
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                muteText.setVisibility(View.GONE);
            }
        });

        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0f, 1f);
        // The icon fade starts 100 ms in and lasts 400 ms, so it ends at 500 ms, together with the
        // 500 ms background shrink.
        fadeInAnimator.setStartDelay(100);
        fadeInAnimator.setDuration(400);
        fadeInAnimator.setInterpolator(createStandardInterpolator());
        fadeInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                muteImage.setAlpha((float) animator.getAnimatedValue());
            }
        });
        fadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                muteImage.setVisibility(VISIBLE);
            }
        });
        // 设置背景缩小动画
        ValueAnimator collapseAnimator = ValueAnimator.ofFloat(0f, 1f);
        collapseAnimator.setDuration(500);
        // Fraction runs from 0 (expanded) to 1 (collapsed).
        collapseAnimator.setInterpolator(createEmphasizedInterpolator());
        collapseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                setBackgroundFraction(fraction);
            }
        });

        // 一起启动动画
        AnimatorSet animatorSet = new AnimatorSet();
        // All three start at once, and their own delays and durations set the overlap: the text is
        // gone by 150 ms, and the icon and background finish at 500 ms.
        animatorSet.playTogether(fadeOutAnimator, collapseAnimator, fadeInAnimator);
        animatorSet.start();
    }

    /**
     * 无需动画，直接进行背景缩放
     */
    public void collapseWithoutAnimation() {
        // 从状态上将按钮从展开状态重置到缩小状态
        removeCallbacks(hideRunnable);
        muteText.setVisibility(View.GONE);
        muteImage.setVisibility(View.VISIBLE);

        // Fraction 1 applies the collapsed size and radius in one step. Because hideRunnable was
        // removed, the listener is not notified.
        setBackgroundFraction(1f);
    }

    /**
     * 展开按钮并开始新的收起计时器
     */
    public void expand() {
        muteText.setVisibility(View.VISIBLE);
        // The alpha is reset because collapse leaves the text at alpha 0.
        muteText.setAlpha(1f);
        muteImage.setVisibility(View.GONE);
        // Applies the expanded size at once, with no animation.
        setBackgroundFraction(0f);
        // Removing before posting restarts the 3000 ms countdown on each call instead of queuing a
        // second run.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 3000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 在组件卸载时移除回调
        removeCallbacks(hideRunnable);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Each id must exist among the inflated children; a missing background id leaves
        // backgroundView null, and setBackground below would then throw.
        backgroundView = findViewById(R.id.ca_mute_background);
        muteText = findViewById(R.id.ca_mute_text);
        muteImage = findViewById(R.id.ca_mute_image);

        // 初始化背景颜色和圆角半径
        backgroundDrawable = new GradientDrawable();
        // Translucent white in ARGB. This 14 dp radius is replaced by the 20 dp radius the first
        // time setBackgroundFraction runs.
        backgroundDrawable.setColor(0x33ffffff);
        backgroundDrawable.setCornerRadius(FeedUtilities.dpToPxInt(14));
        backgroundView.setBackground(backgroundDrawable);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击后淡出隐藏按钮，并更新播放器
                hide();
                // The assignment compiles without a cast, so PlayerView is a subtype of
                // MediaPlayerView; setMute(false) turns sound back on.
                MediaPlayerView mediaPlayerView = playerView;
                if (mediaPlayerView != null) {
                    mediaPlayerView.setMute(false);
                }
            }
        });
    }

    /**
     * Callback for the timed collapse, registered through setOnTextToImageListener.
     */
    public interface OnCollapseListener  {
        void onCollapsed();
    }

    public void setPlayerView(PlayerView playerView) {
        this.playerView = playerView;
    }

    public void setOnTextToImageListener(OnCollapseListener listener) {
        this.listener = listener;
    }
}
