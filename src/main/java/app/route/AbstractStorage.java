/*
 * Keeps download records in a backing DownloadCallback2 store while merging, copying and
 * broadcasting them. Each write reads the stored value and combines it with the incoming one
 * through the subclass's mergeValue. It writes the result to the delegate, and only then tells
 * registered listeners through listenerNotifier. Reads never hand out the stored objects: get and
 * values pass each value through mergeValue with a null current value. Listeners are held by weak
 * reference under their hash codes, and cleared references are pruned whenever a notification
 * walks the registry.
 */
package app.route;

import app.download4.DownloadInfo2;
import logging.Logger2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractStorage implements DownloadCallback2 {

    /**
     * Backing store that every read and write goes to; only the constructor sets it, and it is not
     * checked for null.
     */
    public DownloadCallback2 delegate = null;

    /**
     * Keyed by listener.hashCode(), so two listeners with equal hash codes share one slot. The
     * weak references do not keep listeners alive; a caller must hold its own reference or the
     * entry is dropped on a later notification.
     */
    public Map<Integer, WeakReference<DownloadCallback>> listeners = new ConcurrentHashMap<>();

    /**
     * Codes 1 to 3 pick the per-key callback in notifyListeners and codes 4 to 6 pick the map
     * callback in notifyMapListeners; an unmatched code calls nothing.
     */
    public final int typeInsert = 1;
    public final int typeChange = 2;
    public final int typeDelete = 3;
    public final int typeMapInsert = 4;
    public final int typeMapChange = 5;
    public final int typeMapDelete = 6;

    public AbstractStorage(DownloadCallback2 callback2) {
        this.delegate = callback2;
    }

    @Override
    public void insert(String key, DownloadInfo2 value) {
        // putValue decides from the stored value whether the delegate gets insert or update, so
        // inserting an existing key reports onChange.
        putValue(key, value);
    }

    @Override
    public void update(String key, DownloadInfo2 value) {
        // Same path as insert; updating a missing key inserts it and reports onInsert.
        putValue(key, value);
    }

    @Override
    public void insertMap(Map<String, DownloadInfo2> map) {
        // A null or empty map writes nothing and sends no notification.
        if (map != null && !map.isEmpty()) {
            // 调用底层设置
            Map<String, DownloadInfo2>[] maps = splitForListeners(map, delegate.values());
            // maps[0] holds the merged values for the delegate, while maps[1] holds
            // mergeValue(null, …) of the incoming values only, so listeners see what was sent
            // rather than the merged result.
            delegate.insertMap(maps[0]);
            // 通知监听
            listenerNotifier.onMapInsert(maps[1]);
        }
    }

    @Override
    public void updateMap(Map<String, DownloadInfo2> map) {
        if (map != null && !map.isEmpty()) {
            // 调用底层修改
            Map<String, DownloadInfo2>[] maps = splitForListeners(map, delegate.values());
            delegate.updateMap(maps[0]);
            // 通知监听
            listenerNotifier.onMapChange(maps[1]);
        }
    }

    /***
     * for external
     * do clone operation
     */
    @Override
    public DownloadInfo2 get(String key) {
        // A missing key returns null without calling mergeValue.
        DownloadInfo2 delegateValue = delegate.get(key);
        if (delegateValue == null) {
            return null;
        }
        // Merging against a null current value is what keeps changes to the returned object from
        // reaching the delegate.
        return mergeValue(null, delegateValue);
    }

    /***
     * for external
     * do clone operation
     */
    @Override
    public Map<String, DownloadInfo2> values() {
        // copyValues builds a new HashMap, so the caller cannot change the delegate's map through
        // the result.
        return copyValues(delegate.values());
    }

    public void registerListener(DownloadCallback listener) {
        // Locking the map makes the contains-then-put check atomic against notifications and
        // unregistration on other threads.
        synchronized (listeners) {
            // A null listener fails here with NullPointerException.
            int id = listener.hashCode();
            if (!listeners.containsKey(id)) {
                Logger2.debug("oaps_sdk_storage", "register: listener: " + listener.toString());
                listeners.put(id, new WeakReference<>(listener));
            } else {
                WeakReference<DownloadCallback> weakReference = listeners.get(id);
                // An entry whose listener was already collected is replaced. A live entry with the
                // same hash code is kept, and the new listener is not added.
                if (weakReference == null || weakReference.get() == null) {
                    Logger2.debug("oaps_sdk_storage", "weak register: listener: " + listener.toString());
                    listeners.put(id, new WeakReference<>(listener));
                }
            }
        }
    }

    public synchronized void unregisterListener(DownloadCallback listener) {
        synchronized (listeners) {
            // Removal is by hash code alone, so it drops whichever listener holds that slot.
            int id = listener.hashCode();
            if (listeners.containsKey(id)) {
                Logger2.debug("oaps_sdk_storage", "unregister: listener: " + listener.toString());
                listeners.remove(id);
            }
        }
    }

    /**
     * Turns each callback into a type code for notifyListeners or notifyMapListeners; putValue,
     * insertMap and updateMap report through it after writing the delegate.
     */
    public DownloadCallback listenerNotifier = new DownloadCallback() {
        @Override
        public void onMapInsert(Map<String, DownloadInfo2> map) {
            notifyMapListeners(map, typeMapInsert);
        }

        @Override
        public void onMapChange(Map<String, DownloadInfo2> map) {
            notifyMapListeners(map, typeMapChange);
        }

        @Override
        public void onInsert(String key, DownloadInfo2 value) {
            notifyListeners(key, value, typeInsert);
        }

        @Override
        public void onChange(String key, DownloadInfo2 value) {
            notifyListeners(key, value, typeChange);
        }

        @Override
        public void onDelete(String key, DownloadInfo2 value) {
            notifyListeners(key, value, typeDelete);
        }

        @Override
        public void onMapDelete(Map<String, DownloadInfo2> map) {
            notifyMapListeners(map, typeMapDelete);
        }
    };

    public void notifyListeners(String key, Object value, int type) {
        synchronized (listeners) {
            // A null value notifies nobody and also skips pruning of cleared references.
            if (value != null) { // DownloadInfo
                Iterator<Map.Entry<Integer, WeakReference<DownloadCallback>>> iterator = listeners.entrySet().iterator();
                while (iterator.hasNext()) {
                    WeakReference<DownloadCallback> reference = iterator.next().getValue();
                    DownloadCallback listener = reference == null ? null : reference.get();
                    // Callbacks run while the listeners lock is held; a listener that registers or
                    // unregisters on the same thread re-enters the lock without blocking.
                    if (listener != null) {
                        switch (type) {
                            case typeInsert:
                                if (Logger2.isDebugEnabled()) {
                                    Logger2.debug("oaps_sdk_storage", "listener: " + listener.toString() + "\n insert:  key: " + key + " value: " + value.toString());
                                }
                                listener.onInsert(key, (DownloadInfo2) value);
                                break;

                            case typeChange:
                                if (Logger2.isDebugEnabled()) {
                                    Logger2.debug("oaps_sdk_storage", "listener: " + listener.toString() + "\n change:  key: " + key + " value: " + value.toString());
                                }
                                listener.onChange(key, (DownloadInfo2) value);
                                break;

                            case typeDelete:
                                if (Logger2.isDebugEnabled()) {
                                    Logger2.debug("oaps_sdk_storage", "listener: " + listener.toString() + "\n delete:  key: " + key + " value: " + value.toString());
                                }
                                listener.onDelete(key, (DownloadInfo2) value);
                                break;
                        }
                    } else {
                        if (Logger2.isDebugEnabled()) {
                            Logger2.debug("oaps_sdk_storage", "weak remove listener: null" + "\ntype: " + type + " key: " + key + " value: " + value.toString());
                        }
                        // Removing through the iterator prunes the cleared reference during the
                        // walk without a concurrent-modification failure.
                        iterator.remove();
                    }
                }
            }
        }
    }

    /***
     * notify listener
     */
    public void notifyMapListeners(Map<String, DownloadInfo2> map, int type) {
        synchronized (listeners) {
            // Every live listener receives the same map instance; a null map notifies nobody and
            // prunes nothing.
            if (map != null) {
                Iterator<Map.Entry<Integer, WeakReference<DownloadCallback>>> iterator = listeners.entrySet().iterator();
                while (iterator.hasNext()) {
                    WeakReference<DownloadCallback> reference = iterator.next().getValue();
                    DownloadCallback listener = reference == null ? null : reference.get();
                    if (listener != null) {
                        switch (type) {
                            case typeMapInsert:
                                if (Logger2.isDebugEnabled()) {
                                    Logger2.debug("oaps_sdk_storage", " listener: " + listener.toString() + "\n map insert: key: " + map.size());
                                }
                                listener.onMapInsert(map);
                                break;

                            case typeMapChange:
                                if (Logger2.isDebugEnabled()) {
                                    Logger2.debug("oaps_sdk_storage", " listener: " + listener.toString() + "\n map change: key: " + map.size());
                                }
                                listener.onMapChange(map);
                                break;

                            case typeMapDelete:
                                if (Logger2.isDebugEnabled()) {
                                    Logger2.debug("oaps_sdk_storage", " listener: " + listener.toString() + "\n map delete: key: " + map.size());
                                }
                                listener.onMapDelete(map);
                                break;
                        }
                    } else {
                        if (Logger2.isDebugEnabled()) {
                            Logger2.debug("oaps_sdk_storage", "weak remove listener: null" + "\nmap type: " + type + " map delete: key: " + map.size());
                        }
                        iterator.remove();
                    }
                }
            }
        }
    }

    /***
     * clone the map values
     */
    public final Map<String, DownloadInfo2> copyValues(Map<String, DownloadInfo2> delegateValues) {
        // The result is never null: null or empty input gives an empty map, and entries with null
        // values are left out.
        Map<String, DownloadInfo2> resultMap = new HashMap<>();
        if (delegateValues != null && !delegateValues.isEmpty()) {
            DownloadInfo2 temp;
            for (String key : delegateValues.keySet()) {
                temp = delegateValues.get(key);
                if (temp != null) {
                    // Each value goes through mergeValue with no current value, the same step get
                    // uses.
                    DownloadInfo2 downloadInfo2 = mergeValue(null, temp);
                    resultMap.put(key, downloadInfo2);
                }
            }
        }
        return resultMap;
    }

    public final Map<String, DownloadInfo2>[] splitForListeners(Map<String, DownloadInfo2> updateValues, Map<String, DownloadInfo2> currentValues) {
        // The array is raw because generic arrays cannot be created. Index 0 is for the delegate
        // and index 1 is for listeners.
        Map<String, DownloadInfo2>[] resultMaps = new Map[2];
        Map<String, DownloadInfo2> delegates = new HashMap<>();
        Map<String, DownloadInfo2> listeners = new HashMap<>();
        resultMaps[0] = delegates;
        resultMaps[1] = listeners;
        // Null or empty input returns two empty maps.
        if (updateValues == null || updateValues.isEmpty()) {
            return resultMaps;
        }
        for (String key : updateValues.keySet()) {
            DownloadInfo2 currentValue = currentValues.get(key);
            DownloadInfo2 updateValue = updateValues.get(key);
            // Null incoming values are skipped in both maps.
            if (updateValue == null) {
                continue;
            }
            // Example: current {a: A1} and update {a: A2, b: B} give [0] = {a: mergeValue(A1, A2),
            // b: mergeValue(null, B)} and [1] = {a: mergeValue(null, A2), b: mergeValue(null, B)}.
            delegates.put(key, mergeValue(currentValue, updateValue));
            listeners.put(key, mergeValue(null, updateValue));
        }
        return resultMaps;
    }

    public void putValue(String key, DownloadInfo2 value) {
        // A null key or value is ignored with no notification.
        if (key != null && value != null) {
            DownloadInfo2 currentValue = delegate.get(key);
            // The merge is done once. Listeners get a separate mergeValue(null, …) of the result,
            // so changes they make stay off the stored object.
            DownloadInfo2 updateValue = mergeValue(currentValue, value);
            // An existing value routes to update and onChange, and a missing one routes to insert
            // and onInsert.
            if (currentValue != null) {
                delegate.update(key, updateValue);
                listenerNotifier.onChange(key, mergeValue(null, updateValue));
            } else {
                delegate.insert(key, updateValue);
                listenerNotifier.onInsert(key, mergeValue(null, updateValue));
            }
        }
    }

    /**
     * Contract for subclasses: currentValue is null on inserts and on every copy path, and the
     * returned object is what gets stored or handed out.
     */
    public abstract DownloadInfo2 mergeValue(DownloadInfo2 currentValue, DownloadInfo2 updateValue);
}
