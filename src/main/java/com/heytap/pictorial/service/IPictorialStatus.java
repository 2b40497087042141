/*
 * Defines a Binder interface for reading and updating picture and media status across processes,
 * plus a Stub that both receives and sends those calls. A client calls Stub.asInterface on a
 * service IBinder and gets either the local object or a PictorialStatusProxy. The proxy writes the
 * interface token and arguments into a Parcel and calls transact with a transaction code. On the
 * receiving side, Stub.onTransact checks the token, reads the arguments back in the same order and
 * calls the matching abstract method, writing a reply only for the two getters. If transact
 * returns false, proxies fall back to a process-wide default implementation set through
 * setDefaultImpl.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.PictorialMediaStatusData;
import com.heytap.pictorial.core.bean.PictorialStatusData;

import java.util.List;

/**
 * Seven of the nine methods return nothing and the proxy sends them one-way, so their callers see
 * neither a result nor an exception thrown by the receiving side; only the two getters wait for a
 * reply.
 */
public interface IPictorialStatus extends IInterface {
  void updatePictorialStatus(List<PictorialStatusData> list, boolean bl, String p2, String p3) throws RemoteException;

  void updateMediaStatus(List<PictorialMediaStatusData> list) throws RemoteException;

  void updateSingleStatus(int p1, String p2, int p3, int p4) throws RemoteException;

  PictorialStatusData getPictorialStatusData(String p1) throws RemoteException;

  PictorialMediaStatusData getMediaStatusData(String p1) throws RemoteException;

  void updateFollowToServer(String p1, boolean bl) throws RemoteException;

  void updateLikeToServer(String p1, String p2, boolean bl, String p3, int p4, boolean bl2, String p5, String p6) throws RemoteException;

  void registerStatusCallback(IStatusCallback p1) throws RemoteException;

  void unRegisterStatusCallback() throws RemoteException;

  /**
   * Subclassed by the receiving side, which supplies the nine methods; the stub itself only routes
   * incoming transactions to them and hands out proxies to callers in other processes.
   */
  abstract class Stub extends Binder implements IPictorialStatus
  {
    private static final String DESCRIPTOR = "com.heytap.pictorial.service.IPictorialStatus";
    /**
     * Each code ties a method to a number that both the proxy and onTransact use; changing a value
     * on only one side sends the call to the wrong handler and misreads its arguments.
     */
    static final int TRANSACTION_getMediaStatusData = 2;
    static final int TRANSACTION_getPictorialStatusData = 1;
    static final int TRANSACTION_registerStatusCallback = 8;
    static final int TRANSACTION_unRegisterStatusCallback = 9;
    static final int TRANSACTION_updateFollowToServer = 6;
    static final int TRANSACTION_updateLikeToServer = 7;
    static final int TRANSACTION_updateMediaStatus = 5;
    static final int TRANSACTION_updatePictorialStatus = 4;
    static final int TRANSACTION_updateSingleStatus = 3;

    public Stub()
    {
      // Registering this object under the descriptor lets queryLocalInterface in asInterface
      // return it directly when caller and implementation share a process, skipping parceling
      // entirely.
      this.attachInterface(this, "com.heytap.pictorial.service.IPictorialStatus");
    }

    /**
     * Returns null for a null binder, the object itself when the binder is local and implements
     * this interface, and otherwise a new proxy that forwards every call through transact.
     */
    public static IPictorialStatus asInterface(IBinder obj)
    {
      if (obj == null) {
        return null;
      }
      IInterface localIInterface = obj.queryLocalInterface("com.heytap.pictorial.service.IPictorialStatus");
      if ((localIInterface != null) && (localIInterface instanceof IPictorialStatus)) {
        return (IPictorialStatus) localIInterface;
      }
      return new PictorialStatusProxy(obj);
    }
    public static class PictorialStatusProxy implements IPictorialStatus {
        /**
         * Shared by all proxies in the process; set through Stub.setDefaultImpl and consulted only
         * when transact returns false.
         */
        public static IPictorialStatus defaultImpl;
        public IBinder remote;

        public PictorialStatusProxy(IBinder paramIBinder) {
            this.remote = paramIBinder;
        }

