// Stand-in for SmartRefreshLayout's InternalAbstract (com.scwang.smartrefresh.layout.internal), not
// served: the base of a header view; SmartRefreshLayout tells it its state and how far it is pulled.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import app.level.Option;
import app.refresh.RefreshComponent;
import app.refresh.RefreshLayoutSettings;

public abstract class InternalAbstract extends RelativeLayout implements RefreshComponent {

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** How the header sits against the content: OPTION_2 (fixed behind) by default. */
    public Option getSpinnerStyle() {
        return Option.OPTION_2;
    }

    public void onStateChanged(RefreshLayoutSettings refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }
}
