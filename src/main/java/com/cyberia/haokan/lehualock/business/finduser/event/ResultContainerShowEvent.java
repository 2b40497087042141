package com.cyberia.haokan.lehualock.business.finduser.event;

/**
 * Posted on the EventBus when a screen shows its search-result container.
 */
public class ResultContainerShowEvent {
}
