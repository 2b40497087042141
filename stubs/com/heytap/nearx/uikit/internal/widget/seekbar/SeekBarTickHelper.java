// Stand-in for the NearX UI kit's SeekBarTickHelper: draws a tick mark drawable at each step of a seek bar
// (as AppCompat's seek bar helper does), tinted and following the bar's drawable state.
package com.heytap.nearx.uikit.internal.widget.seekbar;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.AbsSeekBar;

public class SeekBarTickHelper {
    private final AbsSeekBar view;
    private Drawable tickMark;
    private ColorStateList tint;
    private PorterDuff.Mode tintMode;

    public SeekBarTickHelper(AbsSeekBar view) {
        this.view = view;
    }

    public void setTickMark(Drawable drawable) {
        if (tickMark != null) {
            tickMark.setCallback(null);
        }
        tickMark = drawable;
        if (drawable != null) {
            drawable.setCallback(view);
            applyTint();
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
        }
        view.invalidate();
    }

    public void setTickMarkTintList(ColorStateList tint) {
        this.tint = tint;
        applyTint();
    }

    public void setTickMarkTintMode(PorterDuff.Mode mode) {
        this.tintMode = mode;
        applyTint();
    }

    private void applyTint() {
        if (tickMark == null) {
            return;
        }
        tickMark = tickMark.mutate();
        if (tint != null) {
            tickMark.setTintList(tint);
        }
        if (tintMode != null) {
            tickMark.setTintMode(tintMode);
        }
    }

    public void drawableStateChanged() {
        if (tickMark != null && tickMark.isStateful() && tickMark.setState(view.getDrawableState())) {
            view.invalidateDrawable(tickMark);
        }
    }

    public void jumpDrawablesToCurrentState() {
        if (tickMark != null) {
            tickMark.jumpToCurrentState();
        }
    }

    public void drawTickMarks(Canvas canvas) {
        int count = view.getMax() - view.getMin();
        if (tickMark == null || count <= 1) {
            return;
        }
        int w = tickMark.getIntrinsicWidth();
        int h = tickMark.getIntrinsicHeight();
        int halfW = w >= 0 ? w / 2 : 1;
        int halfH = h >= 0 ? h / 2 : 1;
        tickMark.setBounds(-halfW, -halfH, halfW, halfH);
        float spacing = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) count;
        int save = canvas.save();
        canvas.translate(view.getPaddingLeft(), view.getHeight() / 2f);
        for (int i = 0; i <= count; i++) {
            tickMark.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(save);
    }
}
