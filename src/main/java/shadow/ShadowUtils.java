package shadow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The Drawable overrides are empty; only the static padding helpers do any work.
 */
public class ShadowUtils extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0D));

    public ShadowUtils() {
    }

    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        // Adds (1 - cos 45°) ≈ 0.293 of the radius for corners. E.g. shadow 4, radius 10: 6.93
        // with corners, 4 without.
        return addPaddingForCorners?(float)((double)maxShadowSize + (1.0D - COS_45) * (double)cornerRadius):maxShadowSize;
    }

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        // Horizontal uses 1.5 × the shadow. E.g. shadow 4, radius 10: 8.93 with corners, 6
        // without.
        return addPaddingForCorners?(float)((double)(maxShadowSize * 1.5F) + (1.0D - COS_45) * (double)cornerRadius):maxShadowSize * 1.5F;
    }

    /**
     * Gives the view the system's shadow: its elevation is the shadow size and both outline shadows
     * take the color; the shape (1 = rounded rectangle) is the outline of the view's background.
     */
    public static void setShadow(View view, int shape, int shadowSize, int shadowColor) {
        view.setElevation(shadowSize);
        view.setOutlineAmbientShadowColor(shadowColor);
        view.setOutlineSpotShadowColor(shadowColor);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return -3;
    }
}
