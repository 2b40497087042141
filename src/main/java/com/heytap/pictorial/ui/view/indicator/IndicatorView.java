/*
 * Draws one dot per page of the attached pager. onMeasure sizes the row from the adapter's count,
 * and onDraw picks each dot's color from getCurrentItem. setViewPager hooks the pager so that
 * selecting a page only redraws, while an adapter swap remeasures, because the dot count may
 * change.
 */
package com.heytap.pictorial.ui.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a pager, one a page, the current page's dot opaque and the others faded.
 * It follows the pager it is given: page changes and adapter swaps redraw it.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private ViewPager viewPager;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Radius 3dp and gap 6dp, converted to pixels: at density 2 these are 6 and 12.
        radius = 3 * density;
        gap = 6 * density;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        pager.addOnAdapterChangeListener((vp, oldAdapter, newAdapter) -> requestLayout());
        requestLayout();
    }

    private int getCount() {
        // No pager or no adapter counts as zero pages, which gives a zero-width view with no dots.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Dots sit side by side with gaps only between them: 3 pages at density 2 give 3 * 12 + 2
        // * 12 = 60 pixels, plus padding.
        int width = count == 0 ? 0 : (int) (count * 2 * radius + (count - 1) * gap);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (2 * radius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        int current = viewPager == null ? -1 : viewPager.getCurrentItem();
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : Color.argb(0x66, 0xFF, 0xFF, 0xFF));
            // Each dot's centre steps right by one diameter plus one gap. At density 2 the third
            // dot (i = 2) sits at paddingLeft + 6 + 2 * 24 = paddingLeft + 54.
            canvas.drawCircle(getPaddingLeft() + radius + i * (2 * radius + gap), cy, radius, paint);
        }
    }
}
