/*
 * FrameLayout that carries two int tags, viewType and subType, both starting at 0, and adds no
 * layout behavior.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DynamicContentView extends FrameLayout {
    public int viewType = 0;
    /**
     * Has no accessors, so callers read and write the field directly.
     */
    public int subType = 0;
    public DynamicContentView(Context context) {
        super(context);
    }

    public DynamicContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }


}
