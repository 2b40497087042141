/*
 * Lets one process hand an AdRtResponse to a callback in another. Stub.asInterface returns the
 * local Stub when the Binder lives in the same process and an AdDataCallbackProxy otherwise. The
 * proxy writes 1 and the response, or 0 for null, and Stub.onTransact reads that marker before
 * rebuilding the response and calling onAdData. The caller waits for onAdData to finish, because
 * the call is sent with flag 0.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.AdRtResponse;

public interface IAdDataCallback extends IInterface {

	void onAdData(AdRtResponse aPIMixedResult) throws RemoteException;

	public abstract static class Stub extends Binder implements
			IAdDataCallback {
		private static final String DESCRIPTOR = "com.heytap.pictorial.service.IAdDataCallback";

		static final int TRANSACTION_onAdData = IBinder.FIRST_CALL_TRANSACTION;

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an com.heytap.pictorial.service.IAdDataCallback
		 * interface, generating a proxy if needed.
		 */
		public static IAdDataCallback asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = (IInterface) obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof IAdDataCallback) {
				return (IAdDataCallback) iin;
			}
			return new AdDataCallbackProxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			// Codes other than these two go to Binder's own onTransact.
			switch (code) {
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
			case TRANSACTION_onAdData: {
				data.enforceInterface(DESCRIPTOR);
				AdRtResponse _arg0;
				if ((0 != data.readInt())) {
					_arg0 = AdRtResponse.CREATOR
							.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				this.onAdData(_arg0);
				// The marker tells the proxy that onAdData returned without an exception.
				reply.writeNoException();
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		public static class AdDataCallbackProxy implements IAdDataCallback {
			public IBinder remote;

			public AdDataCallbackProxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			@Override
			public void onAdData(AdRtResponse aPIMixedResult)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((aPIMixedResult != null)) {
						_data.writeInt(1);
						aPIMixedResult.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					boolean goDefault;
					// If the remote side does not handle this code and a default is set, the
					// default gets the same response and the reply is not read.
					goDefault = !this.remote.transact(
							TRANSACTION_onAdData, _data, _reply, 0);
					if (goDefault && Stub.getDefaultImpl() != null) {
						Stub.getDefaultImpl().onAdData(aPIMixedResult);
						return;
					}
					_reply.readException();
				} finally {
					// Both parcels are recycled on every path out of the try.
					_reply.recycle();
					_data.recycle();
				}
			}

			public static IAdDataCallback defaultImpl;
		}

		public static boolean setDefaultImpl(IAdDataCallback impl) {
			// The default is a single static slot shared by every proxy, and a second call throws.
			if (IAdDataCallback.Stub.AdDataCallbackProxy.defaultImpl != null) {
				throw new IllegalStateException("setDefaultImpl() called twice");
			}
			if (impl != null) {
				IAdDataCallback.Stub.AdDataCallbackProxy.defaultImpl = impl;
				return true;
			}
			return false;
		}

		public static IAdDataCallback getDefaultImpl() {
			return IAdDataCallback.Stub.AdDataCallbackProxy.defaultImpl;
		}

	}
}
