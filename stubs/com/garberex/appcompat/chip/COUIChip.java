// Stand-in for com.garberex.appcompat.chip.COUIChip (COUI kit, not served): a checkable chip, a CheckBox drawn as a rounded pill that fills when checked.
package com.garberex.appcompat.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;

public class COUIChip extends CheckBox {
    public COUIChip(Context context) {
        this(context, null);
    }

    public COUIChip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = context.getResources().getDisplayMetrics().density;
        setButtonDrawable(null);
        setGravity(Gravity.CENTER);
        setPadding((int) (12 * d), (int) (6 * d), (int) (12 * d), (int) (6 * d));
        GradientDrawable pill = new GradientDrawable();
        pill.setCornerRadius(16 * d);
        pill.setColor(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{0x332660F5, 0x0D000000}));
        setBackground(pill);
    }

    /** Fills the pill with [color] while unchecked; the checked fill stays. */
    public void setUncheckedBackgroundColor(int color) {
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground()).setColor(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{0x332660F5, color}));
        }
    }
}
