// Stand-in for the Sina Weibo open SDK (not served): no Weibo client is installed here, so sign-in through it ends in an error.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;

public final class WBAPIFactory {
    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(Context context) {
        return new NoClientApi();
    }

    /** Registration fails and every authorization reports that the Weibo client is missing. */
    private static final class NoClientApi implements IWBAPI {
        @Override
        public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
            if (listener != null) {
                listener.onInitFailure(new IllegalStateException("Weibo client not installed"));
            }
        }

        @Override
        public void authorizeClient(Activity activity, WbAuthListener listener) {
            if (listener != null) {
                listener.onError(new UiError(-1, "Weibo client not installed", ""));
            }
        }

        @Override
        public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
        }
    }
}
