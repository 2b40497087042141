/*
 * Base IFeedUiAdapter whose optional hooks return null or 0, or do nothing. getDownloadListener
 * stays abstract, and the interface's SDK version and getWebActivity methods are left for
 * subclasses to supply. Special configuration is a bit mask: subclasses override getSpecialConfig,
 * and hasSpecialConfig tests flags against it. The class carries a UiAdapter annotation with
 * priority 5, and because that annotation is inherited and kept at runtime, its subclasses carry
 * it too.
 */
package com.ixtavio.feed.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import app.feed3.BlockingDialogBase;
import app.feed3.WebInjection;

import app.feed.config.ToastProvider;

import app.feed4.AdClickListener2;
import app.feed4.AdExposureHandler;
import app.feed4.AdSlot;
import app.feed4.AppTheme;
import app.feed4.InteractionImpl;
import app.feed4.LifeCycleCallback;
import app.feed4.MarketRawDownloader;
import app.feed4.MobileDownloadDialog;
import app.feed4.MsgDialog;

import app.ad.param.AdDisplayListener;

import api.AdContent;

import splash.SplashAdLoader;

@IFeedUiAdapter.UiAdapter(priority = 5)
public abstract class DefaultFeedUiAdapter implements IFeedUiAdapter {
    /**
     * The flags are distinct powers of two (1, 2 and 4), so they can be OR-ed into one
     * getSpecialConfig value.
     */
    public static final int SPECIAL_CALENDAR_APPOINTMENT = 4;
    public static final int SPECIAL_CONFIG_FEEDBACK = 2;
    public static final int SPECIAL_CONFIG_MARKET_CPD_ABANDON = 1;

    @Override
    @Nullable
    public abstract AdDisplayListener getDownloadListener(Context context);

    public SplashAdLoader getSplashAdLoader(Context context) {
        return null;
    }

    @Override
    public LifeCycleCallback getLifeCycleCallback() {
        return null;
    }

    @Override
    @Nullable
    public InteractionImpl createInteraction(Context context) {
        return null;
    }

    @Override
    @Nullable
    public BlockingDialogBase createBlockingDialog(Context context) {
        return null;
    }

    @Override
    @Nullable
    public MobileDownloadDialog createMobileDownloadDialog(Context context) {
        return null;
    }

    @Override
    @Nullable
    public MsgDialog createMsgDialog(Context context) {
        return null;
    }

    @Override
    public Class<? extends Activity> getDialogWebActivity() {
        return null;
    }

    @Override
    public int getPlayerType() {
        return 0;
    }

    @Override
    public AdSlot getSplashLinkManager(Context context) {
        return null;
    }

    @Override
    public AdClickListener2 getTkManager(Context context) {
        return null;
    }

    @Override
    @Nullable
    public MarketRawDownloader getMarketRawDownloader(Context context, MarketRawDownloader.RawDownloaderOptions options) {
        return null;
    }

    @Override
    @Nullable
    public AppTheme getAppTheme(Context context) {
        return null;
    }

    @Override
    public void onLaunchApp(Context context, String packageName, AdContent content, boolean perExcuteAction) {

    }

    @Override
    public boolean hasSpecialConfig(Context context, int specialConfig) {
        // True only if every bit of specialConfig is set. With getSpecialConfig returning 5, a
        // query of 4 gives 5&4=4, true; 2 gives 0, false; 3 gives 1, false. A query of 0 is always
        // true.
        return (getSpecialConfig(context) & specialConfig) == specialConfig;
    }

    @Override
    @Nullable
    public Long getAppDownloaderStartDelayTime() {
        return null;
    }

    public WebInjection createWebInjection(Context context) {
        return null;
    }

    @Override
    @Nullable
    public ToastProvider getToastProvider() {
        return null;
    }

    /**
     * Returns 2 unless overridden.
     */
    public int getJsSdkType() {
        return 2;
    }

    /**
     * The default of 0 sets no flag, so hasSpecialConfig is false for any nonzero query.
     */
    public int getSpecialConfig(Context context) {
        return 0;
    }

    @Override
    @Nullable
    public AdExposureHandler getReportStatInterceptor() {
        return null;
    }
}
