/*
 * Asks over IPC whether a named feature is supported, and delivers a Boolean result to the
 * callback.
 */
package app.support2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ipc.IpcRequest2;
import app.market.MarketClient;
import ipc.IpcRequester;
import app.ipc.ResponseCallback;
import json.JsonEncoder;

public class SupportFeatureQuery {

    public static void querySupport(
            @NonNull Context context,
            @NonNull String featureName,
            @Nullable String queryBody,
            @NonNull ResponseCallback<Boolean> callback) {
        // Uses the fixed action "support" and a JSON-encoded query string; MarketClient receives
        // both the request and what IpcRequester.sendRequest returns for the Boolean callback.
        IpcRequest2 request = new IpcRequest2(featureName, "support");
        request.setBody(JsonEncoder.toJson(queryBody, String.class));
        MarketClient.getInstance(context).request(request, IpcRequester.sendRequest(request, callback, Boolean.class));
    }
}
