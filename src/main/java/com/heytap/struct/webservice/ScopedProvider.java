/*
 * Lazily creates one value from a factory on the first get and returns that same value afterwards.
 * Double-checked locking on a sentinel object keeps creation to once per provider.
 */
package com.heytap.struct.webservice;

public class ScopedProvider<T> {
    /**
     * The sentinel differs from every possible result, so a factory that returns null still counts
     * as initialized and is not called again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Factory<T> factory;
    public volatile Object instance = UNINITIALIZED;


    public ScopedProvider(Factory<T> factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = factory.create();
                    // The instance is re-read after create because a recursive get from inside
                    // create can already have set it. A different object there signals a cycle;
                    // the same object is accepted.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a "
                                        + "circular dependency.");
                    }
                    instance = result;
                    // Dropping the factory lets it be collected. It is never read again, since
                    // instance is no longer the sentinel.
                    factory = null;
                }
            }
        }

        return (T) result;
    }

    public interface Factory<T> {

        T create();
    }
}
