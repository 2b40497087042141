// Stand-in for the MSP SDK's statistics record (com.heytap.msp.bean, under this shrunk name): an
// event id and its fields.
package com.heytap.msp.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BrowseAnimations implements Serializable {
    private String eventId;
    private final Map<String, String> data = new HashMap<>();

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Map<String, String> getData() {
        return data;
    }
}
