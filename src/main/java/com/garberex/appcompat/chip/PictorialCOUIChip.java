/*
 * A chip view subclass that adds no behaviour of its own: each of its three constructors hands its
 * arguments unchanged to the matching superclass constructor.
 */
package com.garberex.appcompat.chip;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's interest chip, a COUIChip.
 */
public class PictorialCOUIChip extends COUIChip {
    public PictorialCOUIChip(Context context) {
        super(context);
    }

    public PictorialCOUIChip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PictorialCOUIChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
