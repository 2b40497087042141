/*
 * A background transaction that holds one fragment and one channel list for a single save. When
 * run, it passes the list to the subscription request manager along with a SubscribeCallback bound
 * to this task.
 */
package com.heytap.pictorial.ui.scriptionmanage;

import com.nearme.common.util.AppUtil;
import com.nearme.transaction.BaseTransaction;

import request.SubscribeRequestManager;

import java.util.List;

class SubscribeTask extends BaseTransaction<Object> {
    final SubscriptionManageFragment fragment;
    final List channels;

    SubscribeTask(SubscriptionManageFragment fragment, List channels) {
        super();
        this.fragment = fragment;
        this.channels = channels;
    }

    // Sends the batch channel subscription request
    @Override
    protected Object l() {
        SubscribeRequestManager.INSTANCE.subscribeChannels(AppUtil.getAppContext(), null, "", channels, new SubscribeCallback(this));
        // Returns null because the outcome reaches the fragment through SubscribeCallback, not
        // through this return value.
        return null;
    }
}
