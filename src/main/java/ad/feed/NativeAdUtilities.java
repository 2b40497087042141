/*
 * Static helpers that convert string maps, string lists and integer lists to and from their
 * org.json forms, plus a one-line text description of an ad. Every converter returns null for null
 * or empty input, and also logs and returns null on any exception, so callers treat null as absent
 * or unreadable. They work in pairs: a map to a JSONObject and JSON text back to a map, or a list
 * to a JSONArray and JSON text back to a list.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import api.AdContent;
import logging.Logger2;

public class NativeAdUtilities {
    /**
     * An ad of the FeedNativeAd type supplies its own description. Any other AdContent is rendered
     * from its id, position id, request id, title, subtitle and image mode.
     */
    public static String describe(AdContent ad) {
        if (ad == null) {
            return "null";
        }
        if (ad instanceof FeedNativeAd) {
            return ((FeedNativeAd) ad).describe();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("FeedNativeAd{id='").append(ad.getId()).append('\'');
        sb.append(", posId='").append(ad.getPosId()).append('\'');
        sb.append(", requestId='").append(ad.getRequestInfo().getRequestId()).append('\'');
        sb.append(", title='").append(ad.getTitle()).append('\'');
        sb.append(", subTitle='").append(ad.getSubTitle()).append('\'');
        sb.append(", imageMode=").append(ad.getImageMode());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Entries with a null key are skipped. An entry with a null value is dropped too, since put
     * with null removes the key.
     */
    @Nullable
    public static JSONObject mapToJsonObject(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                if (key != null) {
                    jsonObject.put(key, entry.getValue());
                }
            }
            return jsonObject;
        } catch (Exception e) {
            Logger2.v("NativeAdUtilities", "mapToJSONObject", e);
            return null;
        }
    }

    /**
     * Each value is read with optString, so non-string values become text: {"a":5,"b":true} gives
     * {a="5", b="true"}.
     */
    @Nullable
    public static Map<String, String> jsonToMap(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Map<String, String> map = new HashMap<>();
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                if (key != null) {
                    map.put(key, jsonObject.optString(key));
                }
            }
            return map;
        } catch (Exception e) {
            Logger2.v("NativeAdUtilities", "jsonToMap", e);
            return null;
        }
    }

    /**
     * Elements are added in list order, so index i of the array matches index i of the list.
     */
    @Nullable
    public static JSONArray listToJsonArray(List<String> list) {
        if (list == null) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            for (String str : list) {
                jsonArray.put(str);
            }
            return jsonArray;
        } catch (Exception e) {
            Logger2.v("NativeAdUtilities", "listToJSONArray", e);
            return null;
        }
    }

    /**
     * Empty strings are dropped, so ["x","","y"] gives [x, y] and the result can be shorter than
     * the array.
     */
    @Nullable
    public static List<String> jsonToStringList(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                String str = jsonArray.getString(i);
                if (!TextUtils.isEmpty(str)) {
                    list.add(str);
                }
            }
            return list;
        } catch (Exception e) {
            Logger2.v("NativeAdUtilities", "jsonToMap", e);
            return null;
        }
    }

    @Nullable
    public static JSONArray integerListToJsonArray(List<Integer> list) {
        if (list == null) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            for (Integer num : list) {
                jsonArray.put(num);
            }
            return jsonArray;
        } catch (Exception e) {
            Logger2.v("NativeAdUtilities", "integerListToJSONArray", e);
            return null;
        }
    }

    /**
     * Every element must be readable as an int. A single element that is not makes the whole
     * result null, so [1,"a"] returns null rather than [1].
     */
    @Nullable
    public static List<Integer> jsonToIntegerList(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(Integer.valueOf(jsonArray.getInt(i)));
            }
            return list;
        } catch (Exception e) {
            Logger2.v("NativeAdUtilities", "jsonToIntegerList", e);
            return null;
        }
    }
}
