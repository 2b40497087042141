/*
 * Bridges a mini-game's permission queries to Android runtime permissions and to per-game consent
 * stored through the user manager. The listener from createDefaultPermissionListener sends each
 * query to authorizePermission. That method maps the game's permission name to a stored scope and
 * an Android permission, then completes the handle at once, asks the system through
 * requestPermission, or shows a consent dialog whose buttons can record the choice with
 * setPermissionState. System answers return through onRequestPermissionsResult, or through
 * onRequestActivityResult after a settings detour. Both read the shared queryHandle and
 * pendingPermission fields, so a second request made before the first is answered overwrites it.
 * Stored consent is 1 for allowed and 2 for denied; any other value means the user has not decided
 * yet.
 */
package com.nearme.instant.minigame.game;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nearme.instant.runtime.ConfirmClickListener;

import org.json.JSONObject;

public final class CommentNumEvent implements InstantGamePermissionManager {
    /**
     * Each request code is matched by its own result callback, and each callback ignores every
     * other code.
     */
    private static final int QUERY_PERMISSION_REQUEST_CODE = 65501;
    private static final int QUERY_PERMISSION_ACTIVITY_REQUEST_CODE = 65502;
    public final InstantGameUserManager userManager;
    public final InstantGamePackageManager packageManager;
    /**
     * Set by setGameActivity or by the first createDefaultPermissionListener call. Dialogs and
     * permission checks and requests all use it, so those paths need it to be non-null.
     */
    public Activity activity;
    /**
     * The query waiting for a system answer, paired with pendingPermission (the Android permission
     * it asked for). requestPermission sets both, and they are cleared once the answer completes
     * the query.
     */
    public InstantGameHandleV2.GameQueryPermissionHandle queryHandle;
    public String pendingPermission;
    /**
     * Built once and then reused. Later createDefaultPermissionListener calls return it without
     * replacing activity or enquiryHandle.
     */
    public InstantGameHandleV2.GameQueryPermissionListener queryListener;
    /**
     * Optional hook that can supply its own consent or settings dialog. If it is absent or returns
     * null, a stock AlertDialog is built instead.
     */
    public InstantGamePermissionManager.CustomEnquiryHandle enquiryHandle;

    public CommentNumEvent(InstantGameRuntimeV2 runtime) {
        // Managers are looked up by key from the runtime. userManager holds the per-game consent
        // bundles, and packageManager supplies the game config that carries custom permission
        // texts.
        userManager = (InstantGameUserManager) runtime.getManager("rt_manager_user", null);
        packageManager = (InstantGamePackageManager) runtime.getManager("rt_manager_game_package", null);
        new Handler(Looper.getMainLooper());
    }

