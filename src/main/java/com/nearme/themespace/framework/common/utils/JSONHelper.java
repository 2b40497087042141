/*
 * Reads values from a JSON object under fixed keys such as "id", "name", "url", "target" and
 * "json". Public getters delegate to private helpers that turn a null object into a sentinel: null
 * for strings and raw values, -1 for ints and longs. Boolean-backed display flags are returned as
 * three-state ints: 1, 0, or -1 when absent. Several readers parse a string value as a JSONArray
 * or JSONObject, print the stack trace on JSONException and return null.
 */
package com.nearme.themespace.framework.common.utils;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONHelper {
    /**
     * Any Number value works, e.g. an Integer 1 gives 1.0f. An absent key gives -1, because opt
     * returns null for missing keys.
     */
    public static float getActionbarAlpha(JSONObject jsonobject) {
        Object object = getOriginal(jsonobject, "actionbarAlpha");
        float actionbarAlpha = -1;
        if (object != null) {
            // The stored value must be a Number instance, otherwise a ClassCastException reaches
            // the caller.
            actionbarAlpha = ((Number) object).floatValue();
        }
        return actionbarAlpha;
    }

    /**
     * Gives 1 for true, 0 for false and -1 when absent; a value that is not a Boolean throws
     * ClassCastException to the caller.
     */
    public static int getActionbarInverse(JSONObject jsonobject) {
        Object object = getOriginal(jsonobject, "actionbarInverse");
        int actionbarInverse = -1;
        if (object != null) {
            actionbarInverse = ((Boolean) object).booleanValue() ? 1 : 0;
        }
        return actionbarInverse;
    }

    /**
     * optString turns a numeric id into text, so 123 becomes "123" and then 123L. A missing key
     * gives "" and thus -1, and text such as "abc" fails parseLong and also gives -1.
     */
    public static long getAppPid(JSONObject jsonobject) {
        String pid = getIDStr(jsonobject);
        if (TextUtils.isEmpty(pid)) {
            return -1L;
        }
        try {
            long id = Long.parseLong(pid);
            return id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1L;
    }

    /**
     * The fallback applies only to a null object; for a present object, a missing key yields
     * optBoolean's false whatever flag is.
     */
    private static boolean getBoolean(JSONObject jsonobject, String s, boolean flag) {
        if (jsonobject != null) {
            return jsonobject.optBoolean(s);
        } else {
            return flag;
        }
    }

    /**
     * Expects "name" to hold a JSON array as text, e.g. "[\"a\",\"b\"]" gives [a, b]; malformed
     * text returns null.
     */
    public static ArrayList<String> getBottomClickCallbacks(JSONObject jsonobject) {
        try {
            JSONArray jsonarray = new JSONArray(getName(jsonobject));
            ArrayList<String> arraylist = new ArrayList<String>();
            for (int i = 0; i < jsonarray.length(); i++) {
                arraylist.add(jsonarray.optString(i));
            }
            return arraylist;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int getIDInt(JSONObject jsonobject) {
        return getInt(jsonobject, "id");
    }

    public static long getIDLong(JSONObject jsonobject) {
        return getLong(jsonobject, "id");
    }

    public static Object getIDOriginal(JSONObject jsonobject) {
        return getOriginal(jsonobject, "id");
    }

    public static String getIDStr(JSONObject jsonobject) {
        return getString(jsonobject, "id");
    }

    /**
     * A null object gives -1, but a present object with a missing or non-numeric key gives
     * optInt's 0.
     */
    private static int getInt(JSONObject jsonobject, String s) {
        if (jsonobject != null) {
            return jsonobject.optInt(s);
        } else {
            return -1;
        }
    }

    /**
     * A missing or non-boolean "target" reads as false.
     */
    public static boolean getIsPlatformStat(JSONObject jsonobject) {
        if (jsonobject == null) {
            return false;
        } else {
            return jsonobject.optBoolean("target");
        }
    }

    /**
     * Accepts "json" either as a nested object or as a string holding JSON. An empty nested object
     * {} is skipped at first, but optString renders it as "{}", which parses into a new empty
     * object that is then returned.
     */
    public static JSONObject getJSONObject(JSONObject jsonobject) {
        if (jsonobject != null) {
            JSONObject json = jsonobject.optJSONObject("json");
            if (json != null && json.length() > 0) {
                return json;
            }
            String js = jsonobject.optString("json");
            if (!TextUtils.isEmpty(js)) {
                try {
                    json = new JSONObject(js);
                    return json;
                } catch (JSONException jsonexception) {
                    jsonexception.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Only the strings "1", "2" and "3" are accepted, so parseInt cannot throw here; anything
     * else, including a numeric 4, gives -1.
     */
    public static int getLoadingStyle(JSONObject jsonobject) {
        int loadingStyle = -1;
        String style = getString(jsonobject, "loadingStyle");
        if ((!TextUtils.isEmpty(style))
                && ("1".equals(style) || "2".equals(style) || "3".equals(style))) {
            loadingStyle = Integer.parseInt(style);
        }
        return loadingStyle;
    }

    /**
     * Same split as getInt: -1 for a null object, optLong's 0 for a missing key.
     */
    private static long getLong(JSONObject jsonobject, String s) {
        if (jsonobject != null) {
            return jsonobject.optLong(s);
        } else {
            return -1L;
        }
    }

    public static String getMsgStr(JSONObject jsonobject) {
        return getString(jsonobject, "msg");
    }

    public static String getName(JSONObject jsonobject) {
        return getString(jsonobject, "name");
    }

    public static int getNameInt(JSONObject jsonobject) {
        return getInt(jsonobject, "name");
    }

    public static long getNameLong(JSONObject jsonobject) {
        return getLong(jsonobject, "name");
    }

    /**
     * The stored value must be a String or the cast throws; absent gives null.
     */
    public static String getNativeResName(JSONObject jsonobject) {
        Object object = getOriginal(jsonobject, "nativeResName");
        if (object != null) {
            return (String) object;
        }
        return null;
    }

    /**
     * Both a null object and a missing key produce null.
     */
    private static Object getOriginal(JSONObject jsonobject, String s) {
        Object obj = null;
        if (jsonobject != null) {
            obj = jsonobject.opt(s);
        }
        return obj;
    }

    public static String getPrepareUrl(JSONObject jsonobject) {
        return getString(jsonobject, "url");
    }

    /**
     * Parses the "name" key, not "url", as a JSON array string, the same way
     * getBottomClickCallbacks does.
     */
    public static ArrayList<String> getScreenshotUrls(JSONObject jsonobject) {
        try {
            JSONArray jsonarray = new JSONArray(getName(jsonobject));
            ArrayList<String> arraylist = new ArrayList<String>();
            for (int i = 0; i < jsonarray.length(); i++) {
                arraylist.add(jsonarray.optString(i));
            }

            return arraylist;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * The "url" value must be JSON array text; a parse failure returns null.
     */
    public static JSONArray getScreenshotWithZoomUrls(JSONObject jsonobject) {
        try {
            return new JSONArray(getUrlStr(jsonobject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The "text" key is read from the nested "json" object; when that object cannot be obtained,
     * getString receives null and returns null.
     */
    public static String getShareContent(JSONObject jsonobject) {
        return getString(getJSONObject(jsonobject), "text");
    }

    /**
     * The list is created only after "imgUrl" parses, so a missing nested object or a parse
     * failure both return null rather than an empty list.
     */
    public static ArrayList<String> getShareImgUrls(JSONObject jsonobject) {
        JSONObject json = getJSONObject(jsonobject);
        ArrayList<String> arraylist = null;
        if (json != null) {
            try {
                JSONArray jsonarray = new JSONArray(getString(json, "imgUrl"));
                arraylist = new ArrayList<String>();
                for (int i = 0; i < jsonarray.length(); i++) {
                    arraylist.add(jsonarray.optString(i));
                }
            } catch (JSONException jsonexception) {
                jsonexception.printStackTrace();
            }
        }
        return arraylist;
    }

    /**
     * Three-state: 1 for true, 0 for false, -1 when absent.
     */
    public static int getShowActionbar(JSONObject jsonobject) {
        Object object = getOriginal(jsonobject, "showActionbar");
        if (object != null) {
            return ((Boolean) object).booleanValue() ? 1 : 0;
        }
        return -1;
    }

    /**
     * A null object gives null, while a present object with a missing key gives optString's "".
     */
    private static String getString(JSONObject jsonobject, String s) {
        String str = null;
        if (jsonobject != null) {
            str = jsonobject.optString(s);
        }
        return str;
    }

    /**
     * Parses the "target" value as JSON array text; failures return null.
     */
    public static JSONArray getTargetArray(JSONObject jsonobject) {
        try {
            return new JSONArray(getString(jsonobject, "target"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object getTargetOriginal(JSONObject jsonobject) {
        return getOriginal(jsonobject, "target");
    }

    public static String getTargetString(JSONObject jsonobject) {
        return getString(jsonobject, "target");
    }

    public static int getTypeInt(JSONObject jsonobject) {
        return getInt(jsonobject, "type");
    }

    public static String getTypeStr(JSONObject jsonobject) {
        return getString(jsonobject, "type");
    }

    public static long getUrlLong(JSONObject jsonobject) {
        return getLong(jsonobject, "url");
    }

    public static String getUrlStr(JSONObject jsonobject) {
        return getString(jsonobject, "url");
    }

    /**
     * The cast succeeds only if a Java String[] was put into the object directly. Any other type,
     * or a missing key (urls null), ends in the catch, and an empty array also returns null.
     */
    public static String[] getUrlStrArray(JSONObject jsonobject) {
        try {
            if (jsonobject != null) {
                String urls[] = (String[]) jsonobject.opt("url");
                if (urls.length > 0) {
                    return urls;
                }
            }
            return null;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Same three-state mapping as getShowActionbar, applied to the "actionbarTranslucent" key.
     */
    public static int getUseActionbarTranslucent(JSONObject jsonobject) {
        Object object = getOriginal(jsonobject, "actionbarTranslucent");
        if (object != null) {
            return ((Boolean) object).booleanValue() ? 1 : 0;
        }
        return -1;
    }

    /**
     * Same three-state mapping, applied to the "useH5Title" key.
     */
    public static int getUseH5Title(JSONObject jsonobject) {
        Object object = getOriginal(jsonobject, "useH5Title");
        if (object != null) {
            return ((Boolean) object).booleanValue() ? 1 : 0;
        }
        return -1;
    }
}
