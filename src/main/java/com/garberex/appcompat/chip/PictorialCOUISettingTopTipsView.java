/*
 * A TopTipsView subclass whose only constructor passes its Context straight to the superclass.
 */
package com.garberex.appcompat.chip;

import android.content.Context;

import toptips.TopTipsView;

/**
 * Content view of PictorialCOUISettingTopTips.
 */
public class PictorialCOUISettingTopTipsView extends TopTipsView {
    public PictorialCOUISettingTopTipsView(Context context) {
        super(context);
    }
}
