/*
 * Handles the copyCode call: reads the "code" argument, passes it with the host activity to
 * ClipboardHelper.copyToClipboard, then replies with success and the same text under "content".
 */
package com.heytap.webpro.jsbridge.executor.android_basic;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.score.SecurityExecutor;

import org.json.JSONObject;

import util3.ClipboardHelper;

@Keep
@JsApi(product = "vip", method = "copyCode")
@SecurityExecutor(score = 30)
public class CopyCodeExecutor extends BaseJsApiExecutor {
    @Override
    public void handleJsApi(FragmentInterface fragment, JsApiArguments arguments, JsApiCallback callback)
            throws Throwable {
        String code = arguments.getString("code");
        ClipboardHelper.copyToClipboard(fragment.getActivity(), code);
        // The reply echoes the value read above, so the page gets back exactly the text that was
        // handed to the clipboard helper.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", code);
        invokeSuccess(callback, jsonObject);
    }
}
