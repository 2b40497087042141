/*
 * Combines any number of feed UI adapters into one IFeedUiAdapter held in a single static
 * instance. Adapters arrive in two ways: loadUiAdapters reads the app's manifest meta-data and
 * instantiates each class whose entry value is the marker string, and addUiAdapter registers one
 * at runtime. Both paths sort the shared list by priority and make its head the primary adapter.
 * Most lookups then ask each adapter in list order and return the first non-null answer, a few
 * values come from the primary adapter alone, and lifecycle events and app launches go to all
 * adapters. Adapters should be loaded or added before getUiAdapter is read, because an empty list
 * only logs an error and every lookup then yields null or a fallback.
 */
package ad.advance;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.feed.api.DefaultFeedUiAdapter;
import com.ixtavio.feed.api.IFeedUiAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.ad.param.AdDisplayListener;
import app.ad.param.InitConfigs;
import app.feed3.BlockingDialogBase;
import api.AdContent;
import app.feed.config.ToastProvider;
import v20.Logger2;
import app.feed4.AdClickListener2;
import app.feed4.AdExposureHandler;
import app.feed4.AdSlot;
import app.feed4.AppTheme;
import app.feed4.InteractionImpl;
import app.feed4.LifeCycleCallback;
import app.feed4.MarketRawDownloader;
import app.feed4.MobileDownloadDialog;
import app.feed4.MsgDialog;

/**
 * FeedUiAdapterHelper.
 *
 */
public class FeedUiAdapterHelper {

    /**
     * The one shared aggregator; its adapter list and primary adapter are what every static method
     * here reads or changes.
     */
    public static final FeedUiAdapterImpl helper = new FeedUiAdapterImpl();

    @NonNull
    public static synchronized IFeedUiAdapter getUiAdapter() {
        // The check only logs, so the aggregator is returned even with no adapters and callers
        // must cope with null results and fallback values.
        helper.checkAdapterSet();
        return helper;
    }

    @Nullable
    public static synchronized AdDisplayListener getDownloadListener2(Context context) {
        // Goes through getUiAdapter, so an empty list is logged before the first-non-null search
        // over adapters.
        return getUiAdapter().getDownloadListener(context);
    }

    /**
     * A null adapter is ignored; otherwise registration may re-sort the list and change the
     * primary adapter.
     */
    public static synchronized void addUiAdapter(@Nullable DefaultFeedUiAdapter uiAdapter) {
        if (uiAdapter != null) {
            helper.registerAdapter(uiAdapter);
        }
    }

    /**
     * Re-reads the manifest each time it is called; adapters already in the list are skipped by
     * addAdapter, so a second call adds no duplicates.
     */
    public static void loadUiAdapters(Context context) {
        helper.loadUiAdapters(context);
    }

    public static class FeedUiAdapterImpl implements IFeedUiAdapter {

        /**
         * Held in ascending priority order after each sort; list position decides which adapter
         * wins a first-non-null lookup.
         */
        public final List<DefaultFeedUiAdapter> adapters = new ArrayList<>();

        /**
         * Head of the sorted list, or null when the list is empty; only getPlayerType and the two
         * SDK version getters read it.
         */
        public DefaultFeedUiAdapter primaryAdapter;

        /**
         * Builds an adapter by calling a no-argument static getInstance on the named class. An
         * empty name returns null without reflection. A missing class or method or an exception
         * inside getInstance is caught and logged, and a result that is not a DefaultFeedUiAdapter
         * also yields null.
         */
        public final DefaultFeedUiAdapter loadAdapter(String clazz) {
            try {
                DefaultFeedUiAdapter result = null;
                if (!TextUtils.isEmpty(clazz)) {
                    Class<?> aClass = Class.forName(clazz);
                    Method getInstance = aClass.getDeclaredMethod("getInstance");
                    // A null receiver works here only because getInstance is expected to be
                    // static.
                    Object uiAdapter = getInstance.invoke(null);
                    Logger2.info("FeedUiAdapterHelperImpl",
                            "initUiAdapter: success " + clazz + ", uiAdapter = " + uiAdapter);
                    if (uiAdapter instanceof DefaultFeedUiAdapter) {
                        result = (DefaultFeedUiAdapter) uiAdapter;
                    }
                }
                return result;
            } catch (Throwable e) {
                Logger2.warn("FeedUiAdapterHelperImpl", "initUiAdapter: fail " + clazz + ", e = " + e);
            }
            return null;
        }

