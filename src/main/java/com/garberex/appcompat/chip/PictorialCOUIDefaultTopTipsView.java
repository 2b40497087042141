/*
 * A TopTipsView subclass whose only constructor passes its Context straight to the superclass.
 */
package com.garberex.appcompat.chip;

import android.content.Context;

import toptips.TopTipsView;

/**
 * Content view of PictorialCOUIDefaultTopTips.
 */
public class PictorialCOUIDefaultTopTipsView extends TopTipsView {
    public PictorialCOUIDefaultTopTipsView(Context context) {
        super(context);
    }
}
