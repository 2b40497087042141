/*
 * Keeps one process-wide floating prompt that offers to open an app advertised by a single bound
 * feed ad, placed over the current activity's content. tryBindData checks the ad and, once the
 * asynchronous isNoNeedUnlockAsync check succeeds, creates the view through addDialogView and
 * binds the ad to it. The view is shown only while both canShow and dialogVisible are true.
 * onVisibleRectChanged sets dialogVisible from the bound ad's on-screen rect, and
 * setCanShowQuickOpenDialog sets canShow. onDownloadChanged reacts to the bound app's package
 * being reported, and onDialogViewDestroy clears the binding and bars that package from later
 * binds.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ixtavio.ca.ui.pictorial.WebActivity;
import com.ixtavio.ca.ui.pictorial.utils.PictorialSDKManager;

import app.ui.util.CommonUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.param.AdMediaInfo;

import ad.feed.ActionImpl;
import ad.feed.FeedNativeAd;

import app.feed4.AdClickListener;
import app.feed4.AdDispatcher;
import app.feed4.AdRequestParams;
import app.feed4.FeedAd;
import app.feed4.Providers;

import ad.unique.model.FeedAdBase;

import app.feed.util.ActionUtilities;
import app.feed.util.FeedUtilities;

import logging.Logger2;

import api.AdContent;
import api.AppInfo2;

public class QuickOpenDialogManager {
    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the fully built
     * object visible to other threads.
     */
    public static volatile QuickOpenDialogManager instance;

    /**
     * The ad currently bound. While it is non-null, tryBindData refuses any other ad until
     * onDialogViewDestroy clears it. onVisibleRectChanged compares against it by reference.
     */
    public FeedAdBase adData;
    public QuickOpenDialogView dialogView;
    /**
     * External gate set by setCanShowQuickOpenDialog. dialogVisible is the internal show or hide
     * wish, and changeVisibility needs both to be true.
     */
    public boolean canShow = true;
    public boolean dialogVisible = false;

    /**
     * Main-thread handler, used only for the delayed re-show in setCanShowQuickOpenDialog.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Package names whose prompt was destroyed; tryBindData skips them for the rest of the
     * process. Entries are never removed, and a package can be added more than once.
     */
    public List<String> destroyedIds = new ArrayList<>();

    public static QuickOpenDialogManager getInstance() {
        if (null == instance) {
            synchronized (QuickOpenDialogManager.class) {
                if (null == instance) {
                    instance = new QuickOpenDialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * Applies the combined rule: VISIBLE only when canShow and dialogVisible are both true,
     * otherwise GONE. Does nothing when there is no view.
     */
    public final void changeVisibility() {
        try {
            if (dialogView != null) {
                if (canShow && dialogVisible) {
                    dialogView.setVisibility(View.VISIBLE);
                } else {
                    dialogView.setVisibility(View.GONE);
                }
            }
        } catch (Throwable tr) {
            Logger2.warn("QuickOpenDialogManager", "changeVisibility", tr);
        }
    }

    public final void addDialogView(Context context) {
        try {
            // The context is used only to reach the activity tracked by the network helper; the
            // view goes into that activity, not into the caller's context.
            Activity activity = Providers.getInstance(context).getNetworkHelper().getActivity();

            Logger2.debug("QuickOpenDialogManager", "showView activity = " + activity);
            if (activity == null) {
                return;
            }
            if (activity instanceof WebActivity) {
                Logger2.debug("QuickOpenDialogManager", "WebActivity no need show");
                return;
            }

            View content = activity.findViewById(android.R.id.content);
            // Without a FrameLayout content root, the method returns and leaves this.dialogView
            // unchanged.
            if (content == null || !(content instanceof FrameLayout)) {
                return;
            }
            // Older prompts are hidden, not removed, so they stay attached with their own
            // listeners.
            FrameLayout frameLayout = (FrameLayout) content;
            // 隐藏页面上已有的弹窗
            for (int i = 0; i < frameLayout.getChildCount(); i++) {
                if (frameLayout.getChildAt(i) instanceof QuickOpenDialogView) {
                    frameLayout.getChildAt(i).setVisibility(View.GONE);
                }
            }

            final QuickOpenDialogView dialogView = new QuickOpenDialogView(frameLayout.getContext());

            // Anchored bottom-centre and lifted 104dp from the bottom edge; bringToFront keeps it
            // above page content added earlier.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            lp.bottomMargin = CommonUtils2.dpToPxInt(104f);
            frameLayout.addView(dialogView, lp);
            dialogView.setParentView(frameLayout);
            dialogView.bringToFront();
            // The field takes the new view before the listener is set, so the identity check in
            // onDialogViewDestroy matches this view.
            this.dialogView = dialogView;
            dialogView.setOnLifeCycleListener(new QuickOpenDialogView.OnLifeCycleListener() {
                @Override
                public void onDetached(QuickOpenDialogView view) {
                    onDialogViewDestroy(view);
                }
            });
            // The new view starts hidden; it appears only when onVisibleRectChanged calls
            // showDialog.
            hideDialog();

        } catch (Throwable tr) {
            Logger2.warn("QuickOpenDialogManager", "addView", tr);
        }
    }

    /**
     * Binds only when no ad is bound yet, the ad is a quick-open app ad flagged through
     * setShowQuickOpenDialog, its app has a package name, and that package is not in destroyedIds.
     * Any exception, including a failed cast to FeedAd, is logged and the call does nothing.
     */
    public void tryBindData(Context context, final FeedAdBase adData) {
        try {
            final Context appContext = context.getApplicationContext();

            if (this.adData != null) {
                Logger2.debug("QuickOpenDialogManager", "already bind data!");
                return;
            }

            if (adData == null) {
                return;
            }

            final FeedNativeAd nativeAd = ((FeedAd) adData).getMaterialInfo();
            if (!nativeAd.getTrackInfo().isQuickOpenApp()) {
                return;
            }

            if (!isShowQuickOpenDialog(nativeAd)) {
                return;
            }

            final AppInfo2 appInfo = nativeAd.getAppInfo();
            if (appInfo == null || TextUtils.isEmpty(appInfo.getPackageName())) {
                return;
            }
            if (destroyedIds.contains(appInfo.getPackageName())) {
                Logger2.info("QuickOpenDialogManager", "already destroy:" + appInfo.getPackageName());
                return;
            }

            // The binding itself waits for this asynchronous check. onFailure leaves everything
            // unbound, and adData is set only inside onSuccess.
            PictorialSDKManager.getInstance(appContext).isNoNeedUnlockAsync(new PictorialSDKManager.Callback2() {
                @Override
                public void onSuccess() {

                    Logger2.info("QuickOpenDialogManager", "queryIsNoNeedUnlock onSuccess");
                    QuickOpenDialogManager.this.adData = adData;

                    addDialogView(appContext);
                    // addDialogView may return without creating a view; in that case the ad is
                    // unbound again so a later tryBindData can retry.
                    if (dialogView != null) {
                        dialogView.bindFeedAd(QuickOpenDialogManager.this.adData);
                    } else {
                        Logger2.info("QuickOpenDialogManager", "addView error");
                        QuickOpenDialogManager.this.adData = null;
                    }
                }

                @Override
                public void onFailure() {
                    Logger2.info("QuickOpenDialogManager", "queryIsNoNeedUnlock onFailed");
                }
            });
        } catch (Throwable tr) {
            Logger2.warn("QuickOpenDialogManager", "tryBindData", tr);
        }
    }

    /**
     * Handles a download report whose height field equals 7 and treats its file name as a package
     * name. Only a report for the bound ad's package acts.
     */
    public void onDownloadChanged(final Context context, @NonNull AdMediaInfo mediaInfo) {
        try {

            if (mediaInfo.getHeight() != 7) {
                return;
            }
            String packageName = mediaInfo.getFileName();
            if (TextUtils.isEmpty(packageName)) {
                return;
            }

            if (!(adData instanceof FeedAd)) {
                return;
            }

            final FeedAd feedAd = (FeedAd) adData;

            final AppInfo2 appInfo = feedAd.getMaterialInfo().getAppInfo();
            if (appInfo == null) {
                return;
            }
            if (TextUtils.equals(appInfo.getPackageName(), packageName)) {
                Logger2.info("QuickOpenDialogManager", "packageName installed");
                if (dialogView != null) {
                    // 弹窗可见且有焦点时，直接拉起已安装的应用
                    if (dialogView.getVisibility() == View.VISIBLE && dialogView.hasWindowFocus()) {
                        // The launch path runs only while the user can see the prompt. The
                        // captured copies of adData and the click trace id keep both listeners
                        // tied to this ad even after the field is cleared.
                        final FeedAdBase adData = this.adData;
                        final String clickTraceId = FeedUtilities.getFeedId(adData);

                        // Binds the ad to the prompt with a launch action for the package and
                        // trigger type 1. The report listener sends a click report of type "10",
                        // carrying clickTraceId when there is one. The click listener launches the
                        // app and stores the launch result on the event.
                        FeedUtilities.bindFeedAdWithListeners((FeedAd) adData, 7,
                                new ActionImpl.ActionBuilder().setPackageName(packageName).setTriggerType(1).build(), dialogView, new AdDispatcher.ReportListener() {
                                    @Override
                                    public void report(String nid) {
                                        Map<String, String> extraMap = new HashMap<String, String>();
                                        if (!TextUtils.isEmpty(clickTraceId)) {
                                            extraMap.put("clickTraceId", clickTraceId);
                                        }
                                        ActionUtilities.reportClick(context, adData.getMaterialInfo(), null, "10", nid, extraMap);
                                    }
                                }, "QuickOpenDialogManager", new AdClickListener() {
                                    @Override
                                    public void onClick(@NonNull AdClickListener.AdClickEvent clickEvent) {
                                        clickEvent.setResult(ActionUtilities.launchAppAndGetResult(context, packageName, adData.getMaterialInfo()));
                                    }
                                }, new AdRequestParams.Builder().setClickTraceId(clickTraceId).build());
                    }

                    // The prompt is removed whether or not the app was launched.
                    dialogView.removeFromParent();

                }
            }
        } catch (Throwable tr) {
            Logger2.warn("QuickOpenDialogManager", "onDownloadChanged", tr);

        }
    }

    /**
     * Hiding takes effect at once, while showing is re-checked after 1000 ms. Because
     * changeVisibility reads canShow when it runs, setting false within that second keeps the view
     * hidden.
     */
    public void setCanShowQuickOpenDialog(Context context, boolean canShow) {
        this.canShow = canShow;
        Logger2.info("QuickOpenDialogManager", "setCanShowQuickOpenDialog:" + canShow);
        if (canShow) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    changeVisibility();
                }
            }, 1000);
        } else {
            changeVisibility();
        }
    }

    /**
     * Acts only for the current view, so the detach of an older, already replaced prompt changes
     * nothing. It records the bound app's package so the same app is never bound again, then
     * resets the view, the ad and dialogVisible.
     */
    public final void onDialogViewDestroy(QuickOpenDialogView dialogView) {
        Logger2.info("QuickOpenDialogManager", "onDialogViewDestroy");
        if (this.dialogView == dialogView) {
            if (adData != null) {
                AppInfo2 appInfo = adData.getMaterialInfo().getAppInfo();
                if (appInfo != null && !TextUtils.isEmpty(appInfo.getPackageName())) {
                    destroyedIds.add(appInfo.getPackageName());
                }
            }
            this.dialogView = null;
            this.adData = null;
            this.dialogVisible = false;
        }
    }

    /**
     * Only rects for the bound ad, matched by reference, are considered.
     */
    public void onVisibleRectChanged(FeedAdBase adData, Rect visibleRect) {
        if (adData == null || visibleRect == null) {
            return;
        }
        if (this.adData != adData) {
            return;
        }
        // Zero area means off screen; for example, a 720x0 rect gives 0 and counts as not visible.
        boolean visible = visibleRect.width() * visibleRect.height() > 0;

        Logger2.debug("QuickOpenDialogManager", "onVisibleRectChanged: isVisible = " + visible + " rect:" + visibleRect);

        // 绑定的广告滑出可见区域后才显示弹窗
        if (dialogView != null) {
            // The prompt is shown only when the bound ad is off screen, the prompt's window has
            // focus and canShow is true; any other case hides it.
            if (!visible && dialogView.hasWindowFocus() && canShow) {
                showDialog();
            } else {
                hideDialog();
            }
        }
    }

    /**
     * Stores the per-ad flag that tryBindData reads through isShowQuickOpenDialog. Null content is
     * ignored.
     */
    public void setShowQuickOpenDialog(AdContent adContent, boolean value) {
        if (null != adContent) {
            adContent.getExtras().put("show_quick_open_dialog", value);
        }
    }

    /**
     * False for null content or when the flag was never set.
     */
    public final boolean isShowQuickOpenDialog(AdContent adContent) {
        return null != adContent && adContent.getExtras().getBoolean("show_quick_open_dialog", false);
    }

    /**
     * hideDialog and showDialog change only the internal wish; canShow can still keep the view
     * hidden.
     */
    public final void hideDialog() {
        dialogVisible = false;
        changeVisibility();
    }

    public final void showDialog() {
        dialogVisible = true;
        changeVisibility();
    }
}
