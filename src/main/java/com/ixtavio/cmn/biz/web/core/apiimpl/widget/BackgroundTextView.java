/*
 * A TextView whose background switches between two drawables, each loaded through DrawableUtils
 * from a source string. The constructor loads them only when both strings are non-empty. It then
 * installs the StateListDrawable built by getBnBgDrawable(). Otherwise the default background
 * stays and both drawable fields remain null.
 */
package com.ixtavio.cmn.biz.web.core.apiimpl.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

import app.route.StringUtils2;
import drawableutils.DrawableUtils;

public class BackgroundTextView extends TextView {
    public Context context;
    public Drawable normalDrawable;
    public Drawable pressedDrawable;

    public BackgroundTextView(Context context, String normalSource, String pressedSource) {
        super(context);
        this.context = context;
        if (!StringUtils2.isEmpty(normalSource) && !StringUtils2.isEmpty(pressedSource)) {
            this.normalDrawable = DrawableUtils.getDrawable(this.context.getApplicationContext(), normalSource);
            this.pressedDrawable = DrawableUtils.getDrawable(this.context.getApplicationContext(), pressedSource);
            setBackground(getBnBgDrawable());
        }
    }

    // pressed and focused states use the pressed drawable, all others the normal one
    private Drawable getBnBgDrawable() {
        // StateListDrawable uses the first entry whose state set matches. That is why the
        // two-state entries come before the single-state ones, and the empty set, placed last,
        // catches every remaining state.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{16842919, 16842910}, this.pressedDrawable);
        stateListDrawable.addState(new int[]{16842908, 16842910}, this.pressedDrawable);
        stateListDrawable.addState(new int[]{16842910}, this.normalDrawable);
        stateListDrawable.addState(new int[]{16842908}, this.pressedDrawable);
        stateListDrawable.addState(new int[0], this.normalDrawable);
        return stateListDrawable;
    }
}
