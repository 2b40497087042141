// Stand-in for com.garberex.appcompat.couiswitch.COUISwitch (COUI kit, not served): an on/off Switch that toggles on tap and notifies its listeners.
package com.garberex.appcompat.couiswitch;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.Switch;

public class COUISwitch extends Switch {
    private boolean tactileFeedbackEnabled;
    private int barCheckedColor;

    public COUISwitch(Context context) {
        this(context, null);
    }

    public COUISwitch(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.switchStyle);
    }

    public COUISwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedbackEnabled = enabled;
        setHapticFeedbackEnabled(enabled);
    }

    public boolean isTactileFeedbackEnabled() {
        return tactileFeedbackEnabled;
    }

    public void setBarCheckedColor(int color) {
        barCheckedColor = color;
        int[][] states = {{android.R.attr.state_checked}, {}};
        setTrackTintList(new ColorStateList(states, new int[]{color, 0x33000000}));
    }

    public int getBarCheckedColor() {
        return barCheckedColor;
    }

    /** Sets the checked state; the second flag asks for the animated change. */
    public void C(boolean checked, boolean animate) {
        setChecked(checked);
    }
}
