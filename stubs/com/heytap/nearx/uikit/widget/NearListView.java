// Stand-in for com.heytap.nearx.uikit.widget.NearListView (NearX UI kit, not served): a ListView.
// It is the COUI list of the kit's older name, so the report layout both report pages share serves each.
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.garberex.appcompat.list.COUIListView;

public class NearListView extends COUIListView {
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
