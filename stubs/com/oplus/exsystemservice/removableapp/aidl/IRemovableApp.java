// Stand-in for com.oplus.exsystemservice.removableapp.aidl.IRemovableApp (OS service interface, not served): asks the system service to reinstall a removed app, over binder.
package com.oplus.exsystemservice.removableapp.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemovableApp extends IInterface {

    void restoreRemovableApp(String packageName, IRemovableAppClient client, Bundle extras) throws RemoteException;

    abstract class Stub extends Binder implements IRemovableApp {
        static final String DESCRIPTOR = "com.oplus.exsystemservice.removableapp.aidl.IRemovableApp";
        static final int TRANSACTION_restoreRemovableApp = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemovableApp asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemovableApp) {
                return (IRemovableApp) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_restoreRemovableApp) {
                data.enforceInterface(DESCRIPTOR);
                String pkg = data.readString();
                IRemovableAppClient client = IRemovableAppClient.Stub.asInterface(data.readStrongBinder());
                Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                restoreRemovableApp(pkg, client, extras);
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements IRemovableApp {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void restoreRemovableApp(String packageName, IRemovableAppClient client, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeStrongBinder(client != null ? client.asBinder() : null);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_restoreRemovableApp, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
