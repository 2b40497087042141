package callback;

/**
 * Told how a config request ended: code 0 on success, -1 on error, with the time it took.
 * Implementers write a(); the config SDK reports through onResult().
 */
public interface ConfigCallback {
    void a(int code, long time);

    default void onResult(int code, long time) {
        a(code, time);
    }
}
