/*
 * Binder plumbing for a callback that returns download states for many entries at once, as a Map
 * from strings to MarketDownloadInfo. Proxy.onResponse writes the result code, the message and a
 * size header, then one key, presence flag and optional info per entry. Stub.onTransact reads the
 * same layout into a fresh HashMap and calls the implementer. A size of -1 carries a null map, so
 * the receiver can tell null from empty. As in the other callbacks, asInterface picks the local
 * object or a Proxy, and a once-only default implementation takes calls that the remote reports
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

public interface AidlDownloadQueryBatchCallback extends IInterface
{
  void onResponse(int resultCode, String message, Map<String, MarketDownloadInfo> infoMap)
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements AidlDownloadQueryBatchCallback
  {
    private static final String DESCRIPTOR = "com.heytap.market.external.download.api.AidlDownloadQueryBatchCallback";
    static final int TRANSACTION_onResponse = 1;

    public Stub()
    {
      attachInterface(this, "com.heytap.market.external.download.api.AidlDownloadQueryBatchCallback");
    }

    public static AidlDownloadQueryBatchCallback asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface iin = binder.queryLocalInterface("com.heytap.market.external.download.api.AidlDownloadQueryBatchCallback");
      if ((iin != null) && ((iin instanceof AidlDownloadQueryBatchCallback)))
        return (AidlDownloadQueryBatchCallback)iin;
      return new Proxy(binder);
    }

    public static AidlDownloadQueryBatchCallback getDefaultImpl()
    {
      return Proxy.defaultImpl;
    }

    public static boolean setDefaultImpl(AidlDownloadQueryBatchCallback impl)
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
        reply.writeString("com.heytap.market.external.download.api.AidlDownloadQueryBatchCallback");
        return true;
      case 1:
      }
      data.enforceInterface("com.heytap.market.external.download.api.AidlDownloadQueryBatchCallback");
      int resultCode = data.readInt();
      String message = data.readString();
      // size is the entry count written by Proxy; 0 yields an empty map, and any negative value,
      // not just -1, is treated as null.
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
        // Entries are read strictly in order: key, then presence flag, then the info only for a
        // non-zero flag; a repeated key would replace the earlier entry. Example: size 2 followed
        // by ("a", 1, json) and ("b", 0) gives {a=info, b=null}.
        IntStream.range(0, size).forEach(new IntConsumer() {
          public void accept(int index) {
            String key = data.readString();
            infoMap.put(key, data.readInt() != 0 ? (MarketDownloadInfo)MarketDownloadInfo.CREATOR.createFromParcel(data) : null);
          }
        });
        result = infoMap;
      }
      // The raw HashMap is cast unchecked; its values can only be MarketDownloadInfo or null
      // because the loop above builds them that way.
      onResponse(resultCode, message, (Map<String, MarketDownloadInfo>)result);
      reply.writeNoException();
      return true;
    }

    public static class Proxy
      implements AidlDownloadQueryBatchCallback
    {
      public static AidlDownloadQueryBatchCallback defaultImpl;
      public IBinder remote;

      public Proxy(IBinder remote)
      {
        this.remote = remote;
      }

      public IBinder asBinder()
      {
        return this.remote;
      }

      public void onResponse(int resultCode, String message, Map<String, MarketDownloadInfo> infoMap)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.heytap.market.external.download.api.AidlDownloadQueryBatchCallback");
          data.writeInt(resultCode);
          data.writeString(message);
          if (infoMap == null)
          {
            // -1 rather than 0, so an absent map arrives as null and not as an empty map.
            data.writeInt(-1);
          }
          else
          {
            // The count goes first so the reader knows how many key/flag/value groups follow;
            // iteration order does not matter because the receiver rebuilds a HashMap.
            data.writeInt(infoMap.size());
            infoMap.forEach(new BiConsumer<String, MarketDownloadInfo>() {
              public void accept(String key, MarketDownloadInfo info) {
                data.writeString(key);
                // A null value gets flag 0 and no body, which matches the reader's check on the
                // flag.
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
          // The default implementation gets the original map object, not a parcelled copy, and the
          // return skips readException on that path.
          if (!this.remote.transact(1, data, reply, 0))
            if (AidlDownloadQueryBatchCallback.Stub.getDefaultImpl() != null)
            {
              AidlDownloadQueryBatchCallback.Stub.getDefaultImpl().onResponse(resultCode, message, infoMap);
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
