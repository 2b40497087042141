/*
 * Manages an asynchronous binding to a remote player service and routes calls to it according to
 * the current bind state. The public bind() and unbind() methods only post a message to a Handler
 * on the supplied Looper, and handleMessage then runs bindPlayerService or unbindPlayerService on
 * that looper's thread. The state moves from IDLE to BINDING to BOUND, or to BINDER_DIED when a
 * bind is refused, times out, the binder dies, or a remote call throws RemoteException; each
 * transition is reported to the Listener while lockBind is held. Calls made while not bound can be
 * queued in pendingInvocations until drainAllPendingInvocations replays them, and destroy() turns
 * later bind, unbind and invoke requests into no-ops.
 */
package com.heytap.heymedia.player.remote;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.heytap.heymedia.player.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper to bind to the remote player service.
 */
class ServiceBindingHelper implements Handler.Callback {

    private static final String TAG = "RemoteHeymediaPlayer";

    /**
     * Time allowed between a successful bindService call and onServiceConnected before
     * onBindTimeout treats the binding as dead.
     */
    private static final long BIND_TIMEOUT_MS = 10_000L;  // 10 seconds

    /**
     * One "what" code is shared by all commands, and the command travels in arg1, so a single
     * removeMessages(MESSAGE_TYPE) cancels any queued bind or unbind.
     */
    private static final int MESSAGE_TYPE = 4096;
    private static final int COMMAND_BIND = 0;
    private static final int COMMAND_UNBIND = 1;
    private static final int COMMAND_RELEASE = 2;

    public static final int BIND_STATE_IDLE = 0;
    public static final int BIND_STATE_BINDING = 1;
    public static final int BIND_STATE_BOUND = 2;
    public static final int BIND_STATE_BINDER_DIED = 3;

    private final Context context;
    private final Handler handler;
    @NonNull
    private final Listener listener;

    private boolean destroying = false;    // true after destroy()
    /**
     * Guards bindState transitions, remoteService and the destroying flag; Listener callbacks are
     * invoked while it is held.
     */
    private final Object lockBind = new Object();
    private volatile int bindState;
    /**
     * Calls accepted while binding or idle, kept in arrival order.
     */
    private final List<RemoteInvocation> pendingInvocations = new ArrayList<>();
    private volatile IRemoteHeymediaPlayer remoteService;

