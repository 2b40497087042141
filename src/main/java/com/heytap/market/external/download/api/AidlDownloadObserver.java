/*
 * Binder plumbing for a notification channel that reports a package's download state as a
 * MarketDownloadInfo. A caller holding an IBinder goes through Stub.asInterface, which returns the
 * local object when it lives in the same process and otherwise wraps the binder in Proxy.
 * Proxy.onChange flattens the package name and an optional info into a Parcel and transacts code
 * 1. On the receiving side, Stub.onTransact reads the same fields back in the same order and calls
 * the implementer's onChange. A process-wide default implementation, settable once, takes the call
 * when the remote transact reports the code unhandled.
 */
package com.heytap.market.external.download.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 下载管理回调接口
 * 定义用户监听下状态变化、进度变化、速度变化等的接口
 */
public interface AidlDownloadObserver extends IInterface
{
  void onChange(String pkgName, MarketDownloadInfo info) throws RemoteException;

  public static abstract class Stub extends Binder implements AidlDownloadObserver
  {
    private static final String DESCRIPTOR = "com.heytap.market.external.download.api.AidlDownloadObserver";
    static final int TRANSACTION_onChange = 1;

    public Stub()
    {
      attachInterface(this, "com.heytap.market.external.download.api.AidlDownloadObserver");
    }

    public static AidlDownloadObserver asInterface(IBinder binder)
    {
      if(binder == null)
        return null;
      // queryLocalInterface finds the object that the Stub constructor registered with
      // attachInterface, so same-process callers get the implementation itself and skip parcelling
      // entirely.
      IInterface iin = binder.queryLocalInterface("com.heytap.market.external.download.api.AidlDownloadObserver");
      if((iin != null) && ((iin instanceof AidlDownloadObserver)))
        return (AidlDownloadObserver)iin;
      return new Proxy(binder);
    }

    public static AidlDownloadObserver getDefaultImpl()
    {
      return Proxy.defaultImpl;
    }

    /**
     * Throws as soon as any default is stored, even when impl is null; a null impl leaves the
     * default unset and returns false.
     */
    public static boolean setDefaultImpl(AidlDownloadObserver impl)
    {
      if(Proxy.defaultImpl != null)
        throw new IllegalStateException("setDefaultImpl() called twice");
      if(impl != null)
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

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
      switch(code)
      {
      default:
        return super.onTransact(code, data, reply, flags);
      case INTERFACE_TRANSACTION:
        reply.writeString("com.heytap.market.external.download.api.AidlDownloadObserver");
        return true;
      // The empty case leaves the switch, so code 1 continues into the unmarshalling below, while
      // unknown codes have already gone to Binder.
      case TRANSACTION_onChange:
      }
      // Reads must mirror Proxy.onChange exactly: token, package name, presence flag, then the
      // info only when the flag is non-zero.
      data.enforceInterface("com.heytap.market.external.download.api.AidlDownloadObserver");
      String pkgName = data.readString();
      int hasInfo = data.readInt();
      MarketDownloadInfo info = hasInfo != 0 ? MarketDownloadInfo.CREATOR.createFromParcel(data) : null;
      onChange(pkgName, info);
      reply.writeNoException();
      return true;
    }

    public static class Proxy implements AidlDownloadObserver
    {
      public static AidlDownloadObserver defaultImpl;
      public IBinder remote;

      public Proxy(IBinder remote)
      {
        this.remote = remote;
      }

      public IBinder asBinder()
      {
        return this.remote;
      }

      public void onChange(String pkgName, MarketDownloadInfo info) throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.heytap.market.external.download.api.AidlDownloadObserver");
          data.writeString(pkgName);
          if(info != null)
          {
            data.writeInt(1);
            info.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // transact returning false means the remote did not handle the code; only then, and only
          // with a default set, does the call run locally instead. Otherwise readException
          // rethrows any exception the remote side recorded in reply.
          if(!this.remote.transact(1, data, reply, 0) && AidlDownloadObserver.Stub.getDefaultImpl() != null)
          {
            AidlDownloadObserver.Stub.getDefaultImpl().onChange(pkgName, info);
          }
          else
          {
            reply.readException();
          }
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
