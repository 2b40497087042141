package q7;

import android.graphics.drawable.Drawable;

/**
 * A loaded image as a drawable, the result type of a synchronous drawable load.
 */
public class DrawableResult {

    private final Drawable drawable;

    public DrawableResult(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
