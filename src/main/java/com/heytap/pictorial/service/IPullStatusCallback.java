/*
 * Defines a Binder callback with one synchronous call that delivers a PullStatus, possibly null,
 * and returns a boolean. Stub.asInterface yields the local object or a Proxy2. The proxy writes a
 * presence marker and the status under code 1 and waits for the reply, while Stub.onTransact
 * decodes it, calls the subclass and writes the result back. A default implementation, set at most
 * once per process, receives the call when the remote does not handle the code.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.PullStatus;

public interface IPullStatusCallback extends IInterface
{
    public static abstract class Stub extends Binder
        implements IPullStatusCallback
    {

        public static class Proxy2 implements IPullStatusCallback
        {

            public IBinder asBinder()
            {
                return remote;
            }

            /**
             * Blocks the caller until the callback returns. Example: a null status is sent as a
             * lone 0, the receiving side calls onStatusChanged(null), and a reply int of 1 gives
             * true.
             */
            public boolean onStatusChanged(PullStatus status)
                throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.heytap.pictorial.service.IPullStatusCallback");
                    if(status != null)
                    {
                        data.writeInt(1);
                        status.writeToParcel(data, 0);
                    } else
                    {
                        data.writeInt(0);
                    }
                    boolean _status = remote.transact(1, data, _reply, 0);
                    // Goes to the default only when transact reports the code unhandled and a
                    // default is registered; otherwise it reads the reply and rethrows any
                    // exception the callback wrote.
                    if(!_status && getDefaultImpl() != null)
                    {
                        return getDefaultImpl().onStatusChanged(status);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally
                {
                    _reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Shared by all proxies and the Stub in the process; it is written only through
             * setDefaultImpl.
             */
            public static IPullStatusCallback defaultImpl;

            public IBinder remote;

            public Proxy2(IBinder remote)
            {
                this.remote = remote;
            }
        }


        public static IPullStatusCallback asInterface(IBinder obj)
        {
            if(obj == null)
            {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.heytap.pictorial.service.IPullStatusCallback");
            if(iin != null && (iin instanceof IPullStatusCallback))
            {
                return (IPullStatusCallback)iin;
            }
            return new Proxy2(obj);
        }

        public static IPullStatusCallback getDefaultImpl()
        {
            return Proxy2.defaultImpl;
        }

        /**
         * Throws if a default is already set, even when impl is null; a null impl returns false
         * without being stored.
         */
        public static boolean setDefaultImpl(IPullStatusCallback impl)
        {
            if(Proxy2.defaultImpl != null)
                throw new IllegalStateException("setDefaultImpl() called twice");
            boolean flag;
            if(impl != null)
            {
                Proxy2.defaultImpl = impl;
                flag = true;
            } else
            {
                flag = false;
            }
            return flag;
        }

        public IBinder asBinder()
        {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
        {
            switch(code)
            {
            // Code 1 must match the code the proxy sends, and writeNoException comes before the
            // result so that the proxy's readException finds the header first.
            case 1:
            {
                data.enforceInterface("com.heytap.pictorial.service.IPullStatusCallback");
                PullStatus status;
                if(data.readInt() != 0)
                    status = PullStatus.CREATOR.createFromParcel(data);
                else
                    status = null;
                boolean result = onStatusChanged(status);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case INTERFACE_TRANSACTION:
                reply.writeString("com.heytap.pictorial.service.IPullStatusCallback");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IPullStatusCallback";
        static final int TRANSACTION_onStatusChanged = 1;


        public Stub()
        {
            attachInterface(this, "com.heytap.pictorial.service.IPullStatusCallback");
        }
    }


    public abstract boolean onStatusChanged(PullStatus pullstatus)
        throws RemoteException;
}
