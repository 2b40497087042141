// Stand-in for the MSP SDK's internal callback (com.heytap.msp.sdk.base.callback.InternalCallback): receives one response.
package com.heytap.msp.sdk.base.callback;

public interface InternalCallback<T> {
    void callback(T t);
}
