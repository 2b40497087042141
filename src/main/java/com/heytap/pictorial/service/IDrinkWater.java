/*
 * Sends five one-way commands across a Binder connection: a switch change carrying three ints, a
 * slide action, a report carrying a package name, a notification cancel and an alarm cancel.
 * Stub.asInterface hands a caller either the local object or a DrinkWaterProxy around a remote
 * binder. Each proxy method writes the interface token and its arguments and sends them with
 * FLAG_ONEWAY, so the caller never waits and no value or exception comes back. Stub.onTransact on
 * the receiving side checks the token, reads the arguments in the same order and calls the method.
 * A default implementation, set once per process, takes calls whose transaction is reported as not
 * handled.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface of DrinkWater
 *
 */
public interface IDrinkWater extends IInterface {
    /**
     * Receiving side: a service extends this class and implements the five methods; no case writes
     * a reply, in line with the one-way calls from the proxy.
     */
    public abstract static class Stub extends Binder implements IDrinkWater {
        /**
         * Codes 1 to 5 must match between proxy and stub; if one side changes a number, calls land
         * on the wrong method or go unhandled.
         */
        static final int TRANSACTION_changeLifeAlarmSwitch = 1;
        static final int TRANSACTION_slideDrinkWater = 2;
        static final int TRANSACTION_reportDrinkWater = 3;
        static final int TRANSACTION_cancelNotification = 4;
        static final int TRANSACTION_cancelAlarm = 5;
        /**
         * Token both ends must share for enforceInterface to accept a call; also the answer to an
         * interface query.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IDrinkWater";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A same-process binder that registered this descriptor comes back as itself; any other
         * non-null binder is wrapped in a new proxy, and null stays null.
         */
        public static IDrinkWater asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IDrinkWater) {
                return (IDrinkWater) iin;
            }
            return new DrinkWaterProxy(obj);
        }

        /**
         * Allowed once per process: a second call throws even when given null, while a first call
         * with null returns false and leaves the default empty.
         */
        public static boolean setDefaultImpl(IDrinkWater impl) {
            if (DrinkWaterProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                DrinkWaterProxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IDrinkWater getDefaultImpl() {
            return DrinkWaterProxy.defaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Returning true marks the code handled; codes not listed fall through to Binder's own
         * handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Three ints read in the order the proxy wrote them: isStart, isSlideSwitch,
                // isNotificationSwitch. Since all three are ints, swapping a write or a read would
                // silently swap values instead of failing.
                case TRANSACTION_changeLifeAlarmSwitch: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    int _arg2;
                    _arg2 = data.readInt();
                    this.changeLifeAlarmSwitch(_arg0, _arg1, _arg2);
                    return true;
                }
                // No arguments: the Parcel holds only the token.
                case TRANSACTION_slideDrinkWater: {
                    data.enforceInterface(DESCRIPTOR);
                    this.slideDrinkWater();
                    return true;
                }
                // The package string is the only argument after the token.
                case TRANSACTION_reportDrinkWater: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    this.reportDrinkWater(_arg0);
                    return true;
                }
                case TRANSACTION_cancelNotification: {
                    data.enforceInterface(DESCRIPTOR);
                    this.cancelNotification();
                    return true;
                }
                case TRANSACTION_cancelAlarm: {
                    data.enforceInterface(DESCRIPTOR);
                    this.cancelAlarm();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Caller side; every method is one-way, so the call returns once the data is handed to
         * Binder, and the service may not have run yet.
         */
        public static class DrinkWaterProxy implements IDrinkWater {
            /**
             * Shared by all proxies of this interface; written only through Stub.setDefaultImpl.
             */
            public static IDrinkWater defaultImpl;
            public IBinder remote;

            public DrinkWaterProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            /**
             * Only a data Parcel is needed, since one-way calls get no reply; it is recycled in
             * finally on every path.
             */
            @Override
            public void changeLifeAlarmSwitch(int isStart, int isSlideSwitch, int isNotificationSwitch) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isStart);
                    _data.writeInt(isSlideSwitch);
                    _data.writeInt(isNotificationSwitch);
                    // With a null reply and FLAG_ONEWAY, transact does not wait, and a failure
                    // inside the service does not reach this caller.
                    boolean _status = remote.transact(TRANSACTION_changeLifeAlarmSwitch, _data, null, Binder.FLAG_ONEWAY);
                    // Calls the default implementation only when transact reports the code
                    // unhandled and one is set; in every other case the method simply returns.
                    if (!_status && IDrinkWater.Stub.getDefaultImpl() != null) {
                        IDrinkWater.Stub.getDefaultImpl().changeLifeAlarmSwitch(isStart, isSlideSwitch, isNotificationSwitch);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void slideDrinkWater() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(TRANSACTION_slideDrinkWater, _data, null, Binder.FLAG_ONEWAY);
                    if (!_status && IDrinkWater.Stub.getDefaultImpl() != null) {
                        IDrinkWater.Stub.getDefaultImpl().slideDrinkWater();
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void reportDrinkWater(String pkg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(pkg);
                    boolean _status = remote.transact(TRANSACTION_reportDrinkWater, _data, null, Binder.FLAG_ONEWAY);
                    if (!_status && IDrinkWater.Stub.getDefaultImpl() != null) {
                        IDrinkWater.Stub.getDefaultImpl().reportDrinkWater(pkg);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void cancelNotification() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(TRANSACTION_cancelNotification, _data, null, Binder.FLAG_ONEWAY);
                    if (!_status && IDrinkWater.Stub.getDefaultImpl() != null) {
                        IDrinkWater.Stub.getDefaultImpl().cancelNotification();
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 5; like the others it sends just the token and does not wait.
             */
            @Override
            public void cancelAlarm() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(TRANSACTION_cancelAlarm, _data, null, Binder.FLAG_ONEWAY);
                    if (!_status && IDrinkWater.Stub.getDefaultImpl() != null) {
                        IDrinkWater.Stub.getDefaultImpl().cancelAlarm();
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * changeLifeAlarmSwitch
     *
     * @throws RemoteException the RemoteException
     */
    void changeLifeAlarmSwitch(int isStart, int isSlideSwitch, int isNotificationSwitch) throws RemoteException;

    /**
     * SlideDrinkWater
     *
     * @throws RemoteException the RemoteException
     */
    void slideDrinkWater() throws RemoteException;

    /**
     * report drink water
     *
     * @throws RemoteException the RemoteException
     */
    void reportDrinkWater(String pkg) throws RemoteException;

    /**
     * cancelNotification
     *
     * @throws RemoteException the RemoteException
     */
    void cancelNotification() throws RemoteException;

    void cancelAlarm() throws RemoteException;
}
