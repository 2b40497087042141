/*
 * Draws a centered follow label on a tinted vector background and plays a one-shot confirmation
 * animation. A 300 ms pulse swaps the label for a checkmark after 100 ms. About 600 ms after the
 * pulse ends, a 200 ms fade-and-shrink runs and then hides the whole button. The cancelled flag,
 * shared by delayed runnables and animator listeners, stops the remaining steps and makes the hide
 * step restore the button instead of removing it.
 */
package com.cyberia.haokan.lehualock.business.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.cyberia.haokan.R;

public class FollowButton extends FrameLayout {

    private TextView textView;
    private ImageView iconView;
    /**
     * Defaults: white text, plus a background color and text size loaded from resources in
     * initViews. XML attributes override all three.
     */
    private int backgroundColor, textColor = Color.parseColor("#FFFFFFFF"), textSize;
    private String text = "";
    private AnimatorSet showAnimator, hideAnimator;
    private ObjectAnimator iconAnimator;

    /**
     * animating is true from playFollowAnimation until the hide animation ends or cancelAnimations
     * runs.
     */
    private boolean animating = false;
    /**
     * cancelled is checked by the delayed runnables and the hide listener. It is reset to false at
     * the start of each play and at the end of each hide.
     */
    private boolean cancelled = false;

    public FollowButton(Context context) {
        this(context, null);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        backgroundColor = context.getResources().getColor(R.color.feedflowitem_descmore_color);
        textSize = getResources().getDimensionPixelOffset(R.dimen.sp_14);
        //加载自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FollowButton);
        backgroundColor = typedArray.getColor(R.styleable.FollowButton_colorBackground, backgroundColor);
        textColor = typedArray.getColor(R.styleable.FollowButton_textColor, textColor);
        textSize = typedArray.getDimensionPixelOffset(R.styleable.FollowButton_textSize, textSize);
        text = typedArray.getString(R.styleable.FollowButton_text);
        typedArray.recycle();

        //初始化
        textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(textColor);
        // The size goes straight to the paint in pixels, because it was read with
        // getDimensionPixelOffset rather than as an sp value.
        textView.getPaint().setTextSize(textSize);
        textView.setGravity(Gravity.CENTER);
        this.addView(textView);

        iconView = new ImageView(context);
        VectorDrawableCompat drawable_1 = VectorDrawableCompat.create(getResources(), R.drawable.ic_correct, context.getTheme());
        drawable_1.setTint(textColor);
        iconView.setImageDrawable(drawable_1);
        // The check icon sits in the same FrameLayout cell as the text. It stays invisible until
        // the pulse swaps them.
        iconView.setVisibility(View.INVISIBLE);
        this.addView(iconView);


        //设置容器属性
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);

        (drawable_1) = VectorDrawableCompat.create(getResources(), R.drawable.follow_button_bg, context.getTheme());
        drawable_1.setTint(backgroundColor);
        this.setBackground(drawable_1);

        //支持动画
        showAnimator = new AnimatorSet();
        hideAnimator = new AnimatorSet();

        ObjectAnimator alpha1, scaleY1, scaleX1, alpha2, scaleY2, scaleX2;
        // The pulse goes 1 to 0.8 to 1 on alpha and both scales. The hide ends at alpha 0 and
        // scale 0.8, which the hide listener undoes.
        alpha1 = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.8f, 1f);
        scaleY1 = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.8f, 1f);
        scaleX1 = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.8f, 1f);
        alpha2 = ObjectAnimator.ofFloat(this, "alpha", 1f,0f);
        scaleY2 = ObjectAnimator.ofFloat(this, "scaleY", 1f,0.8f);
        scaleX2 = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.8f);
        // The icon grows vertically from 20% to full height over 300 ms.
        iconAnimator = ObjectAnimator.ofFloat(iconView, "scaleY", 0.2f, 1f);

        iconAnimator.setDuration(300);
        hideAnimator.setDuration(200);
        showAnimator.setDuration(300);

        showAnimator.playTogether(alpha1, scaleY1, scaleX1);
        hideAnimator.playTogether(alpha2, scaleY2, scaleX2);

        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The swap fires 100 ms into the 300 ms pulse. It is skipped if the animation was
                // cancelled in the meantime.
                textView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (cancelled) {
                            return;
                        }
                        textView.setVisibility(INVISIBLE);
                        iconView.setVisibility(VISIBLE);
                        iconAnimator.start();
                    }
                } ,100);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Cancelling a running AnimatorSet still calls onAnimationEnd, so this runnable
                // may be queued after a cancel. The flag check then stops the hide from starting.
                textView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (cancelled) {
                            return;
                        }
                        hideAnimator.start();
                    }
                }, 600);

            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Alpha and scale are reset to 1 so the next show starts from full size and
                // opacity.
                animating = false;
                setAlpha(1.f);
                setScaleX(1.f);
                setScaleY(1.f);
                clearAnimation();

                // A cancel during the hide brings the button back with text showing and clicks
                // enabled. A normal finish sets it GONE and leaves clicks disabled. Clicks are
                // re-enabled only by setButtonVisibility.
                if (cancelled) {
                    setButtonVisibility(View.VISIBLE);
                } else {
                    setVisibility(View.GONE);//这里默认消失
                }
                cancelled = false;
            }
        });
    }

    /**
     * Clicks are disabled here and are restored only through setButtonVisibility.
     */
    public void playFollowAnimation(){
        setClickable(false); //动画中不允许点击
        cancelled = false;
        showAnimator.start();
        animating = true;
    }

    /**
     * Setting cancelled before calling cancel() matters. Each cancel() runs its set's end
     * listener, and those listeners must already see the flag.
     */
    public void cancelAnimations() {
        cancelled = true;
        animating = false;
        if(showAnimator!=null && showAnimator.isRunning()){
            showAnimator.cancel();
        }
        if(hideAnimator!=null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
        if(iconAnimator!=null && iconAnimator.isRunning()){
            iconAnimator.cancel();
        }
        clearAnimation();
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Resets the inner views to the label-showing state whatever point the animation reached, then
     * applies the requested visibility.
     */
    public void setButtonVisibility(int visibility) {
        clearAnimation();
        setClickable(true);
        textView.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.INVISIBLE);
        setVisibility(visibility);
    }
    /**
     * Applies fixed night colors to the icon, background and text. The textColor and
     * backgroundColor fields are left unchanged.
     */
    public void setNightModeButtonBackgroundColor(Context context){
        VectorDrawableCompat drawable_1 = VectorDrawableCompat.create(getResources(), R.drawable.ic_correct, context.getTheme());
        drawable_1.setTint(getResources().getColor(R.color.lh_hei));
        iconView.setImageDrawable(drawable_1);

        (drawable_1) = VectorDrawableCompat.create(getResources(), R.drawable.follow_button_bg, context.getTheme());
        drawable_1.setTint(getResources().getColor(R.color.white_efefef));
        this.setBackground(drawable_1);

        textView.setTextColor(getResources().getColor(R.color.lh_hei));
    }

}
