/*
 * Fans lifecycle events out to observers through a process-wide singleton. For each event, the UI
 * adapter's callback runs first when there is one, and then every registered callback that is
 * still reachable runs in registration order. Registration holds only weak references, so
 * registering does not keep a callback alive. The list is copy-on-write, so callbacks can be added
 * or removed while an event is being dispatched.
 */
package app.feed4;

import android.content.Context;

import androidx.annotation.NonNull;

import ad.advance.FeedUiAdapterHelper;
import app.ad.param.InitConfigs;
import logging.Logger2;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifeCycleManager extends LifeCycleCallback {

    public static volatile LifeCycleManager instance;

    /**
     * Cleared references are skipped during dispatch but stay in the list; only removeCallback
     * takes entries out.
     */
    public final CopyOnWriteArrayList<WeakReference<LifeCycleCallback>> callbacks =
        new CopyOnWriteArrayList<>();

    /**
     * Set by onBind only; onAttach does not store its context.
     */
    public Context context;

    /**
     * Lazy singleton using double-checked locking on a volatile field.
     */
    public static LifeCycleManager getInstance() {
        if (instance == null) {
            synchronized (LifeCycleManager.class) {
                if (instance == null) {
                    instance = new LifeCycleManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onAttach(Context context, InitConfigs initConfigs) {
        super.onAttach(context, initConfigs);

        // The UI adapter's callback runs before the registered ones. It is passed the attaching
        // context, the same one the registered callbacks receive.
        LifeCycleCallback callback = FeedUiAdapterHelper.getUiAdapter().getLifeCycleCallback();
        if (callback != null) {
            callback.onAttach(context, initConfigs);
        }
        dispatch(new LifeCycleVisitor() {
            @Override
            public void apply(@NonNull LifeCycleCallback callback) {
                callback.onAttach(context, initConfigs);
            }
        });
    }

    @Override
    public void onBind(Context context, InitConfigs initConfigs) {
        // Stores the context before either callback runs, so the adapter callback receives this
        // same value. Unlike the other events, onBind does not call the superclass method.
        this.context = context;
        LifeCycleCallback callback = FeedUiAdapterHelper.getUiAdapter().getLifeCycleCallback();
        if (callback != null) {
            callback.onBind(this.context, initConfigs);
        }
        dispatch(new LifeCycleVisitor() {
            @Override
            public void apply(@NonNull LifeCycleCallback callback) {
                callback.onBind(context, initConfigs);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // As in every event, the adapter callback is notified before the registered ones.
        LifeCycleCallback callback = FeedUiAdapterHelper.getUiAdapter().getLifeCycleCallback();
        if (callback != null) {
            callback.onPause();
        }
        dispatch(new LifeCycleVisitor() {
            @Override
            public void apply(@NonNull LifeCycleCallback callback) {
                callback.onPause();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        LifeCycleCallback callback = FeedUiAdapterHelper.getUiAdapter().getLifeCycleCallback();
        if (callback != null) {
            callback.onResume();
        }
        dispatch(new LifeCycleVisitor() {
            @Override
            public void apply(@NonNull LifeCycleCallback callback) {
                callback.onResume();
            }
        });

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        LifeCycleCallback callback = FeedUiAdapterHelper.getUiAdapter().getLifeCycleCallback();
        if (callback != null) {
            callback.onDestroy();
        }
        dispatch(new LifeCycleVisitor() {
            @Override
            public void apply(@NonNull LifeCycleCallback callback) {
                callback.onDestroy();
            }
        });

    }

    /**
     * A null callback is ignored. The same callback added twice is stored twice and notified twice
     * per event.
     */
    public void addCallback(LifeCycleCallback callback) {
        if (callback == null) {
            return;
        }

        Logger2.info("BrowserLifeCycleManager", "addLifeCycleCallback: callback = " + callback);
        callbacks.add(new WeakReference<>(callback));
    }

    /**
     * Iterates over a snapshot of the list, so a callback added during dispatch is not notified
     * until the next event, and a removal does not break the loop.
     */
    public final void dispatch(@NonNull LifeCycleVisitor visitor) {
        for (WeakReference<LifeCycleCallback> callbackRef : callbacks) {
            LifeCycleCallback callback = callbackRef.get();
            if (callback != null) {
                visitor.apply(callback);
            }
        }
    }
    /**
     * Matches by identity and removes only the first matching entry, so a callback registered
     * twice stays registered once. A null callback, or one that is not found, leaves the list
     * unchanged.
     */
    public void removeCallback(LifeCycleCallback callback) {
        if (callback == null) {
            return;
        }

        WeakReference<LifeCycleCallback> toRemove = null;
        for (WeakReference<LifeCycleCallback> element : callbacks) {
            if (element.get() == callback) {
                toRemove = element;
                break;
            }
        }

        Logger2.info(
            "BrowserLifeCycleManager",
            "removeLifeCycleCallback: callback = " + callback + ", toRemove = " + toRemove
        );

        if (toRemove != null) {
            callbacks.remove(toRemove);
        }
    }

    /**
     * Carries one lifecycle call, which dispatch applies to each live callback.
     */
    public interface LifeCycleVisitor {

        void apply(@NonNull LifeCycleCallback callback);
    }

}
