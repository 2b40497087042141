/*
 * Gives the feed UI adapter a toast provider that sends every toast to FeedToast. Concrete
 * subclasses must supply the web activity class and the SDK version name and code.
 */
package com.ixtavio.ca.ui.common.view;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixtavio.feed.api.DefaultFeedUiAdapter;

import app.feed.config.ToastProvider;

import feed.ui.FeedToast;

/**
 * 通用UI适配
 */
public abstract class CommonUIFeedUiAdapter extends DefaultFeedUiAdapter {


    @Override
    @Nullable
    public ToastProvider getToastProvider() {
        // Each call creates a new provider object.
        return new ToastProvider() {
            @Override
            public void showToast(Context context, String message, int duration) {
                FeedToast.showToast(context, message, duration);
            }
        };
    }

    @Override
    public abstract Class getWebActivity();

    @Override
    public abstract String getSDKVersionName();

    @Override
    public abstract int getSDKVersionCode();
}
