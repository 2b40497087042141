/*
 * A NestedScrollView whose height is capped by a maximum read from XML or set later. onMeasure
 * lowers the incoming height spec to that cap before the normal scroll view measuring runs. A cap
 * of 0 or less leaves measuring unchanged.
 */
package com.heytap.nearx.uikit.widget.dialogview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.heytap.nearx.uikit.R;

public class NearMaxHeightNestedScrollView extends NestedScrollView {
    private int maxHeight;
    
    public NearMaxHeightNestedScrollView(Context context) {
        this(context, null);
    }


    public NearMaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public NearMaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NearMaxHeightScrollView);
        maxHeight = a.getDimensionPixelOffset(
                R.styleable.NearMaxHeightScrollView_nxScrollViewMaxHeight, 0);

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, with maxHeight 400: an UNSPECIFIED spec gives height 400, an EXACTLY 900
        // spec gives min(400, 900) = 400, and an EXACTLY 300 spec gives 300. Each becomes an
        // AT_MOST spec, so even an exact parent size turns into an upper bound.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxHeight
                : MeasureSpec.getSize(heightMeasureSpec);
        if (maxHeight > 0) {
            height = Math.min(maxHeight, height);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Requests a layout so the new cap applies on the next measure pass.
        requestLayout();
    }
}
