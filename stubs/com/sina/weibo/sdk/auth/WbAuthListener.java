// Stand-in for the Sina Weibo open SDK (not served): no Weibo client is installed here, so sign-in through it ends in an error.
package com.sina.weibo.sdk.auth;

import com.sina.weibo.sdk.common.UiError;

public interface WbAuthListener {
    void onComplete(Oauth2AccessToken token);

    void onError(UiError error);

    void onCancel();
}
