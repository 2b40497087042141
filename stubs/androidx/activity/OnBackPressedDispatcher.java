// Stand-in for androidx.activity.OnBackPressedDispatcher (activity, not served): hands back presses to the newest enabled callback, else to a fallback.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class OnBackPressedDispatcher {
    private final Runnable mFallbackOnBackPressed;
    private final ArrayDeque<OnBackPressedCallback> mCallbacks = new ArrayDeque<>();

    public OnBackPressedDispatcher() {
        this(null);
    }

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        mFallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void addCallback(OnBackPressedCallback onBackPressedCallback) {
        mCallbacks.add(onBackPressedCallback);
        onBackPressedCallback.addCancellable(() -> mCallbacks.remove(onBackPressedCallback));
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback onBackPressedCallback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    if (!mCallbacks.contains(onBackPressedCallback)) {
                        mCallbacks.add(onBackPressedCallback);
                    }
                } else if (event == Lifecycle.Event.ON_STOP) {
                    mCallbacks.remove(onBackPressedCallback);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    onBackPressedCallback.remove();
                }
            }
        };
        onBackPressedCallback.addCancellable(() -> {
            lifecycle.removeObserver(observer);
            mCallbacks.remove(onBackPressedCallback);
        });
        lifecycle.addObserver(observer);
    }


    public void onBackPressed() {
        Iterator<OnBackPressedCallback> iterator = mCallbacks.descendingIterator();
        while (iterator.hasNext()) {
            OnBackPressedCallback callback = iterator.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (mFallbackOnBackPressed != null) {
            mFallbackOnBackPressed.run();
        }
    }
}
