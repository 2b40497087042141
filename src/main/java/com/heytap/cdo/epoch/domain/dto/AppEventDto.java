/*
 * Serializable record of one app event, holding its name, timestamp, string tag map, value and
 * endpoint; protostuff tags 1 to 5 serve as the fields' wire numbers.
 */
package com.heytap.cdo.epoch.domain.dto;

import io.protostuff.Tag;

import java.io.Serializable;
import java.util.Map;

public class AppEventDto implements Serializable {
    /**
     * Tag numbers identify fields in serialized data, so renumbering a field breaks reading data
     * written with the old numbers.
     */
    @Tag(1)
    String event;
    @Tag(2)
    private long timestamp;
    @Tag(3)
    private Map<String,String> tags;
    @Tag(4)
    String value;
    @Tag(5)
    String endpoint;

    public String getEndpoint() {
        return endpoint;
    }

    public String getEvent() {
        return event;
    }

    /**
     * Returns the stored map itself rather than a copy, so changes the caller makes show through
     * this object.
     */
    public Map<String, String> getTags() {
        return tags;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getValue() {
        return value;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setTags(Map<String, String> tags) {
        this.tags = tags;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
