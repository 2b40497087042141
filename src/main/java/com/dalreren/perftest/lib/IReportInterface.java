/*
 * Carries one call, report(Intent), from one process to another over a binder. Stub is the
 * receiving side: a subclass implements report, and onTransact unpacks each incoming parcel and
 * calls it. Proxy is the sending side: it writes the interface token and the Intent into a parcel
 * and makes a blocking transaction. asInterface picks between the two, so a caller in the binder's
 * own process calls the object directly and no parcel is written.
 */
package com.dalreren.perftest.lib;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The perf report process's binder interface: another process of the app hands it a report
 * (an Intent whose "listener" extra is the report to run) to run on the report thread.
 */
public interface IReportInterface extends IInterface {

    /**
     * Runs the report that the Intent describes; a null Intent can arrive, because the parcel
     * format allows it.
     */
    void report(Intent intent) throws RemoteException;

    abstract class Stub extends Binder implements IReportInterface {
        private static final String DESCRIPTOR = "com.dalreren.perftest.lib.IReportInterface";
        /**
         * The only call code of this interface: Proxy sends it and onTransact matches it, so both
         * sides must use the same value.
         */
        static final int TRANSACTION_report = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under the descriptor, which lets queryLocalInterface in
            // asInterface find it within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder is in this process, else a proxy that transacts. */
        public static IReportInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IReportInterface) {
                return (IReportInterface) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the framework's descriptor query with the interface name.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_report) {
                // Checks that the caller wrote this descriptor as its token, as Proxy does with
                // writeInterfaceToken; on a mismatch it throws and report never runs.
                data.enforceInterface(DESCRIPTOR);
                // An int flag comes before the Intent: 0 means null, and any other value means an
                // Intent follows. This mirrors the 1 or 0 that Proxy writes.
                Intent intent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                report(intent);
                // The reply parcel is null for one-way calls, which get no answer.
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements IReportInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void report(Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Must be written first, because onTransact checks this token before it reads
                    // the flag and the Intent.
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 make the call blocking: it returns only after the other side's
                    // onTransact has finished.
                    remote.transact(TRANSACTION_report, data, reply, 0);
                    // Rethrows here any exception the other side wrote into the reply; a reply
                    // written with writeNoException passes without error.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
