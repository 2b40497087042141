package com.cyberia.haokan.lehualock.business.finduser.event;

/**
 * Posted on the EventBus to close the search-result container (e.g. by the result page itself).
 */
public class ResultContainerHideEvent {
}
