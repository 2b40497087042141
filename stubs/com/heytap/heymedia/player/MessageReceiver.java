// Stand-in for com.heytap.heymedia.player.MessageReceiver (player SDK, not served): receives player events.
package com.heytap.heymedia.player;

public interface MessageReceiver {

    default String getName() {
        return getClass().getName();
    }

    default void receive(Message message) {
    }
}
