/*
 * Binder interface for sending a RemoteMessage across processes through its single call, receive.
 * A sender wraps the remote IBinder with Stub.asInterface, which returns the local object when the
 * binder is in the same process and a Proxy otherwise. The Proxy flattens the message into a
 * Parcel and transacts TRANSACTION_receive. Stub.onTransact checks the interface token, rebuilds
 * the message and calls the implementation's receive. A static default implementation, which can
 * be set only once, is used by the proxy when a transaction is not handled.
 */
package com.heytap.heymedia.player.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteMessageReceiver extends IInterface {


    /**
     * Default implementation for IRemoteMessageReceiver.
     */
    public static class Default implements IRemoteMessageReceiver {

        @Override
        public void receive(RemoteMessage message) throws RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IRemoteMessageReceiver {

        private static final String DESCRIPTOR = "com.heytap.heymedia.player.remote.IRemoteMessageReceiver";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object, so
            // same-process callers skip parceling altogether.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.heytap.heymedia.player.remote.IRemoteMessageReceiver interface,
         * generating a proxy if needed.
         */
        public static IRemoteMessageReceiver asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null local interface means the binder lives in this process; otherwise every
            // call must go through a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IRemoteMessageReceiver) {
                return (IRemoteMessageReceiver) iin;
            }
            return new IRemoteMessageReceiver.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        public static final int TRANSACTION_receive = 1;

        public static boolean setDefaultImpl(IRemoteMessageReceiver sDefaultImpl) {
            // Only the first non-null implementation is kept; later calls, and any call with null,
            // return false and change nothing.
            if (IRemoteMessageReceiver.Stub.Proxy.sDefaultImpl == null &&
                    sDefaultImpl != null) {
                IRemoteMessageReceiver.Stub.Proxy.sDefaultImpl = sDefaultImpl;
                return true;
            }
            return false;
        }

        public static IRemoteMessageReceiver getDefaultImpl() {
            return IRemoteMessageReceiver.Stub.Proxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the framework's descriptor query so a client can check which
                    // interface this binder serves.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_receive: {
                    // Rejects a parcel whose leading interface token is not DESCRIPTOR, the token
                    // the proxy writes first.
                    data.enforceInterface(DESCRIPTOR);
                    RemoteMessage _arg0;
                    // A leading 1 means a serialized message follows and 0 means it was null,
                    // mirroring the proxy's encoding.
                    if ((0 != data.readInt())) {
                        _arg0 = RemoteMessage.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.receive(_arg0);
                    // Marks success, so the proxy's readException on the reply returns normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IRemoteMessageReceiver {
            private android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void receive(RemoteMessage message) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The presence flag comes first so the stub can tell a null message from a
                    // serialized one.
                    if ((message != null)) {
                        _data.writeInt(1);
                        message.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 make this a two-way call: the caller blocks until the remote receive
                    // returns and the reply is written.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_receive, _data, _reply, 0);
                    // A false status means the remote side did not handle the code; if a default
                    // implementation is set, it takes the call locally instead.
                    if (!_status && IRemoteMessageReceiver.Stub.getDefaultImpl() != null) {
                        IRemoteMessageReceiver.Stub.getDefaultImpl().receive(message);
                        return;
                    }
                    // Rethrows any exception the remote side reported in the reply.
                    _reply.readException();
                } finally {
                    // Both parcels come from the pool and are returned on every path, including
                    // when an exception is thrown.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static IRemoteMessageReceiver sDefaultImpl;
        }

    }

    public void receive(RemoteMessage message) throws android.os.RemoteException;
}
