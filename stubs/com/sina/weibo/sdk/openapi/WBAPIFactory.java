// Stand-in for the Sina Weibo open SDK (not served): no Weibo client is installed here, so sign-in through it ends in an error.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public final class WBAPIFactory {
    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(Context context) {
        return new NoClientApi();
    }

    /** Registration fails, every authorization and share result reports that the Weibo client is missing. */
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

        @Override
        public boolean isWBAppInstalled() {
            return false;
        }

        /** With no Weibo client there is nothing to hand the message to, so it is dropped. */
        @Override
        public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
        }

        /** No share can have gone through the missing client, so the result is an error. */
        @Override
        public void doResultIntent(Intent data, WbShareCallback callback) {
            if (callback != null) {
                callback.onError(new UiError(-1, "Weibo client not installed", ""));
            }
        }
    }
}
