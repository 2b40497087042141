package com.platform.usercenter.tech_support.visit.manager;

import com.platform.usercenter.tech_support.visit.entity.UcVisitChain;

/**
 * Keeps a chain below MAX_NODE_COUNT nodes: before a node is added, the oldest ones go.
 */
public final class UcVisitChainThresholdController {
    public static final int MAX_NODE_COUNT = 50;

    private UcVisitChainThresholdController() {
    }

    public static void reduceIfNeed(UcVisitChain chain) {
        if (chain == null) {
            return;
        }
        while (chain.getNodeLength() >= MAX_NODE_COUNT) {
            chain.removeNode(0);
        }
    }
}
