/*
 * A holder for a call result: an integer code, a message and an optional JSON payload.
 */
package com.platform.spacesdk.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import org.json.JSONObject;

@Keep
public class SpaceResult {
    public int code;
    public String msg;
    /**
     * May be null, in which case toString prints "null" for it.
     */
    public JSONObject data;

    @NonNull
    @Override
    public String toString() {
        // Prints code, msg and data.
        return "SpaceResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

}
