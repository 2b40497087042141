/*
 * Binder plumbing for a callback that answers a single download query with a result code, a
 * message and one optional MarketDownloadInfo. Proxy.onResponse writes those three values, with
 * the info behind a presence flag, and transacts code 1. Stub.onTransact reads them back in the
 * same order and calls the implementer. asInterface returns the same-process object when there is
 * one and otherwise a Proxy. A default implementation, settable once, handles calls that the
 * remote reports as unhandled.
 */
package com.heytap.market.external.download.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlDownloadQueryCallback extends IInterface
{
  void onResponse(int resultCode, String message, MarketDownloadInfo info)
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements AidlDownloadQueryCallback
  {
    private static final String DESCRIPTOR = "com.heytap.market.external.download.api.AidlDownloadQueryCallback";
    static final int TRANSACTION_onResponse = 1;

    public Stub()
    {
      attachInterface(this, "com.heytap.market.external.download.api.AidlDownloadQueryCallback");
    }

    /**
     * Returns null for a null binder, so callers must check the result before using it.
     */
    public static AidlDownloadQueryCallback asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface iin = binder.queryLocalInterface("com.heytap.market.external.download.api.AidlDownloadQueryCallback");
      if ((iin != null) && ((iin instanceof AidlDownloadQueryCallback)))
        return (AidlDownloadQueryCallback)iin;
      return new Proxy(binder);
    }

    public static AidlDownloadQueryCallback getDefaultImpl()
    {
      return Proxy.defaultImpl;
    }

    public static boolean setDefaultImpl(AidlDownloadQueryCallback impl)
    {
      if (Proxy.defaultImpl != null)
        throw new IllegalStateException("setDefaultImpl() called twice");
      if (impl != null)
      {
        Proxy.defaultImpl = impl;
        return true;
      }
      return false;
    }

    public IBinder asBinder()
    {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default:
        return super.onTransact(code, data, reply, flags);
      case 1598968902:
        reply.writeString("com.heytap.market.external.download.api.AidlDownloadQueryCallback");
        return true;
      case 1:
      }
      data.enforceInterface("com.heytap.market.external.download.api.AidlDownloadQueryCallback");
      int resultCode = data.readInt();
      String message = data.readString();
      MarketDownloadInfo info;
      // A zero flag means no info was written, so CREATOR is skipped and null is passed on;
      // reading the info unconditionally would consume bytes that are not there.
      if (data.readInt() != 0)
        info = (MarketDownloadInfo)MarketDownloadInfo.CREATOR.createFromParcel(data);
      else
        info = null;
      onResponse(resultCode, message, info);
      reply.writeNoException();
      return true;
    }

    public static class Proxy
      implements AidlDownloadQueryCallback
    {
      public static AidlDownloadQueryCallback defaultImpl;
      public IBinder remote;

      public Proxy(IBinder remote)
      {
        this.remote = remote;
      }

      public IBinder asBinder()
      {
        return this.remote;
      }

      public void onResponse(int resultCode, String message, MarketDownloadInfo info)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.heytap.market.external.download.api.AidlDownloadQueryCallback");
          data.writeInt(resultCode);
          data.writeString(message);
          // The flag lets null cross the boundary: 1 followed by the info's single JSON string, or
          // 0 alone.
          if (info != null)
          {
            data.writeInt(1);
            info.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // Without a registered default, the flow goes on to readException, which rethrows any
          // exception the remote side wrote into reply.
          if (!this.remote.transact(1, data, reply, 0))
            if (AidlDownloadQueryCallback.Stub.getDefaultImpl() != null)
            {
              AidlDownloadQueryCallback.Stub.getDefaultImpl().onResponse(resultCode, message, info);
              return;
            }
          reply.readException();
        }
        finally
        {
          // Both parcels come from Parcel.obtain and are handed back here, even when transact or
          // the default implementation throws.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
