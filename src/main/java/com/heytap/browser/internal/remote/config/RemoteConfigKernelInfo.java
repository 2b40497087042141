/*
 * Holds the package name and kernel version of one kernel entry, parsed from a JSON object and
 * marked Serializable.
 */
package com.heytap.browser.internal.remote.config;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONObject;

public class RemoteConfigKernelInfo implements Serializable {
    private static final String TAG = "RemoteConfigKernelInfo";
    public String kernelVersion;
    public String packageName;

    /**
     * Null input gives null. Missing keys become empty strings through optString rather than
     * causing a failure.
     */
    public static RemoteConfigKernelInfo parseJson(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        try {
            RemoteConfigKernelInfo remoteConfigKernelInfo = new RemoteConfigKernelInfo();
            remoteConfigKernelInfo.packageName = jSONObject.optString("packageName");
            remoteConfigKernelInfo.kernelVersion = jSONObject.optString("kernelVersion");
            return remoteConfigKernelInfo;
        } catch (Exception e) {
            Log.e(TAG, "parseJson failed", e);
            return null;
        }
    }

    public String toString() {
        return "packageName: [" + this.packageName + "], kernelVersion: [" + this.kernelVersion + "]";
    }
}
