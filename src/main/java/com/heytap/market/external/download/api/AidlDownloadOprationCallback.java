/*
 * Binder plumbing for a callback that delivers the outcome of a download operation as an int
 * result code plus a message string. Stub.asInterface hands back the same-process implementation
 * or a Proxy around the remote binder. Proxy.onResponse writes the interface token, the code and
 * the message, then transacts code 1, and Stub.onTransact reads them back in that order before
 * calling the implementer. When the remote reports the transaction unhandled and a default
 * implementation is registered, Proxy forwards the call to that default instead.
 */
package com.heytap.market.external.download.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlDownloadOprationCallback extends IInterface
{
  void onResponse(int resultCode, String message)
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements AidlDownloadOprationCallback
  {
    private static final String DESCRIPTOR = "com.heytap.market.external.download.api.AidlDownloadOprationCallback";
    static final int TRANSACTION_onResponse = 1;

    public Stub()
    {
      attachInterface(this, "com.heytap.market.external.download.api.AidlDownloadOprationCallback");
    }

    public static AidlDownloadOprationCallback asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface iin = binder.queryLocalInterface("com.heytap.market.external.download.api.AidlDownloadOprationCallback");
      if ((iin != null) && ((iin instanceof AidlDownloadOprationCallback)))
        return (AidlDownloadOprationCallback)iin;
      return new Proxy(binder);
    }

    public static AidlDownloadOprationCallback getDefaultImpl()
    {
      return Proxy.defaultImpl;
    }

    /**
     * Only one default can ever be registered for the process; any later call throws, whatever
     * argument it passes.
     */
    public static boolean setDefaultImpl(AidlDownloadOprationCallback impl)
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
      // This is the platform's interface-descriptor query code; answering with the descriptor lets
      // a peer check which interface this binder serves.
      case 1598968902:
        reply.writeString("com.heytap.market.external.download.api.AidlDownloadOprationCallback");
        return true;
      // Falls out of the switch into the reads below.
      case 1:
      }
      // enforceInterface checks the token that Proxy wrote with writeInterfaceToken, so a parcel
      // built for another interface is rejected before any field is read.
      data.enforceInterface("com.heytap.market.external.download.api.AidlDownloadOprationCallback");
      int resultCode = data.readInt();
      String message = data.readString();
      onResponse(resultCode, message);
      reply.writeNoException();
      return true;
    }

    public static class Proxy
      implements AidlDownloadOprationCallback
    {
      public static AidlDownloadOprationCallback defaultImpl;
      public IBinder remote;

      public Proxy(IBinder remote)
      {
        this.remote = remote;
      }

      public IBinder asBinder()
      {
        return this.remote;
      }

      public void onResponse(int resultCode, String message)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.heytap.market.external.download.api.AidlDownloadOprationCallback");
          data.writeInt(resultCode);
          data.writeString(message);
          // On the fallback path, the return skips readException because the remote never wrote a
          // reply; the finally block still recycles both parcels.
          if (!this.remote.transact(1, data, reply, 0))
            if (AidlDownloadOprationCallback.Stub.getDefaultImpl() != null)
            {
              AidlDownloadOprationCallback.Stub.getDefaultImpl().onResponse(resultCode, message);
              return;
            }
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
