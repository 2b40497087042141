/*
 * Defines a binder interface with four calls and the code that carries them between processes. A
 * client calls execute with a string and an optional Bundle and gets a Bundle back, executeAsync
 * passes a callback binder instead of returning a value, and the two listener methods pass a
 * string list, with or without a listener binder. Stub is the receiving side: onTransact checks
 * the interface token, reads the arguments in the order Proxy wrote them, calls the abstract
 * method and writes the result into the reply. Proxy is the sending side over an IBinder. When
 * transact returns false and a default implementation has been set, Proxy calls that
 * implementation instead. Each nullable Bundle travels as an int flag, 1 for present and 0 for
 * null, followed by the Bundle's contents.
 */
package com.pribera.music;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IMusicServiceApi extends IInterface {
    Bundle execute(String string, Bundle bundle) throws RemoteException;

    /**
     * Returns nothing, but the proxy still sends it with flags 0, so the caller waits until the
     * remote method has returned.
     */
    void executeAsync(String string, Bundle bundle, IMusicServiceApiCallback iMusicServiceApiCallback) throws RemoteException;

    Bundle registerEventListener(List<String> list, IMusicServiceApiEventListener iMusicServiceApiEventListener) throws RemoteException;

    Bundle unregisterEventListener(List<String> list) throws RemoteException;

    abstract class Stub extends Binder implements IMusicServiceApi {
        /**
         * Both sides must use the same descriptor. enforceInterface throws instead of dispatching
         * when the token differs, and queryLocalInterface uses this key to find an object in the
         * same process.
         */
        private static final String DESCRIPTOR = "com.pribera.music.IMusicServiceApi";

        /**
         * These codes must match the numbers Proxy passes to transact. onTransact compares against
         * the literals 1 to 4 rather than these constants, so renumbering means changing both
         * places.
         */
        static final int TRANSACTION_execute = 1;

        static final int TRANSACTION_executeAsync = 2;

        static final int TRANSACTION_registerEventListener = 3;

        static final int TRANSACTION_unregisterEventListener = 4;

        public Stub() {
            // Registering this object under the descriptor lets asInterface on its own binder
            // return it directly, so calls in the same process skip marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the object itself when it lives in this process. Any
         * other binder is wrapped in a Proxy whose calls are marshalled through transact.
         */
        public static IMusicServiceApi asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IMusicServiceApi) {
                return (IMusicServiceApi) iin;
            }
            return new Proxy(binder);
        }

        public static IMusicServiceApi getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Only one default can ever be stored. A second call throws even if impl is null, and a
         * first call with null returns false and stores nothing.
         */
        public static boolean setDefaultImpl(IMusicServiceApi impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        @Override // android.os.IInterface
        public  IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches by nested checks: 1 is execute, 2 is executeAsync, 3 is register, 4 is
         * unregister, and the interface-query code answers with the descriptor. Any other code
         * goes to Binder's default handling. Each branch must read fields in exactly the order the
         * matching Proxy method wrote them.
         */
        @Override // android.os.Binder
        public  boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            boolean hasExecuteBundle;
            boolean hasAsyncBundle;
            if (code != 1) {
                if (code != 2) {
                    if (code == 3) {
                        String descriptor = DESCRIPTOR;
                        parcel.enforceInterface(descriptor);
                        // A null listener binder stays null through asInterface, so the
                        // implementation receives null rather than a Proxy.
                        Bundle result = registerEventListener(parcel.createStringArrayList(), IMusicServiceApiEventListener.Stub.asInterface(parcel.readStrongBinder()));
                        // The status header must come before the payload, because the proxy calls
                        // readException before reading the Bundle flag.
                        reply.writeNoException();
                        if (result != null) {
                            reply.writeInt(1);
                            // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
                            // Bundle as a return value.
                            result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    } else if (code == 4) {
                        String descriptor = DESCRIPTOR;
                        parcel.enforceInterface(descriptor);
                        Bundle result = unregisterEventListener(parcel.createStringArrayList());
                        reply.writeNoException();
                        if (result != null) {
                            reply.writeInt(1);
                            result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    } else if (code != 1598968902) {
                        return super.onTransact(code, parcel, reply, flags);
                    } else {
                        reply.writeString(DESCRIPTOR);
                        return true;
                    }
                } else {
                    String descriptor = DESCRIPTOR;
                    parcel.enforceInterface(descriptor);
                    String string = parcel.readString();
                    // The flag decides whether any Bundle bytes follow. With flag 0, null is
                    // passed and readStrongBinder reads the callback straight after the flag.
                    if (parcel.readInt() != 0) {
                        hasAsyncBundle = true;
                    } else {
                        hasAsyncBundle = false;
                    }
                    // Java evaluates arguments left to right, so the Bundle is read before the
                    // callback binder, matching the proxy's write order.
                    executeAsync(string, hasAsyncBundle ? Bundle.CREATOR.createFromParcel(parcel) : null, IMusicServiceApiCallback.Stub.asInterface(parcel.readStrongBinder()));
                    // The reply holds only the status; there is no result payload.
                    reply.writeNoException();
                    return true;
                }
            } else {
                String descriptor = DESCRIPTOR;
                parcel.enforceInterface(descriptor);
                String string = parcel.readString();
                if (parcel.readInt() != 0) {
                    hasExecuteBundle = true;
                } else {
                    hasExecuteBundle = false;
                }
                Bundle result = execute(string, hasExecuteBundle ? Bundle.CREATOR.createFromParcel(parcel) : null);
                reply.writeNoException();
                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
        }

        public static class Proxy implements IMusicServiceApi {
            /**
             * Static, so one fallback is shared by every proxy of this interface. It is set
             * through Stub.setDefaultImpl and consulted only when transact returns false.
             */
            public static IMusicServiceApi sDefaultImpl;

            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.pribera.music.IMusicServiceApi
            public Bundle execute(String string, Bundle bundle) throws RemoteException {
                Bundle result;
                Bundle replyBundle;
                boolean hasResult;
                // Both parcels come from Parcel's pool and are recycled in finally on every exit,
                // including the early return through the default implementation and any exception.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pribera.music.IMusicServiceApi");
                    data.writeString(string);
                    if (bundle != null) {
                        data.writeInt(1);
                        // Flags 0 because this Bundle is an argument, not a return value.
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // If the remote side reports it did not handle the code and a default exists,
                    // the call is repeated on the default with the same arguments and the reply is
                    // left unread.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().execute(string, bundle);
                        return result;
                    }
                    // Rethrows any exception the stub recorded in the reply. Reading it first
                    // keeps the parcel positioned at the Bundle flag.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        hasResult = true;
                    } else {
                        hasResult = false;
                    }
                    if (hasResult) {
                        replyBundle = Bundle.CREATOR.createFromParcel(reply);
                    } else {
                        replyBundle = null;
                    }
                    result = replyBundle;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.pribera.music.IMusicServiceApi
            public void executeAsync(String string, Bundle bundle, IMusicServiceApiCallback iMusicServiceApiCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pribera.music.IMusicServiceApi");
                    data.writeString(string);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // A null callback is sent as a null binder, which the stub's asInterface turns
                    // back into null.
                    data.writeStrongBinder(iMusicServiceApiCallback != null ? iMusicServiceApiCallback.asBinder() : null);
                    // The same fallback test as in execute, written the other way round: the reply
                    // is decoded unless transact failed while a default exists.
                    if (this.mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().executeAsync(string, bundle, iMusicServiceApiCallback);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.pribera.music.IMusicServiceApi
            public Bundle registerEventListener(List<String> list, IMusicServiceApiEventListener iMusicServiceApiEventListener) throws RemoteException {
                Bundle result;
                Bundle replyBundle;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pribera.music.IMusicServiceApi");
                    // Pairs with createStringArrayList in onTransact, which rebuilds the list on
                    // the receiving side.
                    data.writeStringList(list);
                    data.writeStrongBinder(iMusicServiceApiEventListener != null ? iMusicServiceApiEventListener.asBinder() : null);
                    if (!this.mRemote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().registerEventListener(list, iMusicServiceApiEventListener);
                        return result;
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        replyBundle = Bundle.CREATOR.createFromParcel(reply);
                    } else {
                        replyBundle = null;
                    }
                    result = replyBundle;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.pribera.music.IMusicServiceApi
            public Bundle unregisterEventListener(List<String> list) throws RemoteException {
                Bundle result;
                Bundle replyBundle;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pribera.music.IMusicServiceApi");
                    data.writeStringList(list);
                    // No listener binder is sent for code 4, so the stub reads only the list.
                    if (!this.mRemote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().unregisterEventListener(list);
                        return result;
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        replyBundle = Bundle.CREATOR.createFromParcel(reply);
                    } else {
                        replyBundle = null;
                    }
                    result = replyBundle;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
