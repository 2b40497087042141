/*
 * Caches string-keyed maps grouped under integer indexes. putMap merges entries into an index's
 * map, and getMergedUpTo combines the maps of all indexes up to a limit into one new map.
 */
package util3;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IndexedMapCache<V> {
    public final Map<Integer, Map<String, V>> data = new ConcurrentHashMap<>();

    public void clear() {
        data.clear();
    }

    @Nullable
    public Map<String, V> getMap(@Nullable Integer index) {
        return data.get(index);
    }


    @NonNull
    public Map<String, V> getMergedUpTo(int maxIndex) {
        Map<String, V> merged = new ArrayMap<>();
        if (data.keySet().size() > 0) {
            for (Integer key : data.keySet()) {
                // Indexes at or below maxIndex are included, so maxIndex 2 takes indexes 0, 1 and
                // 2 but not 3.
                if (key != null && maxIndex >= key) {
                    Map<String, V> map = data.get(key);
                    if (map != null) {
                        merged.putAll(map);
                    }
                }
            }
        }
        return merged;
    }

    @Nullable
    public Map<String, V> putMap(Integer index, Map<String, V> map) {
        Map<String, V> curMap = getMap(index);
        if (curMap == null) {
            curMap = new ArrayMap<>();
        }

        // A null or empty map leaves the cache unchanged. The returned map is then either the
        // stored one or a fresh empty map that is not stored.
        if (map != null && map.keySet().size() > 0) {
            curMap.putAll(map);
            data.put(index, curMap);
        }

        return curMap;
    }
}
