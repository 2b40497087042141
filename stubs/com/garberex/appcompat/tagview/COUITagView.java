// Stand-in for com.garberex.appcompat.tagview.COUITagView (COUI kit, not served): a small tag label.
package com.garberex.appcompat.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class COUITagView extends TextView {
    public COUITagView(Context context) {
        this(context, null);
    }

    public COUITagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUITagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
