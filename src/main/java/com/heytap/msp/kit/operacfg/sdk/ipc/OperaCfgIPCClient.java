/*
 * Forwards config requests from this process to a remote bridge server, naming each server method
 * by a numeric index. The constructor sets the default provider authority, and each call runs
 * checkMainThread before it goes out.
 */
package com.heytap.msp.kit.operacfg.sdk.ipc;

import android.content.Context;
import android.os.Bundle;

import com.heytap.msp.kit.operacfg.base.bean.OperaCfgResult;
import com.ixtavio.process.bridge.client.BaseProviderClient;
import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;

public final class OperaCfgIPCClient extends BaseProviderClient implements OperaCfgIPCServer$Interface {

    public OperaCfgIPCClient(Context mContext, Bundle extras) {
        super(mContext, null, extras);
        defaultAuthorities = new String[]{"com.heytap.htms.kit.operacfg.action.IPC_PROVIDER"};
    }

    @Override
    public OperaCfgResult fetchOperaCfgResult(String productId, String dataId) throws BridgeExecuteException, BridgeDispatchException {
        checkMainThread();
        // 1 is the server-side index of fetchOperaCfgResult
        Object ret = callForResult(mContext, "com.heytap.msp.kit.operacfg.ipc.OperaCfgIPCServer", mTargetIdentify, 1, productId, dataId);
        // After checkNullResultType, a non-null result that is not an OperaCfgResult throws
        // BridgeExecuteException with code 102004 instead of failing at the cast below.
        checkNullResultType(ret, OperaCfgResult.class);
        if (ret != null && !(ret instanceof OperaCfgResult)) {
            throw new BridgeExecuteException("return value is not match:" + ret, 102004);
        }
        return (OperaCfgResult) ret;
    }

    /**
     * Uses call rather than callForResult, so no return value is read or checked.
     */
    @Override
    public void forceUpdate(String productId, long nonce) throws BridgeExecuteException, BridgeDispatchException {
        checkMainThread();
        // 2 is the server-side index of forceUpdate
        call(mContext, "com.heytap.msp.kit.operacfg.ipc.OperaCfgIPCServer", mTargetIdentify, 2, productId, nonce);
    }

    @Override
    public String getTargetClass() {
        return "com.heytap.msp.kit.operacfg.ipc.IPCProvider";
    }
}
