/*
 * Handles the "managePermission" bridge call for the "vip" product. The "type" argument selects
 * the branch. "isGranted" answers at once with whether every listed permission is held.
 * "requestPermission" hands the list to the fragment and answers when the returned LiveData emits.
 * The grant check uses a lazily built set of the platform's Manifest.permission names, so that
 * names outside that set count as granted.
 */
package com.heytap.webpro.jsbridge.interceptor.impl;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import bq.BaseInterceptor;

import com.heytap.webpro.common.exception.ParamException;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.jsapi.JsApiCallback;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.weblog.WebLog;
import up.Resource;

public class PermissionInterceptor extends BaseInterceptor {

    /**
     * Filled once, on the first isPermissionGranted call, under that method's lock. Read
     * afterwards without rebuilding.
     */
    public Set<String> systemPermissions;

    public PermissionInterceptor() {
        super("vip", "managePermission");
    }

    /**
     * 判断是否已授予权限
     *
     * @param context    context
     * @param permission permission
     * @return boolean
     */
    public synchronized boolean isPermissionGranted(@Nullable Context context, @NonNull String permission) {
        // Built before the null-context check, so even a call that returns false fills the set.
        if (systemPermissions == null) {
            systemPermissions = new HashSet<>();
            try {
                Field[] permissions = Manifest.permission.class.getFields();
                for (Field field : permissions) {
                    if (field != null) {
                        // Manifest.permission fields are static String constants, so the object
                        // passed to get is ignored.
                        String item = (String) field.get("");
                        systemPermissions.add(item);
                    }
                }
            } catch (Exception e) {
                // After a failure the set stays non-null and partly filled and is not rebuilt.
                // Names it lacks then pass the check as unknown.
                WebLog.error("PermissionInterceptor", "Could not access field!", e);
            }
        }
        if (context == null) {
            return false;
        }
        // permissions unknown to the system are treated as granted
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                || (!systemPermissions.contains(permission));
    }

    /**
     * 是否已授予所有权限
     *
     * @param context     context
     * @param permissions permissions
     * @return boolean
     */
    public boolean areAllPermissionsGranted(Context context, String[] permissions) {
        if (context == null) {
            return false;
        }
        // &= does not short-circuit, so every permission is checked. An empty array yields true.
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= isPermissionGranted(context, permission);
        }
        return allGranted;
    }

    public LiveData<Resource<JSONObject>> requestPermissions(FragmentInterface fragmentInterface, String[] permissions, JSONObject jsonObject) {
        // The JSON object is not read here. The result comes entirely from the fragment's request.
        return fragmentInterface.requestPermission(permissions);
    }

    @Override
    public boolean intercept(@NonNull FragmentInterface fragmentInterface, @NonNull JsApiArguments jsApiArguments, @NonNull JsApiCallback jsApiCallback) throws Throwable {
        JSONObject original = jsApiArguments.getParams();
        String type = original.getString("type");
        JSONArray permissionsData = original.getJSONArray("permissions");
        // Missing "type" or "permissions" already throws JSONException on the reads above. This
        // check rejects an empty type or an empty array.
        if (TextUtils.isEmpty(type) || permissionsData.length() == 0) {
            throw new ParamException("param error");
        }
        String[] permissions = new String[permissionsData.length()];
        for (int i = 0; i < permissionsData.length(); i++) {
            permissions[i] = permissionsData.getString(i);
        }
        JSONObject result = new JSONObject();
        // Synchronous branch. For example, ["android.permission.CAMERA"] with the camera granted
        // sends {"hasPermission": true}.
        if (type.equals("isGranted")) {
            boolean allGranted = areAllPermissionsGranted(fragmentInterface.getActivity(), permissions);
            result.put("hasPermission", allGranted);
            onSuccess(jsApiCallback, result);
        } else if (type.equals("requestPermission")) {
            // The observer is tied to the activity's lifecycle, so the callback runs only while
            // that activity is active.
            requestPermissions(fragmentInterface, permissions, original).observe(fragmentInterface.getActivity(), resource -> {
                if (resource.success) {
                    onSuccess(jsApiCallback, resource.data);
                } else {
                    // Falls back to 5000 when the resource has no data or its data has no "code".
                    // For example, data {"code": 4001} gives 4001.
                    int code = resource.data != null ? resource.data.optInt("code", 5000) : 5000;
                    onFailed(jsApiCallback, code, resource.message);
                }
            });
        } else {
            // Any type other than the two above is rejected rather than ignored.
            throw new ParamException("type is not implemented");
        }
        return true;
    }
}
