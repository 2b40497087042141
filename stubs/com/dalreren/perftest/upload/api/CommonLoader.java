// Stand-in for com.dalreren.perftest.upload.api.CommonLoader (perf SDK, not served): the SDK's common requests. The server-time request's path is not in this tree, so it answers null (not fetched) and the clock offset is left as it is.
package com.dalreren.perftest.upload.api;

import com.dalreren.perftest.upload.net.BaseLoader;
import com.dalreren.perftest.upload.net.BaseResponse;
import com.dalreren.perftest.upload.net.ICallback;

public class CommonLoader extends BaseLoader {
    public static void getServerTime(ICallback<BaseResponse<Long>> callback) {
        if (callback != null) {
            callback.onCallback(null);
        }
    }
}
