/*
 * Supplies a listener for each request, by default one that ignores every event.
 */
package com.heytap.mspsdk.event;

import com.heytap.mspsdk.proxy.Request2;

/**
 * 监控代理实例
 */
public interface MspEventListenerFactory {
    default MspEventListener createListener(Request2 request) {
        return new NoOpEventListener();
    }

    class NoOpEventListener implements MspEventListener {

    }
}
