/*
 * Image view that reads background and src from XML itself and routes resource-id images through
 * TintManager, so each setImageResource call shows a drawable obtained from that manager rather
 * than from a direct resource load.
 */
package com.heytap.nearx.uikit.widget.tintimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.TintTypedArray;

import tint.TintManager;

/**
 * 带有控件染色的ImageView
 */

public class NearTintImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Order matters: the constructor reads index 0 as the background and index 1 as the image.
     */
    private static final int[] TINT_ATTRS = new int[]{
            android.R.attr.background, android.R.attr.src
    };

    private final TintManager tintManager;

    public NearTintImageView(Context context) {
        this(context, null);
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        // Resolves the id through the TintManager bound to this view's context, then shows the
        // result with setImageDrawable.
        setImageDrawable(this.tintManager.getDrawable(resId));
    }

    public NearTintImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearTintImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
        // defStyle is passed as the default style attribute, with no default style resource.
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(getContext(), attrs, TINT_ATTRS, defStyle, 0);
        if (typedArray.length() > 0) {
            // The hasValue guards keep drawables already applied by the superclass when the XML
            // omits an attribute.
            if (typedArray.hasValue(0)) {
                setBackgroundDrawable(typedArray.getDrawable(0));
            }
            if (typedArray.hasValue(1)) {
                setImageDrawable(typedArray.getDrawable(1));
            }
        }
        // After recycle the typed array must not be read again.
        typedArray.recycle();
        this.tintManager = TintManager.get(context);
    }
}
