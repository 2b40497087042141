package api;

/**
 * The labels shown on an ad.
 */
public abstract class Labels {
    /** One label. */
    public abstract static class Label {
    }
}
