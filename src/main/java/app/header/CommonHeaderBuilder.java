package app.header;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.device.DeviceInfoProvider;

/**
 * The calling app and the account apps as the provider reports them (package and version), as
 * request headers named after them.
 */
public class CommonHeaderBuilder {

    public static Map<String, String> getHeaders(Context context, DeviceInfoProvider provider) {
        Map<String, String> headers = new HashMap<>();
        if (provider == null) {
            return headers;
        }
        headers.put("fromPkg", provider.fromPkg(context));
        headers.put("fromPkgVersion", String.valueOf(provider.fromPkgVersion(context, null)));
        headers.put("acPackage", provider.getAcPackage());
        headers.put("acVersion", String.valueOf(provider.getAcVersion()));
        headers.put("ucPackage", provider.getUcPackage());
        headers.put("ucVersion", String.valueOf(provider.getUcVersion()));
        headers.put("instantVersion", provider.instantVerson());
        headers.put("extApp", provider.extApp());
        return headers;
    }
}
