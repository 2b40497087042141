/*
 * Applies the base scroll behavior to the view with id mLLFling, which fades in and loses its side
 * margins as content scrolls.
 */
package com.nearme.pictorialview.behaviors;

import android.content.Context;
import android.util.AttributeSet;

import com.heytap.pictorial.core.ui.R;

public class WebviewNewBehavior extends WebviewBaseBehavior {

    public WebviewNewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getTargetId() {
        return R.id.mLLFling;
    }
}
