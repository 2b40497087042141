package com.heytap.heymedia.player.remote;

import android.os.RemoteException;

/**
 * To remote invoker with result.
 *
 */
interface RemoteInvokerWithReturn<T> {

    /**
     * Call a remote service method.
     * @throws RemoteException if failure
     */
    T invoke() throws RemoteException;

}
