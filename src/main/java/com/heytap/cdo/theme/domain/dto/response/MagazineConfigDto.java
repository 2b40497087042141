/*
 * Carries magazine client settings: counts for unread pulls and sliding actions, pull and poll
 * intervals, a contact email and a queue fill number, each tagged for protostuff. Values are
 * stored as given; nothing here checks ranges, and this code fixes no unit for the two intervals.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

public class MagazineConfigDto {

    @Tag(1)
    private int pullUnreadCount;

    @Tag(2)
    private int autoPullInterval;


    @Tag(3)
    private int clientPollInterval;

    @Tag(4)
    private int slidingActCount;

    @Tag(5)
    private String email;

    /**
     * Starts at 10 on a new instance, the only field here with a non-zero default; the other ints
     * start at 0 and email at null.
     */
    @Tag(6)
    private int reverseQueueFillNum = 10;

    public int getAutoPullInterval() {
        return autoPullInterval;
    }

    public int getClientPollInterval() {
        return clientPollInterval;
    }

    public String getEmail() {
        return email;
    }

    public int getPullUnreadCount() {
        return pullUnreadCount;
    }

    public int getReverseQueueFillNum() {
        return reverseQueueFillNum;
    }

    public int getSlidingActCount() {
        return slidingActCount;
    }

    public void setAutoPullInterval(int autoPullInterval) {
        this.autoPullInterval = autoPullInterval;
    }

    public void setClientPollInterval(int clientPollInterval) {
        this.clientPollInterval = clientPollInterval;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPullUnreadCount(int pullUnreadCount) {
        this.pullUnreadCount = pullUnreadCount;
    }

    public void setReverseQueueFillNum(int reverseQueueFillNum) {
        this.reverseQueueFillNum = reverseQueueFillNum;
    }

    public void setSlidingActCount(int slidingActCount) {
        this.slidingActCount = slidingActCount;
    }

    /**
     * Prints every field with email in single quotes, so a missing email appears as 'null'.
     */
    @Override
    public String toString() {
        return "MagazineConfigDto{" +
                "pullUnreadCount=" + pullUnreadCount +
                ", autoPullInterval=" + autoPullInterval +
                ", clientPollInterval=" + clientPollInterval +
                ", slidingActCount=" + slidingActCount +
                ", email='" + email + '\'' +
                ", reverseQueueFillNum=" + reverseQueueFillNum +
                '}';
    }
}
