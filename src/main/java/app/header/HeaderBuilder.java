package app.header;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.device.DeviceInfoProvider;

/**
 * The device ids a provider gives, as request headers named after them; ids it does not give
 * (empty) are left to the caller, which skips empty values.
 */
public class HeaderBuilder {

    public static Map<String, String> getHeaders(Context context, DeviceInfoProvider provider) {
        Map<String, String> headers = new HashMap<>();
        if (provider == null) {
            return headers;
        }
        headers.put("imei", provider.getImei());
        headers.put("guid", provider.getGuid());
        headers.put("duid", provider.getDuid());
        headers.put("ouid", provider.getOuid());
        headers.put("auid", provider.getAuid());
        headers.put("userDeviceID", provider.userDeviceID());
        headers.put("pushId", provider.pushId());
        return headers;
    }
}
