/*
 * Binder contract for five synchronous commands: cancelling a calendar event or a notification by
 * a long id, clearing stored data, preparing a notification, and triggering a poll. A notification
 * is prepared from a RemindNotifyInfo, a type number and an AdRemindData. A caller gets a Proxy
 * from asInterface; each Proxy method writes the token and arguments, blocks in transact and
 * rethrows any exception the server recorded. The Stub's onTransact checks the token, reads the
 * arguments in write order and runs the subclass's method. Only DESCRIPTOR and the transaction
 * codes tie the two sides together, and none of the calls returns a value.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.heytap.pictorial.common.AdRemindData;
import com.heytap.pictorial.core.bean.RemindNotifyInfo;

/**
 * Binder the main process serves for timed reminders: calendar events, reminder notifications and
 * the notification poll.
 */
public interface ITimedRemindService extends IInterface {
    void cancelCalendarEvent(long id) throws RemoteException;

    void cancelNotification(long id) throws RemoteException;

    void clearData() throws RemoteException;

    void prepareNotification(RemindNotifyInfo notifyInfo, int notifyType, AdRemindData adRemindData) throws RemoteException;

    void triggerPollNotification() throws RemoteException;

    abstract class Stub extends Binder implements ITimedRemindService {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.ITimedRemindService";
        /**
         * Codes run from FIRST_CALL_TRANSACTION, which is 1, up to 5 in declaration order.
         * Reordering them on one side only would send a call to the wrong method.
         */
        static final int TRANSACTION_cancelCalendarEvent = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_cancelNotification = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_clearData = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_prepareNotification = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_triggerPollNotification = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITimedRemindService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ITimedRemindService) {
                return (ITimedRemindService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // One class loader, taken from this interface, is used for both parcelables in
            // prepareNotification and must be able to load RemindNotifyInfo and AdRemindData. It
            // is looked up on every transaction, including those that never read a parcelable.
            ClassLoader cl = ITimedRemindService.class.getClassLoader();
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Each case sits in its own block so the local id can be declared again in the
                // next case.
                case TRANSACTION_cancelCalendarEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    long id = data.readLong();
                    cancelCalendarEvent(id);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cancelNotification: {
                    data.enforceInterface(DESCRIPTOR);
                    long id = data.readLong();
                    cancelNotification(id);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearData: {
                    data.enforceInterface(DESCRIPTOR);
                    clearData();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_prepareNotification: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads follow the Proxy's writes: notifyInfo, then notifyType, then
                    // adRemindData. Either parcelable arrives as null if the caller passed null,
                    // since writeParcelable records a null class name for it.
                    RemindNotifyInfo notifyInfo = (RemindNotifyInfo) data.readParcelable(cl);
                    int notifyType = data.readInt();
                    AdRemindData adRemindData = (AdRemindData) data.readParcelable(cl);
                    prepareNotification(notifyInfo, notifyType, adRemindData);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_triggerPollNotification: {
                    data.enforceInterface(DESCRIPTOR);
                    triggerPollNotification();
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ITimedRemindService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void cancelCalendarEvent(long id) throws RemoteException {
                Parcel data = Parcel.obtain();
                // Both Parcels come from a pool and are recycled in finally, so they are returned
                // even when transact or readException throws; neither may be used after this
                // method.
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(id);
                    remote.transact(TRANSACTION_cancelCalendarEvent, data, reply, 0);
                    // readException throws here if the server wrote an exception header instead of
                    // writeNoException. A dead server makes transact itself throw
                    // DeadObjectException.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void cancelNotification(long id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(id);
                    remote.transact(TRANSACTION_cancelNotification, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearData() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent, and the call still waits for the server's reply like
                    // every other call here.
                    remote.transact(TRANSACTION_clearData, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void prepareNotification(RemindNotifyInfo notifyInfo, int notifyType, AdRemindData adRemindData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 writes the object as an argument; the order of these three writes
                    // must match the reads in onTransact.
                    data.writeParcelable(notifyInfo, 0);
                    data.writeInt(notifyType);
                    data.writeParcelable(adRemindData, 0);
                    remote.transact(TRANSACTION_prepareNotification, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void triggerPollNotification() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Carries only the token; the call returns once the server's
                    // triggerPollNotification has returned.
                    remote.transact(TRANSACTION_triggerPollNotification, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
