/*
 * Abstract base for each processor: a caller asks match whether a processor claims a method name,
 * then passes that call to onCallFunction. Some subclasses rely on this order, since
 * onCallFunction assumes the name already passed match. The base holds the context and
 * communicator until destroy, supplies a common not-supported reply, and gives empty lifecycle
 * callbacks that subclasses override as needed. Parameter key names and the result codes sent
 * through the handle are shared here.
 */
package com.nearme.play.frame.processor;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.nearme.instant.minigame.game.InstantGameHandleV2;
import com.nearme.play.frame.CardCommunicator;
import com.nearme.play.frame.GameLifecyclePoster;
import com.nearme.play.utils.SLogger;

public abstract class MethodProcessor implements GameLifecyclePoster.LifecycleListener {
    public static final String TAG = "MethodProcessor";
    protected Context mContext;
    /**
     * Both references are nulled by destroy, so no subclass method that reads them should run
     * afterwards.
     */
    protected CardCommunicator mCardCommunicator;

    public MethodProcessor(Context context, CardCommunicator cardCommunicator) {
        this.mContext = context;
        this.mCardCommunicator = cardCommunicator;
    }

    /**
     * Subclasses check for null or empty names here, because onCallFunction switches on or slices
     * the name.
     */
    public abstract boolean match(String method);

    /**
     * Each path is expected to end in handle.onResult with one of the CODE_ values, or to defer
     * that reply, as MobAdProcessor does for init.
     */
    public abstract void onCallFunction(InstantGameHandleV2.GameSdkHandle handle, String method, String arg);

    public void destroy() {
        mContext = null;
        mCardCommunicator = null;
    }

    /**
     * Only the log records the method name; the game receives -1003 with a fixed message.
     */
    public void handleNotSupported(InstantGameHandleV2.GameSdkHandle handle, String method) {
        SLogger.e(TAG, "not supported method: " + method);
        handle.onResult(CODE_NOT_SUPPORT_ERROR, "un-implement method");
    }

    /**
     * Empty defaults let a subclass override only the callbacks it needs; MobAdProcessor overrides
     * the permission result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    /**
     * The keys are compile-time constants, so they are read as MethodProcessor.ParamsName.PAGE
     * without needing an instance.
     */
    public class ParamsName {
        public static final String PAGE = "page";
        public static final String LEVEL = "level";
        public static final String PARAMS = "params";
        public static final String MANIFEST = "manifest";
        public static final String ERR_CODE = "errCode";
        public static final String ERR_MSG = "errMsg";
        public static final String ENABLE = "enable";
        public static final String MESSAGE = "message";

        public static final String PKG_NAME = "pkgName";
        public static final String UID_LIST = "uIdList";
        public static final String PROGRESS = "progress";

        public static final String UID = "uId";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "orderId";
        public static final String PRICE = "price";
    }


    /**
     * Zero means success; every error is negative.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_BASE_JSON_PARSE = -7;
    public static final int CODE_PERMISSION_DENIED = -1000;
    public static final int CODE_ARGS_INVALID = -1001;
    public static final int CODE_SCENE_ERROR = -1002;
    public static final int CODE_NOT_SUPPORT_ERROR = -1003;
    public static final int CODE_UNKNOWN_ERROR = -999;

    public static final String MSG_PERMISSION_DENIED = "Permission Denied";
}
