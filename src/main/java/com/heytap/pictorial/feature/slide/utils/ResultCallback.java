/*
 * Single-method callback that passes a json string and a data string.
 */
package com.heytap.pictorial.feature.slide.utils;

public interface ResultCallback {
    void onResult(String json, String data);
}
