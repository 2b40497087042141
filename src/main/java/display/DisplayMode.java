package display;

import com.oplus.os.OplusBuild;

/**
 * How rounded shapes are outlined: 1 on the OPlus OS, whose framework draws smooth
 * (continuous-curve) round corners, 0 elsewhere (plain round rects).
 */
public final class DisplayMode {
    public static final int MODE_PLAIN = 0;
    public static final int MODE_SMOOTH = 1;

    private DisplayMode() {
    }

    public static int getMode() {
        return OplusBuild.getOplusOSVERSION() > 0 ? MODE_SMOOTH : MODE_PLAIN;
    }

    public static boolean isSmoothOutlineEnabled() {
        return getMode() == MODE_SMOOTH;
    }
}
