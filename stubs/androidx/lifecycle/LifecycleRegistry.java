// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, not served): holds a state and moves observers through events in order.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LifecycleRegistry extends Lifecycle {
    private final LinkedHashMap<LifecycleObserver, ObserverWithState> mObservers = new LinkedHashMap<>();
    private final WeakReference<LifecycleOwner> mOwner;
    private State mState = State.INITIALIZED;
    private boolean mSyncing;
    private boolean mNewEvent;

    public LifecycleRegistry(LifecycleOwner owner) {
        mOwner = new WeakReference<>(owner);
    }


    public void setCurrentState(State state) {
        moveToState(state);
    }

    public void handleLifecycleEvent(Event event) {
        moveToState(event.getTargetState());
    }

    /**
     * Neither entry point checks the thread, unlike the library's registry, which throws off the
     * main thread unless built with createUnsafe.
     */
    private void moveToState(State next) {
        if (mState == next) {
            return;
        }
        if (mState == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED");
        }
        mState = next;
        // Only a running sync defers the move; the library also defers while addObserver is still
        // dispatching.
        if (mSyncing) {
            mNewEvent = true;
            return;
        }
        sync();
        if (mState == State.DESTROYED) {
            mObservers.clear();
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (mObservers.containsKey(observer)) {
            return;
        }
        State initial = mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        ObserverWithState ows = new ObserverWithState(observer, initial);
        mObservers.put(observer, ows);
        LifecycleOwner owner = mOwner.get();
        if (owner == null) {
            return;
        }
        while (ows.mState.compareTo(mState) < 0 && mObservers.containsKey(observer)) {
            Event event = Event.upFrom(ows.mState);
            if (event == null) {
                break;
            }
            ows.dispatchEvent(owner, event);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObservers.remove(observer);
    }


    @Override
    public State getCurrentState() {
        return mState;
    }

    private void sync() {
        LifecycleOwner owner = mOwner.get();
        if (owner == null) {
            return;
        }
        mSyncing = true;
        do {
            mNewEvent = false;
            ArrayList<ObserverWithState> list = new ArrayList<>(mObservers.values());
            // going down: newest observers first; going up: oldest first
            for (int i = list.size() - 1; i >= 0 && !mNewEvent; i--) {
                ObserverWithState o = list.get(i);
                while (o.mState.compareTo(mState) > 0 && !mNewEvent && mObservers.containsValue(o)) {
                    o.dispatchEvent(owner, Event.downFrom(o.mState));
                }
            }
            for (int i = 0; i < list.size() && !mNewEvent; i++) {
                ObserverWithState o = list.get(i);
                while (o.mState.compareTo(mState) < 0 && !mNewEvent && mObservers.containsValue(o)) {
                    o.dispatchEvent(owner, Event.upFrom(o.mState));
                }
            }
        } while (mNewEvent);
        mSyncing = false;
    }

    static class ObserverWithState {
        State mState;
        final LifecycleEventObserver mObserver;

        ObserverWithState(LifecycleObserver observer, State initial) {
            mObserver = Lifecycling.lifecycleEventObserver(observer);
            mState = initial;
        }

        /**
         * The state is set before the callback; the library holds the lower of the old and new
         * state during it.
         */
        void dispatchEvent(LifecycleOwner owner, Event event) {
            mState = event.getTargetState();
            mObserver.onStateChanged(owner, event);
        }
    }
}
