package app.flags3;

public final class Flags {
    /**
     * Boxed constant, so use sites unbox it and always read false.
     */
    public static final Boolean DISABLED = false;

    /** The app ships as a release build. */
    public static final boolean PRODUCT_RELEASE = true;
}