    private final ServiceConnection svcConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.i(TAG, "Heymedia player service is connected.");
            synchronized (lockBind) {
                if (isDestroying()) {
                    return;
                }

                // The timeout is cancelled at once, but the switch to BOUND is posted to the
                // handler so it runs on the helper's looper, in order with queued bind and unbind
                // commands.
                handler.removeCallbacks(runnableBindTimeout);
                handler.post(() -> {
                    synchronized (lockBind) {
                        // Re-checked after posting, because an unbind, a timeout or destroy() may
                        // have run in between; in that case the connection never becomes BOUND.
                        if (isDestroying() || bindState != BIND_STATE_BINDING) {
                            return;
                        }
                        int oldState = bindState;

                        // Monitor the service live status
                        try {
                            // A later death notification calls onBinderDied; if linking fails it
                            // is only logged and the state still becomes BOUND.
                            service.linkToDeath(deathRecipient, 0);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Logger.e(TAG, "Heymedia linkToDeath err: ", e);
                        }

                        remoteService = IRemoteHeymediaPlayer.Stub.asInterface(service);
                        bindState = BIND_STATE_BOUND;
                        listener.onPlayerServiceBindStateChanged(BIND_STATE_BOUND, oldState);
                    }
                });
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The state is not changed here; loss of the service is picked up through the death
            // recipient or a RemoteException instead.
            Logger.i(TAG, "Heymedia player service is disconnected.");
        }
    };

    /**
     * A single instance, so removeCallbacks cancels exactly the timeout posted in
     * bindPlayerService.
     */
    private final Runnable runnableBindTimeout = this::onBindTimeout;

    /**
     * The same instance goes to linkToDeath and unlinkToDeath, so unlinking matches the
     * registration.
     */
    private final IBinder.DeathRecipient deathRecipient = this::onBinderDied;

    public ServiceBindingHelper(@NonNull Context context, @NonNull Looper looper,
                                @NonNull Listener listener) {
        this.context = context;
        this.listener = listener;

        // Handler on the caller's looper with this helper as its Callback, so commands and posted
        // invocations run on that looper's thread.
        this.handler = new Handler(looper, this);
    }

    /**
     * Acts only from IDLE; in any other state it neither binds nor notifies. Example: IDLE and
     * bindService returns true gives BINDING, arms the timeout, and reports (BINDING, IDLE).
     */
    private void bindPlayerService() {
        synchronized (lockBind) {
            if (isDestroying()) {
                return;
            }

            int oldState = bindState;

            // check bind state
            if (bindState == BIND_STATE_IDLE) {
                Intent intent = new Intent();
                // Setting the package restricts intent resolution to this app's own package.
                intent.setPackage(context.getPackageName());
                intent.setAction("com.heytap.heymedia.player.remote.RemotePlayer");

                boolean bindStarted = bindServiceInternal(intent);
                if (!bindStarted) {
                    Logger.w(TAG, "bind request refused!");
                    // A refused bind goes straight to BINDER_DIED, not IDLE, so handleInvoke drops
                    // calls instead of rebinding; unbind() or handleInvokeClose brings it back to
                    // IDLE.
                    remoteService = null;
                    bindState = BIND_STATE_BINDER_DIED;
                } else {
                    // Removed first so repeated binds never leave two timeouts pending.
                    handler.removeCallbacks(runnableBindTimeout);
                    handler.postDelayed(runnableBindTimeout, BIND_TIMEOUT_MS);
                    bindState = BIND_STATE_BINDING;
                }
            }

            // check bind state changed
            if (bindState != oldState) {
                listener.onPlayerServiceBindStateChanged(bindState, oldState);
            }
        }
    }

    private boolean bindServiceInternal(Intent intent) {
        try {
            // Returns false both when bindService refuses and when it throws.
            return context.bindService(intent, svcConn, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            Logger.e(TAG, "bind start error: ", e);
        }
        return false;
    }

    private void sendMessageDelayed(int cmd, long delay) {
        Message msg = Message.obtain(handler, MESSAGE_TYPE);
        msg.arg1 = cmd;
        handler.sendMessageDelayed(msg, delay);
    }

    /**
     * Always ends in IDLE with remoteService null, and notifies even when it was already IDLE,
     * reporting (IDLE, IDLE); from IDLE unbindService is not called.
     */
    private void unbindPlayerService() {
        synchronized (lockBind) {
            int oldState = bindState;
            switch (bindState) {
                case BIND_STATE_BOUND:
                    // unlink to death
                    unlinkToDeathInternal();

                    // unbind service
                    try {
                        context.unbindService(svcConn);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.d(TAG, "Heymedia unbind player service err: %s", e);
                    }
                    break;

                case BIND_STATE_BINDING:
                case BIND_STATE_BINDER_DIED:
                    // A connection may still be registered in these states, so it is released; an
                    // exception from an unregistered connection is only logged.
                    unbindServiceInternal();
                    break;
            }

            remoteService = null;

            // check bind state changed
            bindState = BIND_STATE_IDLE;
            listener.onPlayerServiceBindStateChanged(bindState, oldState);
        }
    }

    private void unbindServiceInternal() {
        try {
            context.unbindService(svcConn);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(TAG, "Heymedia unbind player service err: %s", e);
        }
    }

    private void unlinkToDeathInternal() {
        if (null != remoteService) {
            try {
                remoteService.asBinder().unlinkToDeath(deathRecipient, 0);
            } catch (Exception e) {
                Logger.w(TAG, "unlinkToDeath error: " + e);
            }
        }
    }

    // `bind` will start an async process to bind service.
    public void bind() {
        synchronized (lockBind) {
            if (isDestroying()) {
                return;
            }

            // Clearing queued commands first means only the latest request runs: bind() then
            // unbind() before the looper handles them leaves just the unbind.
            handler.removeMessages(MESSAGE_TYPE);
            sendMessageDelayed(COMMAND_BIND, 0);
        }
    }

    // `unbind` will start an async process to unbind service.
    public void unbind() {
        synchronized (lockBind) {
            if (isDestroying()) {
                return;
            }

            handler.removeMessages(MESSAGE_TYPE);
            sendMessageDelayed(COMMAND_UNBIND, 0);
        }
    }

    // `destroy` marks this helper as destroying; later bind/unbind/invoke requests are ignored.
    public void destroy() {
        synchronized (lockBind) {
            destroying = true;
        }
    }

    /**
     * Replays queued calls in order and stops at the first that returns false, which happens after
     * a RemoteException has already moved the state to BINDER_DIED; the queue is cleared either
     * way. Example: with three queued calls and the second failing, the third is discarded without
     * running.
     */
    public void drainAllPendingInvocations() {
        for (RemoteInvocation remoteTask : pendingInvocations) {
            if (!remoteTask.invoke()) {
                break;
            }
        }
        pendingInvocations.clear();
    }

    /**
     * Defaults to posting the call when bound.
     */
    public void handleInvoke(RemoteInvoker runnable, boolean allowDelayInvoke) {
        handleInvoke(runnable, allowDelayInvoke, true);
    }

    public void handleInvoke(RemoteInvoker invoker, boolean allowDelayInvoke,
                             boolean asyncInvoke) {
        RemoteInvocation remoteTask = new RemoteInvocation(invoker);

        synchronized (lockBind) {
            if (isDestroying()) {
                return;
            }

            // BINDING queues the call only if delay is allowed, BINDER_DIED drops it, BOUND runs
            // it, and IDLE queues it and requests a bind when delay is allowed, otherwise drops
            // it.
            switch (bindState) {
                case BIND_STATE_BINDING:
                    if (allowDelayInvoke) {
                        pendingInvocations.add(remoteTask);
                    }
                    break;

                case BIND_STATE_BINDER_DIED:
                    Logger.w(TAG, "invoke ignored because binder is disconnected");
                    break;

                case BIND_STATE_BOUND:
                    if (asyncInvoke) {
                        // The posted call runs later on the looper, outside lockBind, so the state
                        // may have changed by then; a RemoteException still routes to
                        // onBinderDied.
                        handler.post(remoteTask::invoke);
                    } else {
                        // The synchronous path runs the remote call on the calling thread while
                        // lockBind is held.
                        remoteTask.invoke();
                    }
                    break;

                case BIND_STATE_IDLE:
                default:
                    Logger.w(TAG, "invoke when binder is disconnected");
                    if (allowDelayInvoke) {
                        pendingInvocations.add(remoteTask);
                        // bind() only posts COMMAND_BIND; the call stays queued until the queue is
                        // drained.
                        bind();
                    }
            }
        }
    }

    /**
     * Like handleInvoke with delay always allowed and a synchronous call when bound, but from
     * BINDER_DIED it drops the call, releases the connection and resets to IDLE, so a later invoke
     * can bind again.
     */
    public void handleInvokeClose(RemoteInvoker invoker) {
        RemoteInvocation remoteTask = new RemoteInvocation(invoker);

        synchronized (lockBind) {
            if (isDestroying()) {
                return;
            }

            switch (bindState) {
                case BIND_STATE_BINDING:
                    pendingInvocations.add(remoteTask);
                    break;

                case BIND_STATE_BINDER_DIED:
                    Logger.w(TAG, "reset state BINDER_DIED to IDLE");
                    unbindServiceInternal();
                    bindState = BIND_STATE_IDLE;
                    listener.onPlayerServiceBindStateChanged(BIND_STATE_IDLE, BIND_STATE_BINDER_DIED);
                    break;

                case BIND_STATE_BOUND:
                    remoteTask.invoke();
                    break;

                case BIND_STATE_IDLE:
                default:
                    Logger.w(TAG, "invoke when binder is disconnected");
                    pendingInvocations.add(remoteTask);
                    bind();
            }
        }
    }

    /**
     * Runs only when BOUND, synchronously under lockBind; in any other state it returns
     * defaultValue without queuing or binding, and it makes no destroying check.
     */
    public <T> T handleInvokeWithReturn(RemoteInvokerWithReturn<T> remoteRunnable,
                                        T defaultValue) {
        RemoteInvocationWithReturn<T> remoteTask = new RemoteInvocationWithReturn<>(remoteRunnable, defaultValue);

        synchronized (lockBind) {
            return (BIND_STATE_BOUND == bindState) ? remoteTask.invoke() : defaultValue;
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.arg1) {
            case COMMAND_BIND:
                bindPlayerService();
                break;

            case COMMAND_UNBIND:
                unbindPlayerService();
                break;

            case COMMAND_RELEASE:
                releaseInternal();
                break;
        }

        return false;
    }

    private void releaseInternal() {
    }

    /**
     * Reached from the death recipient, from onBindTimeout, and from a RemoteException in an
     * invocation. It moves to BINDER_DIED from any state and reports the change even when already
     * BINDER_DIED. lockBind is reentrant, so callers that already hold it do not deadlock.
     */
    public void onBinderDied() {
        synchronized (lockBind) {
            int oldState = bindState;

            unlinkToDeathInternal();

            remoteService = null;
            bindState = BIND_STATE_BINDER_DIED;
            listener.onPlayerServiceBindStateChanged(bindState, oldState);
        }
    }

    /**
     * Runs on the handler BIND_TIMEOUT_MS after a bind starts and is ignored unless still BINDING;
     * it releases the pending connection, then marks the binder as died.
     */
    public void onBindTimeout() {
        Logger.w(TAG, "Heymedia bind player service timeout.");
        synchronized (lockBind) {
            // check bind state
            if (BIND_STATE_BINDING != bindState) {
                return;
            }

            unbindServiceInternal();

            onBinderDied();
        }
    }

    @NonNull
    public IRemoteHeymediaPlayer getNonNullRemoteService() {
        return remoteService;
    }

    public IRemoteHeymediaPlayer getRemoteService() {
        return remoteService;
    }

    public int getState() {
        return bindState;
    }

    public boolean isBound() {
        return BIND_STATE_BOUND == bindState;
    }

    public boolean isDestroying() {
        return destroying;
    }

    /**
     * Called on whichever thread made the change, whether the helper's looper, a binder death
     * thread or an invoking caller.
     */
    public interface Listener {
        void onPlayerServiceBindStateChanged(int newBindState, int oldBindState);
    }

    /**
     * Returns false only for RemoteException, after switching to BINDER_DIED; other exceptions are
     * logged and count as success, so draining continues.
     */
    public class RemoteInvocation {

        private final RemoteInvoker invoker;

        public RemoteInvocation(RemoteInvoker invoker) {
            this.invoker = invoker;
        }

        public boolean invoke() {
            try {
                invoker.invoke();
                return true;
            } catch (RemoteException re) {
                Logger.e(TAG, "remote call err: ", re);
                onBinderDied();
                return false;
            } catch (Exception e) {
                Logger.e(TAG, "remote call unknown err: ", e);
                return true;
            }
        }
    }

    /**
     * Any failure yields defaultValue, but only a RemoteException also marks the binder as died.
     */
    public class RemoteInvocationWithReturn<T> {

        private final RemoteInvokerWithReturn<T> invoker;
        private final T defaultValue;

        public RemoteInvocationWithReturn(RemoteInvokerWithReturn<T> invoker,
                                          T defaultValue) {
            this.invoker = invoker;
            this.defaultValue = defaultValue;
        }

        public T invoke() {
            try {
                return invoker.invoke();
            } catch (RemoteException re) {
                Logger.e(TAG, "remote invoke err: ", re);
                onBinderDied();
                return defaultValue;
            } catch (Exception e) {
                Logger.e(TAG, "remote invoke unknown err: ", e);
                return defaultValue;
            }
        }
    }
}