        public IBinder asBinder() {
            return this.remote;
        }
        /**
         * The write order here (list, flag as 1 or 0, then the two strings) must match the read
         * order in onTransact, because the parcel carries no field names.
         */
        public void updatePictorialStatus(List<PictorialStatusData> list, boolean bl, String p2, String msg) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.heytap.pictorial.service.IPictorialStatus");
                data.writeTypedList(list);
                data.writeInt(bl ? 1 : 0);
                data.writeString(p2);
                data.writeString(msg);
                // Flag 1 makes the call one-way, so no reply parcel is passed and the method
                // returns without waiting; the default implementation runs only when transact
                // reports false and a default has been set.
                if ((this.remote.transact(IPictorialStatus.Stub.TRANSACTION_updatePictorialStatus, data, null, 1)) || (IPictorialStatus.Stub.getDefaultImpl() == null)) {
                    return;
                }
                IPictorialStatus.Stub.getDefaultImpl().updatePictorialStatus(list, bl, p2, msg);
                return;
            } finally {
                // Recycling in finally returns the parcel to the pool even when a write or
                // transact throws.
                data.recycle();
            }
        }
        public void updateMediaStatus(List<PictorialMediaStatusData> list) throws RemoteException {
            Parcel _data = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.heytap.pictorial.service.IPictorialStatus");
                _data.writeTypedList(list);
                // Same one-way send and fallback as updatePictorialStatus, with the typed list as
                // the only argument.
                if (!this.remote.transact(IPictorialStatus.Stub.TRANSACTION_updateMediaStatus, _data, null, 1)) {
                    if (IPictorialStatus.Stub.getDefaultImpl() != null) {
                        IPictorialStatus.Stub.getDefaultImpl().updateMediaStatus(list);
                        return;
                    }
                    return;
                }
                return;
            } finally {
                _data.recycle();
            }
        }
        public void updateSingleStatus(int paramInt1, String paramString, int paramInt2, int paramInt3)
                throws RemoteException
        {
            Parcel localParcel = Parcel.obtain();
            try
            {
                localParcel.writeInterfaceToken("com.heytap.pictorial.service.IPictorialStatus");
                // The order int, string, int, int must match the four reads in the
                // updateSingleStatus case of onTransact.
                localParcel.writeInt(paramInt1);
                localParcel.writeString(paramString);
                localParcel.writeInt(paramInt2);
                localParcel.writeInt(paramInt3);
                if ((!this.remote.transact(IPictorialStatus.Stub.TRANSACTION_updateSingleStatus, localParcel, null, 1)) && (IPictorialStatus.Stub.getDefaultImpl() != null))
                {
                    IPictorialStatus.Stub.getDefaultImpl().updateSingleStatus(paramInt1, paramString, paramInt2, paramInt3);
                    return;
                }
            }
            finally
            {
                localParcel.recycle();
            }
        }

        /**
         * Blocking call: flag 0 makes transact wait for the reply parcel, from which the result is
         * rebuilt.
         */
        public PictorialStatusData getPictorialStatusData(String paramString)
                throws RemoteException
        {
            Parcel localParcel1= Parcel.obtain();
            Parcel localParcel2 = Parcel.obtain();
            try
            {
                localParcel1.writeInterfaceToken("com.heytap.pictorial.service.IPictorialStatus");
                localParcel1.writeString(paramString);
                if ((!this.remote.transact(IPictorialStatus.Stub.TRANSACTION_getPictorialStatusData, localParcel1, localParcel2, 0)) && (IPictorialStatus.Stub.getDefaultImpl() != null)) {
                    return IPictorialStatus.Stub.getDefaultImpl().getPictorialStatusData(paramString);
                }
                // readException rethrows an exception the receiving side wrote into the reply, so
                // it has to come before reading any data.
                localParcel2.readException();
                // A leading 0 means the receiver returned null; any other value means an object
                // follows, so a reply of 1 then the object's fields yields a new instance built by
                // CREATOR.
                if (0 != localParcel2.readInt()) {
                    PictorialStatusData receiverProfile = PictorialStatusData.CREATOR.createFromParcel(localParcel2);
                    return receiverProfile;
                }
                return null;
            } finally {
                // Both parcels are recycled, including when the fallback path returns early.
                localParcel2.recycle();
                localParcel1.recycle();
            }
        }

        /**
         * Works like getPictorialStatusData with the same 1-or-0 null marker, but decodes a
         * PictorialMediaStatusData.
         */
        public PictorialMediaStatusData getMediaStatusData(String paramString)
                throws RemoteException
        {
            Parcel localParcel1 = Parcel.obtain();
            Parcel localParcel2 = Parcel.obtain();
            try
            {
                localParcel1.writeInterfaceToken("com.heytap.pictorial.service.IPictorialStatus");
                localParcel1.writeString(paramString);
                if ((!this.remote.transact(IPictorialStatus.Stub.TRANSACTION_getMediaStatusData, localParcel1, localParcel2, 0)) && (IPictorialStatus.Stub.getDefaultImpl() != null)) {
                    return IPictorialStatus.Stub.getDefaultImpl().getMediaStatusData(paramString);
                }
                localParcel2.readException();
                if (0 != localParcel2.readInt()) {
                    PictorialMediaStatusData receiverProfile = PictorialMediaStatusData.CREATOR.createFromParcel(localParcel2);
                    return receiverProfile;
                }
                return null;
            } finally {
                localParcel2.recycle();
                localParcel1.recycle();
            }
        }

        public void updateFollowToServer(String paramString, boolean paramBoolean)
                throws RemoteException {
            Parcel localParcel = Parcel.obtain();
            try
            {
                localParcel.writeInterfaceToken("com.heytap.pictorial.service.IPictorialStatus");
                localParcel.writeString(paramString);
                // The boolean travels as 1 or 0, and the receiver treats any nonzero int as true.
                localParcel.writeInt(paramBoolean ? 1 : 0);
                if ((!this.remote.transact(IPictorialStatus.Stub.TRANSACTION_updateFollowToServer, localParcel, null, 1)) && (IPictorialStatus.Stub.getDefaultImpl() != null))
                {
                    IPictorialStatus.Stub.getDefaultImpl().updateFollowToServer(paramString, paramBoolean);
                    return;
                }
            }
            finally
            {
                localParcel.recycle();
            }
        }

        public void updateLikeToServer(String paramString1, String paramString2, boolean paramBoolean1, String paramString3, int paramInt, boolean paramBoolean2, String paramString4, String paramString5)
                throws RemoteException
        {
            Parcel localParcel = Parcel.obtain();
            try
            {
                // The eight arguments are written in declaration order with both booleans as 1 or
                // 0; onTransact reads them back in exactly this order, so inserting or reordering
                // one here needs the same change there.
                localParcel.writeInterfaceToken("com.heytap.pictorial.service.IPictorialStatus");
                localParcel.writeString(paramString1);
                localParcel.writeString(paramString2);
                localParcel.writeInt(paramBoolean1 ? 1 : 0);
                localParcel.writeString(paramString3);
                localParcel.writeInt(paramInt);
                localParcel.writeInt(paramBoolean2 ? 1 : 0);
                localParcel.writeString(paramString4);
                localParcel.writeString(paramString5);
                if ((!this.remote.transact(IPictorialStatus.Stub.TRANSACTION_updateLikeToServer, localParcel, null, 1)) && (IPictorialStatus.Stub.getDefaultImpl() != null))
                {
                    IPictorialStatus.Stub.getDefaultImpl().updateLikeToServer(paramString1, paramString2, paramBoolean1, paramString3, paramInt, paramBoolean2, paramString4, paramString5);
                    return;
                }
            }
            finally
            {
                localParcel.recycle();
            }
        }

        public void registerStatusCallback(IStatusCallback paramIStatusCallback)
                throws RemoteException
        {
            Parcel localParcel = Parcel.obtain();
            try
            {
                localParcel.writeInterfaceToken("com.heytap.pictorial.service.IPictorialStatus");
                // Only the callback's binder crosses the process; a null callback is sent as a
                // null binder, and the receiver rebuilds a callback object from whatever binder
                // arrives.
                localParcel.writeStrongBinder(paramIStatusCallback != null ? paramIStatusCallback.asBinder() : null);
                if ((!this.remote.transact(IPictorialStatus.Stub.TRANSACTION_registerStatusCallback, localParcel, null, 1)) && (IPictorialStatus.Stub.getDefaultImpl() != null))
                {
                    IPictorialStatus.Stub.getDefaultImpl().registerStatusCallback(paramIStatusCallback);
                    return;
                }
            }
            finally
            {
                localParcel.recycle();
            }
        }

        public void unRegisterStatusCallback()
                throws RemoteException
        {
            Parcel localParcel = Parcel.obtain();
            try
            {
                localParcel.writeInterfaceToken("com.heytap.pictorial.service.IPictorialStatus");
                // Carries nothing but the interface token, so the receiving side chooses which
                // callback to drop.
                if ((!this.remote.transact(IPictorialStatus.Stub.TRANSACTION_unRegisterStatusCallback, localParcel, null, 1)) && (IPictorialStatus.Stub.getDefaultImpl() != null))
                {
                    IPictorialStatus.Stub.getDefaultImpl().unRegisterStatusCallback();
                    return;
                }
            }
            finally
            {
                localParcel.recycle();
            }
        }
    }

    /**
     * Allows one default per process: once a default is stored, any later call throws, even with
     * null, while null on the first call just returns false and leaves the default unset.
     */
    public static boolean setDefaultImpl(IPictorialStatus paramIPictorialStatus)
    {
      if (PictorialStatusProxy.defaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (paramIPictorialStatus != null)
      {
        PictorialStatusProxy.defaultImpl = paramIPictorialStatus;
        return true;
      }
      return false;
    }

    public static IPictorialStatus getDefaultImpl()
    {
      return PictorialStatusProxy.defaultImpl;
    }

    /**
     * Returning this lets a Stub be passed wherever an IBinder is expected, such as the result of
     * a service binding.
     */
    public IBinder asBinder()
    {
      return this;
    }

    /**
     * Dispatches an incoming call by code; each case checks the interface token, reads arguments
     * in the order the proxy wrote them and returns true to mark the call handled, while unknown
     * codes go to Binder's own handling.
     */
    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
            throws RemoteException
    {
      switch (paramInt1)
      {
        default:
          return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
        case TRANSACTION_updatePictorialStatus:
        {
          // enforceInterface throws when the parcel's token is not this interface's descriptor,
          // instead of letting the reads below run on foreign data.
          paramParcel1.enforceInterface("com.heytap.pictorial.service.IPictorialStatus");
          // The list is rebuilt with PictorialStatusData.CREATOR; no reply is written because the
          // proxy sends this call one-way.
          List pictorialStatus = paramParcel1.createTypedArrayList(PictorialStatusData.CREATOR);
          boolean bl = 0 != paramParcel1.readInt();
          String p1 = paramParcel1.readString();
          String p2 = paramParcel1.readString();
          updatePictorialStatus(pictorialStatus,bl,p1,p2);
          return true;
        }
        case TRANSACTION_updateMediaStatus:
          paramParcel1.enforceInterface("com.heytap.pictorial.service.IPictorialStatus");
          List mediaDatas = paramParcel1.createTypedArrayList(PictorialMediaStatusData.CREATOR);
          updateMediaStatus(mediaDatas);
          return true;
        case TRANSACTION_updateSingleStatus:
        {
          paramParcel1.enforceInterface("com.heytap.pictorial.service.IPictorialStatus");
          int p1 = paramParcel1.readInt();
          String p2 = paramParcel1.readString();
          int p3 = paramParcel1.readInt();
          int p4 = paramParcel1.readInt();
          updateSingleStatus(p1,p2,p3,p4);
          return true;
        }
        case TRANSACTION_getPictorialStatusData:
          paramParcel1.enforceInterface("com.heytap.pictorial.service.IPictorialStatus");
          String param = paramParcel1.readString();
          PictorialStatusData pd = getPictorialStatusData(param);
          // Writes the no-exception header that readException in the proxy expects, then a 1 or 0
          // marker so a null result can be told apart from an object.
          paramParcel2.writeNoException();
          if (pd != null)
          {
            paramParcel2.writeInt(1);
            // Flag 1 tells writeToParcel the object is being written as a return value.
            pd.writeToParcel(paramParcel2, 1);
          }
          else
          {
            paramParcel2.writeInt(0);
          }
          return true;
        case TRANSACTION_getMediaStatusData:
          paramParcel1.enforceInterface("com.heytap.pictorial.service.IPictorialStatus");
          String pictorial = paramParcel1.readString();
          PictorialMediaStatusData data = getMediaStatusData(pictorial);
          paramParcel2.writeNoException();
          if (data != null)
          {
            paramParcel2.writeInt(1);
            data.writeToParcel(paramParcel2, 1);
          }
          else
          {
            paramParcel2.writeInt(0);
          }
          return true;
        case TRANSACTION_updateFollowToServer:
        {
          paramParcel1.enforceInterface("com.heytap.pictorial.service.IPictorialStatus");
          String str = paramParcel1.readString();
          boolean bl = 0 != paramParcel1.readInt();
          updateFollowToServer(str,bl);
          return true;
        }
        case TRANSACTION_updateLikeToServer:
        {
          paramParcel1.enforceInterface("com.heytap.pictorial.service.IPictorialStatus");
          String p1 = paramParcel1.readString();
          String p2 = paramParcel1.readString();
          boolean p3 = 0 != paramParcel1.readInt();
          String p4 = paramParcel1.readString();
          int p5 = paramParcel1.readInt();
          boolean p6 = 0 != paramParcel1.readInt();
          String p7 = paramParcel1.readString();
          String p8 = paramParcel1.readString();
          updateLikeToServer(p1,p2,p3,p4,p5,p6,p7,p8);
          return true;
        }
        case TRANSACTION_registerStatusCallback:
          paramParcel1.enforceInterface("com.heytap.pictorial.service.IPictorialStatus");
          // Wraps the received binder as an IStatusCallback so the implementation can call back
          // into the registering process.
          IStatusCallback iStatusCallback = IStatusCallback.Stub.asInterface(paramParcel1.readStrongBinder());
          registerStatusCallback(iStatusCallback);
          return true;
        case TRANSACTION_unRegisterStatusCallback:
          paramParcel1.enforceInterface("com.heytap.pictorial.service.IPictorialStatus");
          unRegisterStatusCallback();
          return true;
        // This code skips the token check and falls through to the shared tail, which answers with
        // the descriptor string.
        case 1598968902:
          break;
      }
      // Reached only from the case above, since every other case returns inside the switch.
      paramParcel2.writeString("com.heytap.pictorial.service.IPictorialStatus");
      return true;
    }
  }
}
