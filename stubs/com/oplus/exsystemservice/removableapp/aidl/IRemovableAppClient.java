// Stand-in for com.oplus.exsystemservice.removableapp.aidl.IRemovableAppClient (OS service interface, not served): the callback a restore request reports to, over binder.
package com.oplus.exsystemservice.removableapp.aidl;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemovableAppClient extends IInterface {

    void onRestoreFinished(int returnCode, String packageName, Intent intent) throws RemoteException;

    abstract class Stub extends Binder implements IRemovableAppClient {
        static final String DESCRIPTOR = "com.oplus.exsystemservice.removableapp.aidl.IRemovableAppClient";
        static final int TRANSACTION_onRestoreFinished = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemovableAppClient asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemovableAppClient) {
                return (IRemovableAppClient) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onRestoreFinished) {
                data.enforceInterface(DESCRIPTOR);
                int returnCode = data.readInt();
                String pkg = data.readString();
                Intent intent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                onRestoreFinished(returnCode, pkg, intent);
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements IRemovableAppClient {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onRestoreFinished(int returnCode, String packageName, Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(returnCode);
                    data.writeString(packageName);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onRestoreFinished, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
