// Stand-in for the Sina Weibo open SDK (not served): the outcome of a share handed back from the Weibo client.
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

public interface WbShareCallback {
    void onComplete();

    void onError(UiError error);

    void onCancel();
}
