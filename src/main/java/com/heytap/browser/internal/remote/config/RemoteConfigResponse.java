/*
 * Parses a JSON configuration reply into a serializable holder with three parts: the current
 * kernel's info, whether that kernel is forbidden, and a list of optional kernels. parseString is
 * the only builder shown here. It hands each nested object to the kernel-info parsers and returns
 * null on null, empty or malformed input. toString renders all three fields for logging.
 */
package com.heytap.browser.internal.remote.config;

import android.util.Log;

import com.heytap.browser.utils.SdkUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteConfigResponse implements Serializable {
    private static final String TAG = "RemoteConfigResponse";
    // 当前内核信息
    public ConfigKernelInfo currentKernelInfo;
    // 当前内核是否被禁用
    public boolean currentKernelForbidden;
    // 可选内核信息
    public ArrayList<RemoteConfigKernelInfo> optionalKernels;

    /**
     * Callers never see an exception from here. Bad text throws a JSONException, which is caught,
     * logged and turned into a null result, the same as for a null or empty source.
     */
    public static RemoteConfigResponse parseString(String source) {
        try {
            if (source != null && source.length() != 0) {
                JSONObject json = new JSONObject(source);
                RemoteConfigResponse response = new RemoteConfigResponse();

                //当前内核信息
                response.currentKernelInfo = ConfigKernelInfo.parseJson(json.optJSONObject("kernelInfo"));
                //当前内核是否被禁用
                response.currentKernelForbidden = json.optInt("isForbidden", 0) == 1;

                // A missing or empty array leaves optionalKernels null rather than an empty list,
                // so readers must null-check it.
                JSONArray array = json.optJSONArray("optionalKernelInfos");
                if (array != null && array.length() > 0) {
                    ArrayList<RemoteConfigKernelInfo> arrayList = new ArrayList<RemoteConfigKernelInfo>();
                    for (int i = 0, len = array.length(); i < len; i++) {
                        // optJSONObject yields null for elements that are not objects.
                        RemoteConfigKernelInfo info = RemoteConfigKernelInfo.parseJson(array.optJSONObject(i));
                        // Entries that parse to null are skipped, so the list can be shorter than
                        // the array. For example, three elements with one null result give two
                        // kernels.
                        if (info != null) {
                            arrayList.add(info);
                        }
                    }
                    response.optionalKernels = arrayList;
                }

                return response;
            }
        } catch (Exception e) {
            Log.e(TAG, "parseString failed", e);
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("currentKernelInfo: [").append(SdkUtils.objectToString(currentKernelInfo));
        builder.append("], currentKernelForbidden: [").append(currentKernelForbidden);
        builder.append("], optionalKernels:[").append(SdkUtils.objectToString(optionalKernels)).append("]");
        return builder.toString();
    }
}
