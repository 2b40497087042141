/*
 * Static entry point whose four methods each pass their arguments unchanged to the matching static
 * method of KitSyncImpl and return its result, if any. The Context, KitInfo, KitRequestInfo and
 * callback objects go through as given, with no checks or state kept here.
 */
package com.heytap.msp.syncload;

import android.content.Context;

import com.heytap.msp.syncload.base.KitInfo;
import com.heytap.msp.syncload.base.KitRequestInfo;
import com.heytap.msp.syncload.impl.KitSyncImpl;

import java.io.File;

public  class KitSyncHelper {

    public static boolean isKitReady(Context context, String kitName) {
        return KitSyncImpl.isKitReady(context, kitName);
    }


    public static void downloadKit(Context context, KitInfo kitInfo, final File file, final IDownloadKit downloadKit) {
        KitSyncImpl.downloadKit(context,kitInfo,file,downloadKit);
    }

    public static void fetchKitInfo(Context context, final KitRequestInfo kitRequestInfo, final IFetchKitInfo fetchKitInfo) {
        KitSyncImpl.fetchKitInfo(context,kitRequestInfo,fetchKitInfo);
    }


    /**
     * @param context 上下文
     * @param kitInfo 同步加载实体
     */
    public static void loadKit(Context context, KitInfo kitInfo) {
        KitSyncImpl.loadKit(context,kitInfo);
    }


}
