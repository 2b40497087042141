/*
 * Carries three notifications across processes: a list of offline group ids, one OpStubInfo and a
 * preview switch. Each has its own transaction code, counting up from FIRST_CALL_TRANSACTION. Each
 * proxy method and its onTransact case must write and read the same values in the same order.
 * Calls are sent with flag 0, so the caller waits for the remote method to finish, and
 * readException raises again any exception written to the reply. No call returns a value; the
 * reply carries only the no-exception marker.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.OpStubInfo;

import java.util.List;

public interface IAcrossBroadcast extends IInterface {

	void onOfflineGroupIds(List<String> groupIds) throws RemoteException;

	void onOpStubAcrossProcess(OpStubInfo info) throws RemoteException;

	void onSwitchPublishMode(boolean preview) throws RemoteException;

	public abstract static class Stub extends Binder implements
			IAcrossBroadcast {
		private static final String DESCRIPTOR = "com.heytap.pictorial.service.IAcrossBroadcast";

		/**
		 * The three codes must match in both processes; if one side changes a code, a call is
		 * routed to the wrong case.
		 */
		static final int TRANSACTION_onOfflineGroupIds = IBinder.FIRST_CALL_TRANSACTION;

		static final int TRANSACTION_onOpStubAcrossProcess = IBinder.FIRST_CALL_TRANSACTION + 1;

		static final int TRANSACTION_onSwitchPublishMode = IBinder.FIRST_CALL_TRANSACTION + 2;

		/** Construct the stub at attach it to the interface. */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an
		 * com.heytap.pictorial.service.IAcrossBroadcast interface, generating a
		 * proxy if needed.
		 */
		public static IAcrossBroadcast asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof IAcrossBroadcast))) {
				return ((IAcrossBroadcast) iin);
			}
			return new AcrossBroadcastProxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_onOfflineGroupIds: {
				data.enforceInterface(DESCRIPTOR);
				List<String> _arg0;
				// createStringArrayList reads back what writeStringList wrote, and a null list
				// arrives as null.
				_arg0 = data.createStringArrayList();
				this.onOfflineGroupIds(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_onOpStubAcrossProcess: {
				data.enforceInterface(DESCRIPTOR);
				OpStubInfo _arg0;
				// The leading int tells whether an OpStubInfo follows: 1 means one was written,
				// and 0 means the caller passed null.
				if ((0 != data.readInt())) {
					_arg0 = OpStubInfo.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				this.onOpStubAcrossProcess(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_onSwitchPublishMode: {
				data.enforceInterface(DESCRIPTOR);
				boolean _arg0;
				// Any non-zero int reads as true; the proxy sends 1 or 0.
				_arg0 = (0 != data.readInt());
				this.onSwitchPublishMode(_arg0);
				reply.writeNoException();
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		public static class AcrossBroadcastProxy implements IAcrossBroadcast {
			public IBinder remote;

			public AcrossBroadcastProxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			@Override
			public void onOfflineGroupIds(List<String> groupIds)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStringList(groupIds);
					boolean goDefault;
					// A false result means the remote stub did not handle the code. The default
					// implementation, if one is set, then receives the same list.
					goDefault = !this.remote.transact(
							TRANSACTION_onOfflineGroupIds, _data, _reply, 0);
					if (goDefault && Stub.getDefaultImpl() != null) {
						Stub.getDefaultImpl().onOfflineGroupIds(groupIds);
						return;
					}
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void onOpStubAcrossProcess(OpStubInfo info)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((info != null)) {
						_data.writeInt(1);
						info.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					boolean goDefault;
					goDefault = !this.remote.transact(
							TRANSACTION_onOpStubAcrossProcess, _data, _reply, 0);
					if (goDefault && Stub.getDefaultImpl() != null) {
						Stub.getDefaultImpl().onOpStubAcrossProcess(info);
						return;
					}
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void onSwitchPublishMode(boolean preview)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(preview ? 1 : 0);
					boolean goDefault;
					goDefault = !this.remote.transact(
							TRANSACTION_onSwitchPublishMode, _data, _reply, 0);
					if (goDefault && Stub.getDefaultImpl() != null) {
						Stub.getDefaultImpl().onSwitchPublishMode(preview);
						return;
					}
					// readException raises again any exception the remote side wrote. With no
					// reply data after it, the method then returns.
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public static IAcrossBroadcast defaultImpl;
		}

		public static boolean setDefaultImpl(IAcrossBroadcast impl) {
			// Setting the shared default a second time throws, whatever the argument. Passing null
			// first returns false and leaves the default unset.
			if (IAcrossBroadcast.Stub.AcrossBroadcastProxy.defaultImpl != null) {
				throw new IllegalStateException("setDefaultImpl() called twice");
			}
			if (impl != null) {
				IAcrossBroadcast.Stub.AcrossBroadcastProxy.defaultImpl = impl;
				return true;
			}
			return false;
		}

		public static IAcrossBroadcast getDefaultImpl() {
			return IAcrossBroadcast.Stub.AcrossBroadcastProxy.defaultImpl;
		}

	}

}
