/*
 * Declares the two operations the config IPC client offers: fetching a product's config result by
 * data id, and asking for a forced update of a product.
 */
package com.heytap.msp.kit.operacfg.sdk.ipc;

import com.heytap.msp.kit.operacfg.base.bean.OperaCfgResult;
import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;

public interface OperaCfgIPCServer$Interface {
    OperaCfgResult fetchOperaCfgResult(String productId, String dataId) throws BridgeExecuteException, BridgeDispatchException;

    void forceUpdate(String productId, long flowNo) throws BridgeExecuteException, BridgeDispatchException;
}
