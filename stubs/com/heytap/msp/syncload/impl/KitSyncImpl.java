// Stand-in for the service-platform SDK's kit sync (com.heytap.msp.syncload.impl, which asks the vendor's kit service app over binder; not served). That service is not installed here, so no kit is ever ready, lookups and downloads answer failure, and nothing is loaded.
package com.heytap.msp.syncload.impl;

import android.content.Context;

import com.heytap.msp.syncload.IDownloadKit;
import com.heytap.msp.syncload.IFetchKitInfo;
import com.heytap.msp.syncload.base.KitInfo;
import com.heytap.msp.syncload.base.KitRequestInfo;

import java.io.File;

public final class KitSyncImpl {
    /** The kit service could not be reached. */
    public static final int RESULT_SERVICE_UNAVAILABLE = 6001;

    private KitSyncImpl() {
    }

    public static boolean isKitReady(Context context, String kitName) {
        return false;
    }

    public static void downloadKit(Context context, KitInfo kitInfo, File file, IDownloadKit callback) {
        if (callback != null) callback.onResult(RESULT_SERVICE_UNAVAILABLE, file, kitInfo);
    }

    public static void fetchKitInfo(Context context, KitRequestInfo requestInfo, IFetchKitInfo callback) {
        if (callback != null) callback.onResult(RESULT_SERVICE_UNAVAILABLE, null);
    }

    public static void loadKit(Context context, KitInfo kitInfo) {
    }
}
