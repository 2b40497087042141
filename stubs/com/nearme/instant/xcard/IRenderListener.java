// Stand-in for the quick-app card SDK's render listener (com.nearme.instant.xcard).
package com.nearme.instant.xcard;

public interface IRenderListener {
    void onRenderSuccess();

    boolean onRenderProgress();

    boolean onRenderFailed(int code, String errorInfo);

    @Deprecated
    void onRouter(String url);

    @Deprecated
    void onRenderException(int code, String errorInfo);
}
