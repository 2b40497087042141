package com.ixtavio.ca.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ixtavio.ca.ui.common.R;

/** The close icon of a card; it is tinted with the ad flag's colour of the mode. */
public class AdFlagCloseImageView extends ImageView {
    public boolean nightMode;

    public AdFlagCloseImageView(Context context) {
        this(context, null);
    }

    public AdFlagCloseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        setColorFilter(getResources().getColor(nightMode ? R.color.ca_ad_flag_text_night : R.color.ca_ad_flag_text_day, null));
    }
}
