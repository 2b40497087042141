package com.dalreren.perftest.trace.listeners;

/**
 * Base for main-looper dispatch observers. It tracks only whether a dispatch is in progress, so
 * subclasses that override the hooks must call super to keep that flag right.
 */
public abstract class AbstractLooperObserver {

    private boolean isDispatchBegin = false;

    /**
     * 分发开始
     */
    public void dispatchBegin(long beginNs, long cpuBeginNs, long token) {
        isDispatchBegin = true;
    }

    /**
     * 分发结束
     * @param beginNs 分发开始 时间
     * @param cpuBeginMs cpu 开始 时间毫秒
     * @param endNs 分发结束 时间
     * @param cpuEndMs cpu 结束时间 毫秒
     */
    public void dispatchEnd(String scene, long beginNs,long cpuBeginMs, long endNs,long cpuEndMs, long token, boolean isBelongFrame) {
        isDispatchBegin = false;
    }

    /**
     * Empty by default; observers that do not care about frames can ignore it.
     */
    public void doFrame(String scene, long beginNs, long cpuBeginNs, long frameCostNs, long cpuCostNs, long token, long total) {

    }

    public boolean isDispatchBegin() {
        return isDispatchBegin;
    }
}
