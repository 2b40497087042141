/*
 * Request carrying an app id and an integer event code as protostuff tags 1 and 2; both are
 * primitives, so unset values read as 0.
 */
package com.heytap.cdo.theme.domain.dto.request;

import io.protostuff.Tag;

public class UserAppSubscribeRequestDto {
    @Tag(1)
    private long appId;
    @Tag(2)
    private int event;

    public long getAppId() {
        return appId;
    }

    public int getEvent() {
        return event;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    @Override
    public String toString() {
        // appId is printed inside single quotes although it is a long.
        return "UserAppSubscribeRequestDto{" +
                "appId='" + appId + '\'' +
                ", event=" + event +
                '}';
    }
}
