// Stand-in for com.garberex.appcompat.tablayout.COUITabItem (COUI kit, not served): a placeholder view declaring a tab inside a tab layout in XML.
package com.garberex.appcompat.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class COUITabItem extends View {
    public COUITabItem(Context context) {
        this(context, null);
    }

    public COUITabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
