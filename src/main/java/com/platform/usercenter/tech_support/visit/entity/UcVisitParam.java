/*
 * Holds the visit-tracking settings: the node strategy (EASY unless set), a debug flag and a log
 * switch; the setters store values unchecked, so a null strategy is kept as given.
 */
package com.platform.usercenter.tech_support.visit.entity;

public class UcVisitParam {

    private UcVisitNodeStrategyEnum mStrategyEnum = UcVisitNodeStrategyEnum.EASY;

    public UcVisitNodeStrategyEnum getStrategyEnum() {
        return mStrategyEnum;
    }

    public boolean isDebug() {
        return mDebug;
    }

    public boolean isOpenLogStatus() {
        return mOpenLogStatus;
    }

    private boolean mDebug;
    private boolean mOpenLogStatus;

    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    public void setOpenLogStatus(boolean openLogStatus) {
        mOpenLogStatus = openLogStatus;
    }

    public void setStrategyEnum(UcVisitNodeStrategyEnum strategy) {
        mStrategyEnum = strategy;
    }
}
