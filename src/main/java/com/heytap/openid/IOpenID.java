/*
 * Defines a Binder interface that queries an ID string across processes under the descriptor
 * com.heytap.openid.IOpenID. Stub.asInterface returns the local implementation when the binder
 * belongs to this process and otherwise wraps it in Proxy2. Proxy2 writes the token and three
 * strings into a Parcel, sends transaction 1 and reads one string back.
 */
package com.heytap.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract interface IOpenID
  extends IInterface
{
  // The interface lacked the call its Proxy2 carries (transaction 1), so callers holding an IOpenID can query.
  public abstract String queryId(String paramString1, String paramString2, String paramString3);

  public static abstract class Stub
    extends Binder
    implements IOpenID
  {
    /**
     * A null binder yields null, and a local object that is not an IOpenID falls through to a new
     * proxy.
     */
    public static IOpenID asInterface(IBinder paramIBinder)
    {
      if (paramIBinder == null)
        return null;
      IInterface localIInterface = paramIBinder.queryLocalInterface("com.heytap.openid.IOpenID");
      if ((localIInterface != null) && ((localIInterface instanceof IOpenID)))
        return (IOpenID)localIInterface;
      return new Proxy2(paramIBinder);
    }

    public static class Proxy2
      implements IOpenID
    {
      public IBinder remote;

      public Proxy2(IBinder paramIBinder)
      {
        this.remote = paramIBinder;
      }

      public IBinder asBinder()
      {
        return this.remote;
      }

      public String queryId(String paramString1, String paramString2, String paramString3)
      {
        try
        {
          Parcel localParcel1 = Parcel.obtain();
          Parcel localParcel2 = Parcel.obtain();
          try
          {
            // The token has to come first and the three strings must follow in the order the
            // receiving side reads them.
            localParcel1.writeInterfaceToken("com.heytap.openid.IOpenID");
            localParcel1.writeString(paramString1);
            localParcel1.writeString(paramString2);
            localParcel1.writeString(paramString3);
            this.remote.transact(1, localParcel1, localParcel2, 0);
            // Rethrows any exception the remote side wrote into the reply before the result string
            // is read.
            localParcel2.readException();
            paramString1 = localParcel2.readString();
            return paramString1;
          }
          finally
          {
            // Both parcels go back to the pool whether the call returns or throws.
            localParcel2.recycle();
            localParcel1.recycle();
          }
        }
        catch (Throwable localThrowable)
        {
          // Failures such as RemoteException leave here unchecked, and the throw statement is
          // never completed normally because sneakyThrow always throws.
          throw sneakyThrow(localThrowable);
        }
      }

      // Rethrows checked exceptions such as RemoteException without declaring them
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable)
        throws T
      {
        throw (T)paramThrowable;
      }
    }
  }
}
