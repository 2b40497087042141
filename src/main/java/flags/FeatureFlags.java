package flags;

public final class FeatureFlags {

    public final static boolean ENABLED;

    /** A debug build; release builds are not. */
    public final static boolean DEBUG;

    /** Whether a deep link sent from the shell (adb) may open pages: debug builds only. */
    public final static boolean allowShellLaunch;

    static {
        // Assigned in a static block, not as a literal, so the value is not inlined as a
        // compile-time constant.
        ENABLED = true;
        DEBUG = false;
        allowShellLaunch = DEBUG;
    }

}
