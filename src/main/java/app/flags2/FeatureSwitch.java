/*
 * Holds one process-wide boolean, false until assigned and read through getEnabled.
 */
package app.flags2;

public final class FeatureSwitch {
    public static boolean enabled;

    public static boolean getEnabled() {
        return enabled;
    }

}
