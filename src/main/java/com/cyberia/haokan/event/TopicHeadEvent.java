package com.cyberia.haokan.event;

/**
 * Posted when a topic's head has loaded: isLight tells whether its background is light, so the
 * topic screen picks dark icons and status bar text over it.
 */
public class TopicHeadEvent {
    public final boolean isLight;

    public TopicHeadEvent(boolean isLight) {
        this.isLight = isLight;
    }
}
