/*
 * Draws a bold text button and plays a follow sequence. First the whole view pulses in alpha and
 * scale for 300 ms, and 100 ms into the pulse the title gives way to a check icon that grows
 * vertically. Then, 600 ms after the pulse ends, the view shrinks and fades for 200 ms. When the
 * fade ends, the view is restored to full size and opacity and is either shown again with its
 * title or set GONE, depending on pendingVisible. reset cancels the animators and the posted
 * runnables. Loading state is separate: it disables the view and dims the title.
 */
package com.cyberia.haokan.lehualock.common.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.heytap.pictorial.common_ui.utils.UiUtils;
import com.cyberia.haokan.R;

public class FollowButton extends FrameLayout {
    /**
     * Tints the background drawable, except on the legacy Android 9 dark-mode path.
     */
    public int backgroundColor;
    public int textColor = Color.parseColor("#FFFFFFFF");
    public int textSize;
    public String text = "";

    public TextView titleView;
    public ImageView checkIcon;

    /**
     * True from playFollowAnimation until the hide animation ends or reset is called.
     */
    public boolean animating = false;
    /**
     * Chooses what the end of the hide animation does: true shows the button again, false sets it
     * GONE; it is cleared after each hide ends.
     */
    public boolean pendingVisible = false;

    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator;

    public ObjectAnimator checkScaleAnimator;

    /**
     * Kept so reset can remove them; both are reassigned each time the show animation starts and
     * ends.
     */
    private Runnable swapToCheckRunnable;
    private Runnable startHideRunnable;

    public FollowButton(@NonNull Context context) {
        this(context,null);
    }

    public FollowButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }


    public FollowButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public boolean isAnimating(){
        return animating;
    }

    /** True while a follow request started by startLoading is running. */
    public boolean loading = false;

    public boolean isLoading() {
        return loading;
    }

    /** Marks a follow request as running: the button takes no clicks and its title dims. */
    public void startLoading() {
        loading = true;
        setEnabled(false);
        if (titleView != null) titleView.setAlpha(0.5f);
    }

    public void stopLoading() {
        loading = false;
        setEnabled(true);
        if (titleView != null) titleView.setAlpha(1f);
    }

    public void reset() {
        // Set before the cancels below, so if the hide animator's end callback runs during cancel
        // it shows the button instead of hiding it.
        pendingVisible = true;
        animating = false;
        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
        }

        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }

        if (checkScaleAnimator != null && checkScaleAnimator.isRunning()) {
            checkScaleAnimator.cancel();
        }

        // Callbacks are removed only after the cancels, because cancelling showAnimator runs its
        // end listener, which posts startHideRunnable again.
        if (titleView != null) {
            titleView.removeCallbacks(swapToCheckRunnable);
            titleView.removeCallbacks(startHideRunnable);
        }

        clearAnimation();
    }

    public final void init(Context context, AttributeSet attrs) {
        backgroundColor = context.getResources().getColor(R.color.feedflowitem_descmore_color);
        textSize = getResources().getDimensionPixelOffset(R.dimen.sp_14);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FollowButton);
        backgroundColor = typedArray.getColor(R.styleable.FollowButton_colorBackground, backgroundColor);
        textColor = typedArray.getColor(R.styleable.FollowButton_textColor, textColor);
        textSize = typedArray.getDimensionPixelOffset(R.styleable.FollowButton_textSize, textSize);
        // getString returns null when the attribute is absent, which replaces the empty default.
        text = typedArray.getString(R.styleable.FollowButton_text);
        typedArray.recycle();

        // Opts out of system force-dark so the chosen colours are drawn as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setForceDarkAllowed(false);
        }

        titleView = new TextView(context);
        titleView.setText(text);
        titleView.setTextColor(textColor);
        titleView.getPaint().setTextSize(textSize);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView);

        checkIcon = new ImageView(context);
        VectorDrawableCompat correctVector = VectorDrawableCompat.create(getResources(), R.drawable.ic_correct, context.getTheme());
        // The check is tinted with the text colour so it matches the title it replaces.
        correctVector.setTint(textColor);
        checkIcon.setImageDrawable(correctVector);
        checkIcon.setVisibility(View.INVISIBLE);

        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_36),
                getResources().getDimensionPixelOffset(R.dimen.dp_17));
        iconParams.gravity = Gravity.CENTER;

        checkIcon.setLayoutParams(iconParams);
        addView(checkIcon);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);

        // Android 9 in dark mode uses a separate drawable with no tint; otherwise the drawable is
        // mutated so tinting it does not change other users of the same resource.
        if (useLegacyBackground()) {
            setBackground(getResources().getDrawable(R.drawable.follow_button_bg_28));
        } else {
            Drawable tintableDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.follow_button_bg).mutate());
            tintableDrawable.setTint(backgroundColor);
            setBackground(tintableDrawable);
        }

        showAnimator = new AnimatorSet();
        hideAnimator = new AnimatorSet();
        // The pulse dips to 0.8 and returns to 1, while the hide set ends at alpha 0 and scale
        // 0.8.
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.8f, 1.0f);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.8f, 1.0f);
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.8f, 1.0f);

        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.8f);
        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.8f);

        checkScaleAnimator = ObjectAnimator.ofFloat(checkIcon, "scaleY", 0.2f, 1.0f);
        checkScaleAnimator.setDuration(300);

        hideAnimator.setDuration(200);
        showAnimator.setDuration(300);
        showAnimator.playTogether(alpha1, scaleY1, scaleX1);
        hideAnimator.playTogether(alpha2, scaleY2, scaleX2);
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Timeline from a start at 0 ms: the check swaps in at 100, its scale finishes at
                // 400, the pulse ends at 300, the hide starts at 900 and ends at 1100.
                titleView.postDelayed(swapToCheckRunnable = new Runnable() {
                    @Override
                    public void run() {
                        titleView.setVisibility(View.INVISIBLE);
                        checkIcon.setVisibility(View.VISIBLE);
                        checkScaleAnimator.start();
                    }
                }, 100);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                titleView.postDelayed(startHideRunnable = new Runnable() {
                    @Override
                    public void run() {
                        hideAnimator.start();
                    }
                }, 600);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animating = false;
                // Alpha and scale are put back because the hide set leaves them at 0 and 0.8.
                FollowButton.this.setAlpha(1.0f);
                FollowButton.this.setScaleX(1.0f);
                FollowButton.this.setScaleY(1.0f);
                FollowButton.this.clearAnimation();
                if (pendingVisible) {
                    setButtonVisibility(View.VISIBLE);
                } else {
                    setVisibility(View.GONE);
                }

                pendingVisible = false;
            }
        });
    }


    /**
     * True only on Android 9 with dark mode on.
     */
    public final boolean useLegacyBackground() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.P && UiUtils.isDarkMode(getContext());
    }

    /**
     * 点击关注后的动画：按钮先缩放闪动，文字换成对勾，随后缩小并淡出
     */
    public void playFollowAnimation() {
        // Clicks stay off until setButtonVisibility; pendingVisible false means the sequence ends
        // with the view GONE unless reset intervenes.
        setClickable(false);
        pendingVisible = false;
        showAnimator.start();
        animating = true;
    }

    /**
     * Restores clickability and shows the title in place of the check before applying the
     * visibility.
     */
    public void setButtonVisibility(int visibility) {
        clearAnimation();
        setClickable(true);
        titleView.setVisibility(VISIBLE);
        checkIcon.setVisibility(INVISIBLE);
        setVisibility(visibility);
    }
}
