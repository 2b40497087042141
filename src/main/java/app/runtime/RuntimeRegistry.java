/*
 * Holds process-wide static storage for data gathered at initialization: a map of named extra
 * values and a list of string pairs for headers.
 */
package app.runtime;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 存放初始化时的一些信息
 */
public class RuntimeRegistry {
    public static final Map<String, Object> extras = new HashMap<>();
    public static final List<Pair<String, String>> headerPairs = new ArrayList<>();

    public static RuntimeRegistry getInstance() {
        return null;
    }
}
