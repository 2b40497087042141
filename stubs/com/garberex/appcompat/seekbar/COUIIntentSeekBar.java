// Stand-in for com.garberex.appcompat.seekbar.COUIIntentSeekBar (COUI kit, not served): the player's draggable seek bar.
package com.garberex.appcompat.seekbar;

import android.content.Context;
import android.util.AttributeSet;

public class COUIIntentSeekBar extends COUISeekBarDeprecate {
    public COUIIntentSeekBar(Context context) {
        this(context, null);
    }

    public COUIIntentSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public COUIIntentSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
