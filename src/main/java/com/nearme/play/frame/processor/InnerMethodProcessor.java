/*
 * Handles the single outer method "call_method", whose argument is a JSON object that names an
 * inner method under the key "method". It first parses the argument and checks the inner name,
 * replying CODE_ARGS_INVALID if either step fails. Each valid inner name, whether listed or not,
 * then gets the base class's not-supported reply.
 */
package com.nearme.play.frame.processor;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.instant.minigame.game.InstantGameHandleV2;
import com.nearme.play.frame.CardCommunicator;
import com.nearme.play.utils.SLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class InnerMethodProcessor extends MethodProcessor {
    public static final String TAG = "InnerMethodProcessor";
    public static final String METHOD_CALL = "call_method";

    private static final String JUMP_APP = "jump_app";
    private static final String GET_EXT_PARAM = "get_ext_param";
    private static final String BACK_PRESS_CHANGE = "back_press_change";
    private static final String SHOW_EXIT_DIALOG = "show_exit_dialog";
    private static final String GET_DEVICE_ID = "get_device_id";
    private static final String GET_O_TOKEN = "get_o_token";
    private static final String IS_APK_INSTALLED = "is_apk_installed";

    public InnerMethodProcessor(Context context, CardCommunicator cardCommunicator) {
        super(context, cardCommunicator);
    }

    @Override
    public boolean match(String method) {
        // Calling equals on the constant means a null method simply returns false.
        return METHOD_CALL.equals(method);
    }

    @Override
    public void onCallFunction(InstantGameHandleV2.GameSdkHandle handle, String method, String arg) {
        SLogger.d(TAG, "onCall:" + method);
        JSONObject object = null;
        try {
            // A parse failure is caught and only printed, which leaves object null for the check
            // below.
            object = new JSONObject(arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For example, an argument of "abc" throws JSONException, so the reply is -1001 with "args
        // invalid".
        if (object == null) {
            handle.onResult(CODE_ARGS_INVALID, "args invalid");
            SLogger.d(TAG, "args invalid");
            return;
        }
        // Using "" as the fallback makes a missing "method" key fail the same empty-name check as
        // {"method":""}.
        String innerMethod = object.optString("method", "");
        if (TextUtils.isEmpty(innerMethod)) {
            handle.onResult(CODE_ARGS_INVALID, "method invalid");
            SLogger.d(TAG, "method invalid");
            return;
        }
        // none of the inner methods is implemented yet
        switch (innerMethod) {
            case JUMP_APP:
            case GET_EXT_PARAM:
            case SHOW_EXIT_DIALOG:
            case BACK_PRESS_CHANGE:
            case GET_DEVICE_ID:
            case GET_O_TOKEN:
            case IS_APK_INSTALLED:
            default:
                // The inner name, not "call_method", is passed on, so the error log shows which
                // inner method was asked for.
                handleNotSupported(handle, innerMethod);
                break;
        }

    }
}
