// Stand-in for the quick-app card SDK's engine init callback (com.nearme.instant.xcard).
package com.nearme.instant.xcard;

public interface ICardEngineCallback {
    void onInitSuccess();

    void onInitFailure(int code, Throwable throwable);
}
