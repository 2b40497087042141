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

    // The video fields of a video material; an image material has none (type 0, sizes 0).

    /** The material's type; 2 is a video. */
    public int getType() {
        return 0;
    }

    /** The video's length in seconds. */
    public int getDuration() {
        return 0;
    }

    /** Seconds the ad stays on after the video ends. */
    public int getExtraDuration() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }
}
