/*
 * Contract through which a UI layer supplies feed components: SDK version data, theme, player
 * type, dialogs, web activities, listeners, downloaders and a toast provider, plus a launch hook
 * and a special-config test. Callers must handle null from the methods marked Nullable. The nested
 * UiAdapter annotation applies to types, is kept at runtime and is inherited by subclasses. It
 * carries an int priority tagged with the source-only Priority annotation.
 */
package com.ixtavio.feed.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.ad.param.AdDisplayListener;

import app.feed3.BlockingDialogBase;

import api.AdContent;

import app.feed4.AdClickListener2;
import app.feed4.AdExposureHandler;
import app.feed4.AdSlot;
import app.feed4.AppTheme;
import app.feed4.InteractionImpl;
import app.feed4.LifeCycleCallback;
import app.feed4.MarketRawDownloader;
import app.feed4.MobileDownloadDialog;
import app.feed4.MsgDialog;

import app.feed.config.ToastProvider;

/**
 * UI层适配, UI层可以实现本接口来定制feed的UI
 *
 */
public interface IFeedUiAdapter {

    /**
     * 返回SDK版本号
     *
     * @return SDK版本号
     */
    int getSDKVersionCode();

    /**
     * 返回SDK版本名
     *
     * @return SDK版本名
     */
    String getSDKVersionName();

    /**
     * feed主题
     *
     * @return feed的主题
     */
    @Nullable
    AppTheme getAppTheme(Context context);

    /**
     * 播放器类型
     *
     * @return 播放器类型
     */
    int getPlayerType();

    AdSlot getSplashLinkManager(Context context);
    
    /**
     * 获取tk上报实现
     *
     * @return tk上报实现
     */
    AdClickListener2 getTkManager(Context context);

    /**
     * 返回实现的下载监听实现
     * @return 下载监听实现
     */
    @Nullable
    AdDisplayListener getDownloadListener(Context context);

    /**
     * sdk的生命周期回调实现
     * @return sdk的生命周期回调
     */
    LifeCycleCallback getLifeCycleCallback();

    InteractionImpl createInteraction(Context context);

    /**
     * DefaultFeedUiAdapter gives no default for this, unlike getDialogWebActivity, so each
     * concrete adapter must provide it.
     */
    Class<? extends Activity> getWebActivity();

    Class<? extends Activity> getDialogWebActivity();

    MobileDownloadDialog createMobileDownloadDialog(Context context);

    BlockingDialogBase createBlockingDialog(Context context);

    @Nullable
    AdExposureHandler getReportStatInterceptor();

    @Nullable
    ToastProvider getToastProvider();

    MsgDialog createMsgDialog(Context context);

    @Nullable
    MarketRawDownloader getMarketRawDownloader(Context context, MarketRawDownloader.RawDownloaderOptions options);

    /**
     * 执行事件
     */
    void onLaunchApp(Context context, String packageName, AdContent content, boolean perExcuteAction);
    
    /**
     * Tests whether a flag, or every flag in a combined mask, is set for the given context.
     * DefaultFeedUiAdapter implements this as a bitwise test against getSpecialConfig.
     */
    boolean hasSpecialConfig(Context context, int specialConfig);

    /**
     * Returns a boxed Long so that null is possible, and DefaultFeedUiAdapter returns exactly
     * that.
     */
    @Nullable
    Long getAppDownloaderStartDelayTime();

    /**
     * uiadapter的优先级
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Priority {}

    /**
     * UiAdapter的注解
     */
    @Inherited
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    @interface UiAdapter {
        /**
         * uiadapter的优先级
         */
        @Priority
        int priority();
    }
}
