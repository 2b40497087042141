/*
 * Rounded image view that switches its placeholder and mask between day and night looks, and holds
 * a flag for auto-playing animations.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import com.ixtavio.ca.ui.common.view.SimpleRoundImageView;
import com.ixtavio.ca.ui.pictorial.R;

public class SimpleImageView extends SimpleRoundImageView {
    /**
     * Set through setAutoPlayAnimations; being public, callers may also write it directly.
     */
    public boolean autoPlayAnimations;
    public SimpleImageView(Context context) {
        super(context);
    }

    public SimpleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Picks the night or day placeholder color resource, then sets a fixed mask color and turns
     * the mask on, so callers that want no mask must disable it afterwards.
     */
    public void applyPlaceholderTheme(boolean night) {
        if (night) {
            setPlaceholderImage(new ColorDrawable(getResources().getColor(R.color.ca_list_image_place_holder_night)));
        } else {
            setPlaceholderImage(new ColorDrawable(getResources().getColor(R.color.ca_list_image_place_holder_day)));
        }
        setMaskColor(Color.parseColor("#08000000"));
        setMaskEnabled(true);
    }

    /** Follows day or night mode: the placeholder and mask of the mode. */
    public void setNightMode(boolean nightMode) {
        applyPlaceholderTheme(nightMode);
    }

    /**
     * 设置是否自动播放动画
     */
    public void setAutoPlayAnimations(boolean autoPlayAnimations) {
        this.autoPlayAnimations = autoPlayAnimations;
    }
}
