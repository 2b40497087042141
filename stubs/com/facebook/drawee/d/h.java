// Stand-in for Fresco's mask drawable under its shrunk name (Fresco is not served): draws the
// wrapped drawable, then the mask level's colour over it while the mask is on, or while pressed
// with the press mask on.
package com.facebook.drawee.d;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class h extends DrawableWrapper {
    private boolean maskEnabled;
    private boolean pressMaskEnabled;
    private boolean pressed;
    private j level = j.DARK;

    public h(Drawable drawable) {
        super(drawable);
    }

    public void b_(boolean enabled) {
        maskEnabled = enabled;
        invalidateSelf();
    }

    public void a(j level) {
        this.level = level;
        invalidateSelf();
    }

    public void b(boolean enabled) {
        pressMaskEnabled = enabled;
        invalidateSelf();
    }

    public void c(boolean pressed) {
        this.pressed = pressed;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (level != null && (maskEnabled || (pressMaskEnabled && pressed))) {
            canvas.save();
            canvas.clipRect(getBounds());
            canvas.drawColor(level.color);
            canvas.restore();
        }
    }
}
