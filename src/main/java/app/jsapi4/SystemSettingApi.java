/*
 * Opens the Android settings screen named by the action parameter for the system_setting call,
 * after checking that some activity can handle it.
 */
package app.jsapi4;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import jsbridge.JsApiCallback;
import jsbridge.JsApiContext;
import jsbridge.JsApiParams;

import com.oplus.web.container.annotation.JsApi;
import com.oplus.web.container.comunication.jsapi.JsApiExecutor;
import com.oplus.web.container.comunication.jsapi.JsApiResponse;

@JsApi(method = "system_setting")
public class SystemSettingApi implements JsApiExecutor {

    public final boolean isAppDetailsAction(String str) {
        return Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(str);
    }

    @Override
    public void execute(JsApiContext jsApiContext, JsApiParams jsApiParams, JsApiCallback jsApiCallback) {
        String str = jsApiParams.getString("action");
        if (TextUtils.isEmpty(str)) {
            JsApiResponse.invokeIllegal(jsApiCallback);
            return;
        }
        // The action is a suffix, so WIFI_SETTINGS becomes android.settings.WIFI_SETTINGS.
        String str2 = "android.settings." + str;

        Intent intent;
        // Only the application-details screen gets data: a package: URI naming the app, which
        // defaults to the host package when package_name is absent.
        if (!isAppDetailsAction(str2)) {
            intent = new Intent(str2);
        } else {
            intent = new Intent(str2, Uri.fromParts("package", jsApiParams.optString("package_name", jsApiContext.getActivity().getPackageName()), null));
        }
        // Checking for a handler first turns an unknown action into an unsupported response
        // instead of a failure from startActivity.
        if (jsApiContext.getActivity().getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            JsApiResponse.invokeUnsupported(jsApiCallback);
            return;
        }
        jsApiContext.getActivity().startActivity(intent);
        jsApiCallback.success();
    }
}
