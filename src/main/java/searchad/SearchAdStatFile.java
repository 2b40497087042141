/*
 * Keeps one lazily made instance that receives fetched data for its module key. onFileDataFetch
 * first persists the data through LocalRecordManager, then pushes it over binder to whichever
 * callback setCallback last registered. A RemoteException from that push clears the callback.
 */
package searchad;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.utils.LocalRecordManager;
import com.heytap.pictorial.service.ISearchAdStatJSCallback;
import com.heytap.pictorial.staticfiles.BaseStaticFile;
import com.heytap.pictorial.staticfiles.StaticFileKey;

import filedata.FileDataCallback;

/**
 * The script injected into search result pages (static file "search_ad_stat_js"): stores it where
 * the ui process's SearchAdStatJsManager reads it ("magzine_config"/"search_ad_stat_js") and hands
 * it to the one registered callback.
 */
public class SearchAdStatFile extends BaseStaticFile implements FileDataCallback {
    /**
     * Made by getInstance under the class lock; only the first caller's context reaches the
     * constructor.
     */
    private static SearchAdStatFile instance = null;

    /**
     * At most one receiver; a later setCallback replaces the earlier one.
     */
    private ISearchAdStatJSCallback callback;

    public SearchAdStatFile(Context context) {
        super(context, "SearchAdStatFile");
    }

    public static synchronized SearchAdStatFile getInstance(Context context) {
        if (instance == null) {
            instance = new SearchAdStatFile(context);
        }
        return instance;
    }

    public void setCallback(ISearchAdStatJSCallback callback) {
        this.callback = callback;
    }

    public void unregisterCallback() {
        callback = null;
    }

    @Override
    public String getModuleKey() {
        return StaticFileKey.SEARCH_AD_STAT_JS;
    }

    @Override
    public boolean onFileDataFetch(@NonNull String appId, @NonNull String csrCode, @Nullable String data, @Nullable Boolean updated) {
        PictorialLog.logDebug(TAG, "onFileDataFetch key=" + appId + ", empty=" + (data == null || data.isEmpty()));
        // Null data stores and sends nothing and returns false; an empty string is still stored
        // and delivered.
        if (data == null) {
            return false;
        }
        // Written before delivery, so the value is saved even with no callback or a failed call.
        LocalRecordManager.getInstance().writeValue("magzine_config", StaticFileKey.SEARCH_AD_STAT_JS, data);
        // A local copy, so an unregisterCallback in between cannot null the field after the check.
        ISearchAdStatJSCallback target = callback;
        if (target != null) {
            try {
                target.onLoadInjectJs(data);
            } catch (RemoteException e) {
                // The receiving process is gone: drop its callback.
                callback = null;
            }
        }
        // True whenever data was non-null, even if delivery failed.
        return true;
    }
}
