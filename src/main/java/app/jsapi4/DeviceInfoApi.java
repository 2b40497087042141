/*
 * Returns the device's locale, time zone, OS release, brand and model for the device_info call,
 * which is marked with the CRITICAL host security level.
 */
package app.jsapi4;

import android.os.Build;

import jsbridge.JsApiCallback;
import jsbridge.JsApiContext;
import jsbridge.JsApiParams;

import com.oplus.web.container.annotation.JsApi;
import com.oplus.web.container.comunication.jsapi.JsApiExecutor;
import com.oplus.web.container.safe.model.HostSecurityLevel;
import com.oplus.web.container.safe.model.SecurityLevelExecutor;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import weblog.Log2;

@JsApi(method = "device_info")
@SecurityLevelExecutor(level = HostSecurityLevel.CRITICAL)
public class DeviceInfoApi implements JsApiExecutor {
    @Override
    public void execute(JsApiContext request, JsApiParams jsApiParams, JsApiCallback jsApiCallback) {
        JSONObject data = new JSONObject();
        try {
            data.put("language", Locale.getDefault().getLanguage());
            // Style 0 is TimeZone.SHORT and daylight is false, so the short standard-time name is
            // reported even during daylight saving.
            data.put("time_zone", TimeZone.getDefault().getDisplayName(false, 0));
            data.put("country", Locale.getDefault().getCountry());
            data.put("system_version", Build.VERSION.RELEASE);
            data.put("brand", Build.BRAND);
            data.put("model", Build.MODEL);
        } catch (Exception e) {
            // A failure is only logged, and success still fires with whatever fields were added
            // before it.
            Log2.logError("DEVICE_INFO:" + e.getMessage());
        }
        jsApiCallback.success(data);
    }
}
