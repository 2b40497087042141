/*
 * Static color tables for weather effects, indexed by an effect type from 0 to 9. colorsByType
 * gives a day color set per type, nightColorsByType uses the same night set for every type, and
 * tintsByType holds one RGB tint per type, scaled to floats. clampType keeps lookups in range by
 * sending out-of-range types to 0.
 */
package weather;

import com.valberen.gdxlite.math.Vector3;

public class EffectColors {
    /**
     * Each array holds eight floats, read as two groups of four with 1.0 as the fourth value of
     * each group.
     */
    public static final float[]
            skyDayColors = {0.4862745f, 0.5294118f, 0.59607846f, 1.0f, 0.28627452f, 0.32156864f, 0.38431373f, 1.0f},
            skyNightColors = {0.11372549f, 0.12941177f, 0.17254902f, 1.0f, 0.02745098f, 0.05490196f, 0.11372549f, 1.0f},
            cloudDayColors = {0.54901963f, 0.5568628f, 0.77254903f, 1.0f, 0.20784314f, 0.21960784f, 0.5176471f, 1.0f},
            rainColors = {0.50980395f, 0.56078434f, 0.6392157f, 1.0f, 0.20784314f, 0.2509804f, 0.33333334f, 1.0f},
            snowColors = {0.50980395f, 0.56078434f, 0.6392157f, 1.0f, 0.20784314f, 0.2509804f, 0.33333334f, 1.0f},
            fogColors = {0.50980395f, 0.56078434f, 0.6392157f, 1.0f, 0.20784314f, 0.2509804f, 0.33333334f, 1.0f},
            mistColors = {0.57254905f, 0.61960787f, 0.7372549f, 1.0f, 0.41568628f, 0.4745098f, 0.627451f, 1.0f},
            hazeColors = {0.5764706f, 0.62352943f, 0.7490196f, 1.0f, 0.38431373f, 0.44313726f, 0.6117647f, 1.0f},
            sunColors = {0.52156866f, 0.57254905f, 0.7058824f, 1.0f, 0.3529412f, 0.41960785f, 0.5882353f, 1.0f};
    public static final float[][]
            colorsByType = {skyDayColors, skyDayColors, rainColors, snowColors, fogColors,
            cloudDayColors, mistColors, hazeColors, sunColors, cloudDayColors},
            nightColorsByType = {skyNightColors, skyNightColors, skyNightColors, skyNightColors,
                    skyNightColors, skyNightColors, skyNightColors, skyNightColors, skyNightColors, skyNightColors};
    /**
     * Entries are in the same type order as colorsByType, so one clamped type indexes both tables.
     */
    public static final Vector3[] tintsByType = new Vector3[]{
            toColor(16777215),
            toColor(16777215),
            toColor(14146528),
            toColor(14146528),
            toColor(14146528),
            toColor(14738161),
            toColor(14080997),
            toColor(14080997),
            toColor(14080997),
            toColor(14738161)
    };

    /**
     * Masks each byte out of a packed 0xRRGGBB int and scales it by 0.003921569 (1/255). For
     * example, 0x336699 gives 51, 102, 153, which become 0.2, 0.4, 0.6.
     */
    public static Vector3 toColor(int rgb) {
        return (new Vector3((rgb & 16711680) >> 16, (rgb & '\uff00') >> 8, rgb & 255)).scl_2(0.003921569f);
    }

    /**
     * Bounded by colorsByType's length of 10: -1 or 12 become 0, while 9 stays 9.
     */
    public static int clampType(int type) {
        if (type < 0 || type >= colorsByType.length) return 0;
        return type;
    }

}
