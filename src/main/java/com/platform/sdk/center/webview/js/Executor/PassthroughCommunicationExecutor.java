/*
 * Relays a page event, given as an "eventType" plus a JSON "content", to the communication
 * dispatcher held by BallAdapter.instance. If the page sets "needCallback", the dispatcher's
 * result is wrapped with the host package name and sent back as a success. Otherwise no answer is
 * sent. Content that is not valid JSON fails at once, and a missing dispatcher drops the call with
 * no response.
 */
package com.platform.sdk.center.webview.js.Executor;

import com.pribemex.BallAdapter;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.JsApiResponse;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.score.SecurityExecutor;
import com.platform.sdk.center.dispatcher.IAcCommunicationCallback;
import com.platform.sdk.center.dispatcher.IAcCommunicationDispatcher;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.log.UCLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
@JsApi(method = "passthroughCommunication", product = "vip")
@SecurityExecutor(score = 95, permissionType = 5)
public class PassthroughCommunicationExecutor extends BaseJsApiExecutor {
    private static final String TAG = "PassthroughCommunicationExecutor";

    @Override
    public void handleJsApi(FragmentInterface fragmentInterface, JsApiArguments jsApiArguments, JsApiCallback jsApiCallback) {
        String eventType = jsApiArguments.getString("eventType");
        JSONObject content = null;
        try {
            // The content must parse as a JSON object; anything else answers the page with
            // invokeFailed and stops.
            content = new JSONObject(jsApiArguments.getString("content"));
        } catch (JSONException e) {
            UCLogUtil.e(TAG, e);
            JsApiResponse.invokeFailed(jsApiCallback);
            return;
        }
        // This defaults to false, so the dispatcher gets a null callback and the page never hears
        // back.
        boolean needCallback = jsApiArguments.optBoolean("needCallback", false);
        IAcCommunicationDispatcher centerCallDispatcher = BallAdapter.instance.communicationDispatcher;
        // When no dispatcher has been set, the event is neither delivered nor answered.
        if (null != centerCallDispatcher) {
            centerCallDispatcher.call(eventType,
                    content,
                    needCallback ? new IAcCommunicationCallback() {
                        @Override
                        public void callback(JSONObject result) {
                            // The reply has the shape {"packageName": ..., "result": ...}. The
                            // package name is read from the activity at the moment the dispatcher
                            // answers.
                            JSONObject object = new JSONObject();
                            try {
                                object.put("packageName", fragmentInterface.getActivity().getPackageName());
                                object.put("result", result);
                                JsApiResponse.invokeSuccess(jsApiCallback, object);
                            } catch (JSONException e) {
                                JsApiResponse.invokeFailed(jsApiCallback);
                            }
                        }
                    } :
                            null);
        }

    }


}
