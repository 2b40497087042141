// Stand-in for com.heytap.nearx.uikit.widget.NearListView (NearX UI kit, not served): a ListView.
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NearListView extends ListView {
    public NearListView(Context context) {
        this(context, null);
    }

    public NearListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public NearListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
