/*
 * Keeps a FrameLayout at a fixed width-to-height ratio, given either as a float or as a w:h string
 * that the constructor reads from the android:text attribute. With a positive ratio, onMeasure
 * takes one side from the parent's spec and derives the other, then measures the children at
 * exactly that size. Otherwise it measures as a plain FrameLayout.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import logging.Logger2;

public class RatioFrameLayout extends FrameLayout {
    /**
     * A value of -1, or any value that is not positive, turns ratio sizing off.
     */
    public float aspectRatio = -1;

    public RatioFrameLayout(Context context) {
        this(context, null);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Reads the ratio string from the android namespace text attribute, for example 16:9.
            setAspectRatio(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
    }

    public void setAspectRatioByRatio(int aspectRatioWidth, int aspectRatioHeight) {
        // Float division gives 16 and 9 a ratio of about 1.778. A height of 0 gives Infinity,
        // which measures to height 0, or NaN for 0:0, which fails the positive test.
        setAspectRatio(aspectRatioWidth / 1.0f / aspectRatioHeight);
    }

    public void setAspectRatio(String ratio) {
        if (!TextUtils.isEmpty(ratio)) {
            // Only exactly two parts are accepted; anything else leaves the ratio unchanged.
            final String[] ratios = ratio.split(":");
            if (ratios.length == 2) {
                try {
                    final int w = Integer.parseInt(ratios[0]);
                    final int h = Integer.parseInt(ratios[1]);
                    setAspectRatioByRatio(w, h);
                } catch (Exception e) {
                    Logger2.warn("RatioFrameLayout", "FeedWarn setAspectRatio: ", e);
                }
            }
        }
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float ratio) {
        this.aspectRatio = ratio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int originalWidth;
            int originalHeight;
            // getDefaultSize returns the spec size for AT_MOST and EXACTLY and 0 for UNSPECIFIED.
            final int defaultSize = getDefaultSize(0, widthMeasureSpec);
            final int defaultSize1 = getDefaultSize(0, heightMeasureSpec);
            setMeasuredDimension(defaultSize, defaultSize1);

            final ViewGroup.LayoutParams lp = getLayoutParams();
            // Width is derived from height only when the width wraps and the height does not; for
            // example, height 200 at ratio 1.5 gives width 300. Otherwise width 1080 at ratio 16:9
            // gives 1080 / 1.778 = 607.5, truncated to 607.
            if (lp != null && lp.width == ViewGroup.LayoutParams.WRAP_CONTENT && lp.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                originalHeight = getMeasuredHeight();
                originalWidth = (int) (originalHeight * aspectRatio);
            } else {
                originalWidth = getMeasuredWidth();
                originalHeight = (int) (originalWidth / aspectRatio);
            }

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(originalWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(originalHeight, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
