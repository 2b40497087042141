package api;

/**
 * The live room a feed ad leads to.
 */
public abstract class LiveInfo {
    public abstract int getLiveType();

    public abstract String getOpenRoomId();

    public abstract int getPosition();

    public abstract String getRequestId();
}
