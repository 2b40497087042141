/*
 * Reads a JSON config string from the app's private shared preferences and picks a server host for
 * a region out of its "payServerDomain" entry. getPayServerHost first turns the country into a
 * region key, then parses the stored string, parses the domain entry as a second JSON object and
 * looks the region up in it. Any parse failure is logged and gives an empty host.
 */
package galtelin;

import android.content.Context;
import android.content.SharedPreferences;

import com.oplus.pay.opensdk.statistic.helper.f_2;

import org.json.JSONException;
import org.json.JSONObject;

public class PayServerConfig {

    public static String getRawConfig(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "$sp_pay_sdk_base_config_data_file",
                Context.MODE_PRIVATE
        );
        // Returns "" when nothing is stored, and parsing that in getPayServerHost throws
        // JSONException, so the caller gets "".
        return prefs.getString("$key_sp_pay_sdk_base_config", "");
    }

    public static String getPayServerHost(Context context, String country) {
        try {
            String region = normalizeRegion(country);
            String raw = getRawConfig(context);
            JSONObject json = new JSONObject(raw);
            String domainJson = json.optString("payServerDomain");
            // The domain entry is itself JSON text, so it is parsed a second time; if the key is
            // absent, optString gives "" and this parse throws.
            JSONObject domainMap = new JSONObject(domainJson);
            // optString returns "" for a region that is not in the map, so callers cannot tell a
            // missing region from a parse failure.
            String host = domainMap.optString(region);
            f_2.b("payServerHost " + host);
            return host;
        } catch (JSONException e) {
            f_2.c(e.getMessage());
            return "";
        }
    }

    /**
     * Maps a country to a region key, and any input that matches neither comparison becomes
     * "OTHER".
     */
    public static String normalizeRegion(String country) {
        if ("".equalsIgnoreCase(country)) {
            return "";
        } else if ("".equalsIgnoreCase(country)) {
            return "";
        } else {
            return "OTHER";
        }
    }
}
