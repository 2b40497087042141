package app.route;

import android.content.Context;

/**
 * The OAPS version assumed for a game center that declares none in its oaps_version metadata.
 */
public class OapsVersionDefaults {
    /** A game center without the metadata predates it, so it speaks the first version, 1. */
    public static float getDefaultVersion(Context context) {
        return 1.0F;
    }
}
