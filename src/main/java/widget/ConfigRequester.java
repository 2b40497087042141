package widget;

/**
 * A view that knows whether the user has touched it (the ad UI reports it with a click). Some
 * views answer under isTouched, others under hasTouched; each name falls back on the other, so a
 * view overrides one of them.
 */
public interface ConfigRequester {
    default boolean isTouched() {
        return hasTouched();
    }

    default boolean hasTouched() {
        return isTouched();
    }
}
