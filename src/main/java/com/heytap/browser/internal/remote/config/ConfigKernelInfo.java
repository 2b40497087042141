/*
 * Holds the sdkVersion and kernelVersion strings of a kernel entry, which parseJson reads from a
 * JSON object and toString prints.
 */
package com.heytap.browser.internal.remote.config;

import android.util.Log;

import com.heytap.browser.internal.remote.RemoteConstants;

import java.io.Serializable;

import org.json.JSONObject;

public class ConfigKernelInfo implements Serializable {
    private static final String TAG = "ConfigKernelInfo";
    public String sdkVersion;
    public String kernelVersion;

    /**
     * Returns null for null input. A missing key gives an empty string through optString instead
     * of failing, and any exception is logged and results in null.
     */
    public static ConfigKernelInfo parseJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            final ConfigKernelInfo kernelInfo = new ConfigKernelInfo();
            kernelInfo.sdkVersion =
                    json.optString(RemoteConstants.JSON_FIELD_SDKVERSION);
            kernelInfo.kernelVersion =
                    json.optString(RemoteConstants.JSON_FIELD_KERNELVERSION);
            return kernelInfo;
        } catch (Exception e) {
            Log.e(TAG, "parseJson failed", e);
        }
        return null;
    }

    @Override
    public String toString() {
        return "sdkVersion = [" + sdkVersion
                + "], kernelVersion = [" + kernelVersion
                + "]";
    }
}
