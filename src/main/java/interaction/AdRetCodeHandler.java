package interaction;

/**
 * An ad's gesture interaction as the ad views read it (wipe, shake, ...): its type code and how
 * long its layer stays before it closes by itself (ms); for a shake, what one swing needs (an
 * acceleration in m/s² or a turn in degrees), how many swings make it, and its mode (1: acceleration).
 */
public abstract class AdRetCodeHandler {
    public abstract int getInteractType();

    public abstract long getLayerDuration();

    public abstract float getShakeAcceleration();

    public abstract float getShakeAngle();

    public abstract int getShakeTimes();

    public abstract int getShakeMode();
}
