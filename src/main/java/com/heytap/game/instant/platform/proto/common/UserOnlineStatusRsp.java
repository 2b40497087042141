/*
 * A reply that pairs a user's uid with an online status string under protostuff tags 1 and 2. Both
 * fields stay null until their setters are called.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

import java.io.Serializable;

/**
 * @description ：用户在线状态返回
 */
public class UserOnlineStatusRsp implements Serializable {

    // 用户uid
    @Tag(1)
    private String uid;

    // 在线状态
    @Tag(2)
    private String onlineStatus;

    public String getUid() {
        return uid;
    }


    public String getOnlineStatus() {
        return onlineStatus;
    }


    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }


    public void setUid(String uid) {
        this.uid = uid;
    }
}
