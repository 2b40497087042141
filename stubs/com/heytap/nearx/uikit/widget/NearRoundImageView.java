// Stand-in for com.heytap.nearx.uikit.widget.NearRoundImageView (NearX UI kit, not served): an ImageView clipped to a rounded rectangle, with an optional border.
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.garberex.appcompat.imageview.COUIRoundImageView;

public class NearRoundImageView extends COUIRoundImageView {
    public NearRoundImageView(Context context) {
        this(context, null);
    }

    public NearRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
