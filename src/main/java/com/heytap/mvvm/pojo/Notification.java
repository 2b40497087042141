/*
 * Mutable counters for follows, replies and up events. Each counter is paired with the time of the
 * latest event of that kind, and all are exposed through plain getters and setters.
 */
package com.heytap.mvvm.pojo;

public class Notification {

    /**
     * All six fields are primitive ints, so a new instance reads 0 for every count and time.
     * Unlike the boxed fields in the other records, no getter needs a null fallback.
     */
    private int followCount;
    private int lastFollowTime;
    private int lastReplyTime;
    private int lastUpTime;
    private int replyCount;
    private int upCount;

    public int getFollowCount() {
        return followCount;
    }

    public int getLastFollowTime() {
        return lastFollowTime;
    }

    public int getLastReplyTime() {
        return lastReplyTime;
    }

    public int getLastUpTime() {
        return lastUpTime;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getUpCount() {
        return upCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setLastFollowTime(int lastFollowTime) {
        this.lastFollowTime = lastFollowTime;
    }

    public void setLastReplyTime(int lastReplyTime) {
        this.lastReplyTime = lastReplyTime;
    }

    public void setLastUpTime(int lastUpTime) {
        this.lastUpTime = lastUpTime;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setUpCount(int upCount) {
        this.upCount = upCount;
    }
}
