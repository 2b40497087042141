/*
 * Response fragment for a calendar booking: a title, content, start and end times, and a link
 * given by a type code and a URL. All fields are plain protostuff values with no checks; times are
 * held as Strings, so their format is whatever the producer writes and nothing here parses them.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

public class CalendarBookDto {
    /**
     * Tags go link type (1), link URL (2), start (3), end (4), title (5), content (6), not
     * declaration order; changing a number breaks decoding by existing peers.
     */
    @Tag(6)
    private String calendarContent;
    @Tag(4)
    private String calendarEndTime;
    @Tag(1)
    private int calendarLinkType;
    @Tag(2)
    private String calendarLinkUrl;
    @Tag(3)
    private String calendarStartTime;
    @Tag(5)
    private String calendarTitle;

    public String getCalendarContent() {
        return calendarContent;
    }

    public String getCalendarEndTime() {
        return calendarEndTime;
    }

    public int getCalendarLinkType() {
        return calendarLinkType;
    }

    public String getCalendarLinkUrl() {
        return calendarLinkUrl;
    }

    public String getCalendarStartTime() {
        return calendarStartTime;
    }

    public String getCalendarTitle() {
        return calendarTitle;
    }

    public void setCalendarContent(String calendarContent) {
        this.calendarContent = calendarContent;
    }

    public void setCalendarEndTime(String calendarEndTime) {
        this.calendarEndTime = calendarEndTime;
    }

    public void setCalendarLinkType(int calendarLinkType) {
        this.calendarLinkType = calendarLinkType;
    }

    public void setCalendarLinkUrl(String calendarLinkUrl) {
        this.calendarLinkUrl = calendarLinkUrl;
    }

    public void setCalendarStartTime(String calendarStartTime) {
        this.calendarStartTime = calendarStartTime;
    }

    public void setCalendarTitle(String calendarTitle) {
        this.calendarTitle = calendarTitle;
    }
}
