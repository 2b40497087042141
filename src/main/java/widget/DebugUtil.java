package widget;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/** The rounded background of the ad UI's frames: a rounded rectangle whose colour list can be read back. */
public class DebugUtil extends GradientDrawable {
    public void setColorList(ColorStateList colors) {
        setColor(colors);
    }

    public ColorStateList getColorList() {
        return getColor();
    }
}
