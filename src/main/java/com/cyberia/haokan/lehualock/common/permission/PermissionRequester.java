/*
 * Keeps one shared instance with a map of open requests keyed by request code. requestPermissions
 * checks each permission and answers at once if all are held; otherwise it stores the request and
 * asks the system for the missing ones. The host must forward its onRequestPermissionsResult here,
 * which removes the stored request and answers it. answer checks every requested permission again
 * instead of reading the grant results, may show the settings dialog, and then calls back.
 */
package com.cyberia.haokan.lehualock.common.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and answers with the granted and denied ones. Permissions already
 * held answer at once; the others go to the system dialog, whose answer the screen hands back
 * through onRequestPermissionsResult. When asked to, a denial is followed by a dialog that opens
 * the app's system settings.
 */
public class PermissionRequester {

    public interface PermissionCallback {
        void onResult(String[] permissions, List<String> granted, List<String> denied);
    }

    private static final PermissionRequester INSTANCE = new PermissionRequester();

    /**
     * Open requests by request code. A second request with the same code replaces the first, and
     * the first one's callback then never runs.
     */
    private final SparseArray<Pending> pending = new SparseArray<>();

    private static final class Pending {
        final Activity activity;
        final String[] permissions;
        final int settingsRequestCode;
        final boolean guideToSettings;
        final String message;
        final String settingsText;
        final PermissionCallback callback;

        Pending(Activity activity, String[] permissions, int settingsRequestCode, boolean guideToSettings,
                String message, String settingsText, PermissionCallback callback) {
            this.activity = activity;
            this.permissions = permissions;
            this.settingsRequestCode = settingsRequestCode;
            this.guideToSettings = guideToSettings;
            this.message = message;
            this.settingsText = settingsText;
            this.callback = callback;
        }
    }

    public static PermissionRequester getInstance() {
        return INSTANCE;
    }

    public void requestPermissions(Activity activity, String[] permissions, int requestCode, int settingsRequestCode,
                                   boolean guideToSettings, String message, String settingsText, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        // Only missing permissions go to the system dialog, but the whole array is kept for the
        // answer.
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        Pending request = new Pending(activity, permissions, settingsRequestCode, guideToSettings, message, settingsText, callback);
        if (missing.isEmpty()) {
            answer(request);
            return;
        }
        // Stored before asking so the result can find it; the stored request keeps a reference to
        // the activity until then.
        pending.put(requestCode, request);
        activity.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    /**
     * The system dialog's answer, as the screen receives it; requests this class did not make are
     * left alone.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Pending request = pending.get(requestCode);
        if (request != null) {
            // Removed before answering, so a repeated result for this code is ignored.
            pending.remove(requestCode);
            answer(request);
        }
    }

    private void answer(Pending request) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : request.permissions) {
            // Each permission is checked again instead of read from grantResults, so a permission
            // that was already held, and so never sent to the system, still counts as granted.
            if (request.activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        // The dialog needs at least one denial and a true guideToSettings, and is skipped on a
        // finishing activity. Its positive button opens this app's details page in system settings
        // with settingsRequestCode as the request code.
        if (!denied.isEmpty() && request.guideToSettings && !request.activity.isFinishing()) {
            new AlertDialog.Builder(request.activity)
                    .setMessage(request.message)
                    .setPositiveButton(request.settingsText, (dialog, which) -> request.activity.startActivityForResult(
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", request.activity.getPackageName(), null)),
                            request.settingsRequestCode))
                    .show();
        }
        // The callback runs at once, even while the settings dialog is still showing, and it
        // receives the full original array.
        request.callback.onResult(request.permissions, granted, denied);
    }
}
