/*
 * Keeps a process-wide string key/value configuration that is fetched from a remote service and
 * mirrored in SharedPreferences. init must run first: it opens the preferences file, restores the
 * cached map and stores the network client. fetchIfStale throttles fetches, and updateRemoteConfig
 * starts one RemoteConfigTransaction at a time. The callback hands successful results to
 * saveRemoteConfig, which replaces configMap and persists it through serializeConfig;
 * parseConfigString reads that text back.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import app.config5.ConfigResult;
import app.network4.NetworkClient;
import task.TaskScheduler;
import com.nearme.transaction.TransactionListener;
import util2.NetworkUtils;

public class RemoteConfig {
    private static final String TAG = "RemoteConfig";
    private static final String KEY_REMOTE_CONFIG = "key_remote_config";
    private static final String KEY_LAST_UPDATE_TIME = "key_last_update_time";
    private static final String FILE_NAME = "net_remote_config";
    private static final String REMOTE_CONFIG_KEY_VALUE_PREFIX = "##";
    private static final String REMOTE_CONFIG_PREFIX = "&&";
    /**
     * Six hours in milliseconds (21,600,000), the minimum age of the last successful update before
     * another fetch is made.
     */
    private static final int INTERVAL = 6 * 3600000;
    /**
     * Ten minutes (600,000 ms), the minimum gap between fetch attempts whatever their outcome.
     */
    private static final int DISPATCH_INTERVAL = 600000;
    public static Map<String, String> configMap = new HashMap<String, String>();
    /**
     * Stays null until init runs; saveRemoteConfig and loadLocalConfig use it without a null
     * check.
     */
    public static SharedPreferences preferences = null;
    public static NetworkClient listener;
    public static boolean updating = false;
    public static long lastRequestTime = 0;
    public static long lastUpdateTime = 0;

    /**
     * Both outcomes reset updating, so the next updateRemoteConfig call may start a new fetch;
     * only success touches the stored config.
     */
    public static TransactionListener<ConfigResult> callback = new TransactionListener<ConfigResult>() {
        @Override
        public void onTransactionFailed(int tag, int reqid, int what, Object msg) {
            Log.i(TAG, "RemoteConfig updateRemoteConfig fail");
            setUpdating(false);
        }

        @Override
        public void onTransactionSucess(int tag, int reqid, int what, ConfigResult result) {
            Log.i(TAG, "RemoteConfig updateRemoteConfig succ");
            handleResponse(result);
            setUpdating(false);
        }
    };

    public static void handleResponse(ConfigResult result) {
        saveRemoteConfig(result);
    }

    public static synchronized boolean setUpdating(boolean isUpdating) {
        updating = isUpdating;
        return updating;
    }

    /**
     * lastRequestTime is recorded before the freshness check, so a call skipped because the data
     * is under six hours old still starts a new ten-minute window. A stored time not earlier than
     * now skips its check. Example: a request 5 minutes ago returns at once; a request 20 minutes
     * ago with an update 2 hours ago records now and returns; an update 7 hours ago goes on to
     * fetch.
     */
    public static synchronized void fetchIfStale() {
        long nowTime = System.currentTimeMillis();

        if (lastRequestTime > 0 && lastRequestTime < nowTime) {
            if (nowTime - lastRequestTime < DISPATCH_INTERVAL) {
                return;
            }
        }
        lastRequestTime = nowTime;
        if (lastUpdateTime > 0 && lastUpdateTime < nowTime) {
            if (nowTime - lastUpdateTime < INTERVAL) {
                return;
            }
        }
        updateRemoteConfig();
    }

    public static synchronized void saveRemoteConfig(ConfigResult ret) {
        if (ret == null || ret.getCode() != 0) {
            Log.i(TAG, "RemoteConfig updateRemoteConfig result error");
            return;
        }
        // A successful result with no entries still clears the map; serializeConfig then returns
        // null, and putString with null removes the stored string.
        configMap.clear();
        lastUpdateTime = System.currentTimeMillis();
        if (ret.getResult() != null && !ret.getResult().isEmpty()) {
            configMap.putAll(ret.getResult());
        }

        String data = serializeConfig(ret.getResult());
        preferences.edit().putLong(KEY_LAST_UPDATE_TIME, lastUpdateTime).apply();
        preferences.edit().putString(KEY_REMOTE_CONFIG, data).apply();
        Log.i(TAG, "RemoteConfig updateRemoteConfig savedata: " + data);
    }


    public static synchronized void init(NetworkClient client) {
        Log.i(TAG, "RemoteConfig init");
        preferences = NetworkUtils.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // preferences must be assigned before this call, because it reads from them.
        loadLocalConfig();
        listener = client;
    }

    public static synchronized void loadLocalConfig() {
        configMap.clear();
        lastUpdateTime = preferences.getLong(KEY_LAST_UPDATE_TIME, 0L);
        Map<String, String> map = parseConfigString(preferences.getString(KEY_REMOTE_CONFIG, null));
        if (map != null && !map.isEmpty()) {
            configMap.putAll(map);
        }
        if (configMap.isEmpty()) {
            Log.i(TAG, "RemoteConfig loadLocalConfig: empty");
        } else {
            for (Map.Entry<String, String> entry : configMap.entrySet()) {
                Log.i(TAG, "RemoteConfig loadLocalConfig: [" + entry.getKey() + "," + entry.getValue() + "]");
            }
        }
    }

    // Stored format: key##value&&key##value
    public static synchronized Map<String, String> parseConfigString(String str) {
        // split takes regular expressions, but "&&" and "##" contain no special characters. An
        // item that does not split into exactly two parts, such as "a##b##c", is dropped, and null
        // means no valid entry was found.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String[] strArr = str.split(REMOTE_CONFIG_PREFIX);
        if (strArr == null || strArr.length <= 0) {
            return null;
        }
        Map<String, String> params = new HashMap<String, String>();
        for (String item : strArr) {
            if (!TextUtils.isEmpty(item)) {
                String[] split = item.split(REMOTE_CONFIG_KEY_VALUE_PREFIX);
                if (split != null && split.length == 2) {
                    String key = split[0];
                    String value = split[1];
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        params.put(key, value);
                    }
                }
            }
        }
        if (!params.isEmpty()) {
            return params;
        }
        return null;
    }

    public static synchronized String serializeConfig(Map<String, String> map) {
        if (map != null && !map.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            // i counts the pairs written so far, so "&&" goes only between kept pairs: {a=1, b=""}
            // gives "a##1".
            int i = 0;
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    if (i > 0) {
                        builder.append(REMOTE_CONFIG_PREFIX);
                    }
                    i++;
                    builder.append(key).append(REMOTE_CONFIG_KEY_VALUE_PREFIX).append(value);
                }
            }
            return builder.toString();
        }
        return null;
    }

    public static synchronized void updateRemoteConfig() {
        // Skips while a fetch is in flight; the callback clears the flag.
        if (updating) {
            return;
        }
        updating = true;
        Log.i(TAG, "RemoteConfig updateRemoteConfig");
        RemoteConfigTransaction trans = new RemoteConfigTransaction(listener, callback);
        // The transaction runs on the I/O scheduler, so this method returns before the request
        // completes.
        TaskScheduler.getManager().startTransaction(trans, TaskScheduler.getSchedulers().io());
    }
}
