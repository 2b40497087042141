package com.ixtavio.ca.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixtavio.ca.ui.common.R;

/** The "ad" flag label of a card that also closes it; its text follows day and night mode. */
public class AdFlagCloseView extends TextView {
    public boolean nightMode;

    public AdFlagCloseView(Context context) {
        this(context, null);
    }

    public AdFlagCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        setTextColor(getResources().getColor(nightMode ? R.color.ca_ad_flag_text_night : R.color.ca_ad_flag_text_day, null));
    }
}
