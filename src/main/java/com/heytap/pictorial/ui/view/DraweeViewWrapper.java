/*
 * Fresco MaskDraweeView that holds back visibility updates while its host BaseActivity reports it
 * is not in the foreground, unless AppVersionUtils.isVersionSupported() returns false.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.MaskDraweeView;
import com.heytap.pictorial.ui.BaseActivity;
import com.heytap.pictorial.utils.AppVersionUtils;

public class DraweeViewWrapper extends MaskDraweeView {

    public DraweeViewWrapper(Context context) {
        super(context);
    }

    public DraweeViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraweeViewWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DraweeViewWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public DraweeViewWrapper(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        // Contexts that are not a BaseActivity always forward, since isSuper stays true.
        boolean isSuper = true;
        Context context = getContext();
        if (context instanceof BaseActivity) {
            isSuper = ((BaseActivity) context).isForeground();
        }
        if (isSuper || !AppVersionUtils.isVersionSupported()) {
            super.onVisibilityAggregated(isVisible);
        }
    }
}
