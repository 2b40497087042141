// Stand-in for com.google.android.material.appbar.CollapsingToolbarLayout (not served): a frame inside an AppBarLayout that keeps its toolbar's height as its collapsed height, pins or moves its children as the bar collapses, and holds the title.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    private CharSequence mTitle;
    private boolean mScrimsShown;
    private AppBarLayout.OnOffsetChangedListener mOffsetListener;

    public CollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the title attribute is read; the library's layout also reads scrim, title
        // appearance, gravity and margin attributes, which this stub ignores.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("title".equals(attrs.getAttributeName(i))) {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    mTitle = res != 0 ? context.getText(res) : attrs.getAttributeValue(i);
                }
            }
        }
    }

    /**
     * Only stores the title and redraws; this stub never draws the title, while the library's
     * layout draws and animates it itself.
     */
    public void setTitle(CharSequence title) {
        mTitle = title;
        invalidate();
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public void setScrimsShown(boolean shown) {
        setScrimsShown(shown, false);
    }

    /**
     * The animate flag is ignored and no scrim is drawn here; the library fades its content scrim
     * in or out.
     */
    public void setScrimsShown(boolean shown, boolean animate) {
        mScrimsShown = shown;
        invalidate();
    }

    private View findToolbar() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof android.widget.Toolbar || child.getClass().getSimpleName().endsWith("Toolbar")) return child;
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) {
            if (mOffsetListener == null) mOffsetListener = this::onOffsetChanged;
            ((AppBarLayout) parent).addOnOffsetChangedListener(mOffsetListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (getParent() instanceof AppBarLayout && mOffsetListener != null) {
            ((AppBarLayout) getParent()).removeOnOffsetChangedListener(mOffsetListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View toolbar = findToolbar();
        if (toolbar != null) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            setMinimumHeight(toolbar.getHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    private void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.collapseMode == LayoutParams.COLLAPSE_MODE_PIN) {
                int max = Math.max(0, getHeight() - child.getBottom() - lp.bottomMargin);
                child.setTranslationY(Math.max(0, Math.min(-verticalOffset, max)));
            } else if (lp.collapseMode == LayoutParams.COLLAPSE_MODE_PARALLAX) {
                child.setTranslationY(Math.round(-verticalOffset * lp.parallaxMultiplier));
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public static final int COLLAPSE_MODE_OFF = 0;
        public static final int COLLAPSE_MODE_PIN = 1;
        public static final int COLLAPSE_MODE_PARALLAX = 2;

        int collapseMode = COLLAPSE_MODE_OFF;
        float parallaxMultiplier = 0.5f;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("layout_collapseMode".equals(name)) collapseMode = attrs.getAttributeIntValue(i, COLLAPSE_MODE_OFF);
                else if ("layout_collapseParallaxMultiplier".equals(name)) parallaxMultiplier = attrs.getAttributeFloatValue(i, 0.5f);
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }


    }
}
