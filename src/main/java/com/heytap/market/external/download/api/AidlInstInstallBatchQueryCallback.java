/*
 * Binder plumbing for a callback that returns install information for many entries at once, as a
 * Map from strings to MarketInstInstallInfo. Proxy.onResponse encodes the result code, the
 * message, an entry count (or -1 for a null map) and then, per entry, a key, a presence flag and
 * an optional info body. Stub.onTransact decodes that layout into a new HashMap and calls the
 * implementer. asInterface returns a same-process object directly or wraps a remote binder in
 * Proxy. A default implementation, registered at most once, answers calls that the remote reports
 * unhandled.
 */
package com.heytap.market.external.download.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.IntConsumer;
import java.util.stream.IntStream;

public interface AidlInstInstallBatchQueryCallback extends IInterface
{
  void onResponse(int resultCode, String message, Map<String, MarketInstInstallInfo> infoMap)
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements AidlInstInstallBatchQueryCallback
  {
    private static final String DESCRIPTOR = "com.heytap.market.external.download.api.AidlInstInstallBatchQueryCallback";
    static final int TRANSACTION_onResponse = 1;

    public Stub()
    {
      attachInterface(this, "com.heytap.market.external.download.api.AidlInstInstallBatchQueryCallback");
    }

    public static AidlInstInstallBatchQueryCallback asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface iin = binder.queryLocalInterface("com.heytap.market.external.download.api.AidlInstInstallBatchQueryCallback");
      if ((iin != null) && ((iin instanceof AidlInstInstallBatchQueryCallback)))
        return (AidlInstInstallBatchQueryCallback)iin;
      return new Proxy(binder);
    }

    public static AidlInstInstallBatchQueryCallback getDefaultImpl()
    {
      return Proxy.defaultImpl;
    }

    /**
     * The first non-null impl sticks for the life of the process; a second call throws even with
     * null, and null on the first call returns false without storing anything.
     */
    public static boolean setDefaultImpl(AidlInstInstallBatchQueryCallback impl)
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

    public boolean onTransact(int code, Parcel data, final Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default:
        return super.onTransact(code, data, reply, flags);
      case 1598968902:
        reply.writeString("com.heytap.market.external.download.api.AidlInstInstallBatchQueryCallback");
        return true;
      case 1:
      }
      data.enforceInterface("com.heytap.market.external.download.api.AidlInstInstallBatchQueryCallback");
      int resultCode = data.readInt();
      String message = data.readString();
      // Any negative count is read as a null map; Proxy writes -1 for that case, and 0 gives an
      // empty map.
      int size = data.readInt();
      Object result;
      // a negative size marks a null map
      if (size < 0)
      {
        result = null;
      }
      else
      {
        final HashMap infoMap = new HashMap();
        // Each iteration consumes one key, one flag and, for a non-zero flag, one info, in that
        // order. Example: count 1 with ("x", 0) gives {x=null}. A key that appears twice keeps
        // only its last value.
        IntStream.range(0, size).forEach(new IntConsumer() {
          public void accept(int index) {
            String key = data.readString();
            // The info body is parsed by MarketInstInstallInfo.CREATOR, so it must match what that
            // class's writeToParcel produces in the Proxy below.
            infoMap.put(key, data.readInt() != 0 ? (MarketInstInstallInfo)MarketInstInstallInfo.CREATOR.createFromParcel(data) : null);
          }
        });
        result = infoMap;
      }
      // Unchecked cast of the raw HashMap; the loop above only ever stores MarketInstInstallInfo
      // or null values.
      onResponse(resultCode, message, (Map<String, MarketInstInstallInfo>)result);
      reply.writeNoException();
      return true;
    }

    public static class Proxy
      implements AidlInstInstallBatchQueryCallback
    {
      public static AidlInstInstallBatchQueryCallback defaultImpl;
      public IBinder remote;

      public Proxy(IBinder remote)
      {
        this.remote = remote;
      }

      public IBinder asBinder()
      {
        return this.remote;
      }

      public void onResponse(int resultCode, String message, Map<String, MarketInstInstallInfo> infoMap)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.heytap.market.external.download.api.AidlInstInstallBatchQueryCallback");
          data.writeInt(resultCode);
          data.writeString(message);
          if (infoMap == null)
          {
            // Writing -1 keeps null distinct from an empty map, which is sent as 0.
            data.writeInt(-1);
          }
          else
          {
            // The header count must equal the number of groups written next, or the reader would
            // read past or stop short of the entries.
            data.writeInt(infoMap.size());
            infoMap.forEach(new BiConsumer<String, MarketInstInstallInfo>() {
              public void accept(String key, MarketInstInstallInfo info) {
                data.writeString(key);
                if (info != null)
                {
                  data.writeInt(1);
                  info.writeToParcel(data, 0);
                }
                else
                {
                  data.writeInt(0);
                }
              }
            });
          }
          // Only an unhandled transaction with a registered default goes local, and then
          // readException is skipped; every other outcome reaches readException.
          if (!this.remote.transact(1, data, reply, 0))
            if (AidlInstInstallBatchQueryCallback.Stub.getDefaultImpl() != null)
            {
              AidlInstInstallBatchQueryCallback.Stub.getDefaultImpl().onResponse(resultCode, message, infoMap);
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
