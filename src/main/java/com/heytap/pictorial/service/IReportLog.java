/*
 * Defines a binder interface through which log entries and flush requests are sent to another
 * process. Stub is the receiving side and ReportLogProxy the calling side. Stub.asInterface turns
 * an IBinder into an IReportLog. Each proxy call writes the interface token and its arguments into
 * a Parcel and sends it one-way, so the caller neither waits nor sees remote exceptions.
 * Stub.onTransact reads the same fields back in the same order and calls the method the
 * implementing subclass provides.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.LogData;

public interface IReportLog extends IInterface {

    void flushXlog(boolean flush) throws RemoteException;

    void recordLog(boolean isKey, LogData data) throws RemoteException;


    abstract class Stub extends  Binder implements IReportLog{

        /**
         * Written first by every proxy call and checked by enforceInterface on the receiving side;
         * both processes must use the same string or each incoming call is rejected.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IReportLog";

        /**
         * onTransact dispatches on these codes, so sender and receiver must agree on them;
         * recordLog uses 1, the same value as IBinder.FIRST_CALL_TRANSACTION used by the other
         * interfaces in this package.
         */
        static final int TRANSACTION_recordLog = 1;
        static final int TRANSACTION_flushXlog = 2;


        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it when caller and implementation share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the object itself when the binder lives in this process, so calls skip
         * parceling; otherwise wraps the binder in a proxy that marshals each call. A null binder
         * gives null.
         */
        public static IReportLog asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            } else {
                IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
                if (iinterface != null && iinterface instanceof IReportLog) {
                    return (IReportLog) iinterface;
                } else {
                    return new ReportLogProxy(ibinder);
                }
            }
        }

        public static IReportLog getDefaultImpl()
        {
            return ReportLogProxy.defaultImpl;
        }

        /**
         * The default can be set only once per process: a second call while one is stored throws,
         * and a null impl returns false and leaves the slot empty.
         */
        public static boolean setDefaultImpl(IReportLog impl)
        {
            if (ReportLogProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                ReportLogProxy.defaultImpl = impl;
                return true;
            }
            else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_recordLog: {
                    data.enforceInterface(DESCRIPTOR);
                    // Fields are read in the order ReportLogProxy.recordLog writes them: the flag
                    // as an int, then a 0/1 marker telling whether a LogData follows; for
                    // recordLog(true, null) the parcel holds the token, 1, 0, and logData stays
                    // null.
                    boolean isKey =  data.readInt() != 0;
                    LogData logData = null;
                    if(data.readInt() != 0){
                        logData = LogData.CREATOR.createFromParcel(data);
                    }
                    recordLog(isKey,logData);
                    // No reply is written because the proxy sends this call one-way with a null
                    // reply parcel.
                    return true;
                }
                case TRANSACTION_flushXlog: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean e = data.readInt() != 0;

                    flushXlog(e);
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class ReportLogProxy implements IReportLog {
            public static  IReportLog defaultImpl;
            public IBinder remoteBinder;

            public ReportLogProxy(IBinder iBinder) {
                remoteBinder = iBinder;
            }

            public IBinder asBinder() {
                return remoteBinder;
            }

            @Override
            public void flushXlog(boolean flush) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(flush?1:0);
                    // When transact returns false and a default implementation is set, the call is
                    // repeated on that default; with no default set, the false status is ignored
                    // and the call is dropped.
                    boolean _status = remoteBinder.transact(Stub.TRANSACTION_flushXlog, _data, null, FLAG_ONEWAY);
                    if (!_status && IReportLog.Stub.getDefaultImpl() != null) {
                        IReportLog.Stub.getDefaultImpl().flushXlog(flush);
                        return;
                    }
                } finally {
                    // Recycled in finally so the pooled parcel is returned even when transact
                    // throws.
                    _data.recycle();
                }
            }

            public void recordLog(boolean isKey, LogData logData)throws RemoteException{
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isKey?1:0);
                    if (logData != null) {
                        _data.writeInt(1);
                        logData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    boolean _status = remoteBinder.transact(TRANSACTION_recordLog, _data, null, FLAG_ONEWAY);
                    if (!_status && IReportLog.Stub.getDefaultImpl() != null) {
                        IReportLog.Stub.getDefaultImpl().recordLog(isKey,logData);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
