package com.cyberia.haokan.lehualock.common.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions of the lehualock pages: tells the caller which of the asked permissions it
 * holds and which it lacks. Missing ones are asked of the system for the next time; with
 * showSettingDialog a dialog with the given message offers the app's settings page.
 */
public class PermissionRequester {

    public interface PermissionCallback {
        void onResult(String[] permissions, List<String> granted, List<String> denied);
    }

    private static final PermissionRequester INSTANCE = new PermissionRequester();

    public static PermissionRequester getInstance() {
        return INSTANCE;
    }

    public void requestPermissions(Activity activity, String[] permissions, int requestCode,
                                   int settingRequestCode, boolean showSettingDialog,
                                   String message, String settingText, PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty()) {
            activity.requestPermissions(denied.toArray(new String[0]), requestCode);
            if (showSettingDialog && !TextUtils.isEmpty(message)) {
                new AlertDialog.Builder(activity).setMessage(message)
                        .setPositiveButton(settingText, (dialog, which) -> activity.startActivityForResult(
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null)),
                                settingRequestCode))
                        .show();
            }
        }
        if (callback != null) {
            callback.onResult(permissions, granted, denied);
        }
    }
}
