// Stand-in for com.garberex.appcompat.scrollview.COUIScrollView (COUI kit, not served): a ScrollView.
package com.garberex.appcompat.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class COUIScrollView extends ScrollView {
    public COUIScrollView(Context context) {
        this(context, null);
    }

    public COUIScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
