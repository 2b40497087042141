package extras;

import androidx.annotation.Nullable;

import java.util.Map;

/** Read-only text view of the extra fields kept on an ad (labels and flags by key). */
public class AdExtras {
    public final Map<String, Object> values;

    public AdExtras(Map<String, Object> values) {
        this.values = values;
    }

    /** The field as text, or null when the ad has none. */
    @Nullable
    public String get(String key) {
        Object value = values != null ? values.get(key) : null;
        return value != null ? String.valueOf(value) : null;
    }
}
