/*
 * Receives the magazine config file data through FileDataCallback and hands it to HtmlAssetManager
 * for parsing on the IO dispatcher. One lazily created instance is shared, and StaticFileManager
 * registers it as the listener for the MAGZINE_CONFING key.
 */
package com.heytap.pictorial.staticfiles;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.utils.CharSequenceUtils;

import filedata.FileDataCallback;

import io.reactivex.Single;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

/**
 * 混合杂志静态配置列表
 */

public class StaticConfigFileGetter extends BaseStaticFile implements FileDataCallback {

    /**
     * Synchronized so that concurrent first calls create only one instance; the context passed on
     * later calls is ignored.
     */
    public static synchronized StaticConfigFileGetter getInstance(Context context) {

        if (sInstance == null) {
            sInstance = new StaticConfigFileGetter(context);
        }
        return sInstance;
    }

//    ****** Override Public Methods ******
    @Override
    public String getModuleKey() {
        return StaticFileKey.MAGZINE_CONFING;
    }

    @Override
    public boolean onFileDataFetch(@NonNull String key, @NonNull String vaKey, @Nullable String data, @Nullable Boolean isImmediate) {
        // Null or empty data skips parsing but still reports the callback as handled.
        if (CharSequenceUtils.isEmpty(data)) {
            return true;
        }
        
        // Parsing runs on the IO dispatcher and the callback returns true at once, before parsing
        // finishes; a parse failure is logged but never reaches the caller.
        Single.fromCallable(() -> {
            try {

                //解析文件列表
                HtmlAssetManager.getInstance().parseHtmlAssetFileList(data, isImmediate);

            } catch (Throwable e) {
                // 解析失败时记录日志
                Log.e(NEW_TAG, "parseHtmlAssetFileList failed", e);
            }
            
            return true;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .subscribe();
        
        return true;
    }

    private StaticConfigFileGetter(Context context) {

        // The tag given to the base class has the same text as NEW_TAG.
        super(context, "StaticConfigFileGetter");
    }

//    ****** Member Variables ******
    private static StaticConfigFileGetter sInstance = null;

    private static final String NEW_TAG = "StaticConfigFileGetter";
}
