// Stand-in for the vendor UI shadow helper (shadow.ShadowHelper, COUI): draws a coloured drop shadow around a view. Here the shadow is the platform's elevation shadow in that colour.
package shadow;

import android.os.Build;
import android.view.View;

public final class ShadowHelper {
    private ShadowHelper() {
    }

    /**
     * Gives {@code view} a shadow of {@code shadowSize} px blur, lifted by {@code elevation} px,
     * tinted {@code color}; {@code type} is the vendor shadow style (0 is the plain one).
     */
    public static void applyShadow(View view, int type, int shadowSize, int elevation, int color) {
        if (view == null) {
            return;
        }
        view.setElevation(Math.max(shadowSize, elevation));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setOutlineSpotShadowColor(color);
            view.setOutlineAmbientShadowColor(color);
        }
    }
}
