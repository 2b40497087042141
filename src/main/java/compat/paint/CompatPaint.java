/*
 * Paint subclass whose constructors can preset a Porter-Duff transfer mode, whose setAlpha passes
 * the value through DebugUtil.clamp with bounds 0 and 255 and, below API 30, rewrites the whole
 * color, and whose text locale setter ignores its argument.
 */
package compat.paint;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import app.util.DebugUtil;

public class CompatPaint extends Paint {
    public CompatPaint(){

    }

    public CompatPaint(int flag) {
        super(flag);
        
    }
    
    public CompatPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int flag, PorterDuff.Mode mode) {
        super(flag);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int a) {
        // Below API 30 the alpha goes into the top byte of the ARGB color and red, green and blue
        // are kept; for example color 0x80FF0000 with a = 64 becomes 0x40FF0000.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            setColor((DebugUtil.clamp(a, 0, 255) << 24) | (r << 16) | (g << 8) | b);
        } else {
            super.setAlpha(DebugUtil.clamp(a, 0, 255));
        }
    }
    
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
        // 无操作
    }
}
