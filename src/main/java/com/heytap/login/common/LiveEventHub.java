/*
 * Keeps one process-wide registry of named channels, each wrapping a MutableLiveData. Callers
 * fetch a channel by name, then observe, post and remove observers. Calls from other threads are
 * posted to the main looper, since LiveData's setValue and observeForever must run there. A
 * channel leaves the registry once its last observer is removed, and an old channel reference
 * forwards each call to whichever channel is registered under its name at that moment.
 */
package com.heytap.login.common;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import syrotro.util.BackgroundHandler;

public class LiveEventHub {
    /**
     * Keyed by channel name. Entries are created lazily by getTypedChannel and removed in
     * removeObserverNow, both under the hub's monitor.
     */
    private final Map<String, ChannelImpl<Object>> channels = new HashMap<>();

    private LiveEventHub() {}

    public static LiveEventHub getInstance() {
        return LiveEventHub.InstanceHolder.getInstance();
    }

    /**
     * Holder idiom: the JVM initializes this class, and so creates the single hub, once and
     * thread-safely on the first getInstance call.
     */
    @SuppressLint({"StaticFieldLeak"})
    private static class InstanceHolder {
        private final static LiveEventHub instance = new LiveEventHub();

        public static LiveEventHub getInstance() {
            return InstanceHolder.instance;
        }
    }

    public Channel<Object> getChannel(String name) {
        return getTypedChannel(name, Object.class);
    }

    /**
     * The class argument only fixes T for the caller and nothing checks stored values against it.
     * Two callers may view one name with different types, and a mismatched value surfaces as a
     * ClassCastException caught in ObserverWrapper.
     */
    public synchronized <T> Channel<T> getTypedChannel(String name, Class<T> content) {
        if (!channels.containsKey(name)) {
            channels.put(name, new ChannelImpl<Object>(name));
        }

        return (Channel<T>) channels.get(name);
    }

    private class ChannelImpl<T> implements Channel<T> {
        @NonNull
        private final String name;

        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        private final MutableLiveData<T> liveData;
        /**
         * Maps each caller's observer to the wrapper actually registered on liveData, so
         * removeObserver can find and unregister that wrapper.
         */
        private final Map<Observer, ObserverWrapper<T>> observerWrappers = new HashMap<>();

        public ChannelImpl(@NonNull String name) {
            this.name = name;
            liveData = new MutableLiveData<>();
        }

        /**
         * The channel registered under this name now. It differs from this one once this channel
         * has been dropped from the registry, and the calls below then go to it.
         */
        private ChannelImpl<T> current() {
            return (ChannelImpl<T>) (Channel) getTypedChannel(name, Object.class);
        }

        @MainThread
        private void observeForeverNow(@NonNull Observer<T> observer) {
            // Forwarding keeps a dropped channel usable: observing through an old reference
            // registers on the fresh channel that getTypedChannel creates, not on this
            // unregistered one.
            ChannelImpl<T> current = current();
            if (current != this) {
                current.observeForeverNow(observer);
                return;
            }
            ObserverWrapper<T> observerWrapper = new ObserverWrapper<T>(observer);
            observerWrappers.put(observer, observerWrapper);
            liveData.observeForever(observerWrapper);
        }

        @Override
        public void observeForever(@NonNull Observer<T> observer) {
            // Off the main thread the registration is deferred to the main looper, so it takes
            // effect only after this call returns.
            if (BackgroundHandler.isMainThread()) {
                observeForeverNow(observer);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        observeForeverOnMain(ChannelImpl.this, observer);
                    }
                });
            }
        }

        @MainThread
        private void postNow(T value) {
            ChannelImpl<T> current = current();
            if (current != this) {
                current.postNow(value);
                return;
            }
            // setValue delivers synchronously to current observers, and LiveData keeps the value,
            // so an observer added later also receives it.
            liveData.setValue(value);
        }

        @Override
        public void post(T value) {
            if (BackgroundHandler.isMainThread()) {
                postNow(value);
            } else {
                // Values posted from one background thread reach the main looper, and so the
                // observers, in posting order.
                mainHandler.post(new PostRunnable(value));
            }
        }

        @MainThread
        private void removeObserverNow(@NonNull Observer<T> observer) {
            ChannelImpl<T> current = current();
            if (current != this) {
                current.removeObserverNow(observer);
                return;
            }
            // An observer never added through this channel falls back to itself, which
            // LiveData.removeObserver ignores if it is not registered.
            Observer wrapped = observerWrappers.containsKey(observer) ? observerWrappers.remove(observer) : observer;
            liveData.removeObserver(wrapped);
            // remove channel
            synchronized (LiveEventHub.this) {
                // Runs under the same lock as getTypedChannel so lookup and removal don't
                // interleave. The identity check leaves a newer channel registered under the same
                // name in place.
                if (!liveData.hasObservers() && getChannels(LiveEventHub.this).get(name) == this) {
                    getChannels(LiveEventHub.this).remove(name);
                }
            }
        }

        @Override
        public void removeObserver(@NonNull Observer<T> observer) {
            if (BackgroundHandler.isMainThread()) {
                removeObserverNow(observer);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        removeObserverOnMain(ChannelImpl.this, observer);
                    }
                });
            }
        }

        private class PostRunnable implements Runnable {
            private Object value;

            public PostRunnable(@NonNull Object value) {
                this.value = value;
            }

            @Override
            public void run() {
                postOnMain(ChannelImpl.this, value);
            }
        }
    }

    public interface Channel<T> {
        void observeForever(@NonNull Observer<T> observer);

        void post(T value);

        void removeObserver(@NonNull Observer<T> observer);
    }

    /**
     * A ClassCastException from a value of the wrong type is printed and swallowed instead of
     * escaping the LiveData dispatch.
     */
    private static class ObserverWrapper<T> implements Observer<T> {

        @NonNull
        private final Observer<T> observer;

        public ObserverWrapper(@NonNull Observer<T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(@Nullable T t) {
            try {
                observer.onChanged(t);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    // for access private members
    private static Map getChannels(LiveEventHub hub) {
        return hub.channels;
    }

    private static void observeForeverOnMain(ChannelImpl channel, Observer observer) {
        channel.observeForeverNow(observer);
    }

    private static void postOnMain(ChannelImpl channel, Object value) {
        channel.postNow(value);
    }

    private static void removeObserverOnMain(ChannelImpl channel, Observer observer) {
        channel.removeObserverNow(observer);
    }
}
