// Stand-in for com.garberex.appcompat.button.COUIIconButton (COUI kit, not served): a COUIButton that may carry an icon beside its text.
package com.garberex.appcompat.button;

import android.content.Context;
import android.util.AttributeSet;

public class COUIIconButton extends COUIButton {
    public COUIIconButton(Context context) {
        this(context, null);
    }

    public COUIIconButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public COUIIconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
