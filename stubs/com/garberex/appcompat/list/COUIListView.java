// Stand-in for com.garberex.appcompat.list.COUIListView (COUI kit, not served): a ListView.
package com.garberex.appcompat.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class COUIListView extends ListView {
    public COUIListView(Context context) {
        this(context, null);
    }

    public COUIListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public COUIListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
