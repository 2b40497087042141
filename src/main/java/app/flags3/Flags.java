package app.flags3;

public final class Flags {
    /**
     * Boxed constant, so use sites unbox it and always read false.
     */
    public static final Boolean DISABLED = false;
}
