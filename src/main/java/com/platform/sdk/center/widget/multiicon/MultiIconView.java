/*
 * A LinearLayout subclass that adds no behaviour of its own; its constructors chain down to the
 * three-argument super call.
 */
package com.platform.sdk.center.widget.multiicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MultiIconView extends LinearLayout {

    public MultiIconView(Context context) {
        this(context, null);
    }

    public MultiIconView(Context context, AttributeSet attrs) {
        // Zero means no default style attribute is applied.
        this(context, attrs, 0);
    }

    public MultiIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
