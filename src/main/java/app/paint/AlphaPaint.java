/*
 * A Paint whose constructors can set a PorterDuff transfer mode and whose setAlpha bounds the
 * value to 0..0xFF before applying it.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import app.util.DebugUtil;

public class AlphaPaint extends Paint {
    public AlphaPaint() { }

    public AlphaPaint(int flags) {
        super(flags);
    }

    /**
     * Keeps the default flags and only sets the transfer mode.
     */
    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Below API 30 the clamped alpha is written into the color directly.
     */
    @Override
    public void setAlpha(int a) {
        if (Build.VERSION.SDK_INT < 30) {
            int color = this.getColor();
            // Keeps the RGB bits and replaces the top byte. For example, if the clamp yields 0x80
            // and the color is 0xFF336699, the new color is 0x80336699.
            this.setColor(DebugUtil.clamp(a, 0, 0xFF) << 24 | (color & 0x00FFFFFF));
        } else {
            super.setAlpha(DebugUtil.clamp(a, 0, 0xFF));
        }
    }

    // Text locale changes are ignored.
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }
}
