/*
 * Process-wide front end over a single DefaultEventDispatcher, reached through getInstance and a
 * holder class. Until init is called, every method does nothing and getCountOfEvents returns 0.
 * Each register, send and unregister call is followed by a prune of collected receivers.
 */
package com.heytap.heymedia.player.util.event;

import android.os.Handler;

import androidx.annotation.NonNull;

public class EventCenter {

    private DefaultEventDispatcher dispatcher;

    public void clean() {
        if (null != dispatcher) {
            dispatcher.clean();
        }
    }

    public int getCountOfEvents() {
        if (null != dispatcher) {
            return dispatcher.getCountOfEvents();
        }

        return 0;
    }

    public void init(Handler handler) {
        // Only the first call's Handler is used; later calls keep the existing dispatcher.
        if(this.dispatcher == null) {
            this.dispatcher = new DefaultEventDispatcher(handler);
        }
    }

    public <T> void registerEvent(String eventName, EventReceiver<T> receiver) {
        if (null != this.dispatcher) {
            this.dispatcher.addReceiver(eventName, receiver);

            this.dispatcher.cleanUselessRef();
        }
    }

    public <T> void sendEvent(Event<T> event) {
        if (null != this.dispatcher) {
            this.dispatcher.dispatchMessage(event);

            // Sending only posts the task, so this prune runs before delivery. It does not change
            // who receives the event, because getReceivers already skips cleared references.
            this.dispatcher.cleanUselessRef();
        }
    }

    public <T> void unregisterReceiver(@NonNull String eventName, @NonNull EventReceiver<T> receiver) {
        if (null != this.dispatcher) {
            this.dispatcher.removeReceiver(eventName, receiver);

            this.dispatcher.cleanUselessRef();
        }
    }
    public <T> void unregisterReceivers(@NonNull String eventName) {
        if (null != this.dispatcher) {
            this.dispatcher.removeAllReceivers(eventName);

            this.dispatcher.cleanUselessRef();
        }
    }

    private EventCenter() {
    }

    public static EventCenter getInstance() {
        return EventCenter.EventCenterHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder class on its first use, so INSTANCE is built lazily and
     * class initialization makes that thread-safe.
     */
    public static class EventCenterHolder {
        public static final EventCenter INSTANCE = new EventCenter();

        private EventCenterHolder() {
        }
    }
}
