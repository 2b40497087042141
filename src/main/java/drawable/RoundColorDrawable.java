package drawable;

import android.graphics.drawable.GradientDrawable;

/**
 * A rounded rectangle filled with one colour (the NearX snack bar's action background).
 */
public class RoundColorDrawable extends GradientDrawable {
    public RoundColorDrawable() {
        setShape(RECTANGLE);
    }

    public void setFillColor(int color) {
        setColor(color);
    }
}
