package media;

/** Stands in for the ZK magazine engine's media cache (vendor SDK); no engine here, so it holds nothing to clear. */
public final class MediaCache {
    private MediaCache() {
    }

    public static void clear() {
    }
}
