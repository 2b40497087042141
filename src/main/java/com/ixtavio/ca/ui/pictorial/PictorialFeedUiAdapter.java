/*
 * A lazily created singleton feed UI adapter, marked with priority 1 through its annotation, that
 * supplies the feed library with the dialogs, web activities, toast provider, listeners and report
 * interceptor to use. The private constructor builds the report interceptor and registers the
 * instance with FeedRegistry, so calling getInstance is what registers it; WebActivity does this
 * at the start of onCreate. createBlockingDialog, createInteraction, createMobileDownloadDialog
 * and getToastProvider build new objects on each call. The download listener is created on first
 * request and kept.
 */
package com.ixtavio.ca.ui.pictorial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.ca.api.CaUiFeedUiAdapter;
import com.ixtavio.ca.ui.ca.api.DialogWebActivity;
import com.ixtavio.ca.ui.pictorial.utils.PictorialReportStatInterceptor;
import com.ixtavio.feed.api.IFeedUiAdapter;

import app.pictorial2.AutoDismissPanel;
import app.pictorial2.ToastDialog;

import app.zalrezo.FeedRegistry;

import app.ad.param.AdDisplayListener;

import app.feed3.BlockingDialogBase;
import app.feed3.WebInjection;

import app.feed4.AdExposureHandler;
import app.feed4.InteractionImpl;
import app.feed4.LifeCycleCallback;
import app.feed4.MobileDownloadDialog;

import app.dialog.BlockController;
import app.dialog.BlockingDialogImpl;

import feed.ui.FeedToast;

import callback.DownloadListenerImpl;
import callback.LifeCycleCallbackProvider;

import app.feed.config.ToastProvider;

import web.utils.WebUtilities;

@IFeedUiAdapter.UiAdapter(priority = 1)
public class PictorialFeedUiAdapter extends CaUiFeedUiAdapter {

    private static final String TAG = "PictorialFeedUiAdapter";

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile PictorialFeedUiAdapter mFeedUiAdapter;
    private AdDisplayListener mDownloadListener;
    private AdExposureHandler mIReportStatInterceptor;

    private PictorialFeedUiAdapter() {
        this.mIReportStatInterceptor = new PictorialReportStatInterceptor();
        FeedRegistry.register(this);
    }

    /**
     * Checks once without the lock for the common case and again inside it, so two racing callers
     * cannot both construct and register an instance.
     */
    public static PictorialFeedUiAdapter getInstance() {
        if (mFeedUiAdapter == null) {
            synchronized (PictorialFeedUiAdapter.class) {
                if (mFeedUiAdapter == null) {
                    mFeedUiAdapter = new PictorialFeedUiAdapter();
                }
            }
        }
        return mFeedUiAdapter;
    }

    @Override
    public BlockingDialogBase createBlockingDialog(Context context) {
        BlockController blockController = new BlockController(context);
        blockController.setDismissOnWindowFocusLost(true);
        return new BlockingDialogImpl(context, blockController);
    }

    @Override
    @Nullable
    public InteractionImpl createInteraction(Context context) {
        return new ToastDialog(context);
    }

    @Override
    public MobileDownloadDialog createMobileDownloadDialog(Context context) {
        return new AutoDismissPanel(context);
    }

    @Override
    public WebInjection createWebInjection(Context context) {
        return WebUtilities.createWebInjection(context, null);
    }

    @Override
    public Class<? extends Activity> getDialogWebActivity() {
        return DialogWebActivity.class;
    }

    @Override
    @Nullable
    public AdDisplayListener getDownloadListener(Context context) {
        // Created on the first call and reused afterwards; the context argument is not used.
        if (mDownloadListener == null) {
            mDownloadListener = new DownloadListenerImpl();
        }
        return mDownloadListener;
    }

    @Override
    public int getJsSdkType() {
        return 2;
    }

    @Override
    public LifeCycleCallback getLifeCycleCallback() {
        return LifeCycleCallbackProvider.getInstance();
    }

    @Override
    @Nullable
    public AdExposureHandler getReportStatInterceptor() {
        return mIReportStatInterceptor;
    }

    @Override
    public int getSDKVersionCode() {
        return 4015001;
    }

    @Override
    public String getSDKVersionName() {
        return "4.15.1";
    }

    @Override
    public int getSpecialConfig(Context context){
        return 2;
    }

    @Override
    @Nullable
    public ToastProvider getToastProvider() {
        // Returns a new provider on each call that forwards to FeedToast.
        return new ToastProvider() {
            @Override
            public void showToast(Context context, String content, int duration) {
                FeedToast.showToast(context, content, duration);
            }
        };
    }

    @Override
    public Class<? extends Activity> getWebActivity() {
        return WebActivity.class;
    }

}
