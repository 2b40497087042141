// Stand-in for com.garberex.appcompat.card.COUIMutableSizeScrollView (COUI kit, not served): a ScrollView whose content size may change.
package com.garberex.appcompat.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class COUIMutableSizeScrollView extends ScrollView {
    public COUIMutableSizeScrollView(Context context) {
        this(context, null);
    }

    public COUIMutableSizeScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIMutableSizeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
