/*
 * Defines a Binder callback with one call that passes a file path string and returns nothing.
 * Stub.asInterface returns the local object or a Proxy2. The proxy sends the path under code 1
 * and, unlike a one-way call, waits for an empty reply, so an exception thrown by the receiver is
 * rethrown in the caller. Stub.onTransact reads the path, calls the subclass method and writes
 * only a no-exception header.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRedBookEmojiCallback extends IInterface
{
    public static abstract class Stub extends Binder
        implements IRedBookEmojiCallback
    {

        public static class Proxy2 implements IRedBookEmojiCallback
        {

            public IBinder asBinder()
            {
                return remote;
            }

            public void onLoadEmojiConfig(String filePath)
                throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.heytap.pictorial.service.IRedBookEmojiCallback");
                    data.writeString(filePath);
                    // Flag 0 makes the call synchronous even though there is no return value.
                    boolean _status = remote.transact(1, data, _reply, 0);
                    // Reads the reply whenever the code was handled or no default exists. Only an
                    // unhandled code with a registered default is sent to the default instead, and
                    // then the reply is left unread.
                    if(_status || getDefaultImpl() == null)
                    {
                        _reply.readException();
                    } else
                    {
                        getDefaultImpl().onLoadEmojiConfig(filePath);
                    }
                } finally
                {
                    _reply.recycle();
                    data.recycle();
                }
            }

            public static IRedBookEmojiCallback defaultImpl;

            public IBinder remote;

            public Proxy2(IBinder remote)
            {
                this.remote = remote;
            }
        }


        public static IRedBookEmojiCallback asInterface(IBinder obj)
        {
            if(obj == null)
            {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.heytap.pictorial.service.IRedBookEmojiCallback");
            if(iin != null && (iin instanceof IRedBookEmojiCallback))
            {
                return (IRedBookEmojiCallback)iin;
            }
            return new Proxy2(obj);
        }

        public static IRedBookEmojiCallback getDefaultImpl()
        {
            return Proxy2.defaultImpl;
        }

        /**
         * A second registration throws, even with null; a null impl returns false and stores
         * nothing.
         */
        public static boolean setDefaultImpl(IRedBookEmojiCallback impl)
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
            case 1:
            {
                data.enforceInterface("com.heytap.pictorial.service.IRedBookEmojiCallback");
                // The path is read exactly as the proxy wrote it, so a null path arrives as null.
                String filePath = data.readString();
                onLoadEmojiConfig(filePath);
                reply.writeNoException();
                return true;
            }
            case INTERFACE_TRANSACTION:
                reply.writeString("com.heytap.pictorial.service.IRedBookEmojiCallback");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IRedBookEmojiCallback";
        static final int TRANSACTION_onLoadEmojiConfig = 1;


        public Stub()
        {
            attachInterface(this, "com.heytap.pictorial.service.IRedBookEmojiCallback");
        }
    }


    public abstract void onLoadEmojiConfig(String s)
        throws RemoteException;
}
