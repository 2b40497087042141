/*
 * A singleton front end over UnifiedServerConfigHelper for static config modules. Its constructor
 * registers one listener per module key, and its other methods check, read, delete or clear the
 * stored data, or set the refresh interval to zero. The listeners are registered only if the
 * magazine switch is on when the instance is first created, and the instance is cached either way.
 * onDoPollStart returns at once and does its check on the IO dispatcher, applying the same zero
 * interval that updateListOnline sets.
 */
package com.heytap.pictorial.staticfiles;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.config.utils.UnifiedServerConfigHelper;
import com.heytap.pictorial.instant.InstantDomainConfig;
import com.heytap.pictorial.instant.InstantNightModeJs;
import com.heytap.pictorial.redbookemoji.EmojiConfig;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.utils.NetWorkController;

import gi.AdPushStaticFile;

import io.reactivex.Single;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import searchad.SearchAdStatFile;

/**
 * 静态配置文件管理
 */

public class StaticFileManager {

    /**
     * The instance is built lazily with the application context. The method is synchronized so
     * that the constructor's listeners are registered once.
     */
    public static synchronized StaticFileManager getInstance() {

        if (sInstance == null) {
            sInstance = new StaticFileManager(BaseApplication.getApplication());
        }
        return sInstance;
    }

    public boolean isLocalFileExist(String moduleKey) {
        
        // Answers from the helper's hasKey, so "exists" here means the helper holds an entry under
        // that module key.
        return UnifiedServerConfigHelper.INSTANCE.hasKey(moduleKey);
    }

    /**
     * 立即在线更新列表
     */
    public void updateListOnline() {
        UnifiedServerConfigHelper.INSTANCE.setRefreshInterval(0L);
    }
    
    /**
     * Reads the locally stored data of the module and hands it to the callback.
     */
    public void loadLocalData(String moduleKey, final IStaticFileCallback callback) {
        // Adapts the helper's four-argument callback to IStaticFileCallback. It drops
        // isFetchConfig and passes key, sign and data through in that order.
        UnifiedServerConfigHelper.INSTANCE.loadLocalData(moduleKey,
                (key, sign, data, isFetchConfig) -> callback.onDataFetch(key, sign, data));
    }

    /**
     * 删除网络配置数据
     *
     * @param moduleKey：模块名
     */
    public void removeLocalData(String moduleKey) {
        UnifiedServerConfigHelper.INSTANCE.removeKey(moduleKey);
    }

    public void clearPref() {

        UnifiedServerConfigHelper.INSTANCE.clear();
    }

    /**
     * Only the emptiness of version is tested; its content is never compared.
     */
    public void onDoPollStart(final String version) {
        Single.fromCallable(() -> {
            if (!DeviceUtils.isMagazineSwitchOn()) {
                return true;
            }
            
            //  模板文件不存在或版本为空则重新请求
            boolean isRequest = (!HtmlAssetManager.getInstance().isTemplateExist())
                    || TextUtils.isEmpty(version);
            PictorialLog.logInfo(TAG, "onDoPollStart isRequest..." + isRequest);
            if (isRequest) {
                //网络连接检测
                if (NetWorkController.getInstance(false)
                        .isNetworkConnected()) {
                    // The interval is zeroed only while the network is connected; offline it stays
                    // unchanged.
                    UnifiedServerConfigHelper.INSTANCE.setRefreshInterval(0L);
                }
                
            }
            return true;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .subscribe();
    }

//    ****** Member Variables ******
    private static StaticFileManager sInstance = null;

    private StaticFileManager(Context context) {
        // If the switch is off on first access, this cached singleton never registers any listener
        // for the rest of the process.
        if (!DeviceUtils.isMagazineSwitchOn()) {
            return;
        }
        // The config getter is given the application context directly, while the other listeners
        // get the constructor's context, which getInstance also takes from BaseApplication.
        UnifiedServerConfigHelper.INSTANCE
                .addListener(StaticFileKey.MAGZINE_CONFING, StaticConfigFileGetter.getInstance(BaseApplication.getApplication()));
        UnifiedServerConfigHelper.INSTANCE
                .addListener(StaticFileKey.INSTANT_APP_DOMIAN_LIST, InstantDomainConfig.getInstance(context));
        UnifiedServerConfigHelper.INSTANCE
                .addListener(StaticFileKey.INSTANT_NEW_NIGHT_MODE_JS, InstantNightModeJs.getInstance(context));
        UnifiedServerConfigHelper.INSTANCE
                .addListener(StaticFileKey.AD_PUSH, AdPushStaticFile.Companion.getOrCreate(context));
        UnifiedServerConfigHelper.INSTANCE
                .addListener(StaticFileKey.SEARCH_AD_STAT_JS, SearchAdStatFile.getInstance(context));
        UnifiedServerConfigHelper.INSTANCE
                .addListener(StaticFileKey.RED_BOOK_EMOJI_CONFIG, EmojiConfig.Companion.get(context));
    }

    private static final String TAG = "StaticFile";
}
