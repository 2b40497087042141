/*
 * Dispatches the operateClipboard call on its "type" argument: "set" copies "content" through
 * ClipboardHelper and echoes it back, while "get" and any other value throw instead of replying,
 * leaving the exception to whatever invoked handleJsApi.
 */
package com.heytap.webpro.jsbridge.executor.android_basic;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.common.exception.NotImplementException;
import com.heytap.webpro.common.exception.ParamException;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.score.SecurityExecutor;

import org.json.JSONObject;

import util3.ClipboardHelper;

/**
 * 操作剪切板
 */
@Keep
@JsApi(product = "vip", method = "operateClipboard")
@SecurityExecutor(score = 30)
public class OperateClipboardExecutor extends BaseJsApiExecutor {

    @Override
    public void handleJsApi(FragmentInterface fragment, JsApiArguments arguments, JsApiCallback callback) throws Throwable {
        JSONObject args = arguments.getJsonObject();
        // org.json's getString throws JSONException when "type" is missing, so such a call fails
        // before any branch runs.
        String type = args.getString("type");

        // 1) 写入剪切板
        if ("set".equals(type)) {
            // Read before the clipboard call, so a missing "content" throws without touching the
            // clipboard.
            String content = args.getString("content");
            ClipboardHelper.copyToClipboard(fragment.getActivity(), content);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", content);
            invokeSuccess(callback, jsonObject);
        }
        // 2) 从剪切板读取
        else if ("get".equals(type)) {
            throw new NotImplementException("get not implement");
        }
        // 3) 参数类型不存在
        else {
            throw new ParamException("param type is error");
        }
    }
}
