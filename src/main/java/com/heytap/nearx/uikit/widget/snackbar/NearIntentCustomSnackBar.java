/*
 * Builds a snackbar-style card from an inflated layout holding a hot icon, a title icon, an
 * animated content icon, content text, an operate text and a close button, and removes itself from
 * its parent on dismissal. It starts GONE on a rounded background, and callers fill the parts
 * through the setters; each icon setter hides its view when no drawable is available. Dismissal,
 * from the close button or a direct call, either fades alpha to zero over 180 ms or hides at once.
 * It then removes the view from the parent captured in onAttachedToWindow and dropped in
 * onDetachedFromWindow.
 */
package com.heytap.nearx.uikit.widget.snackbar;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.heytap.nearx.uikit.R;
import com.oplus.anim.EffectiveAnimationView;

public class NearIntentCustomSnackBar extends FrameLayout {

    /**
     * Easing with control points (0.1, 0) and (0.1, 1): a fast start and a long settle for the
     * fade-out.
     */
    private static final Interpolator interpolator = PathInterpolatorCompat.create(0.1f, 0f, 0.1f, 1f);
    private static final int DISMISS_DURATION = 180;
    /**
     * Set only while attached; a null value makes dismissal hide the view without removing it.
     */
    private ViewGroup parentView;
    /**
     * Inflating with this view as root returns that root, so this field is the snackbar itself.
     */
    private View rootView;
    private EffectiveAnimationView contentIconView;
    private TextView operateView;
    private ImageView closeView;
    private boolean dismissWithAnim = true;
    private ImageView hotIconView;
    private ImageView titleIconView;
    private TextView contentTextView;

    public NearIntentCustomSnackBar(Context context) {
        super(context);
        initViews(context, null);
    }

    public NearIntentCustomSnackBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    /**
     * The view stays in place, fading, for 180 ms; hiding and removal wait for onAnimationEnd.
     */
    private void fadeOutAndRemove() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(rootView, "alpha", 1.0f, 0.0f);
        objectAnimator.setInterpolator(interpolator);
        objectAnimator.setDuration(DISMISS_DURATION);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rootView.setVisibility(GONE);
                if (parentView != null) {
                    parentView.removeView(rootView);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        objectAnimator.start();
    }

    /**
     * Must run before any setter, since each one uses a view field looked up here by id.
     */
    private void initViews(Context context, AttributeSet attrs) {
        rootView = FrameLayout.inflate(context, R.layout.nx_snack_intent_custom_bar_item, this);

        hotIconView = rootView.findViewById(R.id.iv_hot);
        titleIconView = rootView.findViewById(R.id.iv_title);
        closeView = rootView.findViewById(R.id.iv_close);
        contentIconView = rootView.findViewById(R.id.iv_content);
        contentTextView = rootView.findViewById(R.id.tv_content);
        operateView = rootView.findViewById(R.id.tv_operate);

        ViewGroup.MarginLayoutParams mParams = attrs == null
                ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new ViewGroup.MarginLayoutParams(context, attrs);

        setBackgroundResource(R.drawable.nx_custom_snack_background);
        // Starts hidden; a caller has to make it VISIBLE after adding it to a container.
        setVisibility(View.GONE);

        // Closing goes through dismiss(), so it honours the current dismissWithAnim value.
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only defers to FrameLayout; no text-line or visibility adjustment happens on layout.
        super.onLayout(changed, left, top, right, bottom);
    }


    /**
     * Reads from the operate view, which is also what getActionView hands to callers.
     */
    public String getActionText() {
        return String.valueOf(operateView.getText());
    }

    public TextView getActionView() {
        return operateView;
    }

    /**
     * Loads via AppCompatResources and passes the result to the Drawable overload, which targets
     * the content icon.
     */
    public void setIconDrawable(@DrawableRes int resId) {
        setIconDrawable(AppCompatResources.getDrawable(getContext(), resId));
    }

    /**
     * Hot icon: shown with the drawable when the resource resolves, otherwise GONE so it takes no
     * space.
     */
    public void setIconHot(@DrawableRes int resId) {
        Drawable drawable = AppCompatResources.getDrawable(getContext(), resId);
        if (drawable == null) {
            hotIconView.setVisibility(GONE);
        } else {
            hotIconView.setVisibility(VISIBLE);
            hotIconView.setImageDrawable(drawable);
        }
    }

    /**
     * Title icon follows the same rule: a null lookup hides it, and a non-null one shows and sets
     * it.
     */
    public void setIconTitle(@DrawableRes int resId) {
        Drawable drawable = AppCompatResources.getDrawable(getContext(), resId);
        if (drawable == null) {
            titleIconView.setVisibility(GONE);
        } else {
            titleIconView.setVisibility(VISIBLE);
            titleIconView.setImageDrawable(drawable);
        }
    }

    public void setIconRawDrawable(@RawRes int rawResId) {
    }

    /**
     * Content icon: null hides the view, and anything else makes it visible with the new drawable.
     */
    public void setIconDrawable(Drawable drawable) {
        if (drawable == null) {
            contentIconView.setVisibility(GONE);
        } else {
            contentIconView.setVisibility(VISIBLE);
            contentIconView.setImageDrawable(drawable);
        }
    }

    /**
     * Resolves the string with this view's resources before delegating to the String overload.
     */
    public void setContentText(@StringRes int resId) {
        setContentText(getResources().getString(resId));
    }

    public void setContentText(String content) {
        contentTextView.setText(content);
    }

    private void setActionText(String action) {
        this.operateView.setText(action);
    }

    private void setParent(ViewGroup containerView) {
        this.parentView = containerView;
    }

    /**
     * Consulted when dismiss() runs, so it can change while the card is showing.
     */
    public void setDismissWithAnim(boolean dismissWithAnim) {
        this.dismissWithAnim = dismissWithAnim;
    }

    /**
     * Both paths hide and remove rootView; the animated one does so only after the 180 ms fade
     * finishes.
     */
    public void dismiss() {
        if (dismissWithAnim) {
            fadeOutAndRemove();
        } else {
            rootView.setVisibility(GONE);
            if (parentView != null) {
                parentView.removeView(rootView);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Keeps the direct parent only when it is a ViewGroup, since removal needs removeView.
        if (getParent() instanceof ViewGroup) {
            setParent((ViewGroup) getParent());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With the parent cleared, a later dismiss only hides the view.
        parentView = null;
        contentIconView.clearAnimation();
    }
}
