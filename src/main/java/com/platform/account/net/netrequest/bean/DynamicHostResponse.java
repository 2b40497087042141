package com.platform.account.net.netrequest.bean;

import androidx.annotation.Keep;

/**
 * The dynamic host answer: a JSON object mapping country or region to host, and how many minutes
 * it stays fresh. HostConfigManager2 stores it as JSON and reads it back.
 */
@Keep
public class DynamicHostResponse {
    private String countryDomainMapping;
    private long refreshInterval;

    public String getCountryDomainMapping() {
        return countryDomainMapping;
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }
}
