/*
 * Defines a one-method Binder callback that reports a state change for an item as an id, a status
 * code and a float progress, plus a Stub using the same local-or-proxy lookup, default fallback
 * and dispatch pattern as the status service. The proxy sends each report one-way, so the sender
 * never waits for the receiver to finish handling it.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPullCallback extends IInterface
{
  void onStateChange(String localId, int statusCode, float progress) throws RemoteException;

  abstract class Stub extends Binder implements IPullCallback
  {
    private static final String DESCRIPTOR = "com.heytap.pictorial.service.IPullCallback";
    static final int TRANSACTION_onStateChange = 1;

    public Stub()
    {
      this.attachInterface(this, "com.heytap.pictorial.service.IPullCallback");
    }

    /**
     * Returns null for a null binder, the local object when caller and implementation share a
     * process, and otherwise a proxy.
     */
    public static IPullCallback asInterface(IBinder obj)
    {
      if (obj == null) {
        return null;
      }
      IInterface localIInterface = obj.queryLocalInterface("com.heytap.pictorial.service.IPullCallback");
      if ((localIInterface != null) && (localIInterface instanceof IPullCallback)) {
        return (IPullCallback) localIInterface;
      }
      return new PullCallbackProxy(obj);
    }

    /**
     * One default per process: any call after one is stored throws, and passing null first only
     * returns false.
     */
    public static boolean setDefaultImpl(IPullCallback paramIPullCallback)
    {
      if(PullCallbackProxy.defaultImpl != null) {
          throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if(paramIPullCallback !=null) {
          PullCallbackProxy.defaultImpl = paramIPullCallback;
          return true;
      }
      return false;
    }

    public static IPullCallback getDefaultImpl()
    {
      return PullCallbackProxy.defaultImpl;
    }

    public static class PullCallbackProxy implements IPullCallback {
        public static IPullCallback defaultImpl;
        public IBinder remote;

        public PullCallbackProxy(IBinder paramIBinder) {
            this.remote = paramIBinder;
        }

        public IBinder asBinder() {
            return this.remote;
        }

        public void onStateChange(String localId, int statusCode, float progress)
                throws RemoteException
        {
            Parcel localParcel = Parcel.obtain();
            try
            {
                // Writes id, code and progress in the order the onStateChange case reads them;
                // flag 1 sends one-way, and the default runs only if transact returns false and
                // one is set.
                localParcel.writeInterfaceToken("com.heytap.pictorial.service.IPullCallback");
                localParcel.writeString(localId);
                localParcel.writeInt(statusCode);
                localParcel.writeFloat(progress);
                if ((!this.remote.transact(IPullCallback.Stub.TRANSACTION_onStateChange, localParcel, null, 1)) && (IPullCallback.Stub.getDefaultImpl() != null))
                {
                    IPullCallback.Stub.getDefaultImpl().onStateChange(localId, statusCode, progress);
                    return;
                }
            }
            finally
            {
                // Recycling in finally returns the parcel to the pool even if a write or transact
                // throws.
                localParcel.recycle();
            }
        }
    }

    public IBinder asBinder()
    {
      return this;
    }

    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
            throws RemoteException
    {
      String path = null;
      switch (paramInt1)
      {
        default:
          return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
        case TRANSACTION_onStateChange:
          paramParcel1.enforceInterface("com.heytap.pictorial.service.IPullCallback");
          // Reads follow the proxy's write order, with readFloat matching writeFloat so the
          // progress value is not misaligned.
          path = paramParcel1.readString();
          int type = paramParcel1.readInt();
          float progress = paramParcel1.readFloat();
          onStateChange(path,type,progress);
          return true;
        // This code bypasses the token check and replies with the descriptor string below.
        case 1598968902:
          break;
      }
      paramParcel2.writeString("com.heytap.pictorial.service.IPullCallback");
      return true;
    }
  }
}
