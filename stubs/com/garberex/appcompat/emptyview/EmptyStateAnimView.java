// Stand-in for com.garberex.appcompat.emptyview.EmptyStateAnimView (COUI kit, not served): the empty-state picture, shown as an ImageView.
package com.garberex.appcompat.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class EmptyStateAnimView extends ImageView {
    public EmptyStateAnimView(Context context) {
        this(context, null);
    }

    public EmptyStateAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyStateAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
