// Stand-in for the market download SDK's Singleton: makes its instance once, from the parameter
// of the first getInstance call, and keeps it.
package com.heytap.market.external.download.client.core.ipc.aidl.remote;

public abstract class Singleton<T, P> {
    private volatile T instance;

    protected abstract T create(P param);

    public final T getInstance(P param) {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = create(param);
                    instance = result;
                }
            }
        }
        return result;
    }
}
