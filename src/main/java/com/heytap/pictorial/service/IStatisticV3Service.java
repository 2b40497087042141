/*
 * Server side of a binder interface through which another process starts third-party statistics
 * for a given class number and then passes stat records. The Stub decodes each transaction and
 * calls the subclass's initForThirdParty or statForThirdParty. Callers must write the interface
 * token first, then the arguments in the order they are read here.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.NearTrackV3StatData;

/**
 * Binder contract through which other processes hand third-party statistics to the V3 stat SDK.
 */
public interface IStatisticV3Service extends IInterface {
    void initForThirdParty(int thirdPartyClass) throws RemoteException;

    void statForThirdParty(NearTrackV3StatData data) throws RemoteException;

    abstract class Stub extends Binder implements IStatisticV3Service {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IStatisticV3Service";
        static final int TRANSACTION_initForThirdParty = 1;
        static final int TRANSACTION_statForThirdParty = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_initForThirdParty:
                    data.enforceInterface(DESCRIPTOR);
                    initForThirdParty(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_statForThirdParty:
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int flags presence: 0 delivers null, and any other value means a
                    // NearTrackV3StatData follows and is built by its CREATOR. A sender must
                    // therefore write 1 before the parcelable's fields.
                    statForThirdParty(data.readInt() != 0 ? NearTrackV3StatData.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
