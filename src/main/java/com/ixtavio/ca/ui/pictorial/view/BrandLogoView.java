/*
 * Ad brand logo image that swaps its placeholder and mask for night mode; everything else comes
 * from SimpleImageView.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.pictorial.R;

/**
 * 品牌logo
 */
public class BrandLogoView extends SimpleImageView {

    public BrandLogoView(@NonNull Context context) {
        super(context);
    }

    public BrandLogoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BrandLogoView(@NonNull Context context,@Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs, defStyleAttr);
    }

    // No base image view declares setNightMode; its callers call it on BrandLogoView itself.
    public void setNightMode(boolean nightMode) {
        // Night mode uses the night avatar placeholder with the mask on, and day mode restores the
        // normal avatar with the mask off, so calling again with the other flag fully reverts the
        // change.
        if (nightMode) {
            setPlaceholderImage(R.drawable.ic_ca_default_avatar_night);
            setMaskEnabled(true);
        } else {
            setPlaceholderImage(R.drawable.ic_ca_default_avatar);
            setMaskEnabled(false);
        }
    }
}
