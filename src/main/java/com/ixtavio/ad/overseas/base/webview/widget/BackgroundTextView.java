/*
 * Text view whose background switches between two drawables depending on touch and focus state.
 * The constructor loads both drawables from the given paths, builds a state list from them and
 * sets it as the background. If either path is empty, nothing is loaded and the view keeps its
 * default background.
 */
package com.ixtavio.ad.overseas.base.webview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import com.ixtavio.ad.overseas.base.webview.utils.ThemeUtils;

import textutils.StringUtils;
import drawableutils.DrawableUtils;

/**
 * Button类型控件
 */
public class BackgroundTextView extends TextView {

    private Drawable normalDrawable, pressedBgDrawable;
    private Context context;

    public BackgroundTextView(Context context, String normalPath, String pressedPath) {
        super(context);

        this.context = context;
        if (!StringUtils.isEmpty(normalPath) && !StringUtils.isEmpty(pressedPath)) {
            normalDrawable = DrawableUtils.getDrawable(this.context, normalPath);
            pressedBgDrawable = DrawableUtils.getDrawable(this.context, pressedPath);
            ThemeUtils.setViewBackground(this, getBnBgDrawable());
        }
    }

    /**
     * A state list uses the first entry whose states all match, so the pressed and focused entries
     * must come before the plain enabled one; otherwise an enabled, pressed view would show the
     * normal drawable.
     */
    private Drawable getBnBgDrawable() {
        StateListDrawable newBg = new StateListDrawable();
        newBg.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                pressedBgDrawable);
        newBg.addState(new int[]{android.R.attr.state_focused, android.R.attr.state_enabled},
                pressedBgDrawable);
        newBg.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);
        newBg.addState(new int[]{android.R.attr.state_focused}, pressedBgDrawable);
        // The empty state set matches any state, so it is the final fallback and gives a disabled,
        // unfocused view the normal drawable.
        newBg.addState(new int[]{}, normalDrawable);
        return newBg;
    }
}
