/*
 * Reports SDK usage events to a tracking service under a fixed app id. init4 must run first: it
 * sets up the tracking library once and sets hasInit. Until then both report methods only log and
 * send nothing. Each report sends a string map that carries the SDK version and the current time.
 */
package com.heytap.msp.kit.operacfg.sdk.statistics;

import android.app.Application;
import android.content.Context;

import com.heytap.msp.kit.operacfg.base.bean.OperaCfgData;
import com.heytap.msp.kit.operacfg.base.bean.OperaCfgResult;
import com.heytap.mspsdk.log.MspLog;
import com.oplus.nearx.track.TrackApi;
import com.oplus.nearx.track.e_2;

import java.util.HashMap;
import java.util.Map;

public class StatisticsManager2 {

    /**
     * Created eagerly and shared, but the constructor is public, and each separate instance keeps
     * its own hasInit flag.
     */
    public static StatisticsManager2 instance = new StatisticsManager2();

    public volatile boolean hasInit;

    public static String tag = "StatisticsManager";
    public static long trackAppId = 133600L;
    public static String productId = "YOUR_TRACK_APP_KEY";
    public static String appSecret = "YOUR_TRACK_APP_SECRET";

    public StatisticsManager2(){
        hasInit = false;
    }

    /**
     * A second call returns at once, so the debug flag from the first call stays in effect. The
     * context's application context is cast to Application.
     */
    public void init4(Context context, boolean debug) {
        if(hasInit) {
            return;
        }
        TrackApi.c_2 trackApiConfig =
                new TrackApi.c_2.a_2(e_2.a.b())
                        .b(true)
                        .c(debug)
                        .a();
        // Global library setup runs before the per-app instance is fetched and given the product
        // key and secret.
        TrackApi.staticInitIfUninitialized((Application) context.getApplicationContext(), trackApiConfig);
        TrackApi.b_2 config = new TrackApi.b_2.a_2(productId, appSecret)
                .a();
        TrackApi trackApi = TrackApi.getInstance(trackAppId);
        trackApi.init(config);
        hasInit = true;
    }

    public void reportInit() {
        if(!hasInit) {
            MspLog.i(tag, "reportInit mHasInit == false,return");
            return;
        }

        TrackApi trackApi = TrackApi.getInstance(trackAppId);

        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("sdk_version", "1.0.2.4");
        paramsMap.put("time_stamp", "" + System.currentTimeMillis());

        trackApi.track("133001", "sdk_init", paramsMap);
    }

    /**
     * A null result sends nothing. Failure code and message are added only when isSuccess is
     * false. Config id and shortened md5 are added only when a config is present, so a
     * 32-character md5 is sent as its last six characters.
     */
    public void reportResult(OperaCfgResult result, String type) {
        if(!hasInit) {
            MspLog.i(tag, "reportResult mHasInit == false,return");
            return;
        }
        if(result != null) {
            TrackApi trackApi = TrackApi.getInstance(trackAppId);

            Map<String, String> paramsMap = new HashMap<String, String>();
            paramsMap.put("sdk_version", "1.0.2.4");
            paramsMap.put("time_stamp", "" + System.currentTimeMillis());
            paramsMap.put("is_success", "" + result.isSuccess());
            paramsMap.put("result_type", type);
            if(!result.isSuccess()) {
                paramsMap.put("fail_type", "" + result.getCode());
                paramsMap.put("fail_info", result.getMessage());
            }
            paramsMap.put("product_id", result.getProductId());

            OperaCfgData data = result.getConfig();
            if(data != null) {
                paramsMap.put("config_id", data.getConfigId());
                String md5 = StatisticsUtils.truncateMd5(data.getMd5());
                paramsMap.put("config_md5", md5);
            }

            trackApi.track("133001", "app_acquire_config", paramsMap);
        }
    }
}
