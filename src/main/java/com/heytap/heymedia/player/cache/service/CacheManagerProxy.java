/*
 * Implements CacheManager either in-process or through a bound service. The no-argument
 * constructor hands every call to a DefaultCacheManagerImpl. The Context/Intent constructor binds
 * a service and forwards each call by numeric method id through ParcelUtils over the stored
 * binder. The binder is set in onBound only when its interface descriptor matches. It is cleared
 * on bind failure, death, disconnection or a failed replay, and later calls then start a new bind.
 * Listeners live in a RemoteCacheListener that is sent to the service on each connect, together
 * with whether it holds any listener.
 */
package com.heytap.heymedia.player.cache.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Pair;

import com.heytap.heymedia.player.cache.CacheManager;
import com.heytap.heymedia.player.cache.ICacheListener;
import com.heytap.heymedia.player.cache.impl.DefaultCacheManagerImpl;
import com.heytap.heymedia.player.ex.util.ParcelUtils;
import com.heytap.heymedia.player.log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CacheManagerProxy implements CacheManager, ServiceConnection, IBinder.DeathRecipient {

    private static final String TAG = CacheManagerProxy.class.getSimpleName();

    /**
     * Fixed at construction: true routes every CacheManager call to the service, false to
     * mCacheManager, which is only created in that case.
     */
    private final boolean remoteSwitch;

    private CacheManager mCacheManager;

    private Context mContext;
    /**
     * Non-null only while a connected service with the expected descriptor is held;
     * checkBinderState tests just this field.
     */
    private IBinder mBinder;
    private Intent mIntent;

    private RemoteCacheListener mRemoteListener;

    /**
     * When true, calls made without a binder are queued in mPendingOps and replayed in onBound; it
     * starts false.
     */
    private boolean mEnablePendingOps = false;
    private List<Pair<Integer, Object[]>> mPendingOps;

    /**
     * When true, a call made without a binder triggers startBind.
     */
    private boolean mAutoReBind = true;

    /**
     * Binding starts here but completes asynchronously, so calls made right after construction
     * take the unbound path.
     */
    public CacheManagerProxy(Context context, Intent intent) {
        remoteSwitch = true;
        mContext = context;
        mIntent = intent;
        mRemoteListener = new RemoteCacheListener();
        startBind();
    }

    /* Uses the built-in cache manager instead of the remote service. */
    public CacheManagerProxy() {
        remoteSwitch = false;
        mCacheManager = new DefaultCacheManagerImpl();
    }

    /**
     * Keeps each method id with its argument array in call order, so executePendingOps replays
     * them first in, first out.
     */
    private void addPendingOps(int methodName, Object[] args) {
        if (mPendingOps == null) {
            mPendingOps = new ArrayList<>();
        }

        mPendingOps.add(new Pair<>(methodName, args));
    }

    private boolean checkBinderState() {
        return mBinder != null;
    }

    private void executePendingOps() {
        if (null == mPendingOps || mPendingOps.size() <= 0) {
            return;
        }

        boolean clearAll = true;
        Pair<Integer, Object[]> pair;
        // Each op is removed only after it succeeds. On a RemoteException the loop stops, the
        // binder is cleared, and the failed op plus any later ones stay queued for the next
        // connect. For example, with three ops where the second fails, the first is removed and
        // two remain.
        Iterator<Pair<Integer, Object[]>> iterator = mPendingOps.iterator();
        while (iterator.hasNext()) {
            pair = iterator.next();

            try {
                invokeMethod(pair.first, pair.second);
            } catch (RemoteException e) {
                clearAll = false;
                onBinderDied();
                Logger.e(TAG, "executePendingOps error. method:%d, param:%s, error:%s",
                        String.valueOf(pair.first), Arrays.toString(pair.second), e.getMessage());
                break;
            }

            iterator.remove();
        }

        if (clearAll) {
            mPendingOps.clear();
        }
    }

    /**
     * Sends the id and arguments over mBinder through ParcelUtils, using the same name that
     * onBound checks as the descriptor; failures surface as RemoteException.
     */
    private Object invokeMethod(int methodName, Object[] arguments) throws RemoteException {
        return ParcelUtils.invokeRemoteMethod(mBinder, "RemoteCacheManagerService",
                methodName, arguments);
    }

    /**
     * Without a binder the call is not sent and returns normally; it is only queued if pending ops
     * are enabled, and a rebind is attempted if auto rebind is on. With a binder, a
     * RemoteException propagates to the public method, which logs it.
     */
    private void invokeMethodAndRetryIfNeeded(int methodName, Object[] arguments)
            throws RemoteException {
        if (!checkBinderState()) {
            if (mEnablePendingOps) {
                addPendingOps(methodName, arguments);
            }

            if (mAutoReBind) {
                startBind();
            }
            return;
        }

        invokeMethod(methodName, arguments);
    }

    private void onBindFailed() {
        mBinder = null;
    }

    private void onBinderDied() {
        mBinder = null;
    }

    private void onBound(IBinder service) {
        String descriptor;
        try {
            descriptor = service.getInterfaceDescriptor();
        } catch (RemoteException e) {
            binderDied();
            descriptor = null;
            Logger.e(TAG, "getInterfaceDescriptor error:%s", e.getMessage());
        }

        // A failed descriptor lookup leaves descriptor null, so this check also rejects that case;
        // a service with any other descriptor is ignored and mBinder stays unset.
        if (!"RemoteCacheManagerService".equals(descriptor)) {
            return;
        }

        try {
            // Registers this object so binderDied clears mBinder if the service process dies.
            service.linkToDeath(this, 0);
        } catch (RemoteException e) {
            onBinderDied();
            Logger.e(TAG, "linkToDeath error:%s", e.getMessage());
        }

        mBinder = service;

        // Listener registration runs before queued ops are replayed; the flag tells the service
        // whether any listener is currently held.
        try {
            // 4: add listener
            invokeMethod(4, new Object[]{mRemoteListener, !mRemoteListener.isEmpty()});
        } catch (RemoteException e) {
            onBinderDied();
            Logger.e(TAG, "add listener error:%s", e.getMessage());
        }

        executePendingOps();
    }

    private void startBind() {
        // Skips binding while a binder is held, so repeated calls bind again only after it is
        // cleared.
        if (checkBinderState()) {
            Logger.i(TAG, "startBind ignore due to binder alive");
            return;
        }

        boolean result = false;
        try {
            result = mContext.bindService(mIntent, this, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            Logger.w(TAG, "bindService failed:%s", e.getMessage());
            try {
                mContext.unbindService(this);
            } catch (Exception ignored) {
                // Ignore
            }

            onBindFailed();
        }

        // A thrown exception leaves result false, so this block also runs after the catch above;
        // the connection is unbound before the bind is marked failed.
        if (!result) {
            try {
                mContext.unbindService(this);
            } catch (Exception e) {
                // Ignore
            }

            onBindFailed();
            Logger.e(TAG, "bindService return false");
        }
    }

    @Override public void binderDied() {
        onBinderDied();
    }

    @Override public void onServiceConnected(ComponentName name, IBinder service) {
        onBound(service);
    }

    /**
     * Clears the binder so the next forwarded call rebinds; this shares onBinderDied with
     * binderDied and failed replays.
     */
    @Override public void onServiceDisconnected(ComponentName name) {
        onBinderDied();
    }

    @Override public void registerCacheListener(ICacheListener listener) {
        if (remoteSwitch) {
            // While unbound, only the local listener set changes; the service learns of it through
            // the add-listener call in onBound.
            if (!checkBinderState()) {
                mRemoteListener.registerCacheListener(listener);
                return;
            }

            try {
                // The remote enable call is sent only when the local registration returns true.
                if (mRemoteListener.registerCacheListener(listener)) {
                    // 5: enable listener
                    invokeMethodAndRetryIfNeeded(5, new Object[]{true});
                }
            } catch (RemoteException e) {
                Logger.e(TAG, "registerCacheListener error. error:%s", e.getMessage());
            }
        } else {
            mCacheManager.registerCacheListener(listener);
        }
    }

    @Override public void startCache(String url, Map<String, String> httpHeaders, long startPos,
            long length) {
        if (remoteSwitch) {
            try {
                // 1: start cache
                invokeMethodAndRetryIfNeeded(1, new Object[]{url, httpHeaders, startPos, length});
            } catch (RemoteException e) {
                Logger.e(TAG, "startCache error. url:%s, startPos:%d, length:%d, error:%s", url,
                        startPos, length, e.getMessage());
            }
        } else {
            mCacheManager.startCache(url, httpHeaders, startPos, length);
        }
    }

    @Override public void stopAllCache() {
        if (remoteSwitch) {
            try {
                // 3: stop all cache
                invokeMethodAndRetryIfNeeded(3, null);
            } catch (RemoteException e) {
                Logger.e(TAG, "stopAllCache error. error:%s", e.getMessage());
            }
        } else {
            mCacheManager.stopAllCache();
        }
    }

    @Override public void stopCache(String url) {
        if (remoteSwitch) {
            try {
                // 2: stop cache
                invokeMethodAndRetryIfNeeded(2, new Object[]{url});
            } catch (RemoteException e) {
                Logger.e(TAG, "stopCache error. url:%s, error:%s", url, e.getMessage());
            }
        } else {
            mCacheManager.stopCache(url);
        }
    }

    @Override public void unregisterCacheListener(ICacheListener listener) {
        if (remoteSwitch) {
            if (!checkBinderState()) {
                mRemoteListener.unregisterCacheListener(listener);
                return;
            }

            try {
                if (mRemoteListener.unregisterCacheListener(listener)) {
                    // 5: enable listener
                    invokeMethodAndRetryIfNeeded(5, new Object[]{!mRemoteListener.isEmpty()});
                }
            } catch (RemoteException e) {
                Logger.e(TAG, "unregisterCacheListener error. error:%s", e.getMessage());
            }
        } else {
            mCacheManager.unregisterCacheListener(listener);
        }
    }

}
