package interaction;

/**
 * An ad's gesture interaction as the ad views read it (wipe, shake, ...): its type code and how
 * long its layer stays before it closes by itself (ms).
 */
public abstract class AdRetCodeHandler {
    public abstract int getInteractType();

    public abstract long getLayerDuration();
}
