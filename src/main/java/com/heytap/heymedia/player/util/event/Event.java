/*
 * Immutable pair of an event name, which picks the receivers, and a payload, which the constructor
 * accepts even when null.
 */
package com.heytap.heymedia.player.util.event;

public class Event<T> {
    public final String eventName;
    public final T data;

    public Event(String eventName,
                 T data) {
        this.eventName = eventName;
        this.data = data;
    }
}
