package callback;

/**
 * Told the result of a like or unlike request on an image.
 */
public interface LikeCallback {
    void onLikeResult(boolean success);
}
