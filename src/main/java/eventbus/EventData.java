package eventbus;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The values one bus event carries: named values and an optional Bundle. Instances come from a
 * small pool (obtain) and go back to it on recycle.
 */
public class EventData {
    private static final int MAX_POOL = 10;
    private static final Object POOL_LOCK = new Object();
    private static EventData sPool;
    private static int sPoolSize;

    private final HashMap<String, Object> mData = new HashMap<>();
    private Bundle mBundle;
    private boolean mConsumed;
    private EventData mNext;

    public static EventData obtain() {
        synchronized (POOL_LOCK) {
            if (sPool != null) {
                EventData data = sPool;
                sPool = data.mNext;
                data.mNext = null;
                sPoolSize--;
                return data;
            }
        }
        return new EventData();
    }

    public static EventData create() {
        return obtain();
    }

    public static EventData getInstance() {
        return obtain();
    }

    public static EventData obtainEventData() {
        return obtain();
    }

    public EventData put(String key, Object value) {
        mData.put(key, value);
        return this;
    }

    /** Same as {@link #put}: the stat trackers' name for adding one field. */
    public EventData addParam(String key, Object value) {
        return put(key, value);
    }

    /** {@code data[key] = value} from Kotlin: same as {@link #put}. */
    public void set(String key, Object value) {
        put(key, value);
    }

    /** Empties the data (the fields and the bundle) so that the object can be filled again. */
    public void reset() {
        mData.clear();
        mBundle = null;
        mConsumed = false;
    }

    /** Marks the event as handled, so that later listeners can tell it needs nothing more. */
    public void consume() {
        mConsumed = true;
    }

    public boolean isConsumed() {
        return mConsumed;
    }

    public EventData putString(String key, String value) {
        return put(key, value);
    }

    public EventData putInt(String key, int value) {
        return put(key, value);
    }

    public EventData putLong(String key, long value) {
        return put(key, value);
    }

    public EventData putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public Object get(String key) {
        return mData.get(key);
    }

    public Object getValue(String key) {
        return mData.get(key);
    }

    public String getString(String key) {
        Object value = mData.get(key);
        return value == null ? null : value.toString();
    }

    public Map<String, Object> getData() {
        return mData;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public EventData setBundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    /** Puts every value of the bundle under its key. */
    public EventData putAll(Bundle bundle) {
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                mData.put(key, bundle.get(key));
            }
        }
        return this;
    }

    public EventData putBundle(Bundle bundle) {
        return setBundle(bundle);
    }

    public void recycle() {
        mData.clear();
        mBundle = null;
        mConsumed = false;
        synchronized (POOL_LOCK) {
            if (sPoolSize < MAX_POOL) {
                mNext = sPool;
                sPool = this;
                sPoolSize++;
            }
        }
    }

    @Override
    public String toString() {
        return "EventData(data=" + mData + ", bundle=" + mBundle + ")";
    }

    /**
     * Where callers build the data step by step: the builder is the data itself.
     */
    public static final class Builder {
        private Builder() {
        }

        public static EventData obtain() {
            return EventData.obtain();
        }
    }
}