        public final void loadMetaAdapters(Context context) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // An app that declares no meta-data has a null metaData bundle, and nothing is
                // loaded.
                if (info != null && info.metaData != null) {
                    for (String key : info.metaData.keySet()) {
                        // meta-data 的 key 为适配器类名，value 为 "CA_UI_ADAPTER_CLASS"
                        if ("CA_UI_ADAPTER_CLASS".equals(info.metaData.get(key))) {
                            // loadAdapter returns null on failure and addAdapter drops it, so one
                            // bad entry does not stop the loop over the remaining keys.
                            addAdapter(loadAdapter(key));
                        }
                    }
                }
            } catch (Exception e) {
                // A failed package lookup is logged and leaves the adapter list as it was.
                Logger2.errorWithThrowable("FeedUiAdapterHelperImpl", "loadMetaAdapters error", e);
            }
        }

        /**
         * Duplicates are found with List.contains, that is by equals; the return value tells
         * registerAdapter whether a re-sort is needed.
         */
        public final boolean addAdapter(DefaultFeedUiAdapter adapter) {
            if (adapter == null) {
                return false;
            }
            if (!adapters.contains(adapter)) {
                adapters.add(adapter);
                return true;
            }
            return false;
        }

        /**
         * Orders adapters by the priority in their UiAdapter annotation, lower numbers first, with
         * 5 for classes without the annotation. For priorities 3, unannotated and 1 the result is
         * 1, 3, 5. Collections.sort is stable, so equal priorities keep their insertion order. A
         * failure is logged, not thrown.
         */
        public final void sortAdapters() {
            try {
                Collections.sort(adapters, new Comparator<DefaultFeedUiAdapter>() {
                    @Override
                    public int compare(DefaultFeedUiAdapter o1, DefaultFeedUiAdapter o2) {
                        int p1 = 5; // 默认优先级
                        int p2 = 5;
                        IFeedUiAdapter.UiAdapter annotation1 = o1.getClass().getAnnotation(IFeedUiAdapter.UiAdapter.class);
                        IFeedUiAdapter.UiAdapter annotation2 = o2.getClass().getAnnotation(IFeedUiAdapter.UiAdapter.class);
                        if (annotation1 != null) {
                            p1 = annotation1.priority();
                        }
                        if (annotation2 != null) {
                            p2 = annotation2.priority();
                        }
                        Logger2.info("FeedUiAdapterHelperImpl", "priority1=" + p1 + ",p2=" + p2);
                        if (p1 > p2) {
                            return 1;
                        } else if (p1 < p2) {
                            return -1;
                        }
                        return 0;
                    }
                });
            } catch (Throwable throwable) {
                Logger2.warnWithThrowable("FeedUiAdapterHelperImpl", "sortUiAdapter error!", throwable);
            }
        }

        /**
         * Only logs; it neither throws nor loads anything.
         */
        public void checkAdapterSet() {
            if (adapters.size() == 0) {
                Logger2.error("FeedUiAdapterHelperImpl", "FeedUiAdapter not set!");
            }
        }

        public void loadUiAdapters(Context context) {
            long st = System.currentTimeMillis();
            // Order matters: sorting must follow loading, and the primary adapter must be taken
            // from the sorted list.
            loadMetaAdapters(context);
            sortAdapters();
            primaryAdapter = adapters.size() > 0 ? adapters.get(0) : null;
            Logger2.info("FeedUiAdapterHelperImpl",
                    "loadUiAdapters: time = " + (System.currentTimeMillis() - st)
                            + ",first adapter:" + primaryAdapter);
        }

        /**
         * A null or repeated adapter leaves both the order and the primary adapter untouched.
         */
        public void registerAdapter(DefaultFeedUiAdapter adapter) {
            boolean add = addAdapter(adapter);
            if (add) {
                sortAdapters();
                primaryAdapter = adapters.size() > 0 ? adapters.get(0) : null;
            }
        }

        @Override
        public LifeCycleCallback getLifeCycleCallback() {
            return lifeCycleCallback;
        }

        /**
         * Forwards each lifecycle event to every adapter in priority order and skips adapters that
         * return no callback; each adapter's getter is called twice per event.
         */
        public LifeCycleCallback lifeCycleCallback = new LifeCycleCallback() {
            @Override
            public void onAttach(Context context, InitConfigs configs) {
                for (DefaultFeedUiAdapter adapter : adapters) {
                    if (adapter.getLifeCycleCallback() != null) {
                        adapter.getLifeCycleCallback().onAttach(context, configs);
                    }
                }
            }

            @Override
            public void onBind(Context context, InitConfigs configs) {
                for (DefaultFeedUiAdapter adapter : adapters) {
                    if (adapter.getLifeCycleCallback() != null) {
                        adapter.getLifeCycleCallback().onBind(context, configs);
                    }
                }
            }

            @Override
            public void onPause() {
                for (DefaultFeedUiAdapter adapter : adapters) {
                    if (adapter.getLifeCycleCallback() != null) {
                        adapter.getLifeCycleCallback().onPause();
                    }
                }
            }

            @Override
            public void onResume() {
                for (DefaultFeedUiAdapter adapter : adapters) {
                    if (adapter.getLifeCycleCallback() != null) {
                        adapter.getLifeCycleCallback().onResume();
                    }
                }
            }

            @Override
            public void onDestroy() {
                for (DefaultFeedUiAdapter adapter : adapters) {
                    if (adapter.getLifeCycleCallback() != null) {
                        adapter.getLifeCycleCallback().onDestroy();
                    }
                }
            }
        };

        @Override
        public int getPlayerType() {
            // Only the primary adapter is asked; 0 is returned when none is set.
            return primaryAdapter != null ? primaryAdapter.getPlayerType() : 0;
        }

        @Override
        public MobileDownloadDialog createMobileDownloadDialog(Context context) {
            // The first non-null dialog in priority order wins, so a higher-priority adapter
            // overrides later ones; null if no adapter supplies one.
            for (DefaultFeedUiAdapter adapter : adapters) {
                MobileDownloadDialog dialog = adapter.createMobileDownloadDialog(context);
                if (dialog != null) {
                    return dialog;
                }
            }
            return null;
        }

        @Override
        public Class getWebActivity() {
            for (DefaultFeedUiAdapter adapter : adapters) {
                Class webActivity = adapter.getWebActivity();
                if (webActivity != null) {
                    return webActivity;
                }
            }
            return null;
        }

        @Override
        public Class<? extends Activity> getDialogWebActivity() {
            for (DefaultFeedUiAdapter adapter : adapters) {
                Class<? extends Activity> dialogWebActivity = adapter.getDialogWebActivity();
                if (dialogWebActivity != null) {
                    return dialogWebActivity;
                }
            }
            return null;
        }

        @Override
        public int getSDKVersionCode() {
            // These fallback values apply only when no primary adapter exists; lower-priority
            // adapters are never asked.
            return primaryAdapter != null ? primaryAdapter.getSDKVersionCode() : 6078001;
        }

        @Override
        public String getSDKVersionName() {
            return primaryAdapter != null ? primaryAdapter.getSDKVersionName() : "6.78.1";
        }

        /**
         * First non-null manager in priority order wins. Returns null if no adapter supplies one.
         */
        @Override
        public AdSlot getSplashLinkManager(Context context) {
            for (DefaultFeedUiAdapter adapter : adapters) {
                AdSlot splashLinkManager = adapter.getSplashLinkManager(context);
                if (splashLinkManager != null) {
                    return splashLinkManager;
                }
            }
            return null;
        }

        @Override
        public AdClickListener2 getTkManager(Context context) {
            for (DefaultFeedUiAdapter adapter : adapters) {
                AdClickListener2 tkManager = adapter.getTkManager(context);
                if (tkManager != null) {
                    return tkManager;
                }
            }
            return null;
        }

        @Override
        public boolean hasSpecialConfig(Context context, int config) {
            // True only when every bit of config is set in the OR of all adapters' flags. With
            // adapters returning 1 and 2 the combination is 3, so config 3 gives true, config 4
            // gives false, and config 0 always gives true.
            int i = combineSpecialConfig(context);
            return (i & config) == config;
        }

        /**
         * Merges the flags of every adapter, not only the primary one; an empty list gives 0.
         */
        public int combineSpecialConfig(Context context) {
            int result = 0;
            for (DefaultFeedUiAdapter adapter : adapters) {
                result |= adapter.getSpecialConfig(context);
            }
            return result;
        }

        @Nullable
        @Override
        public AdDisplayListener getDownloadListener(Context context) {
            for (DefaultFeedUiAdapter adapter : adapters) {
                AdDisplayListener downloadListener = adapter.getDownloadListener(context);
                if (downloadListener != null) {
                    return downloadListener;
                }
            }
            return null;
        }

        @Nullable
        @Override
        public AdExposureHandler getReportStatInterceptor() {
            for (DefaultFeedUiAdapter adapter : adapters) {
                AdExposureHandler exposureControl = adapter.getReportStatInterceptor();
                if (exposureControl != null) {
                    return exposureControl;
                }
            }
            return null;
        }


        @Nullable
        @Override
        public AppTheme getAppTheme(Context context) {
            for (DefaultFeedUiAdapter adapter : adapters) {
                AppTheme appTheme = adapter.getAppTheme(context);
                if (appTheme != null) {
                    return appTheme;
                }
            }
            return null;
        }

        @Nullable
        @Override
        public MarketRawDownloader getMarketRawDownloader(Context context, MarketRawDownloader.RawDownloaderOptions options) {
            for (DefaultFeedUiAdapter adapter : adapters) {
                MarketRawDownloader downloader = adapter.getMarketRawDownloader(context, options);
                if (downloader != null) {
                    return downloader;
                }
            }
            return null;
        }

        @Nullable
        @Override
        public ToastProvider getToastProvider() {
            for (DefaultFeedUiAdapter adapter : adapters) {
                ToastProvider toastProvider = adapter.getToastProvider();
                if (toastProvider != null) {
                    return toastProvider;
                }
            }
            return null;
        }

        @Nullable
        @Override
        public Long getAppDownloaderStartDelayTime() {
            for (DefaultFeedUiAdapter adapter : adapters) {
                Long time = adapter.getAppDownloaderStartDelayTime();
                if (time != null) {
                    return time;
                }
            }
            return null;
        }

        @Override
        public void onLaunchApp(Context context, String componentName, AdContent adContent, boolean isAutoJump) {
            // Unlike the lookups, this notifies every adapter, in priority order, and returns
            // nothing.
            for (DefaultFeedUiAdapter adapter : adapters) {
                adapter.onLaunchApp(context, componentName, adContent, isAutoJump);
            }
        }

        @Override
        public InteractionImpl createInteraction(Context context) {
            for (DefaultFeedUiAdapter adapter : adapters) {
                InteractionImpl interaction = adapter.createInteraction(context);
                if (interaction != null) {
                    return interaction;
                }
            }
            return null;
        }

        @Override
        public BlockingDialogBase createBlockingDialog(Context context) {
            for (DefaultFeedUiAdapter adapter : adapters) {
                BlockingDialogBase dialog = adapter.createBlockingDialog(context);
                if (dialog != null) {
                    return dialog;
                }
            }
            return null;
        }

        @Override
        public MsgDialog createMsgDialog(Context context) {
            for (DefaultFeedUiAdapter adapter : adapters) {
                MsgDialog msgDialog = adapter.createMsgDialog(context);
                if (msgDialog != null) {
                    return msgDialog;
                }
            }
            return null;
        }
    }
}
