// Stand-in for com.nearme.play.context.SdkCallback (mini-game SDK, not served): answers one request with a result, a code (0 is success) and a message.
package com.nearme.play.context;

public interface SdkCallback<T> {
    void onResult(T result, int code, String msg);
}
