/*
 * Obtains a mapping identifier from an external id-mapping SDK and keeps it both in memory and in
 * a preference store through PrefsHelper. initIdMapping runs at most once per process and works on
 * a background executor. It chains three asynchronous SDK calls: init, then a kit version-code
 * query, then a data query whose callback caches the value. Each step proceeds only when the
 * previous result succeeded. A failure at any step goes to the optional listener through
 * notifyResult, tagged with the step's name. getMspTransparent serves the in-memory value and
 * falls back to the preference cache.
 */
package idmapping;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.mspsdk.idmapping.IdMappingSdk;
import com.heytap.mspsdk.listener.a_2;
import com.heytap.mspsdk.listener.b_2;

import executor.BackgroundExecutor2;
import logging.Logger2;
import prefs.PrefsHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class IdMappingManager {
    private static final String TAG = "MspIdMappingTool";
    private static final String OUID_TYPE_KEY = "type";
    private static final String OUID_TYPE_VALUE = "ouid_mapping";
    private static final String OUID_KEY = "ouid_mapping";
    private static final String CACHE_KEY = "msp_transparent";
    private static final String KIT_VERSION_CODE = "kit_version_code";

    /**
     * Volatile so that a value written from an SDK callback thread is visible to readers on other
     * threads; writes happen under cacheMspTransparent's lock.
     */
    public static volatile String mspTransparent;
    public static IdMappingCallback callback;
    /**
     * Never reset, so after a failed init a later call in the same process does nothing.
     */
    public static AtomicBoolean initStarted = new AtomicBoolean(false);

    public static void initIdMapping(final Context context) {
        // compareAndSet lets exactly one of several concurrent first callers start the chain.
        if (!initStarted.compareAndSet(false,true)){
            return;
        }

        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IdMappingSdk.init(context, new a_2() {
                        @Override
                        public void onResult(b_2 result) {
                            try {
                                // Any code other than 0 counts as failure; a null result reaches
                                // the listener as code -1.
                                if (result == null || result.a() != 0) {
                                    notifyResult(result, "initIdMapping");
                                    Logger2.error(TAG, "init id-mapping error: result = " + result);
                                    return;
                                }
                                Logger2.debug(TAG, "initIdMapping success: " + result);
                                IdMappingSdk.getVersionCode(context, new a_2() {
                                    @Override
                                    public void onResult(b_2 o) {
                                        String kitVersionCodeStr = null;
                                        try {
                                            Map result;
                                            // A missing result or map reports the "checkMspVer"
                                            // step and stops. If an exception is thrown here, it
                                            // is only logged and kitVersionCodeStr stays null, so
                                            // the empty check below ends the chain.
                                            if (o != null && (result = o.b()) != null) {
                                                kitVersionCodeStr = (String) result.get(KIT_VERSION_CODE);
                                            } else {
                                                notifyResult(o,"checkMspVer");
                                                Logger2.warn(TAG, "getMSPVersionCode error: result = " + o);
                                                return;
                                            }
                                        } catch (Throwable t) {
                                            Logger2.errorWithThrowable(TAG,"checkMspCoreVersion error",t);
                                        }
                                        if(TextUtils.isEmpty(kitVersionCodeStr)){
                                            return;
                                        }
                                        // For example "99" stops here and "100" goes on to query
                                        // the mapping.
                                        if(Integer.parseInt(kitVersionCodeStr) < 100){
                                            //kit version code only support 100+
                                            Logger2.warn(TAG,"sdk version not support");
                                            return;
                                        }
                                        queryOuidMapping(context);
                                    }
                                },false);
                            } catch (Throwable t) {
                                Logger2.errorWithThrowable(TAG, "onInitResult error", t);
                            }
                        }
                    },false);
                } catch (Throwable t) {
                    Logger2.errorWithThrowable(TAG, "queryMspIdMappingData error", t);
                }
            }
        });
    }

    private static void queryOuidMapping(final Context context) {
        fetchOuidMapping(context);
    }

    /**
     * 查询ouid
     */
    private static void fetchOuidMapping(Context context) {
        // A null context ends silently, without notifying the listener.
        if (context == null){
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        // The request is the single entry type=ouid_mapping.
        params.put(OUID_TYPE_KEY, OUID_TYPE_VALUE);
        IdMappingSdk.getData(context,params,createQueryCallback(context),false);
    }

    /**
     * On success this reads the "ouid_mapping" entry from the result map and caches it. A failed
     * result returns before the cache is touched. After a thrown exception transparent stays null,
     * which cacheMspTransparent ignores.
     */
    public static a_2 createQueryCallback(final Context context) {
        return new a_2() {
            @Override
            public void onResult(b_2 result) {
                String transparent = null;
                try {
                    Map map;
                    if (result == null || result.a() != 0 || (map = result.b()) == null) {
                        notifyResult(result, "queryIdMapping");
                        Logger2.warn(TAG, "queryMspIdMappingData: getData failed: " + result);
                        return;
                    }
                    transparent = (String) map.get(OUID_KEY);
                    Logger2.debug(TAG, "queryMspIdMappingData: getData success, mspTransparent = " + transparent);
                } catch (Throwable t) {
                    Logger2.errorWithThrowable(TAG, "queryMspIdMappingData error", t);
                }
                updateMspTransparent(context, transparent);
            }
        };
    }

    private static void updateMspTransparent(Context context, String mspTransparentFromQuery) {
        cacheMspTransparent(context, mspTransparentFromQuery);
    }



    /**
     * Replaces any earlier listener. Being static, one listener serves the whole process, and null
     * stops the notifications.
     */
    public static void setCallback(Context context, IdMappingCallback callback){
        IdMappingManager.callback = callback;
    }

    /**
     * Nothing is reported when no listener is set. A null result is reported as code -1 with the
     * message "result is null".
     */
    private static void notifyResult(b_2 result, String keyStep) {
        IdMappingCallback listener = callback;
        if (listener != null) {
            int code = -1;
            String message = "result is null";
            if (result != null) {
                code = result.a();
                if (code == 4010){// code 4010 is not reported to the callback
                    return;
                }
                message = result.c();
            }
            listener.onIdMappingResult(code, message,keyStep);
        }
    }

    /**
     * Empty values and values equal to the current one are skipped, so receiving the same id twice
     * writes the preference only once.
     */
    private static synchronized void cacheMspTransparent(Context context, String transparent) {
        if (TextUtils.isEmpty(transparent) || TextUtils.equals(mspTransparent, transparent)) {
            return;
        }
        mspTransparent = transparent;
        PrefsHelper.putString(context, CACHE_KEY, transparent);
        Logger2.debug(TAG, "updateMspTransparentCache: ouid_mapping = " + transparent);
    }

    /**
     * A value that is empty in memory is reloaded from the preference with "" as the default. When
     * both are empty, this returns "" and reads the preference again on the next call.
     */
    public static String getMspTransparent(Context context) {
        if (!TextUtils.isEmpty(mspTransparent)) {
            return mspTransparent;
        }
        mspTransparent = PrefsHelper.getString(context, CACHE_KEY, "");
        return mspTransparent;
    }

    public interface IdMappingCallback {
        void onIdMappingResult(int code, String message,String step);
    }
}
