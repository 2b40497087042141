package flags;

public final class FeatureFlags {

    public final static boolean ENABLED;

    static {
        // Assigned in a static block, not as a literal, so the value is not inlined as a
        // compile-time constant.
        ENABLED = true;
    }

}
