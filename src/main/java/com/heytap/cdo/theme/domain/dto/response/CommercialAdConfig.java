/*
 * Ad refresh settings: a flag for refreshing when the screen turns on and a nullable pull
 * interval, both protostuff fields.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

public class CommercialAdConfig {

    @Tag(1)
    private boolean refreshWhenScreenOn;

    /**
     * 广告拉取间隔
     */
    @Tag(2)
    private Integer pullInterval;

    /**
     * No unit is fixed in this class; null means the interval was not supplied.
     */
    public Integer getPullInterval() {
        return pullInterval;
    }

    public boolean isRefreshWhenScreenOn() {
        return refreshWhenScreenOn;
    }

    public void setPullInterval(Integer pullInterval) {
        this.pullInterval = pullInterval;
    }

    public void setRefreshWhenScreenOn(boolean refreshWhenScreenOn) {
        this.refreshWhenScreenOn = refreshWhenScreenOn;
    }
}
