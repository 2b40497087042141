/*
 * Forwards "MobAdService#"-prefixed calls to the IMobAd facade with the prefix removed, and sends
 * facade events back to the game as prefixed events. Repeats of the same name and argument within
 * 300 ms are refused, except for names that start with "init". An "init" call made without every
 * listed permission is stored, a permission request is made, and onRequestPermissionsResult
 * replays the stored call. The context must be an Activity, because it is cast to one for both the
 * notify channel and the permission request.
 */
package com.nearme.play.frame.processor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nearme.inject.FacadeManager;
import com.nearme.instant.minigame.game.InstantGameHandleV2;
import com.nearme.play.facade.IMobAd;
import com.nearme.play.frame.CardCommunicator;
import com.nearme.play.utils.SLogger;

import java.util.HashMap;

@SuppressLint("LongLogTag")
public class MobAdProcessor extends MethodProcessor {
    private static final String TAG = "MobAdProcessor";

    public static final String METHOD_PREFIX = "MobAdService#";
    public static final String INIT = "init";
    /**
     * Milliseconds, compared against SystemClock.elapsedRealtime values.
     */
    private static final long CALL_DURATION = 300;
    /**
     * Lets onRequestPermissionsResult tell this processor's request apart from other requests.
     */
    public static final int REQUEST_CODE_PERMISSION = 0x100;
    private static final String[] PERMISSIONS_ID = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE
    };

    /**
     * These three fields hold at most one deferred init; a later deferral replaces it, and a
     * replay clears it.
     */
    private String mMethodName;
    private String mInvokeArgs;
    private InstantGameHandleV2.GameSdkHandle mSdkHandle;

    /**
     * Maps "name_arg" to the time of the last call that was let through, gaining one entry for
     * each new name and argument pair.
     */
    private HashMap<String, Long> mCallFuncMap = new HashMap<>();

    public MobAdProcessor(Context context, CardCommunicator cardCommunicator) {
        super(context, cardCommunicator);
        IMobAd mobAd = FacadeManager.getInstance().get(IMobAd.class);
        // The channel is set up only if both the facade and the game handle exist at construction
        // time; nothing retries the setup later.
        if (mobAd != null && cardCommunicator.getGameHandleV2() != null) {
            mobAd.setupNotifyChannel((Activity) context, (eventId, value) -> {
                SLogger.d(TAG, "mob-ad notify " + eventId + ":" + value);
                // The event id is prefixed back, so an event "X" reaches the game as
                // "MobAdService#X"; the handle is fetched again for each event.
                cardCommunicator.getGameHandleV2().notifyGameEvent(METHOD_PREFIX + eventId, value);
            });
        }
    }

    private boolean checkPermissions(String... permissions) {
        boolean granted = true;
        for (String perm : permissions) {
            // Every permission has to be granted; an empty list yields true.
            granted = granted && (ContextCompat.checkSelfPermission(mContext, perm) == PackageManager.PERMISSION_GRANTED);
        }
        return granted;
    }

    /**
     * @return 该次方法调用是否需要拦截（拦截规则：相同方法调用300ms）
     */
    private boolean needBlock(String name, String arg) {
        // A null name, or any name that starts with "init", is never blocked and leaves no
        // timestamp.
        if (null != name && !name.startsWith(INIT)) {
            // Example with name "show" and argument "{}", key "show_{}": a call at 1000 ms is
            // stored; a call at 1200 is blocked because 200 is within 300; a call at 1350 passes
            // because 350 is over 300, and is stored.
            String mapKey = name + "_" + arg;
            Long lastCallTime = mCallFuncMap.get(mapKey);
            if (lastCallTime == null) {
                mCallFuncMap.put(mapKey, SystemClock.elapsedRealtime());
                return false;
            } else {
                long currentTime = SystemClock.elapsedRealtime();
                // A blocked call does not update the timestamp, so steady repeats cannot push the
                // window forward; a gap of exactly 300 ms is still blocked.
                if (currentTime - lastCallTime <= CALL_DURATION) {
                    return true;
                } else {
                    mCallFuncMap.put(mapKey, currentTime);
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public boolean match(String method) {
        return !TextUtils.isEmpty(method) && method.startsWith(METHOD_PREFIX);
    }

    @Override
    public void onCallFunction(InstantGameHandleV2.GameSdkHandle gameSdkHandle, String methodFullName, String args) {
        // Relies on match having checked the prefix, so "MobAdService#init" becomes "init".
        String name = methodFullName.substring(METHOD_PREFIX.length());
        SLogger.d(TAG, "call:" + methodFullName + ", real:" + name + ", args:" + args);
        if (needBlock(name, args)) {
            SLogger.d(TAG, "onCallFunction needBlock=true, name=" + methodFullName);
            // The literal -1 is not one of the base CODE_ values.
            gameSdkHandle.onResult(-1, "call too often");
            return;
        }
        // Only the exact name "init" is checked for permissions, whereas needBlock exempts every
        // name that starts with "init".
        if (INIT.equals(name) && !checkPermissions(PERMISSIONS_ID)) {
            mMethodName = name;
            mSdkHandle = gameSdkHandle;
            mInvokeArgs = args;
            // Returns without replying; the stored handle gets its result in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS_ID, REQUEST_CODE_PERMISSION);
            return;
        }
        IMobAd mobAd = FacadeManager.getInstance().get(IMobAd.class);
        if (mobAd != null) {
            // The facade's code and message go to the game unchanged, and retObj is dropped.
            mobAd.onCallFuncOnUiThread(name, args, (retObj, code, msg) -> gameSdkHandle.onResult(code, msg));
        } else {
            handleNotSupported(gameSdkHandle, name);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is not read, so the stored init is replayed whether or not the user granted
        // the permissions.
        if (requestCode == REQUEST_CODE_PERMISSION && mSdkHandle != null && mMethodName != null) {
            IMobAd mobAd = FacadeManager.getInstance().get(IMobAd.class);
            if (mobAd != null) {
                // The pending fields are cleared before the call. A new deferred init that
                // arrives before the callback keeps its own pending state.
                InstantGameHandleV2.GameSdkHandle handle = mSdkHandle;
                String methodName = mMethodName;
                String invokeArgs = mInvokeArgs;
                mSdkHandle = null;
                mMethodName = null;
                mInvokeArgs = null;
                // The replay uses the local copies, so the callback answers the handle that made
                // the deferred call.
                mobAd.onCallFuncOnUiThread(methodName, invokeArgs, (retObj, code, msg) -> {
                    handle.onResult(code, msg);
                });
            } else {
                // The pending fields are cleared here too, so a later permission result cannot
                // answer the same handle twice.
                mSdkHandle.onResult(-1, "ad sdk destroyed.");
                mSdkHandle = null;
                mMethodName = null;
                mInvokeArgs = null;
            }

        }
    }
}
