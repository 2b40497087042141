/*
 * Turns the server's JSON text into a QuestionNumberModel with Android's org.json.
 */
package com.customer.feedback.sdk.parser;

import android.text.TextUtils;

import com.customer.feedback.sdk.model.QuestionNumberModel;
import com.customer.feedback.sdk.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the feedback server's JSON answers ({"status":..,"info":..,"data":..}).
 */
public class JsonParser {
    private static final String TAG = "JsonParser";

    /**
     * Never null: an empty or unreadable answer gives a model with 0 questions.
     */
    public static QuestionNumberModel getQuestionNumModel(String json) {
        QuestionNumberModel model = new QuestionNumberModel();
        if (TextUtils.isEmpty(json)) {
            return model;
        }
        try {
            // Only this constructor can throw; then every field keeps its default.
            JSONObject object = new JSONObject(json);
            // optInt and optString give 0 and an empty string for missing or mismatched keys, so a
            // partial answer still fills the model.
            model.status = object.optInt("status");
            model.info = object.optString("info");
            model.data = object.optInt("data");
        } catch (JSONException e) {
            LogUtil.e(TAG, "getQuestionNumModel: " + e);
        }
        return model;
    }
}
