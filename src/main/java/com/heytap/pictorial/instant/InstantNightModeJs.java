/*
 * Delivers the night-mode script from the config module "nightmode_new" to one registered
 * INightJSCallback. Each fetched payload goes through onFileDataFetch to applyNightModeScript,
 * which prefixes it with "javascript:", saves the result in CoreSharedPrefs and passes it to
 * handleData for the callback. Without a callback the script is only saved.
 */
package com.heytap.pictorial.instant;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.CoreSharedPrefs;
import com.heytap.pictorial.service.INightJSCallback;
import com.heytap.pictorial.staticfiles.BaseStaticFile;

import filedata.FileDataCallback;

public class InstantNightModeJs extends BaseStaticFile implements FileDataCallback {
    public static InstantNightModeJs instance = null;

    public INightJSCallback callback;

    /**
     * Synchronized lazy creation; the first caller's context is used for the one instance.
     */
    public synchronized static InstantNightModeJs getInstance(Context context) {
        if (instance == null) {
            instance = new InstantNightModeJs(context);
        }
        return instance;
    }

    public final void handleData(String data) {
        try {
            // Null or empty scripts are never sent.
            if (callback != null && !TextUtils.isEmpty(data)) {
                callback.onNightJs(data);
            }
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                // A RemoteException drops the callback, so later scripts are not sent until
                // setCallback registers one again.
                callback = null;
            }
            PictorialLog.logVerbose(TAG, "[handleData] error = " + e.getMessage());
        }
    }

    public InstantNightModeJs(Context context) {
        super(context, "InstantNewNightModeJS");
    }


    public final boolean applyNightModeScript(String data) {
        // Null and empty payloads change nothing, leaving the stored script as it was.
        if (data != null && !data.equals("")) {

            String CUSTOM_NIGHT_MODE_CONFIG_PREFIX = "javascript:";
            // For example, data "run()" becomes "javascript:run()", the form that is stored and
            // delivered.
            String customScript = CUSTOM_NIGHT_MODE_CONFIG_PREFIX + data;

            // Saved before delivery, so the script is stored even when no callback is set or the
            // callback fails.
            CoreSharedPrefs.getInstance().putRecordValue("magzine_config", "night_mode_new", customScript);

            handleData(customScript);
        }
        return true;
    }


    /** The night-mode script a page loads: the stored config's, else the bundled one. */
    public String getNightModeJS() {
        return com.heytap.pictorial.utils.DarkModeScriptLoader.getNightJs();
    }

    public void setCallback(INightJSCallback callback) {
        this.callback = callback;
    }

    public void clearCallback() {
        callback = null;
    }

    @Override
    public String getModuleKey() {
        return "nightmode_new";
    }

    @Override
    public boolean onFileDataFetch(@NonNull String appId, @NonNull String csrCode, @Nullable String data, @Nullable Boolean updated) {
        PictorialLog.logDebug(TAG, "onFileDataFetch key=" + appId + ", data=" + data);

        // The key and update flag are only logged; every payload is handled the same way.
        applyNightModeScript(data);

        return true;
    }
}
