/*
 * A LinearLayout that limits its measured width and height to optional maximums read from XML, and
 * reports size changes to one optional listener. onMeasure first measures normally. If a non-zero
 * limit is exceeded, it measures again with an EXACTLY spec at that limit. onSizeChanged then
 * passes the final size to the listener after the base class has handled it.
 */
package com.heytap.nearx.uikit.widget.dialogview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.heytap.nearx.uikit.R;

/**
 * 针对需要的功能添加的LinearLayout
 * 1.最大宽度限定
 * 2. 大小改变的回调
 */
public class NearAlertDialogMaxLinearLayout extends LinearLayout {
    private int maxWidth;
    private int maxHeight;
    private OnSizeChangeListener sizeChangeListener;

    /**
     * Without attributes both limits stay 0, which onMeasure treats as no limit until setMaxWidth
     * is called.
     */
    public NearAlertDialogMaxLinearLayout(Context context) {
        super(context);
    }

    public NearAlertDialogMaxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NearAlertDialogMaxLinearLayout);

        maxWidth = a.getDimensionPixelSize(
                R.styleable.NearAlertDialogMaxLinearLayout_maxWidth, 0);
        maxHeight = a.getDimensionPixelSize(
                R.styleable.NearAlertDialogMaxLinearLayout_maxHeight, 0);

        a.recycle();
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        boolean measure = false;

        // For example, with maxWidth 600 and a first-pass width of 720, the width spec becomes
        // EXACTLY 600 and the layout is measured a second time. A width of 500 keeps the first
        // result.
        if (maxWidth != 0 && width > maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
            measure = true;
        }
        if (maxHeight != 0 && height > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
            measure = true;
        }

        if (measure) {
            // recompute w/h
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (sizeChangeListener != null) {
            sizeChangeListener.onSizeChanged2(w, h, oldw, oldh);
        }
    }

    /**
     * Does not request a layout, so a new limit only takes effect on the next measure pass
     * something else triggers.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setOnSizeChangeListener(OnSizeChangeListener sizeChangeListener) {
        this.sizeChangeListener = sizeChangeListener;
    }

    /**
     * Callback given the new and old width and height each time the layout's size changes.
     */
    public interface OnSizeChangeListener {
        void onSizeChanged2(int w, int h, int oldw, int oldh);
    }
}
