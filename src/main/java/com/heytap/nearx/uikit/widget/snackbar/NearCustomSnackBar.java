/*
 * Builds a snackbar-style card from an inflated layout holding a title, a subtitle, an animated
 * icon view, an action text and a close button, and removes itself from its parent when dismissed.
 * It starts GONE with a rounded themed fill behind the action text, and callers fill it through
 * the setters before making it visible. Every layout pass re-checks the texts, so a title that
 * wraps onto two or more lines is clamped to two and the subtitle gives up its space. Dismissal
 * either fades alpha to zero over 180 ms or hides at once, then detaches from the parent captured
 * in onAttachedToWindow.
 */
package com.heytap.nearx.uikit.widget.snackbar;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.heytap.nearx.uikit.utils.ColorUtils;
import com.oplus.anim.EffectiveAnimationView;

import drawable.RoundColorDrawable;

public class NearCustomSnackBar extends FrameLayout {

    /**
     * Cubic-bezier easing with control points (0.1, 0) and (0.1, 1): the fade drops quickly at
     * first and settles slowly toward zero.
     */
    private static final Interpolator interpolator = PathInterpolatorCompat.create(0.1f, 0f, 0.1f, 1f);
    private static final int DISMISS_DURATION = 180;
    /**
     * Captured on attach and cleared on detach; while null, dismissal only hides the view and
     * skips removal.
     */
    private ViewGroup parentView;
    /**
     * Inflating with a non-null root returns that root, so this field is the snackbar itself and
     * dismissal removes the whole widget.
     */
    private View rootView;
    private TextView titleView;
    private TextView subTitleView;
    private EffectiveAnimationView iconView;
    private TextView actionView;
    private ImageView closeView;
    /**
     * True by default, so the close button fades the card unless setDismissWithAnim(false) is
     * called first.
     */
    private boolean dismissWithAnim = true;

    public NearCustomSnackBar(Context context) {
        super(context);
        initViews(context, null);
    }

    public NearCustomSnackBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    /**
     * Hide and removal happen only in onAnimationEnd, so the view stays in the hierarchy, still
     * fading, for the full 180 ms.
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
     * Must run before any setter, since all of them dereference the child views looked up here by
     * id.
     */
    private void initViews(Context context, AttributeSet attrs) {
        rootView = FrameLayout.inflate(context, R.layout.nx_snack_custom_bar_item, this);

        titleView = rootView.findViewById(R.id.tv_title);
        subTitleView = rootView.findViewById(R.id.tv_sub_title);
        actionView = rootView.findViewById(R.id.tv_action);
        iconView = rootView.findViewById(R.id.iv_icon);
        closeView = rootView.findViewById(R.id.iv_close);

        ViewGroup.MarginLayoutParams mParams = attrs == null
                ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new ViewGroup.MarginLayoutParams(context, attrs);
        // Background for the action text: a rounded fill whose radius comes from a dimension and
        // whose color comes from the nxTintControlNormal theme attribute.
        RoundColorDrawable tintDrawable = new RoundColorDrawable();
        tintDrawable.setCornerRadius(context.getResources().getDimension(R.dimen.nx_snack_custom_bar_action_radius));
        tintDrawable.setFillColor(ColorUtils.getAttrColor(context, R.attr.nxTintControlNormal));
        actionView.setBackground(tintDrawable);
        setBackgroundResource(R.drawable.nx_custom_snack_background);
        // Starts hidden, so adding the view to a container shows nothing until a caller sets it
        // VISIBLE.
        setVisibility(View.GONE);

        // Routes through dismiss(), so the click follows whatever dismissWithAnim holds at that
        // moment.
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after children are laid out, when the title's line count reflects the width it
        // actually got.
        updateTextLines();
    }

    /**
     * Example: a title spanning 3 lines with subtitle "Saved" ends with setLines(2) and a GONE
     * subtitle, while a 1-line title with the same subtitle ends with setLines(1) and a VISIBLE
     * subtitle.
     */
    private void updateTextLines() {
        if (TextUtils.isEmpty(subTitleView.getText())) {
            subTitleView.setVisibility(GONE);
        } else {
            subTitleView.setVisibility(VISIBLE);
        }

        // getLineCount() is 0 before the title has a layout, which falls into the one-line branch.
        if (titleView.getLineCount() >= 2) {
            titleView.setLines(2);
            subTitleView.setVisibility(GONE);
        } else {
            titleView.setLines(1);
        }
    }

    public String getActionText() {
        return String.valueOf(actionView.getText());
    }

    public TextView getActionView() {
        return actionView;
    }

    /**
     * Resolves through AppCompatResources and defers to the Drawable overload, so a lookup that
     * yields null hides the icon.
     */
    public void setIconDrawable(@DrawableRes int resId) {
        setIconDrawable(AppCompatResources.getDrawable(getContext(), resId));
    }

    public void setIconRawDrawable(@RawRes int rawResId) {
    }

    /**
     * Null collapses the icon's space by hiding the view; a non-null drawable makes it visible
     * again.
     */
    public void setIconDrawable(Drawable drawable) {
        if (drawable == null) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(drawable);
        }
    }

    public void setSubTitleText(@StringRes int resId) {
        setSubTitleText(getResources().getString(resId));
    }

    public void setSubTitleText(String subTitle) {
        subTitleView.setText(subTitle);
    }

    public void setTitleText(@StringRes int resId) {
        setTitleText(getResources().getString(resId));
    }

    /**
     * Only sets the text; the line count and the subtitle's visibility are settled later in
     * updateTextLines.
     */
    public void setTitleText(String title) {
        this.titleView.setText(title);
    }

    private void setActionText(String action) {
        this.actionView.setText(action);
    }

    private void setParent(ViewGroup containerView) {
        this.parentView = containerView;
    }

    public void setDismissWithAnim(boolean dismissWithAnim) {
        this.dismissWithAnim = dismissWithAnim;
    }

    /**
     * Without animation the view is hidden and removed synchronously; with it, the same steps wait
     * for the fade to end.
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
        // A parent that is not a ViewGroup leaves the previous value in place, which is null after
        // a detach.
        if (getParent() instanceof ViewGroup) {
            setParent((ViewGroup) getParent());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        parentView = null;
        // Stops any view animation still set on the icon once it leaves the window.
        iconView.clearAnimation();
    }
}
