/*
 * Wraps one mixed-traffic native ad in a FrameLayout that the host fills with its own views.
 * setNativeAd resets per-ad state and pulls the raw IAdData and listener, and each setXxxView call
 * points a host view at one shared click listener, tagging it with which element it is. A view
 * monitor created in initAd calls onExpose when the ad is seen. When an action delegate is set,
 * attaching to a window also registers a package add/remove receiver and a foreground/background
 * monitor that keep ctaStatus in step with the advertised app; detaching or destroy unregisters
 * them. destroy reports the close reason, notifies the listener and releases the ad data.
 */
package com.ixtavio.overseas.ad.biz.mix.api;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixtavio.ad.overseas.base.utils.PackageUtils;
import com.ixtavio.overseas.ad.api.IAdData;
import com.ixtavio.overseas.ad.api.IAdListener;
import com.ixtavio.overseas.ad.api.INativeAd;
import com.ixtavio.overseas.ad.api.IViewMonitorListener;
import com.ixtavio.overseas.ad.api.delegate.IIxteDorActionDelegate;
import com.ixtavio.overseas.ad.api.utils.AdFeedbackDialogInstance;
import com.ixtavio.overseas.ad.api.utils.AdImageUtils;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.api.utils.MixReportUtils;
import com.ixtavio.overseas.ad.api.widget.AbsNativeAdLayout;
import com.ixtavio.overseas.ad.biz.mix.R;
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.MixNativeAd;
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.AdClickUtils;
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.DownloadClickUtils;
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.FrontBackMonitor;
import com.ixtavio.overseas.ad.cmn.base.AppManager;
import com.ixtavio.overseas.ad.cmn.base.delegate.AdDelegate;
import com.ixtavio.overseas.ad.cmn.base.manager.GlobalHandlerManager;
import com.ixtavio.overseas.ad.cmn.base.utils.NoDoubleClickListener;
import com.ixtavio.overseas.ad.cmn.base.widget.AdSdkInitializer;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 混量：自渲染原生广告布局
 */
@Deprecated
public class MixNativeAdLayout extends AbsNativeAdLayout implements IViewMonitorListener {
    /**
     * Raw ad data taken from the current native ad; read by click handling, reporting, the media
     * view and the install receiver.
     */
    private IAdData adData;
    private IAdListener adListener;
    private IIxteDorActionDelegate ixteDorActionDelegate;
    private AdSdkInitializer viewMonitor;
    private FrontBackMonitor frontBackMonitor;
    private AppInstallReceiver appInstallReceiver;
    /**
     * Set by onExpose; decides whether attach registers the monitor again and whether detach drops
     * the monitor or only releases it.
     */
    private boolean exposed = false;
    /**
     * Set by the install receiver when the advertised package is added or removed; cleared only
     * after onFront has re-sent a status of 0 or 7.
     */
    private boolean frontNotifyPending = false; // 回到前台时是否需要通知CTA状态
    /**
     * Time of the last click that was handled, used for the 500 ms debounce in clickListener.
     */
    private long lastClickTime = 0;
    /**
     * Reason picked in the feedback dialog and passed to reportClose in destroy; stays 0 when
     * destroy is reached any other way.
     */
    private int closeReason = 0;
    /**
     * 0 is the default and uninstalled state and 7 the installed state; other values come from
     * DownloadClickUtils or the delegate's onUpdateCTAStatus callback.
     */
    private int ctaStatus = 0;

    public MixNativeAdLayout(@NotNull Context context) {
        super(context);
    }

    public MixNativeAdLayout(@NotNull Context context, @NotNull INativeAd ad){
        super(context, ad);
        // Calls setNativeAd so the state reset, adData and listener are all in place once the
        // constructor returns.
        setNativeAd(ad);
    }

