/*
 * Holds two string-keyed maps of launch extras, one for the intent and one for the
 * activity-options bundle, and turns a map into a Bundle. The setters replace null with an empty
 * HashMap, so the getters never return null, and getBundleByMap picks each value's put method by
 * its runtime type.
 */
package com.ixtavio.cmn.an.ext;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Extras for starting a landing activity: values put on the launch intent, and values put in the
 * activity-options bundle (such as the launch source's trace id).
 */
public class ActivityExtraParams {
    private Map<String, Object> intentBundleMap = new HashMap<>();
    private Map<String, Object> optionsBundleMap = new HashMap<>();

    public Map<String, Object> getIntentBundleMap() {
        return intentBundleMap;
    }

    public ActivityExtraParams setIntentBundleMap(Map<String, Object> map) {
        // The given map is stored as is, not copied, so the caller's later changes show through
        // the getter; returning this lets calls chain.
        this.intentBundleMap = map == null ? new HashMap<String, Object>() : map;
        return this;
    }

    public Map<String, Object> getOptionsBundleMap() {
        return optionsBundleMap;
    }

    public ActivityExtraParams setOptionsBundleMap(Map<String, Object> map) {
        this.optionsBundleMap = map == null ? new HashMap<String, Object>() : map;
        return this;
    }

    /** A bundle holding the map's values (text, numbers, flags, parcelables, serializables). */
    public static Bundle getBundleByMap(Map<String, Object> map) {
        Bundle bundle = new Bundle();
        if (map == null) {
            return bundle;
        }
        for (Map.Entry<String, Object> e : map.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            // A null value is skipped, so its key is absent from the bundle instead of mapped to
            // null.
            if (v == null) {
                continue;
            }
            // Bundle is tested before Parcelable because a Bundle is itself Parcelable, and
            // Parcelable comes before Serializable, so a value that is both is stored as a
            // parcelable.
            if (v instanceof String) {
                bundle.putString(k, (String) v);
            } else if (v instanceof Integer) {
                bundle.putInt(k, (Integer) v);
            } else if (v instanceof Long) {
                bundle.putLong(k, (Long) v);
            } else if (v instanceof Boolean) {
                bundle.putBoolean(k, (Boolean) v);
            } else if (v instanceof Float) {
                bundle.putFloat(k, (Float) v);
            } else if (v instanceof Double) {
                bundle.putDouble(k, (Double) v);
            } else if (v instanceof Bundle) {
                bundle.putBundle(k, (Bundle) v);
            } else if (v instanceof Parcelable) {
                bundle.putParcelable(k, (Parcelable) v);
            } else if (v instanceof Serializable) {
                bundle.putSerializable(k, (Serializable) v);
            } else {
                bundle.putString(k, String.valueOf(v));
            }
        }
        return bundle;
    }
}
