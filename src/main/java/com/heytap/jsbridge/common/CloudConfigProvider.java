/*
 * Loads a serialized white list from the app cache, applies it to the shared SafetyUrlChecker and
 * reports it to the caller's callback. It then builds a cloud config controller and subscribes for
 * fresh API permission configs. When configs arrive, MySubscriber converts them, replaces the
 * checker's list, saves it through CacheData and reports it again; errors go only to the callback.
 * Both the startup load and each update are handed to the same supplier, so with a non-empty cache
 * the callback can fire twice, cached list first.
 */
package com.heytap.jsbridge.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.common.LogLevel;
import com.heytap.jsbridge.IOThreadSupplier;
import com.heytap.nearx.cloudconfig.CloudConfigCtrl;
import com.heytap.nearx.cloudconfig.Env;
import com.heytap.nearx.cloudconfig.api.AreaCode;
import com.heytap.nearx.cloudconfig.observable.Scheduler;
import com.heytap.nearx.cloudconfig.observable.f_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public class CloudConfigProvider {
    /**
     * Shared by the startup task and the subscriber, so each fetched list overwrites the file the
     * next startup reads.
     */
    private final CacheData cacheData;
    private final MySubscriber subscriber;
    /**
     * Both the startup work and each update are passed to this supplier's execute, so cache reads,
     * writes and callbacks run wherever it runs them, not on the constructor's caller.
     */
    private final IOThreadSupplier supplier = new IOThreadSupplier();

    /**
     * Package-private: callers go through fetchConfig, which creates and drops an instance whose
     * work continues in the supplier task and the subscriber.
     */
    CloudConfigProvider(
            Context context,
            String productId,
            AreaCode areaCode,
            boolean release,
            OnApiPermissionConfigCallback callback) {
        cacheData = new CacheData(context);
        subscriber = new MySubscriber(callback);
        supplier.execute(
                () -> {
                    // get turns a missing or unreadable file into an empty list; an empty or null
                    // result leaves the checker unchanged and skips the callback.
                    List<WhiteListPermissionModel> permissionModelList = cacheData.get();
                    if (permissionModelList != null && !permissionModelList.isEmpty()) {
                        SafetyUrlChecker.getInstance().setWhiteListPermissionModels(permissionModelList);
                        if (callback != null) {
                            callback.onSuccess(permissionModelList);
                        }
                    }
                    // The cached list is applied before the fetch is started, so a fetched list
                    // always lands after it and wins.
                    CloudConfigCtrl config = getDefaultConfig(context, productId, areaCode, release);
                    fetchApiPermissionConfigs(config);
                });
    }

    /**
     * Asks the controller for an ApiPermissionConfigDataService and subscribes the shared
     * subscriber to its getApiPermissionConfig result; data arrives in MySubscriber.invoke and
     * failures in onError.
     */
    private void fetchApiPermissionConfigs(CloudConfigCtrl config) {
        ApiPermissionConfigDataService service =
                config.v(ApiPermissionConfigDataService.class);
        service
                .getApiPermissionConfig()
                .m(Scheduler.f())
                .j(subscriber);
    }

    /**
     * @param context             context
     * @param productId           产品id
     * @param areaCode            默认地区
     * @param release             是否是正式环境
     * @param callback            api权限配置回调
     */
    public static void fetchConfig(
            Context context,
            String productId,
            AreaCode areaCode,
            boolean release,
            OnApiPermissionConfigCallback callback) {
        // Every call builds a new provider, so repeated calls load the cache and start a new fetch
        // each time.
        new CloudConfigProvider(context, productId, areaCode, release, callback);
    }


    /**
     * release selects Env.RELEASE with LEVEL_NONE, otherwise Env.DEV with LEVEL_VERBOSE; the area
     * code, app cache directory path, product id and the service class are passed to the builder
     * as well.
     */
    private CloudConfigCtrl getDefaultConfig(
            Context context,
            String productId,
            AreaCode areaCode,
            boolean release) {
        CloudConfigCtrl.a_2 builder = new CloudConfigCtrl.a_2();
        return builder
                .i(ApiPermissionConfigDataService.class)
                .b(areaCode)
                .a(release ? Env.RELEASE : Env.DEV)
                .m(release ? LogLevel.LEVEL_NONE : LogLevel.LEVEL_VERBOSE)
                .g(context.getCacheDir().getAbsolutePath())
                .p(productId)
                .d(context);
    }


    /**
     * Receives the fetched configs; it only hands work to the supplier, so the delivering thread
     * never does conversion or disk access.
     */
    private class MySubscriber implements f_2<List<ApiPermissionConfigEntity>> {

        private final OnApiPermissionConfigCallback callback;

        MySubscriber(OnApiPermissionConfigCallback callback) {
            this.callback = callback;
        }

        @Override
        public Unit invoke(List<ApiPermissionConfigEntity> apiPermissionConfigs) {
            // The checker is updated before the save, so URL checks use the new list even when
            // writing the cache fails silently.
            supplier.execute(
                    () -> {
                        List<WhiteListPermissionModel> models = DataConvertor.convert(apiPermissionConfigs);
                        SafetyUrlChecker.getInstance().setWhiteListPermissionModels(models);
                        cacheData.save(models);
                        if (callback != null) {
                            callback.onSuccess(models);
                        }
                    });
            return null;
        }

        @Override
        public void onError(@NonNull Throwable t) {
            // Errors leave the checker and the cache file untouched, so any list applied from the
            // cache stays in force.
            if (callback != null) {
                callback.onError(t);
            }
        }
    }


    /**
     * Keeps the list as one Java-serialized object in a fixed file under the app cache directory.
     */
    protected static class CacheData {
        private static final String CACHE_NAME = "white_list.dat";

        private final Context context;

        CacheData(Context context) {
            this.context = context;
        }

        @SuppressWarnings("all")
        public List<WhiteListPermissionModel> get() {
            ObjectInputStream ois = null;
            FileInputStream inputStream = null;
            try {
                File file = new File(context.getCacheDir(), CACHE_NAME);
                // A missing file is the normal first-run case and yields an empty list.
                if (!file.exists()) {
                    return Collections.emptyList();
                }
                inputStream = new FileInputStream(file);
                ois = new ObjectInputStream(inputStream);
                // The cast only checks for List at runtime; any failure, including a
                // ClassCastException or a bad stream, is caught below and becomes an empty list.
                return (List<WhiteListPermissionModel>) ois.readObject();
            } catch (Exception e) {
                return Collections.emptyList();
            } finally {
                // Closing the ObjectInputStream also closes the FileInputStream it wraps, so the
                // raw stream is closed directly only when the wrapper was never created.
                try {
                    if (ois != null) {
                        ois.close();
                    } else if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }

        /**
         * Every exception is swallowed, so callers get no signal that the list was not written.
         */
        public void save(List<WhiteListPermissionModel> models) {
            ObjectOutputStream oos = null;
            FileOutputStream outputStream = null;
            try {
                File file = new File(context.getCacheDir(), CACHE_NAME);
                if (!file.exists()) {
                    file.createNewFile();
                }
                // FileOutputStream truncates the file, so each save replaces the previous list.
                outputStream = new FileOutputStream(file);
                oos = new ObjectOutputStream(outputStream);
                oos.writeObject(models);
            } catch (Exception ignored) {
            } finally {
                try {
                    if (oos != null) {
                        oos.close();
                    } else if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }
    }
}
