/*
 * Sets up the event-tracking library and sends tagged events through it. initStatistics picks a
 * region based on whether the device is overseas, initializes the tracker with the application
 * context, then initializes tracker instance 20158 with a credential. For domestic devices only,
 * it also gives that instance a custom client id. onTrack sends its events through that same
 * instance, so it relies on initStatistics having run first. Both methods catch exceptions and
 * only log them, so no failure reaches the caller.
 */
package com.heytap.msp.sdk.common.statics;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.msp.sdk.base.common.util.BrandUtil;
import com.heytap.msp.sdk.base.common.util.PackageUtil;
import com.heytap.msp.sdk.common.utils.SdkUtil;
import com.oplus.nearx.track.TrackApi;

import java.util.HashMap;

public class StatisticsUtil {
    private static final String TAG = "StatisticsUtil";

    public static void initStatistics(Context context) {
        try {
            boolean isOverseas = BrandUtil.isOverseas();
            final String region = SdkUtil.getRegion(isOverseas);
            MspLog.info(TAG, "Statistics init ,region = " + region);
            TrackApi.c_2 trackConfig = new TrackApi.c_2.a_2(region).c(MspLog.getLogLevel()).d(true).a();
            // The context is cast to Application; a context whose application context is not an
            // Application throws here, and the catch below only logs it.
            TrackApi.staticInitIfUninitialized((Application) context.getApplicationContext(), trackConfig);
            // 初始化StatisticsKey
            final TrackApi.b_2 aSec = new TrackApi.b_2.a_2("YOUR_APP_CODE", "YOUR_APP_SECRET").a();
            TrackApi.getInstance(20158L).init(aSec);
            // The custom client id is set only when the device is not overseas; overseas devices
            // keep whatever id the tracker assigns.
            if (!isOverseas) {
                TrackApi.getInstance(20158L).setCustomClientId(SdkUtil.getGuid(context));
            }
        } catch (Exception e) {
            MspLog.logException(e);
        }
    }

    public static void onTrack(Context context, String logTag, String eventId, String stat) {
        try {
            String trackTag = logTag;
            // The prefix is added at most once: "Pay" becomes "MSPSDK_Pay", while "MSPSDK_Pay" is
            // sent unchanged. A null logTag throws here and ends in the catch below.
            if (!logTag.startsWith("MSPSDK_")) {
                trackTag = "MSPSDK_" + logTag;
            }
            HashMap map = new HashMap<>(16);
            map.put("pkg", PackageUtil.getPackageName(context));
            map.put("brd", SdkUtil.getBrand());
            map.put("baseVer", "sdk_1.11.19");
            map.put("s_t", "1");
            // The ssoid and stat keys are added only when they are non-empty, so those keys are
            // left out of the event rather than sent blank.
            if (!TextUtils.isEmpty(SdkUtil.getSsoId())) {
                map.put("ssoid", SdkUtil.getSsoId());
            }
            if (!TextUtils.isEmpty(stat)) {
                map.put("stat", stat);
            }
            TrackApi.getInstance(20158L).track(trackTag, eventId, map);
            MspLog.debug(TAG, () -> "onCommon() logTag:\n" + logTag + ",eventId:" + eventId + "\n" + stat);
        } catch (Exception e) {
            MspLog.error(TAG, "onCommon Exception" + e.getClass().getName());
        }
    }
}
