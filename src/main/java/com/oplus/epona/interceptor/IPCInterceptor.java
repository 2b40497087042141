/*
 * Sends a request either over Binder to another process or on along the local chain. The binder
 * that RemoteRouter holds for the request's component name is wrapped as IRemoteTransfer. If that
 * yields an interface, the call runs synchronously or asynchronously as the chain says, and the
 * reply goes to the chain's callback. Otherwise chain.proceed() passes the request to the next
 * interceptor.
 */
package com.oplus.epona.interceptor;

import android.os.IBinder;
import android.os.RemoteException;

import com.oplus.epona.Call;
import com.oplus.epona.IRemoteTransfer;
import com.oplus.epona.ITransferCallback;
import com.oplus.epona.Interceptor;
import com.oplus.epona.RemoteRouter;
import com.oplus.epona.Request;
import com.oplus.epona.Response;

import logutil.ErrorLogger;

/**
 * Description: 基于AIDL的IPC实现
 */
public class IPCInterceptor implements Interceptor {
    @Override
    public void intercept(Chain chain) {
        Request request = chain.request();
        IBinder binder = RemoteRouter.getInstance().findBinder(request.getComponentName());
        // The generated asInterface returns null for a null binder, which leads to the local
        // branch.
        IRemoteTransfer transfer = IRemoteTransfer.Stub.asInterface(binder);
        if (transfer != null) {
            // 使用 remote process
            final Call.Callback callback = chain.getCallback();
            try {
                if (chain.isAsync()) {
                    transfer.asyncCall(request, new ITransferCallback.Stub() {
                        @Override
                        public void onReceive(Response response) throws RemoteException {
                            callback.onReceive(response);
                        }
                    });
                } else {
                    callback.onReceive(transfer.call(request));
                }
            } catch (RemoteException ex) {
                ErrorLogger.d("Epona->IPCInterceptor", "fail to call %s#%s and exception is %s",
                        request.getComponentName(), request.getActionName(), ex.toString());
                callback.onReceive(Response.defaultErrorResponse());
            }
        } else {
            // 直接使用 local process
            chain.proceed();
        }
    }
}
