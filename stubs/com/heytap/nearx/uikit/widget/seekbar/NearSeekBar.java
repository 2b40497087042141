// Stand-in for com.heytap.nearx.uikit.widget.seekbar.NearSeekBar (NearX UI kit, not served): a SeekBar (the kit's spring thumb animation is left out).
package com.heytap.nearx.uikit.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class NearSeekBar extends SeekBar {
    public NearSeekBar(Context context) {
        this(context, null);
    }

    public NearSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public NearSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
