/*
 * Process-wide singleton that passes activity results, configuration changes and permission
 * results on to registered LifecycleListeners. Listeners are held through weak references in a
 * copy-on-write list, so registering does not keep a listener alive, and events can be sent while
 * other threads add or remove listeners. Entries whose listener has been collected are skipped
 * when events are sent, but they stay in the list until removeListener or clearListener drops
 * them.
 */
package com.nearme.play.frame;

import android.content.Intent;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameLifecyclePoster {
    private CopyOnWriteArrayList<WeakReference<LifecycleListener>> mListeners = new CopyOnWriteArrayList<>();

    /**
     * The instance is created when Holder is first initialized, which happens on the first call
     * here.
     */
    public static final GameLifecyclePoster getInstance() {
        return GameLifecyclePoster.Holder.mInstance;
    }
    
    /**
     * Duplicates are not checked, so a listener added twice receives each event twice.
     */
    public void addListener(LifecycleListener listener) {
        WeakReference<LifecycleListener> reference = new WeakReference<LifecycleListener>(listener);
        mListeners.add(reference);
    }

    public void clearListener() {
        mListeners.clear();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Index loop over the copy-on-write list, checking size on each pass; references whose
        // listener has been collected are skipped.
        for (int i = 0; i < mListeners.size(); i++) {
            WeakReference<LifecycleListener> reference = mListeners.get(i);
            if (reference != null && reference.get() != null) {
                reference.get().onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (int i = 0; i < mListeners.size(); i++) {
            WeakReference<LifecycleListener> reference = mListeners.get(i);
            if (reference != null && reference.get() != null) {
                reference.get().onConfigurationChanged(newConfig);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < mListeners.size(); i++) {
            WeakReference<LifecycleListener> reference = mListeners.get(i);
            if (reference != null && reference.get() != null) {
                reference.get().onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Walks backwards and removes every entry whose listener is the argument, duplicates included.
     * Passing null removes the entries whose listener has already been collected.
     */
    public void removeListener(LifecycleListener listener) {
        for (int i = mListeners.size() - 1; i >= 0; i--) {
            WeakReference<LifecycleListener> reference = mListeners.get(i);
            if (reference != null && reference.get() == listener) {
                mListeners.remove(reference);
            }
        }
    }

    private GameLifecyclePoster() {}

    public static final class Holder {
        private static final GameLifecyclePoster mInstance = new GameLifecyclePoster();
        private Holder() {}
    }

    public static interface LifecycleListener {
        void onActivityResult(int requestcode, int resultCode, Intent data);
        void onConfigurationChanged(Configuration newConfig);
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
