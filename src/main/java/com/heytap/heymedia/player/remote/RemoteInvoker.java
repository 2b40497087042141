package com.heytap.heymedia.player.remote;

import android.os.RemoteException;

/**
 * To remote invoker with no return.
 *
 */
interface RemoteInvoker {

    /**
     * Call a remote service method.
     * @throws RemoteException if failure
     */
    void invoke() throws RemoteException;

}
