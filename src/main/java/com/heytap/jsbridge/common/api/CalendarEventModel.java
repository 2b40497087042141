/*
 * Carries the event fields that DefaultCommonApi.createGoogleCalendarEvent copies into a calendar
 * insert intent; the page fills it in and nothing here checks the values.
 */
package com.heytap.jsbridge.common.api;

/**
 * A calendar event a page asks the app to add (times in epoch milliseconds).
 */
public class CalendarEventModel {

    private String title;
    private String description;
    private String location;
    /**
     * Sent as the event begin-time extra; nothing here checks that it lies before endTime.
     */
    private long startTime;
    private long endTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
