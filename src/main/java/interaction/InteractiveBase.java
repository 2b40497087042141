package interaction;

/**
 * An ad's interaction (shake, broken window, ...): its type and the parameters of each kind.
 */
public abstract class InteractiveBase {
    public abstract int getAccRecInterval();

    public abstract float getAcceleration();

    public abstract int getAccelerationOld();

    public abstract long getBrokenWindowAppearCountDown();

    public abstract String getBrokenWindowMat();

    public abstract int getBrokenWindowMatDuration();

    public abstract int getBrokenWindowMatHeight();

    public abstract int getBrokenWindowMatWidth();

    public abstract int getHoverFadeCountDown();

    public abstract int getShakeMethod();

    public abstract int getType();

    /** The picture data the player shows as its cover; the interactive data carries none. */
    public String getData() {
        return null;
    }

    /** The picture shown in front for the broken-window kind. */
    public String getForegroundMaterial() {
        return getBrokenWindowMat();
    }

    /** The broken window appear countdown (see getBrokenWindowAppearCountDown). */
    public long getAppearCountdown() {
        return getBrokenWindowAppearCountDown();
    }
}
