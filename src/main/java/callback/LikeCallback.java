package callback;

/**
 * Told whether a like or unlike asked for by a detail header went through.
 */
public interface LikeCallback {
    void onLikeResult(boolean isSuccess);
}
