/*
 * Keeps the state behind one bound ad's interaction button (text, progress, app install and
 * download state) and pushes each change to weakly held InteractionListener objects. bindFeedAd
 * picks the setup by native ad type. For type 3, the download manager's listener and the refresh
 * path run ButtonStateTask off the main thread, and setAppState turns its result into text and
 * progress. Clicks enter through throttleClickRefresh and reach handleClick on the main handler,
 * which routes by type to opening or downloading an app, game reservation, a calendar request, map
 * navigation or a plain performClick. Download starts choose a path by network type, may show a
 * mobile data dialog and report statistics at each branch; listening and refreshing only happen
 * while shouldListenDownload holds, so onViewAttached, onViewDetached and onVisibilityChanged2
 * must be called for updates to flow.
 */
package app.feed4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.AdReportUtils;
import ad.advance.FeedUiAdapterHelper;
import api.AdContent;
import api.AdTrackInfo;
import api.Appointment;
import ad.feed.ActionImpl;
import ad.feed.AppInfoImpl2;
import ad.feed.FeedNativeAd;
import ad.feed.LbsInfo;
import ad.feed.MutableInfo;
import ad.unique.model.FeedAdBase;
import app.ad.param.AdInteractionListener;
import app.ad.param.AdMediaInfo;
import app.ad.param.DownloadSizeProvider;
import app.executor.BackgroundExecutor2;
import app.feed.util.ActionUtilities;
import app.feed.util.ClickInfo;
import app.feed.util.DownloadEventLogger;
import app.feed.util.DownloadReporter;
import app.feed.util.FeedUtilities;
import app.feed2.StatReporter;
import app.zalrezo.InteractionView;
import app.log.Logger2;
import app.restore2.RestoreAppResult;
import app.tracking.DownloadTracker;
import adview.AdViewApi;
import com.ixtavio.ca.core.provider.CalendarAdHelper;
import com.ixtavio.cmn.biz.monitor.MonitorEvent;
import com.ixtavio.feed.api.view.InteractionButton;
import com.ixtavio.feed.api.view.NativeAdTemplateView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 互动实现
 * 注意：这并非按钮，仅仅是按钮相关的内容或内涵。
 */
public class InteractionImpl extends InteractionView implements CalendarAdHelper.CalendarCallback {

    /**
     * Log tag, also passed as the source tag to each dispatchAction call and reused by the
     * navigation classes in this package.
     */
    static final String TAG = "InteractionImpl";
    /** 点击防抖的间隔 */
    private static final int DEBOUNCE_INTERVAL = 200;

    /**
     * Context given at construction; getContext returns it, and the navigation and quick-open
     * paths take its application context from it.
     */
    public final Context context;
    /**
     * Main-looper handler used by the click debounce, the refresh throttle and the
     * background-to-main hops in the mobile download and navigation paths; removeCallbacks in
     * throttleClickRefresh and scheduleRefresh works because clickRunnable and refreshRunnable are
     * only ever posted here.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak references let listeners be collected without an explicit remove; cleared entries stay
     * in the list and notifyListeners just skips them. The copy-on-write list lets notifyListeners
     * walk a snapshot while listeners are added or removed.
     */
    public final CopyOnWriteArrayList<WeakReference<InteractionListener>> listeners = new CopyOnWriteArrayList<>();

    /** 广告 */
    public FeedAd feedAd;
    /** 应用信息，取自{@link #feedAd} */
    public AppInfoImpl2 appInfo;
    /** 文本 */
    public CharSequence text;
    /** 进度 */
    public float progress;
    /** app下载状态 */
    public InteractionButton.AppState appState;
    /** 是否开启互动 */
    public boolean interactionEnabled;
    /** 是否处于初始化状态 */
    public boolean initializing = true;
    /** 按钮的默认文本 */
    public String defaultText;

    /** 是否附着到视窗 */
    public boolean attached;

    /** 可见性 */
    public int visibility = View.VISIBLE;

    /** 已触发应用下载上报的package */
    public String downloadClickedPackage;
    /** 下载监听 */
    public AbstractDownloader.DownloadListener2 downloadListener;
    /** 移动网络确认对话框 */
    public MobileDownloadDialog mobileDialog;
    /** 日历写入确认对话框 */
    public MsgDialog msgDialog;
    /** 取消预约确认对话框 */
    public MsgDialog reserveDialog;

    /** 父容器 */
    public ViewGroup container;

