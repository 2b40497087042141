package api;

/**
 * One image of an ad: its address and aspect ratio.
 */
public abstract class AdImage {
    public abstract float getAspectRatio();

    public abstract String getUrl();

    public abstract boolean hasUrl();

    /** An image is usable when it has an address. */
    public boolean isValid() {
        return hasUrl();
    }
}
