/*
 * Binds the dialog and web-injection factories that the common feed adapter asks for to concrete
 * implementations. It leaves the SDK version name, the SDK version code and the web activity class
 * for subclasses to supply. Each create method builds a new object from the given Context on every
 * call, and every factory passes null for its second argument where one exists. Dialog-style web
 * pages are routed to DialogWebActivity.
 */
package com.ixtavio.ca.ui.ca.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.common.view.CommonUIFeedUiAdapter;

import app.feed3.BlockingDialogBase;
import app.feed3.WebInjection;

import app.feed4.AppTheme;
import app.feed4.MobileDownloadDialog;
import app.feed4.MsgDialog;

import app.dialog.BlockingDialogImpl;
import app.dialog.MobileDownloadDialogImpl;

import msg.MsgDialogImpl;

import web.utils.WebUtilities;

public abstract class CaUiFeedUiAdapter extends CommonUIFeedUiAdapter {

    @Override
    public BlockingDialogBase createBlockingDialog(Context context) {
        return new BlockingDialogImpl(context, null);
    }

    @Override
    public MobileDownloadDialog createMobileDownloadDialog(Context context) {
        return new MobileDownloadDialogImpl(context);
    }

    @Override
    public MsgDialog createMsgDialog(Context context) {
        return new MsgDialogImpl(context);
    }

    @Override
    public WebInjection createWebInjection(Context context) {
        return WebUtilities.createWebInjection(context, null);
    }

    /**
     * Hook for subclasses that map a Context to one styled for day or night; the annotation allows
     * a null return.
     */
    public static abstract class ContextResolver extends AppTheme {
        @Nullable
        public abstract Context resolveContext(Context context, boolean isNightMode);
    }

    /**
     * Subclasses must report their own SDK version name and code; this adapter supplies neither.
     */
    @Override
    public abstract String getSDKVersionName();

    @Override
    public abstract int getSDKVersionCode();

    @Override
    public Class<? extends Activity> getDialogWebActivity() {
        // Callers that need a web page shown as a dialog are sent to DialogWebActivity, which
        // reads its URL and styling from intent extras.
        return DialogWebActivity.class;
    }

    @Override
    public abstract Class getWebActivity();
}
