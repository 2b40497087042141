/*
 * Classifies the argument text from JavaScript once, at construction: whether it counts as no
 * input, whether it parses as a JSON object, and how many top-level keys it has.
 */
package com.heytap.jsbridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 能够快速帮助判断 json 的数据类型
 */
public class InputArguments {
    private static final String NULL = "null";
    private static final String UNDEFINED = "undefined";
    private JSONObject jsonObject;
    private boolean isNull;
    private int length;
    private final String originalArgs;

    public InputArguments(String arguments) {
        // The literal strings null and undefined count as no input and leave originalArgs null.
        this.isNull = UNDEFINED.equals(arguments) || NULL.equals(arguments);
        this.originalArgs = isNull ? null : arguments;
        parse();
    }

    private void parse() {
        if (TextUtils.isEmpty(originalArgs)) return;

        try {
            // Text that is not a JSON object, such as [1,2] or 5, fails to parse and leaves
            // jsonObject null and length 0.
            jsonObject = new JSONObject(originalArgs);
            length = jsonObject.length();
            // 空对象视为无入参
            if (length == 0) {
                isNull = true;
            }
        } catch (JSONException ignore) {}
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public String getOriginalArgs() {
        return originalArgs;
    }

    public boolean isNull() {
        return isNull;
    }

    public boolean isObject() {
        return jsonObject != null;
    }

    public int length() {
        return length;
    }
}