    @Override
    public void setGameActivity(Activity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public Activity getGameActivity() {
        return activity;
    }

    @Override
    public void onRequestActivityResult(int requestCode, int resultCode, Intent data) {
        // No result data is read here; the grant is checked again directly, because the user may
        // have changed it while away from the game.
        if (requestCode == QUERY_PERMISSION_ACTIVITY_REQUEST_CODE) {
            final String permission = pendingPermission;
            // Completion uses scope names rather than Android names, e.g. CAMERA gives
            // "scope.camera".
            String scopeKey = TextUtils.isEmpty(permission) ? null : toScopeFromPermission(permission);
            // With no pending query there is nothing to complete, so the result is dropped and the
            // fields are left as they are.
            if (TextUtils.isEmpty(permission) || queryHandle == null || activity == null || TextUtils.isEmpty(scopeKey)) {
                Log.e("PermissionManager", "Error occur, not query task exists!");
                return;
            }
            if (hasPermission(activity, permission)) {
                queryHandle.complete(scopeKey, true);
            } else {
                queryHandle.complete(scopeKey, false);
            }
            // Cleared after completing so a later result cannot complete the same handle again.
            queryHandle = null;
            pendingPermission = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == QUERY_PERMISSION_REQUEST_CODE) {
            // Falls back to the stored permission when the system returns no names; an empty grant
            // array then leaves result false, which counts as a denial.
            String permission = pendingPermission;
            if (permissions != null && permissions.length > 0) {
                permission = permissions[0];
            }
            boolean result = false;
            if (grantResults != null && grantResults.length > 0) {
                result = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
            }

            String scopeKey = TextUtils.isEmpty(permission) ? null : toScopeFromPermission(permission);
            if (queryHandle != null && !TextUtils.isEmpty(scopeKey)) {
                if (result) {
                    queryHandle.complete(scopeKey, true);
                } else {
                    // After a denial, a false rationale flag means the system will not show its
                    // own prompt again. The user is therefore offered a way to settings instead of
                    // the query failing outright; when a rationale can still be shown, the query
                    // is simply denied.
                    if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        ConfirmClickListener onOKClick = new ConfirmClickListener(this);
                        CancelClickListener onCancelClick = new CancelClickListener(this, scopeKey);
                        Dialog dialog = null;
                        if (enquiryHandle != null) {
                            dialog = enquiryHandle.onCreateJumpSysSettingsDialog(new ConfirmOrCancelHandle(onOKClick, onCancelClick));
                        }
                        if (dialog == null) {
                            AlertDialog.Builder builder;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert);
                            } else {
                                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
                            }
                            builder.setIcon(null)
                                    .setTitle(R.string.permission_dl_auth_title)
                                    .setMessage(R.string.permission_dl_auth)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.permission_dl_positive_hint, onOKClick)
                                    .setNegativeButton(R.string.permission_dl_cancel_hint, onCancelClick);
                            dialog = builder.create();
                        }
                        dialog.show();
                        // Returning here keeps queryHandle and pendingPermission set, so the query
                        // stays open for the dialog's buttons or for onRequestActivityResult to
                        // finish it.
                        return;
                    }
                    queryHandle.complete(scopeKey, false);
                }
            }
            // Also runs when there was no handle or no scope key, clearing any leftover request
            // state.
            queryHandle = null;
            pendingPermission = null;
        }
    }

    @Override
    public InstantGameHandleV2.GameQueryPermissionListener createDefaultPermissionListener(final Activity gameActivity, final String appId, CustomEnquiryHandle customEnquiryHandle) {
        if (queryListener == null) {
            activity = gameActivity;
            enquiryHandle = customEnquiryHandle;
            // Each query becomes an authorizePermission call bound to the appId captured here.
            queryListener = (handle, permission, userId) -> authorizePermission(CommentNumEvent.this, appId, userId, permission, handle);
        }
        return queryListener;
    }

    /**
     * Builds the consent map reported to the game. Each of the four scopes appears only once it is
     * decided: true for 1, false for any other non-zero value. Example: camera stored as 2 and
     * location absent gives {"camera":false}. Returns null when no game info exists, and userInfo
     * consent kept in the extra info is not included.
     */
    public JSONObject getPermissionJson(String appId, String userId) {
        Bundle bundle = userManager.getGameInfo(appId, userId);
        if (bundle == null) {
            return null;
        }
        TextUtils.isEmpty(bundle.getString("rt_user_game_extra_info"));

        // Bundle.getInt returns 0 for a missing key, so an unset scope reads as undecided and is
        // left out.
        int cameraPen = bundle.getInt("scope.camera");
        int locationPen = bundle.getInt("scope.userLocation");
        int recordPen = bundle.getInt("scope.record");
        int writePhotosPen = bundle.getInt("scope.writePhotosAlbum");

        JSONObject result = new JSONObject();
        try {
            if (cameraPen != 0) {
                result.put("camera", cameraPen == 1);
            }
            if (locationPen != 0) {
                result.put("location", locationPen == 1);
            }
            if (recordPen != 0) {
                result.put("record", recordPen == 1);
            }
            if (writePhotosPen != 0) {
                result.put("writePhotosAlbum", writePhotosPen == 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * An empty permission counts as granted. Record audio is probed with a real recording instead
     * of checkSelfPermission, so the answer reflects whether the microphone can actually be
     * opened.
     */
    public static boolean hasPermission(@NonNull final Activity activity, @NonNull final String permission) {
        if (TextUtils.isEmpty(permission)) {
            return true;
        } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
            return _hasRecordPermission();
        } else {
            return (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED);
        }
    }

    // Checks record access by actually starting a recording
    private static boolean _hasRecordPermission() {
        final int AUDIO_SAMPLE_RATE = 44100;
        final int AUDIO_CHANNEL_SETTINGS = AudioFormat.CHANNEL_IN_STEREO;
        final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
        // Uses the smallest buffer the device accepts for 44.1 kHz stereo 16-bit PCM, since only
        // starting the recording matters.
        final int bufferSize = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE, AUDIO_CHANNEL_SETTINGS, AUDIO_ENCODING);

        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, AUDIO_SAMPLE_RATE,
                AUDIO_CHANNEL_SETTINGS, AUDIO_ENCODING, bufferSize);

        try {
            // startRecording throws when the recorder is not in a usable state. The recorder is
            // released on that path too before reporting no access.
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            Log.w("PermissionManager", "_hasRecordPermission startRecording e:" + e);
            audioRecord.release();
            return false;
        }

        boolean granted = false;
        // A recorder can start without throwing yet not enter the recording state; that also
        // counts as not granted.
        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            granted = true;
        }
        // On every path that does not throw, the recorder is stopped and released so the
        // microphone is not held.
        audioRecord.stop();
        audioRecord.release();
        return granted;
    }

    /**
     * Stores the handle and permission before asking, so onRequestPermissionsResult can match the
     * answer. Needs a non-null activity.
     */
    public void requestPermission(InstantGameHandleV2.GameQueryPermissionHandle handle, String permission) {
        queryHandle = handle;
        String[] permissions = {permission};
        pendingPermission = permission;
        ActivityCompat.requestPermissions(activity, permissions, QUERY_PERMISSION_REQUEST_CODE);
    }

    public static void authorizePermission(final CommentNumEvent manager, String gameId, String userId, final String permission, final InstantGameHandleV2.GameQueryPermissionHandle handle) {
        // Names with no stored scope, such as "sys.readPhoneState", skip consent storage and
        // depend only on the Android grant.
        final String scopeKey = toScopeKey(permission);
        if (TextUtils.isEmpty(scopeKey)) {
            final String androidPermission = toAndroidPermission(permission);
            if (TextUtils.isEmpty(androidPermission)) {
                Log.w("PermissionManager", "unsupported game permission:" + permission);
                // Unknown names complete as denied under the name the game used.
                handle.complete(permission, false);
                return;
            }
            if (!hasPermission(manager.activity, androidPermission)) {
                manager.requestPermission(handle, androidPermission);
                return;
            }
            handle.complete(permission, true);
            return;
        }

        // Stored consent needs both ids, so without them the query is denied without prompting.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(gameId)) {
            Log.e("PermissionManager", "authorize error, empty game-id or user-id, why?");
            handle.complete(permission, false);
            return;
        }

        Bundle gameInfo = manager.userManager.getGameInfo(gameId, userId);
        if (gameInfo != null) {
            int value = -1;
            // userInfo consent is kept as JSON in the extra info string, keyed by the game's own
            // permission name, e.g. {"userInfo":1}. Missing or unparsable text leaves value at -1.
            if ("rt_user_game_extra_info".equals(scopeKey)) {
                String extraInfo = gameInfo.getString("rt_user_game_extra_info");
                if (!TextUtils.isEmpty(extraInfo)) {
                    try {
                        value = new JSONObject(extraInfo).optInt(permission, -1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                value = gameInfo.getInt(scopeKey);
            }

            // Stored agreement still needs the Android grant, requested if missing. userInfo has
            // no Android permission, so it completes as granted at once.
            if (value == 1) {
                final String androidPermission = toAndroidPermission(permission);
                if (TextUtils.isEmpty(androidPermission) || hasPermission(manager.activity, androidPermission)) {
                    handle.complete(permission, true);
                } else {
                    manager.requestPermission(handle, androidPermission);
                }
                return;
            }

            // A stored denial answers without asking again. Values 0 and -1 fall through to the
            // consent dialog.
            if (value == 2) {
                handle.complete(permission, false);
                return;
            }
        }

        // Reached when there is no game info or consent is still undecided.
        String title = manager.activity.getString(R.string.permission_dl_auth_title);
        // The parameter names are swapped: userId carries the game's package id and gameId the
        // user id, as getGameInfo(gameId, userId) above and setPermissionState's callers show.
        Bundle extension = manager.packageManager.getGameConfig(userId).permissions();
        String content = null;
        if (extension != null) {
            try {
                // get from extension
                content = extension.getString(permission);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The default text inserts the permission's description into the content template. Names
        // outside the switch, such as userInfo, insert an empty string.
        if (TextUtils.isEmpty(content)) {
            StringBuilder permissions = new StringBuilder();
            switch (permission) {
                case "scope.userLocation":
                case "location":
                    permissions.append(manager.activity.getString(R.string.permission_dl_content_location));
                    break;
                case "scope.record":
                case "record":
                    permissions.append(manager.activity.getString(R.string.permission_dl_content_record));
                    break;
                case "scope.writePhotosAlbum":
                case "writePhotosAlbum":
                    permissions.append(manager.activity.getString(R.string.permission_dl_content_write_photos_album));
                    break;
                case "scope.camera":
                case "camera":
                    permissions.append(manager.activity.getString(R.string.permission_dl_content_camera));
                    break;
            }
            content = String.format(manager.activity.getString(R.string.permission_dl_auth_content), permissions.toString());
        }
        // Both listeners receive the permission, both ids and the handle, so either button has
        // what it needs to finish the query.
        GrantClickListener onGrantHandler = new GrantClickListener(manager, permission, gameId, userId, handle);
        DenyClickListener onCancelHandler = new DenyClickListener(manager, permission, gameId, userId, handle);
        Dialog dialog = null;
        if (manager.enquiryHandle != null) {
            dialog = manager.enquiryHandle.onCreateEnquiryDialog(permission, content, new EnquiryConfirmHandle(onGrantHandler, onCancelHandler));
        }
        if (dialog == null) {
            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                builder = new AlertDialog.Builder(manager.activity, android.R.style.Theme_Material_Light_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(manager.activity, AlertDialog.THEME_HOLO_LIGHT);
            }
            dialog = builder.setIcon(null)
                    .setCancelable(false)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(R.string.permission_dl_grant_hint, onGrantHandler)
                    .setNegativeButton(R.string.permission_dl_negative_hint, onCancelHandler)
                    .create();
        }
        // Forced here as well, so a dialog supplied by enquiryHandle also cannot be dismissed
        // without choosing a button.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Records a consent decision as 1 for agree and 2 for deny, the values that
     * authorizePermission and getPermissionJson read. Names without a scope key are logged and
     * ignored.
     */
    public static void setPermissionState(CommentNumEvent manager, String permission, boolean agree, String appId, String userId) {

        String scopeKey = toScopeKey(permission);
        if (TextUtils.isEmpty(scopeKey)) {
            Log.w("PermissionManager", "permission key not found:" + permission);
            return;
        }

        Bundle bundle = new Bundle();
        if (scopeKey.equals("rt_user_game_extra_info")) {
            // userInfo is merged into the existing extra info JSON, so other keys in it are kept;
            // e.g. {"a":1} plus a userInfo denial becomes {"a":1,"userInfo":2}.
            Bundle gameInfo = manager.userManager.getGameInfo(appId, userId);
            String extraInfo = "";
            if (gameInfo != null) {
                extraInfo = gameInfo.getString(scopeKey);
            }


            JSONObject obj;
            try {
                if (TextUtils.isEmpty(extraInfo)) {
                    obj = new JSONObject();
                } else {
                    obj = new JSONObject(extraInfo);
                }

                obj.put(permission, agree ? 1 : 2);
                bundle.putString("rt_user_game_extra_info", obj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            bundle.putInt(scopeKey, agree ? 1 : 2);
        }

        manager.userManager.setGameInfo(appId, userId, bundle);
    }

    // User info is stored inside the game's extra info rather than as its own scope
    public static String toScopeKey(String permission) {
        String perScope;
        // Accepts both the short and the "scope."-prefixed names. Anything else, including "sys."
        // names, gives null, which callers treat as having no stored consent.
        switch (permission) {
            case "location":
            case "scope.userLocation":
                perScope = "scope.userLocation";
                break;
            case "camera":
            case "scope.camera":
                perScope = "scope.camera";
                break;
            case "record":
            case "scope.record":
                perScope = "scope.record";
                break;
            case "writePhotosAlbum":
            case "scope.writePhotosAlbum":
                perScope = "scope.writePhotosAlbum";
                break;
            case "userInfo":
            case "scope.userInfo":
                perScope = "rt_user_game_extra_info";
                break;
            default:
                perScope = null;
                break;
        }
        return perScope;
    }

    /**
     * Maps either name form to the Android permission checked at runtime. userInfo gives null, so
     * authorizePermission grants it from stored consent alone.
     */
    public static String toAndroidPermission(String permission) {
        String androidPermission;
        switch (permission) {
            case "location":
            case "scope.userLocation":
                androidPermission = Manifest.permission.ACCESS_FINE_LOCATION;
                break;
            case "camera":
            case "scope.camera":
                androidPermission = Manifest.permission.CAMERA;
                break;
            case "record":
            case "scope.record":
                androidPermission = Manifest.permission.RECORD_AUDIO;
                break;
            case "sys.readPhoneState":
                androidPermission = Manifest.permission.READ_PHONE_STATE;
                break;
            case "writePhotosAlbum":
            case "scope.writePhotosAlbum":
                androidPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
            default:
                androidPermission = null;
                break;
        }
        return androidPermission;
    }

    /**
     * Reverse of toAndroidPermission, always giving the "scope." form or "sys.readPhoneState".
     * Completions after a system request therefore use these names even when the game asked with a
     * short name such as "camera".
     */
    public static String toScopeFromPermission(String permission) {
        String permissionStr;
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                permissionStr = "scope.userLocation";
                break;
            case Manifest.permission.CAMERA:
                permissionStr = "scope.camera";
                break;
            case Manifest.permission.READ_PHONE_STATE:
                permissionStr = "sys.readPhoneState";
                break;
            case Manifest.permission.RECORD_AUDIO:
                permissionStr = "scope.record";
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                permissionStr = "scope.writePhotosAlbum";
                break;
            default:
                permissionStr = null;
                break;
        }
        return permissionStr;
    }

    /** Same as getPermissionJson, under the name GameSdkPermissionListener calls. */
    public JSONObject getPermissionSettings(String appId, String userId) {
        return getPermissionJson(appId, userId);
    }
}
