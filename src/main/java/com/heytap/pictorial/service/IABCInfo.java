/*
 * Defines a cross-process call that builds an ABCInfo from six arguments, with the standard Binder
 * stub and proxy around it. Stub.asInterface returns the Stub itself within one process and an
 * ABCInfoProxy otherwise; the proxy writes the arguments into a Parcel and transacts.
 * Stub.onTransact reads them back in the same order, calls the implementation and writes the
 * result, so the proxy's write order and the stub's read order must change together.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.ABCInfo;

public interface IABCInfo extends IInterface {

	ABCInfo createCurInfo(int adResId, int openType, int pos, String groupId,
			String pageTag, boolean reserve) throws RemoteException;

	public abstract static class Stub extends Binder implements IABCInfo {
		private static final String DESCRIPTOR = "com.heytap.pictorial.service.IABCInfo";

		static final int TRANSACTION_createCurInfo = IBinder.FIRST_CALL_TRANSACTION;

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an com.heytap.pictorial.service.IABCInfo
		 * interface, generating a proxy if needed.
		 */
		public static IABCInfo asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof IABCInfo) {
				return (IABCInfo) iin;
			}
			return new ABCInfoProxy(obj);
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
				int _arg2;
				_arg2 = data.readInt();
				String _arg3;
				_arg3 = data.readString();
				String _arg4 = data.readString();
				boolean _arg5;
				// The boolean travels as an int, and any non-zero value reads as true.
				_arg5 = (0 != data.readInt());
				ABCInfo _result = createCurInfo(_arg0, _arg1, _arg2, _arg3,
						_arg4, _arg5);
				// The no-exception marker must come first so the proxy's readException finds it.
				// The result follows as 1 plus its data, or as 0 for null.
				reply.writeNoException();
				if ((_result != null)) {
					reply.writeInt(1);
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

		public static class ABCInfoProxy implements IABCInfo {
			public IBinder remote;

			public ABCInfoProxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			@Override
			public ABCInfo createCurInfo(int adResId, int openType, int pos,
					String clickUrl, String dc, boolean reserve)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				ABCInfo _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(adResId);
					_data.writeInt(openType);
					_data.writeInt(pos);
					// The proxy names the fourth and fifth arguments differently from the
					// interface; only their position in the Parcel matters.
					_data.writeString(clickUrl);
					_data.writeString(dc);
					_data.writeInt(reserve ? 1 : 0);
					boolean goDefault;
					// transact returns false when the remote side does not handle this code. In
					// that case a default implementation, if one is set, answers instead.
					goDefault = !this.remote.transact(
							TRANSACTION_createCurInfo, _data, _reply, 0);
					if (goDefault && Stub.getDefaultImpl() != null) {
						return Stub.getDefaultImpl().createCurInfo(adResId,
								openType, pos, clickUrl, dc, reserve);
					}
					_reply.readException();
					if ((0 != _reply.readInt())) {
						_result = ABCInfo.CREATOR.createFromParcel(_reply);
					} else {
						_result = null;
					}
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public static IABCInfo defaultImpl;
		}

		public static boolean setDefaultImpl(IABCInfo impl) {
			// The default is one static field shared by all proxies and can be set only once. Any
			// later call throws, even with null, while a first call with null just returns false.
			if (IABCInfo.Stub.ABCInfoProxy.defaultImpl != null) {
				throw new IllegalStateException("setDefaultImpl() called twice");
			}
			if (impl != null) {
				IABCInfo.Stub.ABCInfoProxy.defaultImpl = impl;
				return true;
			}
			return false;
		}

		public static IABCInfo getDefaultImpl() {
			return IABCInfo.Stub.ABCInfoProxy.defaultImpl;
		}

	}

}
