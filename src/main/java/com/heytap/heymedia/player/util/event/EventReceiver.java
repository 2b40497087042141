/*
 * Callback that the dispatcher calls on its Handler's thread for each event sent under a name it
 * registered for.
 */
package com.heytap.heymedia.player.util.event;

public interface EventReceiver<T> {
    void onEventReceived(Event<T> event);
}