    /**
     * One listener shared by every clickable ad view; the view's ad_tag tells the click handlers
     * which element was clicked.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // Debounce: with the last handled click at 1000 ms, a click at 1400 ms (400 < 500) is
            // dropped, while one at 1500 ms is handled and becomes the new lastClickTime.
            if (currentTime - lastClickTime < 500) {
                return;
            }
            lastClickTime = currentTime;

            try {
                //点击标识
                String adClickTag = "6";
                Object tag = v.getTag(R.id.ad_tag);
                if (tag instanceof String) {
                    adClickTag = (String) tag;
                }
                if (adListener != null) {
                    AdLogUtils.w("MixNativeAdLayout", "mAdListener != null, mAdListener.onAdClick()");
                    // The listener call has its own catch so that a failing host callback still
                    // lets the download or click handling below run.
                    try {
                        adListener.onAdClick();
                    } catch (Exception e) {
                        AdLogUtils.e("MixNativeAdLayout", e);
                    }
                } else {
                    AdLogUtils.w("MixNativeAdLayout", "mAdListener == null!");
                }
                //下载能力
                if (ixteDorActionDelegate != null) {
                    // With a delegate, the download helper returns the next CTA status, which is
                    // stored and pushed straight back to the delegate; without one, AdClickUtils
                    // handles the click on its own.
                    ctaStatus = DownloadClickUtils.handleDownloadClick(getContext(), adClickTag, ctaStatus, adData, ixteDorActionDelegate);
                    ixteDorActionDelegate.onCTAStatusChanged(ctaStatus);
                } else {
                    AdClickUtils.handleClick(getContext(), adClickTag, adData, null, Boolean.FALSE);
                }
            } catch (Throwable e) {
                AdLogUtils.w("MixNativeAdLayout", "clickListener", e);
            }
        }
    };

    /**
     * 初始化容器中的参数
     */
    private void initAd(){
        try {
            AdLogUtils.d("MixNativeAdLayout", "init...");
            // Drops any receivers left from the previous ad before the state is reset, so they
            // cannot report against the new ad.
            unregisterReceivers();
            exposed = false;
            frontNotifyPending = false;
            // Because the delegate is cleared here, setIxteDorActionDelegate must be called after
            // setNativeAd or its delegate is lost.
            ixteDorActionDelegate = null;
            lastClickTime = 0;
            ctaStatus = 0;
            // The monitor is built only once and kept when another ad is set; it reads mNativeAd,
            // so super.setNativeAd must run first.
            if(null == viewMonitor){
                viewMonitor = new AdSdkInitializer(mNativeAd.getPosId(),true,GlobalHandlerManager.getInstance().getHandler(),MixNativeAdLayout.this);
            }
        } catch (Exception e) {
            AdLogUtils.e("MixNativeAdLayout", "init ===> ", e);
            // Errors are rethrown only while AppManager is not ready; after that they are only
            // logged.
            if (!AppManager.companion.getInstanceLazy().isReady()) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 下载能力状态
     */
    private void updateCtaStatus(int status){
        // Target of the delegate's onUpdateCTAStatus callback; it only stores the value and does
        // not notify the delegate again.
        ctaStatus = status;
        AdLogUtils.d("MixNativeAdLayout", "onUpdateCTAStatus...status=" + status);
    }

    /**
     * 注册卸载广播监听
     */
    private void registerInstallReceiver(Context context){
        // Needs a delegate and a non-empty package name; a non-null appInstallReceiver means it is
        // already registered, so repeated attaches do not register twice.
        if (context == null || ixteDorActionDelegate == null || TextUtils.isEmpty(adData.getPkg())) {
            return;
        }
        if (appInstallReceiver != null) {
            return;
        }
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addDataScheme("package"); //action需要包名
            appInstallReceiver = new AppInstallReceiver();
            getContext().registerReceiver(appInstallReceiver, filter);

            //判断前后台的逻辑
            frontBackMonitor = new FrontBackMonitor();
            // Registered on the application context so foreground changes are seen for the whole
            // app, not just this view's activity.
            frontBackMonitor.register((Application) getContext().getApplicationContext(), new FrontBackMonitor.Callback() {
                @Override
                public void onBack() { }

                @Override
                public void onFront() {
                    AdLogUtils.d("MixNativeAdLayout", "onFront isFrontNotifyStatus=" + frontNotifyPending +
                            ",downloadStatus=" + ctaStatus);
                    // On return to the foreground, the status is re-sent only when a package
                    // change is pending, a delegate exists and the store type is not 2; a status
                    // other than 0 or 7 keeps the flag set for a later foreground.
                    if (frontNotifyPending && ixteDorActionDelegate != null
                            && adData.getStoreType() != 2) {
                        if (ctaStatus == 0 || 7 == ctaStatus) {
                            AdLogUtils.d("MixNativeAdLayout", "onCTAStatusChanged...downloadStatus=" + ctaStatus);
                            ixteDorActionDelegate.onCTAStatusChanged(ctaStatus);
                            frontNotifyPending = false;
                        }
                    }
                }
            });
        } catch (Exception e) {
            AdLogUtils.w("MixNativeAdLayout", "", e);
        }
    }

    /**
     * 卸载广播；app前后台的一些判断
     */
    private void unregisterReceivers() {
        if (getContext() == null) {
            return;
        }
        try {
            // Each reference is set to null after unregistering so registerInstallReceiver will
            // register again on the next attach.
            if (appInstallReceiver != null) {
                getContext().unregisterReceiver(appInstallReceiver);
                appInstallReceiver = null;
            }
            if (frontBackMonitor != null) {
                frontBackMonitor.unregister((Application) getContext().getApplicationContext());
                frontBackMonitor = null;
            }
        } catch (Exception e) {
            AdLogUtils.w("MixNativeAdLayout", "", e);
        }
    }

    @Override
    public void setNativeAd(@NotNull INativeAd nativeAd) {
        // Runs first so mNativeAd is set before initAd reads its position id.
        super.setNativeAd(nativeAd);
        try {
            AdLogUtils.d("MixNativeAdLayout", "setNativeAd...");
            //重置相关状态
            initAd();
            //赋值
            adData = (IAdData)nativeAd.getRawData();
            // Only a MixNativeAd supplies a listener; initAd does not clear adListener.
            if(nativeAd instanceof MixNativeAd) {
                adListener = ((MixNativeAd) nativeAd).getAdListener();
            }
        } catch (Exception e) {
            AdLogUtils.e("MixNativeAdLayout", e);
        }
    }

    @Override
    public void setIxteDorActionDelegate(@NotNull IIxteDorActionDelegate actionDelegate) {
        try {
            ixteDorActionDelegate = actionDelegate;
            //根据下载的状态更新UI展示
            if (actionDelegate != null && adData != null) {
                // An app already installed starts at status 7, so the first status sent to the
                // delegate shows it as installed.
                if (PackageUtils.isInstalled(adData.getPkg())) {
                    ctaStatus = 7;
                }
                actionDelegate.onCTAStatusChanged(ctaStatus);
                // Later status changes from the delegate flow back through updateCtaStatus into
                // ctaStatus.
                actionDelegate.onUpdateCTAStatus(status -> updateCtaStatus(status));
            }
        } catch (Exception e) {
            AdLogUtils.e("MixNativeAdLayout", "setIxteDorActionDelegate===> ", e);
            if (!AppManager.companion.getInstanceLazy().isReady()) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 自渲染ctr 没有用
     */
    @Override
    public void registerClickView(@NotNull List<View> nativeViewList) { }

    /**
     * 自渲染ctr 没有用
     */
    @Override
    public void unregisterClickView() { }

    @Override
    public void setAdView(@NotNull View view) {
        // Full width, height from the host view's own content.
        addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 关闭按钮
     */
    @Override
    public void setCloseView(View view) {
        if (view != null) {
            // NoDoubleClickListener guards the close button; the feedback dialog decides the
            // reason, which is stored before destroy reads it.
            view.setOnClickListener(new NoDoubleClickListener() {
                private void closeAd(int reason) {
                    closeReason = reason;
                    AdLogUtils.d("MixNativeAdLayout", "click close...");
                    MixNativeAdLayout.this.destroy();
                }
                @Override
                protected void onNoDoubleClick(View v) {
                    AdFeedbackDialogInstance.showAdFeedbackDialog(
                            v.getContext(),
                            reason -> closeAd(reason));
                }
            });
        }
    }

    @Override
    public void setMediaView(@NotNull ViewGroup viewGroup) {
        try {
            // Only picture ads get content: the container is always cleared, and for video ads it
            // is left empty.
            AdLogUtils.d("MixNativeAdLayout", "setMediaView...isVideo=" + adData.isVideo() + ",posId="+adData.getPosId());
            viewGroup.removeAllViews();
            if (!adData.isVideo()) {
                ImageView picImg = new ImageView(getContext());
                // Gray is shown both before loading and as the loader's placeholder; tag "2" marks
                // clicks on the picture.
                picImg.setImageDrawable(new ColorDrawable(Color.GRAY));
                picImg.setTag(R.id.ad_tag, "2");
                viewGroup.addView(picImg, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                AdImageUtils.loadImageIntoView(getContext(), adData.getPicUrl(), picImg, new ColorDrawable(Color.GRAY));
                picImg.setOnClickListener(clickListener);
                AdLogUtils.d("MixNativeAdLayout", "setMediaView...pic_url=" + adData.getPicUrl());
            }
        } catch (Exception e) {
            AdLogUtils.d("MixNativeAdLayout", "setMediaContainer..." + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * 设置AdChoices视图方法
     * 混量sdk不支持，置为隐藏
     */
    @Override
    public void setAdChoicesView(@NotNull ViewGroup adChoiceIconContainer) {
        // The AdChoices container is emptied and hidden.
        if (null != adChoiceIconContainer) {
            adChoiceIconContainer.removeAllViews();
            adChoiceIconContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 标题设置方法
     */
    @Override
    public void setHeadlineView(@NotNull View titleView) {
        if (null != titleView) {
            // Tag "1" marks headline clicks.
            titleView.setTag(R.id.ad_tag, "1");
            titleView.setOnClickListener(clickListener);
        }
    }

    /**
     * 按钮设置方法
     */
    @Override
    public void setCallToActionView(@NotNull View ctaView) {
        if (null != ctaView) {
            // Tag "3" marks call-to-action clicks.
            ctaView.setTag(R.id.ad_tag, "3");
            ctaView.setOnClickListener(clickListener);
        }
    }

    /**
     * 提供商设置方法
     */
    @Override
    public void setAdvertiserView(@NotNull View advertiserView) {
        if (null != advertiserView) {
            // Tag "5" marks advertiser clicks.
            advertiserView.setTag(R.id.ad_tag, "5");
            advertiserView.setOnClickListener(clickListener);
        }
    }

    /**
     * 广告文案设置方法
     */
    @Override
    public void setAdTextView(View adTextView) {
        if(null != adTextView) {
            // Tag "4" marks ad text clicks.
            adTextView.setTag(R.id.ad_tag, "4");
            adTextView.setOnClickListener(clickListener);
        }
    }

    /**
     * 设置描述视图方法
     */
    @Override
    public void setBodyView(@NotNull View bodyView) {
        if(null != bodyView) {
            // Tag "8" marks body clicks.
            bodyView.setTag(R.id.ad_tag, "8");
            bodyView.setOnClickListener(clickListener);
        }
    }
    @Override
    public void isViewCover(boolean isViewCover) { }
    @Override
    public void onExpose() {
        exposed = true;
        AdLogUtils.d("MixNativeAdLayout", "onExpose...");
        MixReportUtils.recordAdExpEvent(getContext(), adData);
        try {
            AdDelegate.INSTANCE.recordAdExpTime(getContext(),adData.getPosId());
            if (viewMonitor != null) {
                viewMonitor.unregister();
                viewMonitor = null;
            }
            if (adListener != null) {
                adListener.onAdExpose();
            }
        } catch (Exception e) {
            AdLogUtils.e("MixNativeAdLayout",e);
        }
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdLogUtils.w("MixNativeAdLayout", "onAttachedToWindow...");
        // The monitor is only registered while the ad has not yet been exposed.
        if (!exposed && viewMonitor != null) {
            viewMonitor.register(this);
        }
        // Runs on every attach; the checks inside keep it a no-op without a delegate or when
        // already registered.
        registerInstallReceiver(getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdLogUtils.w("MixNativeAdLayout", "onDetachedFromWindow...");
        // After exposure the monitor is discarded; before it, the monitor is only released and
        // kept, so the next attach can register it again.
        if (viewMonitor != null) {
            if (exposed) {
                viewMonitor.unregister();  //解注册
                viewMonitor = null;
            } else {
                viewMonitor.release();  //释放策略
            }
        }
        unregisterReceivers();
    }
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        AdLogUtils.d("MixNativeAdLayout", "onWindowFocusChanged...");
        if (viewMonitor != null) {
            // Passes focus changes to the monitor, which tracks whether the ad can be seen.
            viewMonitor.onWindowFocusChanged(hasWindowFocus);
        }
    }
    /**
     * 销毁
     */
    @Override
    public void destroy() {
        AdLogUtils.d("MixNativeAdLayout", "destroy");
        //自渲染广告.广告相关信息的销毁
        MixReportUtils.reportClose(getContext(), adData, closeReason);
        try {
            if(adListener != null){
                adListener.onAdDismissed();
            }
        } catch (Exception e) {
            AdLogUtils.e("MixNativeAdLayout", e);
        }
        // State is reset so a later attach does not register the monitor again; the ad data is
        // then destroyed and all child views removed.
        clickListener = null;
        exposed = false;
        ctaStatus = 0;
        if (viewMonitor != null) {
            viewMonitor.unregister();
            viewMonitor = null;
        }
        unregisterReceivers();
        if (adData != null) {
            adData.destroy();
        }
        //清空自己的容器内全部的View
        removeAllViews();
    }
    /**
     * Tracks install and removal of the advertised package; store type 2, logged as Google Play,
     * is ignored.
     */
    public class AppInstallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getData() == null) {
                return;
            }
            if (adData.getStoreType() == 2) {
                AdLogUtils.d("MixNativeAdLayout", "STORE_TYPE_GOOGLE_PLAY return and Data = " +
                        intent.getData().toString());
                return;
            }

            try {
                AdLogUtils.d("MixNativeAdLayout", "AppInstallReceiver Data = " +
                        intent.getData().toString());
                if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                    // For package broadcasts the data URI is package:<name>, so the
                    // scheme-specific part is the package name compared with adData.getPkg().
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (!TextUtils.isEmpty(packageName) && packageName.equals(adData.getPkg())) {
                        // Marks a change for onFront to resend, reports the install and moves the
                        // CTA to installed (7).
                        frontNotifyPending = true;
                        MixReportUtils.reportInstall(getContext(), adData);
                        //回调安装完成状态
                        ctaStatus = 7;
                        if (ixteDorActionDelegate != null) {
                            ixteDorActionDelegate.onCTAStatusChanged(ctaStatus);
                        }
                    }
                    AdLogUtils.d("MixNativeAdLayout", "AppInstallReceiver ACTION_PACKAGE_ADDED packageName=" +
                            packageName + ",pkg" + adData.getPkg());
                } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (!TextUtils.isEmpty(packageName) && packageName.equals(adData.getPkg())) {
                        // Removal of the advertised package resets the CTA to the default 0 and
                        // also marks it for onFront to resend.
                        frontNotifyPending = true;
                        //回调卸载状态默认的状态
                        ctaStatus = 0;
                        if (ixteDorActionDelegate != null) {
                            ixteDorActionDelegate.onCTAStatusChanged(ctaStatus);
                        }
                    }
                    AdLogUtils.d("MixNativeAdLayout", "AppInstallReceiver ACTION_PACKAGE_REMOVED packageName=" +
                            packageName);
                }
            } catch (Exception e) {
                AdLogUtils.d("MixNativeAdLayout", " ", e);
            }
        }
    }
}
