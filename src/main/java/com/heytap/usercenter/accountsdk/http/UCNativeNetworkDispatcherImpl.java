/*
 * Sends each GET or POST through a BallAdapter built from the method name, callback, url and
 * params, then executes it. A POST also passes its request body to execute.
 */
package com.heytap.usercenter.accountsdk.http;

import android.content.Context;
import android.text.TextUtils;

import com.melnoren.BallAdapter;
import com.heytap.usercenter.accountsdk.UCINetWorkDispatcher;
import com.heytap.usercenter.accountsdk.helper.Base64Helper;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.algorithm.XORUtils;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.Map;

@Keep
@Deprecated
public class UCNativeNetworkDispatcherImpl implements UCINetWorkDispatcher {

    @Override
    public void get(final Context context, final String url, final UCRequestCallBack callback, Map<String, String> params) {
        // An empty or null url is dropped silently, with no request and no callback.
        if (!TextUtils.isEmpty(url)) {
            BallAdapter requestAsyncTask = new BallAdapter(context, "GET", callback, url, params);
            requestAsyncTask.execute();
        }
    }

    @Override
    public void post(final Context context, final String url, final String requestData, final UCRequestCallBack callback, Map<String, String> params) {
        if (!TextUtils.isEmpty(url)) {
            String data = url + '\n' + " param: " + requestData;
            // The url and body are logged only after Base64Helper and XORUtils encoding.
            UCLogUtil.i("http request," + "url: " + XORUtils.encrypt(Base64Helper.base64Encode(data), 8));
            BallAdapter requestAsyncTask = new BallAdapter(context, "POST", callback, url, params);
            requestAsyncTask.execute(requestData);
        }
    }
}
