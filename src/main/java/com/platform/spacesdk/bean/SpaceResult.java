package com.platform.spacesdk.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import org.json.JSONObject;

@Keep
public class SpaceResult {
    public int code;
    public String msg;
    public JSONObject data;

    @NonNull
    @Override
    public String toString() {
        // Only code and msg are printed; data is left out and the closing quote and brace are
        // never appended.
        return "SpaceResult{" +
                "code=" + code +
                ", msg='" + msg;
    }

}
