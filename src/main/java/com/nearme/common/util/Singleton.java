/*
 * Creates one instance lazily with double-checked locking. Only the first call's param reaches
 * create; later params are ignored.
 */
package com.nearme.common.util;

public abstract class Singleton<T, P> {
    private volatile T mInstance;

    protected abstract T create(P param);

    public final T getInstance(P param) {
        if (mInstance == null) {
            synchronized (this) {
                if (mInstance == null) {
                    // If create returns null, the next call tries again.
                    mInstance = create(param);
                }
            }
        }
        return mInstance;
    }
}
