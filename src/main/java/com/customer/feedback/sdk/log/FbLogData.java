package com.customer.feedback.sdk.log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One feedback log record: its time (ms), tag and message, written as one JSON line.
 */
public class FbLogData {
    private final long date;
    private final String tag;
    private final String msg;

    public FbLogData(long date, String tag, String msg) {
        this.date = date;
        this.tag = tag;
        this.msg = msg;
    }

    public long getDate() {
        return date;
    }

    public String toJsonString() {
        JSONObject object = new JSONObject();
        try {
            object.put("date", date);
            object.put("tag", tag);
            object.put("msg", msg);
        } catch (JSONException e) {
            return "";
        }
        return object.toString();
    }
}
