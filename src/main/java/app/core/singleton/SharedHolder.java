/*
 * Lazily creates one process-wide SharedHolder with double-checked locking; the volatile field
 * makes the unlocked null check see a fully built instance.
 */
package app.core.singleton;

import app.proto.AttiLikeImpl;

public class SharedHolder {
    public static volatile SharedHolder instance;

    public static SharedHolder getInstance() {
        if (instance == null) {
            synchronized (SharedHolder.class) {
                if (instance == null) {
                    instance = new SharedHolder();
                }
            }
        }
        return instance;
    }

    public AttiLikeImpl getDelegate() {
        return null;
    }
}
