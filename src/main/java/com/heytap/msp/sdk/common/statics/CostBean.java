/*
 * Serializable counters shared by the net and key-path statistics: success and failure totals, a
 * cost histogram, and the version of the threshold config that filled it.
 * StatHelper.updateCostInfo writes these fields. The histogram list holds one more slot than there
 * are thresholds, and that last slot catches values above every threshold.
 */
package com.heytap.msp.sdk.common.statics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接口性能和接口失败次数得bean
 */
public class CostBean implements Serializable {
    private static final long serialVersionUID = -7595590838734314089L;
    /**
     * 版本号
     */
    private int costVer = 0;
    private long sucCnt = 0;
    private long failCnt = 0;
    /**
     * 记录接口耗时统计的
     */
    private List<Long> cost = new ArrayList<>();

    public List<Long> getCost() {
        return cost;
    }

    public int getCostVer() {
        return costVer;
    }

    public void setCost(List<Long> cost) {
        this.cost = cost;
    }

    public void setCostVer(int costVer) {
        this.costVer = costVer;
    }

    public long getFailCnt() {
        return failCnt;
    }

    public void setFailCnt(long failCnt) {
        this.failCnt = failCnt;
    }

    public long getSucCnt() {
        return sucCnt;
    }

    public void setSucCnt(long sucCnt) {
        this.sucCnt = sucCnt;
    }


}
