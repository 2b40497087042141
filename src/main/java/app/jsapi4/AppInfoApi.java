/*
 * Answers the app_info call with the version code, version name and package name of an installed
 * package. The package comes from the optional package_name parameter and defaults to the host
 * app's own package.
 */
package app.jsapi4;

import android.content.pm.PackageInfo;

import jsbridge.JsApiCallback;
import jsbridge.JsApiContext;
import jsbridge.JsApiParams;

import com.oplus.web.container.annotation.JsApi;
import com.oplus.web.container.comunication.jsapi.JsApiExecutor;
import com.oplus.web.container.comunication.jsapi.JsApiResponse;

import org.json.JSONObject;

@JsApi(method = "app_info")
public class AppInfoApi implements JsApiExecutor {
    @Override
    public void execute(JsApiContext context, JsApiParams params, JsApiCallback callback) {
        try {
            String packageName = params.optString("package_name",
                    context.getActivity().getPackageName());
            PackageInfo packageInfo = context.getActivity().getPackageManager()
                    .getPackageInfo(packageName, 16384);
            JSONObject result = new JSONObject().put("version_code",
                    packageInfo.versionCode).put("version_name",
                    packageInfo.versionName).put("package_name", packageName);
            callback.success(result);
        } catch (Exception e) {
            JsApiResponse.invokeIllegal(callback);
        }
    }
}
