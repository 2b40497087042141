package api;

/**
 * One image of an ad: its address and aspect ratio.
 */
public abstract class AdImage {
    public abstract float getAspectRatio();

    public abstract String getUrl();

    public abstract boolean hasUrl();

    /** The image's url (the SDK's shrunk name). */
    public final String b() {
        return getUrl();
    }

    /** An image is usable when it has an address. */
    public boolean isValid() {
        return hasUrl();
    }
}
