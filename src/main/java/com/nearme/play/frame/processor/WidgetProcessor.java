/*
 * Handles the single tag "call_wdiget": it parses params as JSON, requires a non-empty "method",
 * and passes the method and the whole object to PromptDialogManager, whose callback code and
 * message are sent back through the game handle. For "showToast", the "image" path is first
 * converted to a full path.
 */
package com.nearme.play.frame.processor;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.instant.game.feature.prompt.PromptDialogManager;
import com.nearme.instant.minigame.game.InstantGameHandleV2;
import com.nearme.play.frame.CardCommunicator;
import com.nearme.play.frame.RuntimeHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class WidgetProcessor extends MethodProcessor {
    public static final String METHOD_CALL_WIDGET = "call_wdiget";


    public WidgetProcessor(Context context, CardCommunicator cardCommunicator) {
        super(context, cardCommunicator);
    }

    @Override
    public boolean match(String tag) {
        return METHOD_CALL_WIDGET.equals(tag);
    }

    @Override
    public void onCallFunction(InstantGameHandleV2.GameSdkHandle res, String event, String params) {
        JSONObject jsonObject = null;
        try {
             jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(jsonObject == null){
            // -1001 signals either unparseable params or a missing method.
            res.onResult(-1001,"args invalid");
            return;
        }
        String method = jsonObject.optString("method","");

        if(TextUtils.isEmpty(method)){
            res.onResult(-1001,"method invalid");
            return;
        }
        if(TextUtils.equals(method,"showToast")){
            try{
                String iconPath = jsonObject.optString("image","");
                // If path conversion fails or returns empty, the original "image" value is kept
                // and the dialog is still shown.
                String fullPath = RuntimeHelper.convert2FullPath(mCardCommunicator.getRelateGameInfo(),iconPath);
                if(!TextUtils.isEmpty(fullPath)){
                    jsonObject.put("image",fullPath);
                }
            } catch (Throwable th){
                th.printStackTrace();
            }
        }
        // The result arrives later through the callback rather than being returned from this call.
        PromptDialogManager.getInstance().showPromoteDialog(mContext,method,jsonObject,(code, msg) -> {
            res.onResult(code,msg);
        });
    }
}
