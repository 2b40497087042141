// Stand-in for com.heytap.nearx.uikit.widget.NearRecyclerView (NearX UI kit, not served): a RecyclerView (the vendor InnerColorRecyclerView).
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.InnerColorRecyclerView;

public class NearRecyclerView extends InnerColorRecyclerView {
    public NearRecyclerView(Context context) {
        super(context);
    }

    public NearRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
