// Stand-in for the process-bridge SDK's client (not served). A call goes to the first of the client's provider authorities that this device resolves; the providers belong to vendor service apps that are not installed here, so a call ends in BridgeExecuteException (no provider) and nothing is sent.
package com.ixtavio.process.bridge.client;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;

import com.ixtavio.process.bridge.annotation.IBridgeTargetIdentify;
import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;

public abstract class BaseProviderClient {
    public static final int CODE_MAIN_THREAD = 102001;
    public static final int CODE_NO_PROVIDER = 102002;
    public static final int CODE_NOT_DISPATCHED = 102003;
    public static final int CODE_RESULT_TYPE = 102004;

    protected Context mContext;
    protected IBridgeTargetIdentify mTargetIdentify;
    protected Bundle mExtras;
    protected String[] defaultAuthorities = new String[0];

    public BaseProviderClient(Context context, IBridgeTargetIdentify targetIdentify, Bundle extras) {
        this.mContext = context;
        this.mTargetIdentify = targetIdentify;
        this.mExtras = extras;
    }

    /** The class the provider side dispatches to. */
    public abstract String getTargetClass();

    protected void checkMainThread() throws BridgeExecuteException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new BridgeExecuteException("bridge call on the main thread", CODE_MAIN_THREAD);
        }
    }

    /** The first authority whose provider is installed. */
    public String getAuthority() throws BridgeExecuteException {
        if (mContext != null && defaultAuthorities != null) {
            for (String authority : defaultAuthorities) {
                ProviderInfo info = null;
                try {
                    info = mContext.getPackageManager().resolveContentProvider(authority, 0);
                } catch (RuntimeException ignored) {
                }
                if (info != null) return authority;
            }
        }
        throw new BridgeExecuteException("no provider for " + java.util.Arrays.toString(defaultAuthorities), CODE_NO_PROVIDER);
    }

    protected Object callForResult(Context context, String targetClass, IBridgeTargetIdentify target, int methodIndex, Object... args)
            throws BridgeExecuteException, BridgeDispatchException {
        String authority = getAuthority();
        throw new BridgeDispatchException("provider " + authority + " not dispatched: " + targetClass + "#" + methodIndex, CODE_NOT_DISPATCHED);
    }

    protected void call(Context context, String targetClass, IBridgeTargetIdentify target, int methodIndex, Object... args)
            throws BridgeExecuteException, BridgeDispatchException {
        callForResult(context, targetClass, target, methodIndex, args);
    }

    protected void checkNullResultType(Object result, Class<?> type) throws BridgeExecuteException {
        if (result != null && type != null && !type.isInstance(result)) {
            throw new BridgeExecuteException("return value is not match:" + result, CODE_RESULT_TYPE);
        }
    }
}
