// Stand-in for com.garberex.appcompat.tips.def.COUIDefaultTopTips (COUI kit, not served): a card at the top of the screen holding a TopTipsView; e() shows it with a fade-in.
package com.garberex.appcompat.tips.def;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import toptips.TopTipsView;

public class COUIDefaultTopTips extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();
    private TopTipsView contentView;
    private Animator.AnimatorListener showListener;

    public COUIDefaultTopTips(Context context) {
        this(context, null);
    }

    public COUIDefaultTopTips(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIDefaultTopTips(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        card.setCornerRadius(context.getResources().getDisplayMetrics().density * 16);
        card.setColor(0xFFF5F5F5);
        setBackground(card);
        contentView = f();
    }

    /** Builds the content view and sets it as content. */
    protected TopTipsView f() {
        TopTipsView view = new TopTipsView(getContext());
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(view);
        return view;
    }

    public void setContentView(View view) {
        removeAllViews();
        addView(view);
        if (view instanceof TopTipsView) {
            contentView = (TopTipsView) view;
        }
    }

    public void setTipsText(CharSequence text) {
        contentView.setTipsText(text);
    }

    public void setStartIcon(Drawable icon) {
        contentView.setStartIcon(icon);
    }

    public void setPositiveButton(CharSequence text) {
        contentView.setPositiveButton(text);
    }

    public void setNegativeButton(CharSequence text) {
        contentView.setNegativeButton(text);
    }

    public void setPositiveButtonListener(View.OnClickListener listener) {
        contentView.setPositiveButtonListener(listener);
    }

    public void setNegativeButtonListener(View.OnClickListener listener) {
        contentView.setNegativeButtonListener(listener);
    }

    public void setTipsTextColor(int color) {
        contentView.setTipsTextColor(color);
    }

    public void setPositiveButtonColor(int color) {
        contentView.setPositiveButtonColor(color);
    }

    public void setNegativeButtonColor(int color) {
        contentView.setNegativeButtonColor(color);
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
        invalidate();
    }

    public void setAnimatorShowListener(Animator.AnimatorListener listener) {
        showListener = listener;
    }

    /** Shows the tip, fading it in. */
    public void e() {
        setVisibility(VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f);
        animator.setDuration(300);
        if (showListener != null) {
            animator.addListener(showListener);
        }
        animator.start();
    }
}
