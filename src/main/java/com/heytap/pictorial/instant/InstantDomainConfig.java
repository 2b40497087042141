/*
 * Keeps the instant-app domain list from the config module "instant_app_domain_list" in one shared
 * instance. Construction registers the object as a config listener on the IO dispatcher; each
 * fetched payload arrives through onFileDataFetch, is split into lines, replaces the domains list
 * and is pushed as a copy to the one registered IDomainCallback. Registering a callback also
 * delivers the current list at once, so a caller gets data whether it registers before or after
 * the first fetch.
 */
package com.heytap.pictorial.instant;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils;
import com.heytap.pictorial.config.utils.UnifiedServerConfigHelper;
import com.heytap.pictorial.service.IDomainCallback;
import com.heytap.pictorial.staticfiles.BaseStaticFile;

import filedata.FileDataCallback;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

public class InstantDomainConfig extends BaseStaticFile implements FileDataCallback {
    public static InstantDomainConfig instance;

    public static boolean loaded = false;

    /**
     * Copy-on-write so readers such as getDomains callers can iterate while a config thread
     * replaces the contents.
     */
    public final CopyOnWriteArrayList<String> domains = new CopyOnWriteArrayList<>();
    public IDomainCallback callback;

    /**
     * Synchronized so concurrent first calls create only one instance; the context of the first
     * call is the one kept.
     */
    public synchronized static InstantDomainConfig getInstance(Context context) {
        if (instance == null) {
            instance = new InstantDomainConfig(context);
        }
        return instance;
    }

    public List<String> getDomains() {
        // Returns the shared list itself rather than a copy, so callers see later updates.
        return domains;
    }

    public final boolean handleDomainListData(String data) {
        if (!CharSequenceUtils.isEmpty(data)) {
            // One domain per line
            String[] str = data.split("\\r?\\n");

            // A payload made only of line breaks, such as "\n\n", splits to an empty array because
            // trailing empty strings are dropped; the existing domains are then kept.
            if (str.length == 0) {
                return true;
            }

            List<String> domainList = Arrays.asList(str);
            // Cleared just before addAll, so readers can briefly see an empty list between the two
            // steps.
            domains.clear();

            if (!domainList.isEmpty()) {
                domains.addAll(domainList);
            }

            try {
                IDomainCallback callback = this.callback;
                if (callback != null) {
                    // Passes a snapshot so the callback cannot change the shared list.
                    ArrayList<String> list = new ArrayList<>(domains);
                    callback.onDomains(list);
                }
            } catch (Exception e) {
                PictorialLog.logVerbose(TAG, "[handleDomainListData] error = " + e.getMessage());
            }
        }

        return true;
    }

    public InstantDomainConfig(Context context) {
        super(context, "InstantDomainConfig");
        if (!loaded) {
            // Registration runs asynchronously, so the listener may not be added yet when the
            // constructor returns.
            registerConfigModule();
        }
    }

    public void registerConfigModule() {
        // Subscribe to config updates on the IO dispatcher
        Single.fromCallable(() -> {
            UnifiedServerConfigHelper.INSTANCE.addListener(getModuleKey(), this);
            return Boolean.TRUE;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe();
    }

    @Override
    public String getModuleKey() {
        return "instant_app_domain_list";
    }

    @Override
    public boolean onFileDataFetch(@NonNull String configKey, @NonNull String csrCode, @Nullable String data, @Nullable Boolean fromFetchOrServer) {
        // The result of handleDomainListData is ignored; every fetch is reported as handled.
        handleDomainListData(data);
        return true;
    }

    public void registerDomainCallback(IDomainCallback callback) {
        this.callback = callback;
        try {
            ArrayList<String> list = new ArrayList<>(domains);
            callback.onDomains(list);
        } catch (Exception e) {
            PictorialLog.logVerbose(TAG, "[registerDomainCallback] error = " + e.getMessage());
        }
    }

    public void unregisterDomainCallback() {
        this.callback = null;
    }
}
