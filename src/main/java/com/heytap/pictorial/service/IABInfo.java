/*
 * Defines a cross-process call that builds an ABInfo from an id, a position, a string and a flag.
 * Stub.asInterface hands back the local Stub within one process and an ABInfoProxy otherwise. The
 * proxy writes int, int, string and a 0/1 int in that order; Stub.onTransact reads them back in
 * the same order, then writes the no-exception marker, a null marker and the result.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.ABInfo;

public interface IABInfo extends IInterface {

	ABInfo createCurInfo(int adId, int pos, String dc, boolean reserve)
			throws RemoteException;

	public abstract static class Stub extends Binder implements IABInfo {
		private static final String DESCRIPTOR = "com.heytap.pictorial.service.IABInfo";

		/**
		 * Stub and proxy must agree on this code, the first transaction code Binder leaves for
		 * user calls.
		 */
		static final int TRANSACTION_createCurInfo = IBinder.FIRST_CALL_TRANSACTION;

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an com.heytap.pictorial.service.IABInfo
		 * interface, generating a proxy if needed.
		 */
		public static IABInfo asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			// A Binder in the same process returns the Stub itself, so calls run directly with no
			// parceling.
			if (iin != null && iin instanceof IABInfo) {
				return (IABInfo) iin;
			}
			return new ABInfoProxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
			case TRANSACTION_createCurInfo: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0;
				_arg0 = data.readInt();
				int _arg1;
				_arg1 = data.readInt();
				String _arg2;
				_arg2 = data.readString();
				boolean _arg3;
				_arg3 = (0 != data.readInt());
				ABInfo _result = createCurInfo(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				if ((_result != null)) {
					reply.writeInt(1);
					// PARCELABLE_WRITE_RETURN_VALUE tells the ABInfo it is being written as a
					// return value.
					_result.writeToParcel(reply,
							Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		public static class ABInfoProxy implements IABInfo {
			public IBinder remote;

			public ABInfoProxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			@Override
			public ABInfo createCurInfo(int adId, int pos, String dc,
					boolean reserve) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ABInfo _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(adId);
					_data.writeInt(pos);
					_data.writeString(dc);
					_data.writeInt(reserve ? 1 : 0);
					boolean goDefault;
					goDefault = !this.remote.transact(
							TRANSACTION_createCurInfo, _data, _reply, 0);
					// If the remote side did not handle the call and no default is set, execution
					// falls through and reads the reply as usual.
					if (goDefault && Stub.getDefaultImpl() != null) {
						return Stub.getDefaultImpl().createCurInfo(adId, pos,
								dc, reserve);
					}
					_reply.readException();
					if ((0 != _reply.readInt())) {
						_result = ABInfo.CREATOR.createFromParcel(_reply);
					} else {
						_result = null;
					}
				} finally {
					// Recycling in finally returns both parcels to the pool on every path,
					// including the early return through the default and any thrown exception.
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			public static IABInfo defaultImpl;
		}

		public static boolean setDefaultImpl(IABInfo impl) {
			if (IABInfo.Stub.ABInfoProxy.defaultImpl != null) {
				throw new IllegalStateException("setDefaultImpl() called twice");
			}
			if (impl != null) {
				IABInfo.Stub.ABInfoProxy.defaultImpl = impl;
				return true;
			}
			return false;
		}

		public static IABInfo getDefaultImpl() {
			return IABInfo.Stub.ABInfoProxy.defaultImpl;
		}
	}

}
