/*
 * GridView that exposes, through the public measuring field, whether it is in a measure pass: the
 * flag turns true when onMeasure starts and false when onLayout starts.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class PictorialGridView extends GridView {

    /**
     * Still true after onMeasure returns, until the next layout pass begins.
     */
    public boolean measuring;

    public PictorialGridView(Context context) {
        super(context);
    }

    public PictorialGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PictorialGridView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        measuring = false;
        super.onLayout(changed, l, t, r, b);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuring = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