    /** 上次刷新的时间 */
    public long lastLayoutTime;
    /** 刷新应用下载状态的任务 */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Stamped before the task launches, so scheduleRefresh measures the gap between
            // launches, not between completions.
            lastLayoutTime = System.currentTimeMillis();
            // A new task each run, since an AsyncTask instance can be executed only once.
            new ButtonStateTask(InteractionImpl.this).execute();
        }
    };
    /** 点击处理runnable */
    public final Runnable clickRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs the click on the main thread whether it was posted at once or delayed by the
            // debounce.
            handleClick();
        }
    };
    /** 上次点击的时间 */
    public long lastClickTime;

    /**
     * Only stores the context; nothing is bound until bindFeedAd, and most methods return early
     * while feedAd is null.
     */
    public InteractionImpl(Context context) {
        this.context = context;
    }

    /**
     * 获取下载管理器
     *
     * @param context 上下文
     * @return 下载管理器
     */
    public static AbstractDownloader obtainDownloadManager(Context context) {
        // Fetched from the Providers singleton on each call; the downloader calls in this class
        // (state queries, starts, pauses, listener add and remove) all go through the engine
        // returned here, while restore-app queries use MobileDownloadManager instead.
        return Providers.getInstance(context).getFeedEngine();
    }

    /**
     * This and the three static helpers below give NavigationTask and the other navigation classes
     * access to the handler, showNavigation, reportResult and the container of an InteractionImpl.
     */
    public static Handler getMainHandler(InteractionImpl impl) {
        return impl.mainHandler;
    }

    public static void callShowNavigation(InteractionImpl impl, List<InteractionButton.PendingAction> items) {
        impl.showNavigation(items);
    }

    public static void callReportResult(InteractionImpl impl, String position, String result) {
        impl.reportResult(position, result);
    }

    public static ViewGroup getContainer(InteractionImpl impl) {
        return impl.container;
    }

    /**
     * 是否开启互动
     *
     * @param interactionEnabled 是否开启互动
     */
    public void setInteractionEnabled(boolean interactionEnabled) {
        // Also forwarded to dialogs already open: the mobile dialog gets it through
        // onNightModeChanged, the two message dialogs through setEnabled. bindFeedAd fills this
        // field from the dark-mode provider's isNightMode, and new dialogs read it through
        // isInteractionEnabled.
        this.interactionEnabled = interactionEnabled;
        if (mobileDialog != null) {
            mobileDialog.onNightModeChanged(interactionEnabled);
        }
        if (msgDialog != null) {
            msgDialog.setEnabled(interactionEnabled);
        }
        if (reserveDialog != null) {
            reserveDialog.setEnabled(interactionEnabled);
        }
    }

    /**
     * 是否处于初始化状态
     *
     * @return 是否处于初始化状态
     */
    public boolean isInitializing() {
        Logger2.d(TAG, "isOnInit: " + initializing);
        return initializing;
    }

    /**
     * 点击处理
     */
    public void throttleClickRefresh() {
        // Debounces clicks. The first click after a quiet period of more than DEBOUNCE_INTERVAL
        // runs at once. Clicks inside the window replace any pending run and fire
        // DEBOUNCE_INTERVAL after the latest of them. lastClickTime only moves on accepted clicks,
        // and an accepted click drops any pending run. Example: a click at 0 runs at once; a click
        // at 150 is scheduled for 350; a click at 300 drops that run and runs at once.
        boolean isThrottled;
        long now = System.currentTimeMillis();
        if (now - lastClickTime > DEBOUNCE_INTERVAL) {
            isThrottled = false;
            lastClickTime = now;
            mainHandler.removeCallbacks(clickRunnable);
            mainHandler.post(clickRunnable);
        } else {
            isThrottled = true;
            mainHandler.removeCallbacks(clickRunnable);
            mainHandler.postDelayed(clickRunnable, DEBOUNCE_INTERVAL);
        }

        // Queued for every click, throttled or not, with the throttle flag recorded, so it counts
        // raw taps rather than handled clicks.
        reportPririNex(isThrottled);
    }

    /**
     * 可见性变化
     *
     * @param visibility 可见性
     */
    public void onVisibilityChanged2(int visibility) {
        Logger2.d(TAG, "onVisibilityChanged: " + visibility);
        // Stored first because registerDownloadListener and scheduleRefresh both check
        // shouldListenDownload, which requires View.VISIBLE. Becoming invisible does not remove an
        // existing download listener; only onViewDetached does.
        this.visibility = visibility;
        registerDownloadListener();
        scheduleRefresh();
    }

    public void onWindowFocusChanged2(boolean hasWindowFocus) {
        // Losing focus does nothing; regaining it queues a throttled refresh so the button
        // re-reads the app and download state.
        if (hasWindowFocus) {
            scheduleRefresh();
        }
    }
    /**
     * 显示取消预约dialog
     *
     * @param cancelAction 取消回调
     * @param confirmAction 确认回调
     */
    public void showCancelReserveDialog(@NonNull Runnable cancelAction, @NonNull Runnable confirmAction) {
        MsgDialog dialog = FeedUiAdapterHelper.getUiAdapter().createMsgDialog(context);
        // Without a dialog from the UI adapter the cancellation goes ahead directly, as if
        // confirmed.
        if (dialog == null) {
            confirmAction.run();
            return;
        }
        // Cancelable follows the current interaction flag; the negative button runs cancelAction
        // and the positive one confirmAction.
        MsgDialog.MsgItem msgItem = new MsgDialog.MsgItem.Builder()
                .setCancelable(isInteractionEnabled())
                .setTitle("\u8981\u53d6\u6d88\u6e38\u620f\u9884\u7ea6\u5417\uff1f")
                .setMessage("\u53d6\u6d88\u9884\u7ea6\u540e\u5c06\u5931\u53bb\u9884\u7ea6\u798f\u5229\u9886\u53d6\u8d44\u683c\uff0c\u4e14\u6e38\u620f\u4e0a\u67b6\u540e\u65e0\u6cd5\u7b2c\u4e00\u65f6\u95f4\u4e3a\u4f60\u81ea\u52a8\u5b89\u88c5\u3002")
                .setNegativeText("\u6682\u4e0d\u53d6\u6d88").setNegativeListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelAction.run();
                    }
                })
                .setPositiveText("\u53d6\u6d88\u9884\u7ea6").setPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmAction.run();
                    }
                })
                .build();
        dialog.show(msgItem);
        // Kept so a later setInteractionEnabled can update it; nothing here clears it when the
        // dialog closes.
        reserveDialog = dialog;
    }

    /**
     * 显示写入日历确认dialog
     *
     * @param cancel 取消回调
     * @param confirm 确认
     */
    @Override
    public void confirmCalendarWrite(final Runnable cancel, final Runnable confirm) {
        MsgDialog dialog = FeedUiAdapterHelper.getUiAdapter().createMsgDialog(context);
        // Here the fallback without a dialog is cancel, so no calendar entry is written unless the
        // dialog can be shown and confirmed, the opposite default to showCancelReserveDialog.
        if (dialog == null) {
            cancel.run();
            return;
        }
        MsgDialog.MsgItem msgItem = new MsgDialog.MsgItem.Builder()
                .setCancelable(isInteractionEnabled())
                .setTitle("\u9884\u7ea6")
                .setMessage("\u5c06\u5728\u65e5\u5386\u4e2d\u65b0\u5efa\u4e00\u4e2a\u65e5\u7a0b\uff0c\u662f\u5426\u5199\u5165\u65e5\u5386")
                .setNegativeText("\u53d6\u6d88").setNegativeListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancel.run();
                    }
                })
                .setPositiveText("\u786e\u5b9a").setPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirm.run();
                    }
                })
                .build();
        dialog.show(msgItem);
        // Kept for setInteractionEnabled, like reserveDialog.
        msgDialog = dialog;
    }

    /**
     * 显示导航列表
     *
     * @param navigateItems 导航项列表
     */
    public void showNavigationList(@NonNull List<InteractionButton.PendingAction> navigateItems, @NonNull final Runnable onCancel) {
        // An empty list is ignored; otherwise the first entry is executed directly without showing
        // any choice.
        if (navigateItems.isEmpty()) {
            return;
        }
        navigateItems.get(0).execute();
    }

    /**
     * 显示消息
     *
     * @param messageId 消息
     */
    @Override
    public void showToast(String messageId) {
    }

    /**
     * 初始化
     *
     * @param feedAd 广告数据
     * @param container 父容器
     */
    public void bindFeedAd(@NonNull FeedAdBase feedAd, @NonNull ViewGroup container) {
        // The cast requires a FeedAd; any other FeedAdBase fails here with ClassCastException.
        this.feedAd = (FeedAd) feedAd;
        this.container = container;
        this.appInfo = this.feedAd.getMaterialInfo().getAppInfo();
        int interactionType = this.feedAd.getNativeAdType();
        // Both reset on every bind, so a reused instance does not treat the new ad's first
        // download click as already reported.
        initializing = true;
        downloadClickedPackage = null;
        // Types 2 and 5 show the ad description with progress -1, type 3 wires up download
        // tracking, type 4 picks a reservation label, and any other type leaves text and progress
        // as they were.
        if (interactionType == 2) {
            updateTextAndProgress(this.feedAd.getDescription(), -1);
        } else if (interactionType == 3) {
            // Before the view is attached and visible, registerDownloadListener and
            // scheduleRefresh do nothing, so only the first state built by createAppState is
            // applied; the async refresh follows once onViewAttached runs.
            registerDownloadListener();
            setAppState(createAppState());
            scheduleRefresh();
            preloadRestoreApps();
        } else if (interactionType == 4) {
            Appointment appointment = feedAd.getMaterialInfo().getAppointment();
            // A missing appointment returns before interactionEnabled is set from night mode at
            // the end of this method.
            if (appointment == null) {
                return;
            }
            int type = appointment.getType();
            // Appointment types other than 1 and 2 keep the current text.
            CharSequence text = this.getText6();
            if (type == 1) {
                // Type 1 shows one of two fixed labels chosen by the stored reserved flag; type 2
                // shows a single fixed label.
                text = this.feedAd.getMaterialInfo().getMutableInfo().isGameAdReserved() ? "\u5df2\u9884\u7ea6" : "\u9884\u7ea6";
            } else if (type == 2) {
                text = "\u7acb\u5373\u9884\u7ea6";
            }

            updateTextAndProgress(text, -1);
        } else if (interactionType == 5) {
            updateTextAndProgress(this.feedAd.getDescription(), -1);
        }
        interactionEnabled = Providers.getInstance(context).getDarkModeProvider().isNightMode();
    }

    /**
     * 添加监听者
     *
     * @param listener 监听者
     */
    public void addInteractionsListener(InteractionListener listener) {
        // Null is ignored; duplicates are not checked, so a listener added twice is notified twice
        // per change.
        if (listener == null) {
            return;
        }
        Logger2.d(TAG, "addInteractionsListener: listener = " + listener);
        this.listeners.add(new WeakReference<>(listener));
    }

    /**
     * 移除监听者
     *
     * @param listener 监听者
     */
    public void removeInteractionsListener(InteractionListener listener) {
        if (listener == null) {
            return;
        }
        // Matches by identity and removes only the first wrapper found; a listener added twice
        // needs two removals, and cleared references are left in place.
        WeakReference<InteractionListener> toRemove = null;
        for (WeakReference<InteractionListener> wrapper : this.listeners) {
            if (wrapper.get() == listener) {
                toRemove = wrapper;
                break;
            }
        }

        Logger2.d(TAG, "removeInteractionsListener: listener = " + listener + ", toRemove = " + toRemove);
        if (toRemove != null) {
            this.listeners.remove(toRemove);
        }
    }

    /**
     * 设置默认文本
     *
     * @param defaultText 默认文本
     */
    public void setDefaultText(@Nullable String defaultText) {
        // Texts are computed before and after the change so the new default is pushed only when it
        // differs and the button was showing the old default. Example: with text equal to the old
        // default "A", setting "B" pushes "B" with the current progress; while text shows a
        // percentage such as "42.4%", only defaultText changes and a later setAppState default
        // branch picks it up.
        String oldText = getButtonText();
        this.defaultText = defaultText;
        String newText = getButtonText();

        if (!TextUtils.equals(oldText, newText) && TextUtils.equals(oldText, this.getText6())) {
            updateTextAndProgress(newText, getProgress());
        }
    }

    /**
     * 获取当前互动的类型
     *
     * @return 具体互动的类型
     */
    public int getInteractionType2() {
        // 0 when no ad is bound, which matches none of the type branches.
        return this.feedAd != null ? this.feedAd.getNativeAdType() : 0;
    }

    /**
     * 获取当前移动网络花费的信息
     */
    @Nullable
    public MobileDownloadDialog.SizeProvider getMobileCostInfo() {
        // The downloader's record is preferred; its cost is the size reduced by getRatio() read as
        // a percentage. Example: size 100,000,000 with ratio 40 gives 100,000,000 × (1 − 0.4) =
        // 60,000,000 bytes. Both callers run this on the background executor because it queries
        // the downloader.
        final AdMediaInfo downloadInfo = queryDownloadInfo();
        Logger2.d(TAG, "getMobileDialogExtInfo downloadInfo:" + downloadInfo);
        if (downloadInfo != null && downloadInfo.getSize() > 0) {
            return new MobileDownloadDialog.SizeProvider() {
                @Override
                public long getCostBytes() {
                    return (long) (downloadInfo.getSize() * (1f - downloadInfo.getRatio() / 100f));
                }
            };
        }

        // Falls back to the ad's declared app size when the downloader has no positive size.
        if (appInfo != null && appInfo.getSize() > 0) {
            return new MobileDownloadDialog.SizeProvider() {
                @Override
                public long getCostBytes() {
                    return appInfo.getSize();
                }
            };
        }

        // Null when neither source has a positive size; startDownloadOnMobile then shows the
        // dialog and reports zero sizes.
        return null;
    }

    public float getProgress() {
        return progress;
    }

    @Nullable
    public CharSequence getText6() {
        return text;
    }
    /**
     * 开始下载
     */
    public void startDownload() {
        // Plain start: not reserved and without app restore.
        startDownloadWithReserve(false);
    }

    /**
     * 开始下载
     *
     * @param reserve 是否预约下载
     */
    public void startDownloadWithReserve(boolean reserve) {
        startDownloadInternal(reserve, false);
    }

    /**
     * 移动网络下开始下载
     */
    public void startDownloadOnMobile() {
        // The size lookup runs on the background executor, the decision on the main handler.
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final MobileDownloadDialog.SizeProvider mobileCostInfo = getMobileCostInfo();
                Logger2.d(TAG, "handStartDownloadMobile mobileCostInfo:" + mobileCostInfo + " costBytes:" + (mobileCostInfo != null ? mobileCostInfo.getCostBytes() : 0L));

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        long confirmSize;
                        long costBytes;
                        DownloadSizeProvider storageProvider;
                        // The storage provider's size is the limit for starting without asking.
                        // Example: a cost of 30,000,000 against a limit of 50,000,000 starts at
                        // once and reports "1"; a cost of 0, a cost above the limit, or missing
                        // cost info or provider shows the dialog and reports "2".
                        if (mobileCostInfo != null && (storageProvider = Providers.getInstance(context).getStorageProvider()) != null) {
                            costBytes = mobileCostInfo.getCostBytes();
                            confirmSize = storageProvider.getSize();
                            Logger2.i(TAG, "handStartDownloadMobile,download size=" + costBytes + ",mobileConfirmSize=" + confirmSize);
                            if (costBytes > 0 && costBytes <= confirmSize) {
                                startDownload();
                                reportDownloadStat("1", costBytes, confirmSize);
                                return;
                            }
                        } else {
                            confirmSize = 0;
                            costBytes = 0;
                        }
                        showMobileDownloadDialog();
                        reportDownloadStat("2", costBytes, confirmSize);
                    }
                });
            }
        });
    }

    /**
     * 排队wifi下载
     */
    public void queueDownloadForWifi() {
        // Reached when no network is available: the download is created as reserved and reported
        // with code "3".
        showToast("\u5f53\u524d\u672a\u8fde\u7f51\uff0c\u5df2\u521b\u5efa\u4e0b\u8f7d\u4efb\u52a1\uff0c\u8fde\u63a5 WLAN \u65f6\u5c06\u81ea\u52a8\u4e0b\u8f7d");
        startDownloadWithReserve(true);
        reportDownloadStat("3", 0, 0);
    }

    /**
     * 立即下载
     */
    public void startDownloadImmediately() {
        // Reports "1" with zero sizes, unlike the mobile path, which records the real cost and
        // limit.
        startDownload();
        reportDownloadStat("1", 0, 0);
    }

    /**
     * 活动预约，请求写入日历
     */
    public void startTrackedDownload() {
        FeedAd ad = this.feedAd;
        if (ad == null) {
            return;
        }

        // Reported before the permission request, so it is recorded whatever happens to the
        // request afterwards.
        reportResult("7", "0");

        FeedNativeAd adInfo = ad.getMaterialInfo();
        // This instance is passed as the calendar callback, so the helper can call back into
        // confirmCalendarWrite.
        Providers.getInstance(context).getCalendarAdHelper().requestPermission(context, adInfo, this);
    }

    /**
     * 点击处理
     */
    public final void handleClick() {
        // The external listener and the video progress sync run before the type dispatch for every
        // type; the listener call also needs a container.
        FeedAd ad = this.feedAd;
        if (ad == null) {
            return;
        }
        boolean actionReported = false;
        // actionId starts as the OTHER position text and only types 4 and 5 replace it with "8",
        // so the final effect report fires only for those two; type 3 reports its own effects
        // inside handleAppAction.
        String actionId = ActionUtilities.getClickPositionText(MonitorEvent.ClickPositionType.OTHER);
        AdInteractionListener listener = ad.getExtInfo();
        if (listener != null && container != null) {
            listener.onAdClick(container, ad, null);
            Logger2.i(TAG, "handleClick: onAdInteractionClick, feedAd = " + ad);
        }
        if (container instanceof NativeAdTemplateView) {
            FeedUtilities.setVideoProgressFromView(feedAd.getMaterialInfo(), ((NativeAdTemplateView) container).getPlayerView());
        }
        int adAction = ad.getNativeAdType();
        if (adAction == 3) {
            // Registering before acting lets the listener hear the download state that the click
            // sets off, if it was not yet in place.
            registerDownloadListener();
            handleAppAction();
            actionReported = true;
        } else if (adAction == 4) {
            FeedNativeAd nativeAd = ad.getMaterialInfo();
            Appointment appointment = nativeAd.getAppointment();
            // A missing appointment returns before any effect report.
            if (appointment == null) {
                return;
            }

            int type = appointment.getType();
            if (type == 1) {
                handleGameReserve(ad);
            } else if (type == 2) {
                startTrackedDownload();
            }
            actionId = "8";
            actionReported = true;
        } else if (adAction == 5) {
            actionReported = true;
            actionId = "8";
            handleNavigation();
        } else if (container != null) {
            actionId = ActionUtilities.getClickPositionText(MonitorEvent.ClickPositionType.OTHER);
            ad.performClick(container);
        }
        if (actionReported && !TextUtils.equals(actionId, ActionUtilities.getClickPositionText(MonitorEvent.ClickPositionType.OTHER))) {
            AdReportUtils.reportEffect(0, "success", actionId, null, ad.getMaterialInfo());
        }
    }

    public void handleAppAction() {
        // queryAppState runs here on the calling thread, including the package and downloader
        // lookups.
        InteractionButton.AppState appState = queryAppState();

        AppInfoImpl2 appInfo = this.appInfo;
        Logger2.i(TAG, "handleClick: appState = " + appState + ", appInfo = " + appInfo);
        if (appState == null || appInfo == null) {
            return;
        }

        FeedNativeAd nativeAd = feedAd.getMaterialInfo();
        // Installed apps are opened through dispatchAction with action 7; the result callback
        // reports the open, and the click listener swaps the redirect for an open-app URL built
        // with the same trace id.
        if (appState.installed) {
            String traceId = FeedUtilities.getFeedId(feedAd);
            FeedUtilities.dispatchAction(feedAd, 7,
                new ActionImpl.ActionBuilder().setPackageName(appInfo.getPackageName()).build(), container, new AdDispatcher.ResultCallback() {
                    @Override
                    public void onResult(String result) {
                        // 上报打开应用
                        String actionId = ActionUtilities.getClickPositionText(MonitorEvent.ClickPositionType.OPEN_BUTTON);
                        AdReportUtils.reportEffect(0, "success", actionId, null, nativeAd);

                        Map<String, String> extraParams = new HashMap<>();
                        if (!TextUtils.isEmpty(traceId)) {
                            extraParams.put("clickTraceId", traceId);
                        }
                        ActionUtilities.reportOpenApp(context, nativeAd, null, actionId, result, extraParams);
                    }
            }, TAG, new AdClickListener() {
                @Override
                public void onClick(@NonNull AdClickListener.AdClickEvent event) {
                    ClickInfo clickInfo = new ClickInfo.ClickInfoBuilder().setTraceId(traceId).build();
                    String redirectUrl = ActionUtilities.getOpenAppUrl(context, appInfo.getPackageName(), nativeAd, clickInfo);
                    event.setRedirectUrl(redirectUrl);
                }
            }, new AdRequestParams.AdRequestParamsBuilder().setClickTraceId(traceId).build());
        } else {
            DownloadInfo2 info = appState.downloadInfo;
            // No record at all, or download state 0, 3, 5, 7 or 8, counts as startable.
            if (info == null || info.state == 0
                    || info.state == 5 || info.state == 3
                    || info.state == 8 || info.state == 7) {

                // When direct download is off, only the no-record, 0 and 7 cases fall back to the
                // ad's normal click; states 3, 5 and 8 still start the download here.
                if (!feedAd.isDirectDownloadEnable() && (info == null || info.state == 0
                        || info.state == 7)) {
                    Logger2.i(TAG, "handleDownload: !isDirectDownloadEnable");
                    feedAd.performClick(container);
                    return;
                }

                // The click effect is reported before choosing between restore and a network-based
                // start.
                String actionId = ActionUtilities.getClickPositionText(MonitorEvent.ClickPositionType.CLICK_BUTTON);
                AdReportUtils.reportEffect(0, "success", actionId, null, nativeAd);
                // With a restorable app the download starts through the restore path and reports
                // "7", skipping the network checks.
                boolean canUseRestoreApp = canUseRestoreApp();
                Logger2.i(TAG, "canUseRestoreApp:" + canUseRestoreApp);
                if (!canUseRestoreApp) {
                    Logger2.i(TAG, "handleStartDownload");
                    startDownloadByNetwork();
                } else {
                    startDownloadInternal(false, true);
                    reportDownloadStat("7", 0, 0);
                }
            } else if (info.state == 1 || info.state == 2) {
                // 暂停下载，并上报无效点击
                obtainDownloadManager(context).pauseDownload(FeedUtilities.createConfig(context, appInfo.getPackageName(), nativeAd));

                // States 1 and 2 pause the download and record the click as invalid; any other
                // state, such as 4 or 6, does nothing here.
                AdReportUtils.reportInvalidEffect(1005, "invalid effect: pause download",
                        ActionUtilities.getClickResultText(MonitorEvent.ClickResultType.OTHER), null, nativeAd);
            }
        }
    }

    public void startDownloadByNetwork() {
        // The mobile check comes first, so a mobile connection goes through the cost check
        // whatever isNetworkAvailable would return; with no network at all the download is queued
        // as reserved.
        if (FeedUtilities.isMobileNetwork(context)) {
            startDownloadOnMobile();
        } else if (FeedUtilities.isNetworkAvailable(context)) {
            startDownloadImmediately();
        } else {
            queueDownloadForWifi();
        }
    }

    /**
     * 开始下载
     *
     * @param reserve 是否预约下载
     * @param useRestoreApp 是否使用应用恢复
     */
    public final void startDownloadInternal(final boolean reserve, final boolean useRestoreApp) {
        Logger2.i(TAG, "startDownload: reserve = " + reserve + " useRestoreApp:" + useRestoreApp);
        FeedAd ad = this.feedAd;
        AppInfoImpl2 appInfo = this.appInfo;
        // Nothing is started or reported without both an ad and app info.
        if (ad == null || appInfo == null) {
            return;
        }
        final FeedNativeAd nativeAd = ad.getMaterialInfo();
        final AbstractDownloader downloadManager = obtainDownloadManager(context);
        final String packageName = appInfo.getPackageName();
        // Runs from dispatchAction's result callback. If the downloader already holds a task for
        // the package and the tracker did not handle the click, the click is invalid; otherwise
        // the first click for this package is reported and the package remembered, and later
        // clicks count as invalid until bindFeedAd or onViewDetached clears
        // downloadClickedPackage. The restore path reports result "61" instead of the downloader
        // text.
        final Runnable reportRunnable = new Runnable() {
            @Override
            public void run() {
                boolean handled = DownloadTracker.getInstance(context).handleDownloadClick(packageName, nativeAd, null, null);
                if (downloadManager.hasDownloadTask(packageName) && !handled) {
                    AdReportUtils.reportInvalidEffect(1004, "invalid effect: continue download, report already",
                            ActionUtilities.getClickResultText(MonitorEvent.ClickResultType.DOWNLOADER), null, nativeAd);
                } else if (!TextUtils.equals(downloadClickedPackage, packageName)) {
                    StatReporter.reportClick(context, null, nativeAd,
                            ActionUtilities.getClickPositionText(MonitorEvent.ClickPositionType.CLICK_BUTTON),
                            useRestoreApp ? "61" : ActionUtilities.getClickResultText(MonitorEvent.ClickResultType.DOWNLOADER),
                            "1", null, null);
                    downloadClickedPackage = packageName;
                } else {
                    Logger2.d(TAG, "startDownload: report already, mDownloadClickedPackage " + downloadClickedPackage);
                    AdReportUtils.reportInvalidEffect(1004, "invalid effect: download report already",
                            ActionUtilities.getClickResultText(MonitorEvent.ClickResultType.DOWNLOADER), null, nativeAd);
                }
                // The restore statistic is sent in every branch, with the tracker's handled flag.
                DownloadReporter.statDownloadRestore(context, nativeAd, "1", reserve, handled);
            }
        };
        // The download itself starts inside the click event; the redirect is cleared so the event
        // carries no URL.
        AdClickListener clickListener = new AdClickListener() {
            @Override
            public void onClick(@NonNull AdClickListener.AdClickEvent event) {
                event.setRedirectUrl(null);
                downloadManager.startDownload(FeedUtilities.createDownloadRequest(context, packageName, nativeAd, useRestoreApp), reserve);
                ActionUtilities.markDownloadStarted(downloadManager, packageName, nativeAd);
                // Arms the quick-open flag that openDraneMex checks after install.
                if (nativeAd.getTrackInfo().isQuickOpenApp()) {
                    nativeAd.getMutableInfo().putExtra("quickOpenTriggered", Boolean.TRUE);
                }
                DownloadReporter.statDownloadReserve(context, nativeAd, "1", reserve, useRestoreApp);
            }
        };
        // Action 8 with the download flag set in the request params; this call hands over both
        // clickListener and reportRunnable.
        FeedUtilities.dispatchAction(feedAd, 8, new ActionImpl.ActionBuilder().setPackageName(packageName).build(), container,
                new AdDispatcher.ResultCallback() {
                    @Override
                    public void onResult(String result) {
                        if (reportRunnable != null) {
                            reportRunnable.run();
                        }
                    }
                }, TAG, clickListener, new AdRequestParams.AdRequestParamsBuilder().setDownloadAction(true).build());
    }

    /**
     * 处理游戏预约
     *
     * @param feedAd 广告
     */
    public final void handleGameReserve(@NonNull final FeedAd feedAd) {
        Logger2.i(TAG, "handleGameReserve: ");
        // An unreserved game is reserved at once without a dialog; the stored flag is flipped
        // before the new label is pushed, and the progress stays unchanged.
        if (!feedAd.getMaterialInfo().getMutableInfo().isGameAdReserved()) {
            reportResult("7", "0");
            // 未预约先预约
            feedAd.getMaterialInfo().getMutableInfo().setGameAdReserved(true);
            updateTextAndProgress("\u5df2\u9884\u7ea6", getProgress());
            showToast("\u9884\u7ea6\u6210\u529f\uff0c\u6e38\u620f\u4e0a\u67b6\u540e\u5c06\u5728WLAN\u7f51\u7edc\u4e0b\u81ea\u52a8\u5b89\u88c5");
            StatReporter.reserve(context, feedAd.getMaterialInfo());
            onReserveStateChanged(true);
        } else {
            // 已预约再取消
            showCancelReserveDialog(new Runnable() {
                @Override
                public void run() {
                }
            }, new Runnable() {
                @Override
                public void run() {
                    updateTextAndProgress("\u9884\u7ea6", getProgress());
                    showToast("\u5df2\u53d6\u6d88\u9884\u7ea6");
                    feedAd.getMaterialInfo().getMutableInfo().setGameAdReserved(false);
                    StatReporter.cancelReserve(context, feedAd.getMaterialInfo());
                    onReserveStateChanged(false);
                }
            });
        }
    }

    /**
     * 处理导航
     */
    public final void handleNavigation() {
        Logger2.i(TAG, "handleNavigation: ");
        // Map apps are queried on the background executor by NavigationTask, which posts the
        // result back through the main handler to showNavigation.
        Context appContext = getContext().getApplicationContext();
        FeedAd adInfo = this.feedAd;
        if (adInfo == null) {
            return;
        }

        // The location may be null; the click listener then builds a request without keyword or
        // coordinates.
        LbsInfo lbsInfo = adInfo.getMaterialInfo().getLbsInfo();
        BackgroundExecutor2.getExecutor().execute(new NavigationTask(this, appContext, adInfo, lbsInfo));
    }
    /**
     * 应用按钮状态的回调
     *
     * @param appState 应用状态
     */
    @SuppressLint("SetTextI18n")
    public final void setAppState(InteractionButton.AppState appState) {
        if (appState == null) {
            return;
        }

        FeedAd ad = this.feedAd;
        if (ad == null) {
            Logger2.i(TAG, "no need setAppState, mFeedAd is null");
            return;
        }

        int interactionType = ad.getNativeAdType();
        // Only type 3 ads take app states, so late results arriving after a rebind to another type
        // are dropped.
        if (interactionType != 3) {
            Logger2.i(TAG, "no need setAppState, interactionType not download");
            return;
        }

        AppInfoImpl2 appInfo = this.appInfo;
        // The package check applies only when both sides have a package; a state with an empty
        // package, as createAppState builds when nothing is cached, passes it.
        if (!TextUtils.isEmpty(appState.packageName) && appInfo != null && !TextUtils.equals(appInfo.getPackageName(), appState.packageName)) {
            Logger2.i(TAG, "no need setAppState, package not match");
            return;
        }

        this.appState = appState;
        DownloadInfo2 info = appState.downloadInfo;
        // initializing is cleared here and set back only for the no-record and unknown-state cases
        // below.
        this.initializing = false;
        // 100 is kept for installed apps and for states 4 and 6.
        float progress = 100;
        CharSequence text;

        if (appState.installed) {
            text = "\u6253\u5f00";
        } else {
            if (info == null) {
                this.initializing = true;
                text = getButtonText();
                progress = -1;
            } else {
                // Progress is rounded to one decimal. Example: 42.37 → round(423.7) = 424 → 42.4,
                // shown as "42.4%" in state 2; states 1, 3 and 8 keep the same value under a fixed
                // label.
                float current = Math.round(info.progress * 10f) / 10f;
                switch (info.state) {
                    case 2: {
                        text = current + "%";
                        progress = current;
                        break;
                    }
                    case 3: {
                        text = "\u7ee7\u7eed";
                        progress = current;
                        break;
                    }
                    case 1: {
                        text = "\u7b49\u5f85\u4e2d";
                        progress = current;
                        break;
                    }
                    case 8: {
                        text = "\u7ee7\u7eed";
                        progress = current;
                        break;
                    }
                    case 4: {
                        text = "\u5b89\u88c5";
                        break;
                    }
                    case 6: {
                        text = "\u5b89\u88c5\u4e2d";
                        break;
                    }
                    // Any other state, such as 0, 5 or 7, shows the default button text with
                    // progress -1 and marks the button as initializing again.
                    default: {
                        this.initializing = true;
                        text = getButtonText();
                        progress = -1;
                        break;
                    }
                }
            }
        }

        applyButtonState(appState, text, progress);
    }

    /**
     * 应用按钮状态
     *
     * @param appState 状态
     * @param text 文字
     * @param progress 进度
     */
    public void applyButtonState(InteractionButton.AppState appState, CharSequence text, float progress) {
        // Overridable hook; the base version passes only text and progress on.
        updateTextAndProgress(text, progress);
    }

    /**
     * 更新文本和进度
     *
     * @param text 文本
     * @param progress 进度
     */
    public void updateTextAndProgress(CharSequence text, float progress) {
        // Equal text and progress return early so listeners only hear real changes. Float.compare
        // treats -1 against -1 as equal but 0.0 against -0.0 as different.
        if (TextUtils.equals(text, this.text) && Float.compare(progress, this.progress) == 0) {
            return;
        }
        this.text = text;
        this.progress = progress;
        notifyListeners();
    }

    /**
     * 按钮进入预约状态回调
     *
     * @param reserved 是否处于预约状态
     */
    public void onReserveStateChanged(boolean reserved) {
    }

    /**
     * 是否应当隐藏交互
     *
     * @return true，隐藏；false,不隐藏
     */
    public boolean shouldHideButton() {
        // Type 1 ads hide the button.
        return getInteractionType2() == 1;
    }

    /**
     * 显示移动网络dialog
     */
    public void showMobileDownloadDialog() {
        Logger2.d(TAG, "showMobileDownloadDialog: ");
        // Same two-step hop as startDownloadOnMobile: sizes are read in the background, the dialog
        // is built on the main thread.
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final MobileDownloadDialog.SizeProvider mobileCostInfo = getMobileCostInfo();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showMobileDialog(mobileCostInfo);
                    }
                });
            }
        });
    }
    /**
     * 显示移动网络dialog
     *
     * @param extInfo 额外信息
     */
    public final void showMobileDialog(MobileDownloadDialog.SizeProvider extInfo) {
        final InteractionImpl impl = this;
        // An open dialog is dismissed before a new one replaces it.
        if (mobileDialog != null) {
            mobileDialog.dismiss();
        }

        final Context context = getContext();
        // Without a dialog from the UI adapter the download starts directly.
        final MobileDownloadDialog mobileDialog = Providers.getInstance(context).getFeedUiAdapter().createMobileDownloadDialog(context);
        if (mobileDialog == null) {
            startDownload();
            return;
        }

        mobileDialog.setCancelable(false);
        // The first callback starts the download if a network is available (report "4") and
        // otherwise queues it as reserved (report "5"); the second queues it as reserved; the
        // third counts an invalid click when the dialog's state is 3, clears the stored dialog and
        // reports "6".
        mobileDialog.show(isInteractionEnabled(), new Runnable() {
            @Override
            public void run() {
                if (FeedUtilities.isNetworkAvailable(context)) {
                    startDownload();
                    reportDownloadStat("4", 0, 0);
                } else {
                    startDownloadWithReserve(true);
                    mobileDialog.completeDownload(true, null);
                    reportDownloadStat("5", 0, 0);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                startDownloadWithReserve(true);
                mobileDialog.completeDownload(true, null);
                reportDownloadStat("5", 0, 0);
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (mobileDialog.getState() == 3) {
                    AdReportUtils.reportInvalidEffect(1006, "invalid effect: mobile dialog dismiss",
                            ActionUtilities.getClickResultText(MonitorEvent.ClickResultType.OTHER), null,
                            impl.feedAd != null ? impl.feedAd.getMaterialInfo() : null);
                }
                // Cleared so later setInteractionEnabled and onViewDetached calls skip a closed
                // dialog.
                impl.mobileDialog = null;
                reportDownloadStat("6", 0, 0);
            }
        }, extInfo);

        // Stored after show, replacing any earlier dialog that was dismissed above.
        this.mobileDialog = mobileDialog;
    }

    /**
     * 显示导航目标列表
     *
     * @param items 导航目标列表
     */
    public final void showNavigation(@Nullable List<InteractionButton.PendingAction> items) {
        Logger2.d(TAG, "showNavigation: navigateItems = " + items);
        // No map apps gives a toast and result "17"; a single app launches directly; several go to
        // showNavigationList with a cancel action that reports "16".
        if (items == null || items.isEmpty()) {
            showToast("\u4f60\u5c1a\u672a\u5b89\u88c5\u5730\u56fe\u8f6f\u4ef6\uff0c\u8bf7\u524d\u5f80\u5e94\u7528\u5e02\u573a\u4e0b\u8f7d");
            reportResult("8", "17");
            return;
        }

        if (items.size() == 1) {
            items.get(0).execute();
            return;
        }

        showNavigationList(items, new Runnable() {
            @Override
            public void run() {
                Logger2.d(TAG, "showNavigation: onCancel");
                reportResult("8", "16");
            }
        });
    }

    /**
     * 查询APP状态
     */
    public final InteractionButton.AppState queryAppState() {
        // Blocking lookups; ButtonStateTask calls this in the background, while handleAppAction
        // and isPackageInstalled call it on their own callers' threads.
        AppInfoImpl2 installedAppInfo = this.appInfo;
        FeedAd ad = this.feedAd;
        if (installedAppInfo == null || ad == null) {
            return null;
        }

        String packageName = installedAppInfo.getPackageName();
        AbstractDownloader downloadManager = obtainDownloadManager(context);
        boolean isInstalled = FeedUtilities.isPackageInstalled(context, packageName);

        DownloadInfo2 downloadInfo = downloadManager.getDownloadInfo(packageName);
        // A package the system reports as installed while the downloader still has it in state 6
        // is treated as not installed unless the ad's biz type is 1. Example: state 6 with biz
        // type 0 makes installed false, so setAppState shows the state-6 label instead of the open
        // label.
        if (isInstalled && downloadInfo != null && downloadInfo.state == 6 && ad.getBizType() != 1) {
            Logger2.d(TAG, "getAppState: isInstalled && STATE_INSTALLING");
            isInstalled = false;
        }

        InteractionButton.AppState result = new InteractionButton.AppState(packageName, isInstalled, downloadInfo);
        return result;
    }

    /**
     * 进度刷新，进行节流，提供刷新效率
     */
    public final void scheduleRefresh() {
        // Nothing runs unless the view is attached, visible, the ad is type 3 and app info is set.
        if (!shouldListenDownload()) {
            return;
        }

        // Any pending refresh is dropped, so at most one is queued. Example with DEBOUNCE_INTERVAL
        // 200: a call 50 ms after the last launch posts with a 150 ms delay; a call 250 ms after
        // posts at once.
        mainHandler.removeCallbacks(refreshRunnable);
        long now = System.currentTimeMillis();
        long duration = now - lastLayoutTime;
        if (duration > DEBOUNCE_INTERVAL) {
            mainHandler.post(refreshRunnable);
        } else {
            mainHandler.postDelayed(refreshRunnable, DEBOUNCE_INTERVAL - duration);
        }
    }

    /**
     * 上下文
     *
     * @return 上下文
     */
    public Context getContext() {
        return this.context;
    }

    /**
     * 获取下载管理器
     *
     * @return 下载管理器
     */
    public final AbstractDownloader getDownloadManager() {
        return obtainDownloadManager(this.context);
    }

    /**
     * 获取当前应用的下载信息
     *
     * @return 下载信息
     */
    public final DownloadInfo2 getInstalledAppState() {
        // Returns the downloader's record for the bound package, or null without app info.
        AppInfoImpl2 appInfo = this.appInfo;
        return appInfo != null ? getDownloadManager().getDownloadInfo(appInfo.getPackageName()) : null;
    }

    /**
     * 获取包名
     *
     * @return 包名
     */
    @Nullable
    public final String getPackageName() {
        AppInfoImpl2 appInfo = this.appInfo;
        return appInfo != null ? appInfo.getPackageName() : null;
    }

    /**
     * 附着到视窗
     */
    public void onViewAttached() {
        Logger2.d(TAG, "onAttachedToWindow: ");
        // Set before registering and refreshing, since both check shouldListenDownload.
        this.attached = true;
        registerDownloadListener();
        scheduleRefresh();
    }

    /**
     * 脱离视窗
     */
    public void onViewDetached() {
        Logger2.d(TAG, "onDetachedFromWindow: ");
        this.attached = false;
        // 注销下载监听器
        if (downloadListener != null) {
            // Removed and nulled so the next attach registers a fresh listener through
            // registerDownloadListener.
            AbstractDownloader downloadManager = getDownloadManager();
            downloadManager.removeListener(downloadListener);
            downloadListener = null;
        }
        // 取消移动网络对话框
        if (mobileDialog != null) {
            // The open mobile dialog is dismissed; the field itself is not cleared here.
            mobileDialog.dismiss();
        }

        // Cleared so the first download click after reattaching is reported again.
        downloadClickedPackage = null;
    }

    /**
     * 是否需要监听下载状态：附着到视窗、可见、下载类型且有应用信息
     */
    public final boolean shouldListenDownload() {
        // Same gate for registering the listener and for scheduleRefresh.
        return this.attached && this.visibility == View.VISIBLE
                && (getInteractionType2() == 3)
                && this.appInfo != null;
    }

    /**
     * 包已安装
     *
     * @return true，是；false，否
     */
    public boolean isPackageInstalled() {
        // Runs the full queryAppState lookups; reportPririNex calls this on the background
        // executor.
        InteractionButton.AppState state = this.queryAppState();
        return state != null && state.installed;
    }

    /**
     * 是否开启互动
     *
     * @return true，是；false，否
     */
    public boolean isInteractionEnabled() {
        return this.interactionEnabled;
    }

    /**
     * 按钮文本
     */
    public final String getButtonText() {
        FeedAd feedAd = this.feedAd;
        // Quick-open ads show the ad description; otherwise defaultText, or a fixed fallback label
        // when it is null or empty.
        if (feedAd != null && feedAd.getMaterialInfo().getTrackInfo().isQuickOpenApp()) {
            return feedAd.getDescription();
        }
        String result = defaultText;
        if (TextUtils.isEmpty(result)) {
            result = "\u7acb\u5373\u4e0b\u8f7d";
        }
        return result;
    }
    /**
     * 注册下载监听器
     */
    public final void registerDownloadListener() {
        // One listener per instance: the null check stops a second registration, and
        // onViewDetached clears the field.
        if (shouldListenDownload() && downloadListener == null) {
            downloadListener = new DownloadStateListener();

            AbstractDownloader downloadManager = obtainDownloadManager(context);
            downloadManager.addListener(downloadListener);
            Logger2.d(TAG, "registerDownloadListener: ");
        }
    }

    /**
     * 预加载可恢复的应用
     */
    public final void preloadRestoreApps() {
        AdContent content = feedAd.getMaterialInfo();
        // Checks the content's own interaction type, not getNativeAdType; bindFeedAd calls this
        // for type 3 ads.
        if (content != null && content.getInteractionType() == 3) {
            MobileDownloadManager.getInstance(context).preload();
        }
    }

    /**
     * 下载状态监听
     */
    public class DownloadStateListener extends AbstractDownloader.DownloadListener2 {

        public DownloadStateListener() {
        }

        /**
         * Acts only for the bound package, which also queues a refresh; a height value of 7 on the
         * event additionally triggers the quick-open attempt.
         */
        @Override
        public void onInstalled(@NonNull AdMediaInfo downloadInfo) {
            String packageName = downloadInfo.getFileName();
            if (!matchesCurrentApp(packageName)) {
                // 和当前应用不匹配
                return;
            }

            if (downloadInfo.getHeight() == 7) {
                openDraneMex(packageName);
            }
        }

        /**
         * The remaining events use matchesCurrentApp only for its side effect of queuing a
         * refresh; its result is ignored.
         */
        @Override
        public void onStateChanged(@NonNull AdMediaInfo downloadInfo) {
            String packageName = downloadInfo.getFileName();
            matchesCurrentApp(packageName);
        }

        @Override
        public void onPackageInstalled(String packageName) {
            matchesCurrentApp(packageName);
        }

        @Override
        public void onPackageRemoved(String packageName) {
            matchesCurrentApp(packageName);
        }

        /**
         * 打开快应用
         *
         * @param packageName 包名
         */
        public final void openDraneMex(String packageName) {
            // Guards run in order: a bound ad and an AdViewApi container, quick-open enabled, the
            // flag armed by the download click, then attachment, focus and visible area.
            FeedAd feedAd = InteractionImpl.this.feedAd;
            ViewGroup parent = container;
            if (feedAd == null || !(parent instanceof AdViewApi)) {
                return;
            }

            FeedNativeAd nativeAd = feedAd.getMaterialInfo();
            if (!nativeAd.getTrackInfo().isQuickOpenApp()) {
                // 开关未打开
                return;
            }

            MutableInfo mutableInfo = nativeAd.getMutableInfo();
            if (!Boolean.TRUE.equals(mutableInfo.getExtra("quickOpenTriggered"))) {
                // 未设置可打开快应用
                return;
            }

            final Context context = getContext().getApplicationContext();
            float quickOpenAppVisibleAreaRatio = nativeAd.getTrackInfo().getQuickOpenRatio();

            AdViewApi exposableView = (AdViewApi) parent;
            boolean isVisible = false;
            Rect rect = exposableView.getVisibleRect();
            // The visible area must reach the given fraction of the container's measured area.
            // Example: a 1080×600 visible rect gives 648,000; a 1080×800 container gives 864,000;
            // at ratio 0.7 the limit is 604,800, so it counts as visible. An empty rect leaves it
            // not visible.
            if (!rect.isEmpty()) {
                int parentVisibleAreaWidth = rect.right - rect.left;
                int parentVisibleAreaHeight = rect.bottom - rect.top;
                int visibleAreaSize = parentVisibleAreaWidth * parentVisibleAreaHeight;
                int parentVisibleAreaSize = parent.getMeasuredWidth() * parent.getMeasuredHeight();
                isVisible = visibleAreaSize >= (parentVisibleAreaSize * quickOpenAppVisibleAreaRatio);
            }
            boolean isAttachedToWindow = parent.isAttachedToWindow();
            boolean hasWindowFocus = parent.hasWindowFocus();
            Logger2.i(TAG, "onAppInstalled: packageName = " + packageName
                    + ", isAttachedToWindow = " + isAttachedToWindow
                    + ", hasWindowFocus = " + hasWindowFocus
                    + ", isVisible = " + isVisible
                    + ", rect = " + rect
                    + ", quickOpenAppVisibleAreaRatio = " + quickOpenAppVisibleAreaRatio);

            if (!isAttachedToWindow || !hasWindowFocus || !isVisible) {
                // 未附着到视窗
                // 没有焦点
                // 未完全可见
                return;
            }

            // Disarmed before dispatching, so a second install event does not open the app again.
            mutableInfo.putExtra("quickOpenTriggered", Boolean.FALSE);
            String traceId = FeedUtilities.getFeedId(InteractionImpl.this.feedAd);
            // Same open-app dispatch as in handleAppAction, but with trigger type 1 and position
            // "10" in the open report.
            FeedUtilities.dispatchAction(InteractionImpl.this.feedAd, 7,
                    new ActionImpl.ActionBuilder().setPackageName(packageName).setTriggerType(1).build(), container, new AdDispatcher.ResultCallback() {
                @Override
                public void onResult(String result) {
                    Map<String, String> extraParams = new HashMap<>();
                    if (!TextUtils.isEmpty(traceId)) {
                        extraParams.put("clickTraceId", traceId);
                    }
                    ActionUtilities.reportOpenApp(InteractionImpl.this.context, nativeAd, null, "10", result, extraParams);
                }
            }, TAG, new AdClickListener() {
                @Override
                public void onClick(@NonNull AdClickListener.AdClickEvent event) {
                    ClickInfo clickInfo = new ClickInfo.ClickInfoBuilder().setTraceId(traceId).build();
                    String redirectUrl = ActionUtilities.getOpenAppUrl(context, packageName, nativeAd, clickInfo);
                    event.setRedirectUrl(redirectUrl);
                }
            }, new AdRequestParams.AdRequestParamsBuilder().setClickTraceId(traceId).build());
            Logger2.i(TAG, "onAppInstalled: quickOpenApp nativeAd = " + nativeAd.describe());
        }

        /**
         * scheduleRefresh still applies its own gate and throttle, so a burst of matching events
         * leaves at most one refresh queued.
         */
        public final boolean matchesCurrentApp(String packageName) {
            AppInfoImpl2 appInfo = InteractionImpl.this.appInfo;
            if (appInfo != null && TextUtils.equals(appInfo.getPackageName(), packageName)) {
                scheduleRefresh();
                return true;
            }
            return false;
        }

    }

    /**
     * 查询下载信息
     *
     * @return 下载信息
     */
    @Nullable
    public AdMediaInfo queryDownloadInfo() {
        // Uses findDownloadInfo, the AdMediaInfo lookup, rather than getDownloadInfo; a null or
        // empty package gives null.
        String packageName = getPackageName();
        Logger2.d(TAG, "queryDownloadInfo: packageName = " + packageName);
        return TextUtils.isEmpty(packageName) ? null : getDownloadManager().findDownloadInfo(packageName);
    }

    /**
     * 通知监听者
     */
    public final void notifyListeners() {
        // Iterates a snapshot of the list and skips cleared references; listeners run
        // synchronously on the caller's thread.
        for (WeakReference<InteractionListener> wrapper : this.listeners) {
            InteractionListener listener = wrapper.get();
            if (listener != null) {
                listener.onInteractionUpdated(this);
            }
        }
    }

    @Override
    public String toString() {
        return "InteractionImpl(" +
                super.toString() +
                "){" +
                "mText='" + text + '\'' +
                ", mProgress=" + progress +
                ", interactionType=" + getInteractionType2() +
                ", shouldHideButton=" + shouldHideButton() +
                '}';
    }

    /**
     * 是否可使用应用恢复
     * @return true，可使用；false，不可使用
     */
    public final boolean canUseRestoreApp() {
        // Requires a bound feedAd, which is dereferenced before the null checks.
        FeedNativeAd nativeAd = feedAd.getMaterialInfo();
        AppInfoImpl2 appInfo = this.appInfo;
        if (appInfo == null || nativeAd == null || nativeAd.getInteractionType() != 3) {
            return false;
        }

        // Only code 1 returns true; any other code is reported with its message, the package name
        // as the URL and scene "1" before returning false.
        RestoreAppResult result = MobileDownloadManager.getInstance(context).queryRestoreApp(appInfo.getPackageName(), true);
        if (result.code == 1) {
            return true;
        }

        DownloadReporter.reportRestoreAppStat(context, nativeAd, new DownloadReporter.ReportParams.ReportParamsBuilder()
                .setResultCode(result.code).setMessage(result.msg).setUrl(appInfo.getPackageName()).setScenes("1")
                .build());
        return false;
    }

    /**
     * 上报点击埋点
     *
     * @param isClickInterval 是否当次点击在时间间隔内
     */
    public final void reportPririNex(final boolean isClickInterval) {
        // Runs on the background executor and reads feedAd at run time; any exception is caught
        // and logged, so reporting cannot disrupt the click.
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Event id 210, sent asynchronously.
                    DownloadEventLogger logger = DownloadEventLogger.create(context.getApplicationContext(), 210).setAsync(true);
                    if (feedAd == null) {
                        logger.setEvent("fail").setExtra("nativeAd is null").send();
                        return;
                    }

                    AdContent nativeAd = feedAd.getMaterialInfo();
                    JSONObject extra = new JSONObject();
                    if (nativeAd != null) {
                        extra.put("actionTypeCode", nativeAd.getAction().getType());
                        extra.put("interactionType", getInteractionType2());
                        extra.put("interactionText", nativeAd.getInteractionText());
                        extra.put("interactionButtonText", getText6());
                        extra.put("actionPkgName", nativeAd.getAction().getPackageName());

                        AdTrackInfo trackInfo = nativeAd.getTrackInfo();
                        if (trackInfo != null) {
                            extra.put("isAdvertorial", trackInfo.isAdvertorial());
                            extra.put("downloadToken", trackInfo.getDownloadToken());
                            extra.put("isQuickOpen", trackInfo.isQuickOpenApp());
                            extra.put("isButtonHidden", trackInfo.isButtonHidden());
                            extra.put("serverTypeCode", trackInfo.getServerTypeCode());
                        }
                        // isPackageInstalled runs its lookups on this background thread.
                        extra.put("isPkgInstalled", isPackageInstalled());
                        extra.put("isClickInterval", isClickInterval);
                    }
                    // The JSON text is escaped for commas before it is sent as the extra field.
                    String escapeExtra = FeedUtilities.escapeCommas(extra.toString());
                    logger.setEvent("success")
                            .setAdUid(feedAd.getAdId())
                            .setAdContent(nativeAd)
                            .setExtra(escapeExtra)
                            .send();
                } catch (Throwable t) {
                    Logger2.e(TAG, "statClick", t);
                }
            }
        });
    }

    /**
     * 创建应用状态
     *
     * @return APP 状态
     */
    public final InteractionButton.AppState createAppState() {
        // The cached package and installed flag are reused only when they belong to the bound app;
        // otherwise the state has a null package and is not installed. Download info is added only
        // while shouldListenDownload holds. Example: after rebinding to a different app, the old
        // installed flag is dropped.
        String packageName = null;
        boolean installed = false;

        InteractionButton.AppState appState = this.appState;
        AppInfoImpl2 appInfo = this.appInfo;
        if (appState != null && appInfo != null && TextUtils.equals(appInfo.getPackageName(), appState.packageName)) {
            packageName = appState.packageName;
            installed = appState.installed;
        }

        InteractionButton.AppState result = new InteractionButton.AppState(packageName, installed, shouldListenDownload() ? getInstalledAppState() : null);
        Logger2.i(TAG, "createAppState: isInstalled = " + installed + ", appState = " + result);
        return result;
    }

    /**
     * 上报互动结果
     *
     * @param position 互动位置
     * @param result 互动结果
     */
    public final void reportResult(final String position, final String result) {
        final FeedAd feedAd = this.feedAd;
        if (feedAd == null) {
            return;
        }

        Map<String, String> extraId = new HashMap<>();
        extraId.put("position", position);
        extraId.put("result", result);
        // URL placeholders are filled with the position and result. Example: position "8" and
        // result "15" turn "p=$cp$&r=$cr$" into "p=8&r=15"; null or empty URLs pass through
        // unchanged.
        StatReporter.report(context, null, feedAd.getMaterialInfo(), null, "1", extraId, new StatReporter.UrlReplacer() {
            @Override
            public String replace(String url) {
                if (TextUtils.isEmpty(url)) {
                    return url;
                }
                return url.replace("$cp$", position).replace("$cr$", result);
            }
        });
    }

    /**
     * 上报下载统计
     *
     * @param type 交互类型
     * @param costBytes 花费的字节
     * @param mobileConfirmSize 移动网络下需确认的大小
     */
    public final void reportDownloadStat(String type, long costBytes, long mobileConfirmSize) {
        Context ctx = context;
        FeedAd adInfo = feedAd;
        // An unbound instance still reports, with null content.
        DownloadReporter.statDownloadAction(ctx, adInfo != null ? adInfo.getMaterialInfo() : null, type, "1", costBytes, mobileConfirmSize);
    }

    /**
     * Queries app state off the main thread and applies it in onPostExecute on the main thread;
     * the owner is weakly held so a pending task does not keep it alive.
     */
    public static class ButtonStateTask extends AsyncTask<Void, Void, InteractionButton.AppState> {

        public final WeakReference<InteractionImpl> ownerRef;

        public ButtonStateTask(InteractionImpl owner) {
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public InteractionButton.AppState doInBackground(Void... voids) {
            InteractionImpl owner = this.ownerRef.get();
            if (isCancelled() || owner == null) {
                return null;
            } else {
                return owner.queryAppState();
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onPostExecute(InteractionButton.AppState appState) {
            Logger2.d(TAG, "onPostExecute: appState = " + appState);

            // A null state, from a collected owner or an unbound ad, is dropped; the owner is
            // checked again before applying.
            if (isCancelled() || appState == null) {
                return;
            }

            InteractionImpl owner = this.ownerRef.get();
            if (owner != null) {
                owner.setAppState(appState);
            }
        }

    }

}
