/*
 * Sends the signed SDK version request for the debug screen, with a fresh random nonce, the server
 * time and a signature over the request path each time.
 */
package com.dalreren.perftest.debug.upload;

import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.upload.net.BaseLoader;
import com.dalreren.perftest.upload.net.BaseResponse;
import com.dalreren.perftest.upload.net.ICallback;
import retrofit2.Call;

import java.util.UUID;

public class DebugLoader extends BaseLoader {

    public static void getSdkVersion(String sdkVersion, ICallback<BaseResponse<String>> callback) {
        String nonce = UUID.randomUUID().toString();
        long time = Perf.getServerTime();
        // The signed path is the same string as the GET path in DebugApi.
        String sign = Perf.getSign("/api/v1/common/sdkVersion", nonce, time);
        Call<BaseResponse<String>> call = getLoader(DebugApi.class).getSdkVersion("oapm-sdk", nonce, time, sign, sdkVersion);
        upload(call, callback);
    }
}
