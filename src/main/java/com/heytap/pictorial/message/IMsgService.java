/*
 * Binder IPC interface with a single call, notifyFollow(String). On the receiving side,
 * Stub.onTransact checks the interface token, reads the string, calls notifyFollow and writes an
 * empty exception header. On the calling side, asInterface returns the local object when the
 * binder lives in the same process and otherwise wraps it in MsgServiceProxy, which writes the
 * token and string, transacts synchronously and rethrows any remote exception. When the remote
 * transact returns false, the proxy hands the call to a static default implementation that can be
 * set once.
 */
package com.heytap.pictorial.message;

public interface IMsgService extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public abstract static class Stub extends android.os.Binder implements com.heytap.pictorial.message.IMsgService {
        /**
         * Both sides must use the same descriptor, since enforceInterface checks the token that
         * writeInterfaceToken wrote.
         */
        private static final java.lang.String DESCRIPTOR = "com.heytap.pictorial.message.IMsgService";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Attaching makes queryLocalInterface return this object for same-process callers, so
            // asInterface can skip the proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.heytap.pictorial.message.IMsgService interface,
         * generating a proxy if needed.
         */
        public static com.heytap.pictorial.message.IMsgService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.heytap.pictorial.message.IMsgService))) {
                return ((com.heytap.pictorial.message.IMsgService) iin);
            }
            return new com.heytap.pictorial.message.IMsgService.Stub.MsgServiceProxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the standard descriptor query from the Binder framework.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_notifyFollow: {
                    // Throws a SecurityException when the caller's token differs from DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.notifyFollow(_arg0);
                    // Lets the proxy's readException return normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class MsgServiceProxy implements com.heytap.pictorial.message.IMsgService {
            private android.os.IBinder remote;

            MsgServiceProxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void notifyFollow(java.lang.String message) throws android.os.RemoteException {
                // Parcels come from a pool and go back to it in the finally block, even when
                // transact throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(message);
                    // Flags 0 make this a blocking call that waits for the reply parcel.
                    boolean _status = remote.transact(Stub.TRANSACTION_notifyFollow, _data, _reply, 0
                    );
                    // A false status means the remote did not handle the code; the default
                    // implementation, if any, then takes the call and no reply is read.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().notifyFollow(message);
                        return;
                    }
                    // Rethrows any exception that the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static com.heytap.pictorial.message.IMsgService sDefaultImpl;
        }

        /**
         * The only transaction code this interface defines.
         */
        static final int TRANSACTION_notifyFollow = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Returns true only when the given implementation was stored.
         */
        public static boolean setDefaultImpl(com.heytap.pictorial.message.IMsgService impl) {
            // Only the first non-null implementation is kept.
            if (com.heytap.pictorial.message.IMsgService.Stub.MsgServiceProxy.sDefaultImpl == null && impl != null) {
                com.heytap.pictorial.message.IMsgService.Stub.MsgServiceProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static com.heytap.pictorial.message.IMsgService getDefaultImpl() {
            return com.heytap.pictorial.message.IMsgService.Stub.MsgServiceProxy.sDefaultImpl;
        }
    }

    public void notifyFollow(java.lang.String message) throws android.os.RemoteException;
}
