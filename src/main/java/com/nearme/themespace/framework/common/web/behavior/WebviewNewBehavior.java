/*
 * Concrete behavior that uses the view with id divider_line as the fading divider; its (Context,
 * AttributeSet) constructor lets CoordinatorLayout create it from layout XML.
 */
package com.nearme.themespace.framework.common.web.behavior;

import android.content.Context;
import android.util.AttributeSet;

import com.common.statement.R;

/**
 * 本地Webview自定义Behavior，主要用于控制阴影层渐变显示效果
 */
public class WebviewNewBehavior extends WebviewBaseBehavior {


    public WebviewNewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getDividerResId() {
        return R.id.divider_line;
    }

}
