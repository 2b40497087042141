// Stand-in for androidx.activity.result.ActivityResultRegistry (activity, not served): maps request codes to registered contracts and delivers their results.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.HashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {
    private int mNextRequestCode = 0x7f000000;
    private final Map<Integer, Entry<?>> mEntries = new HashMap<>();

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options);

    /**
     * The key is ignored here, so each call takes the next request code, whereas androidx reuses
     * the code already bound to the same key.
     */
    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        final int requestCode = mNextRequestCode++;
        mEntries.put(requestCode, new Entry<>(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, ActivityOptionsCompat options) {
                // This still reaches onLaunch after unregister; androidx throws
                // IllegalStateException instead.
                onLaunch(requestCode, contract, input, options);
            }

            @Override
            public void unregister() {
                mEntries.remove(requestCode);
            }
        };
    }

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Entry<?> entry = mEntries.get(requestCode);
        if (entry == null) {
            return false;
        }
        entry.deliver(resultCode, data);
        return true;
    }

    @SuppressWarnings("unchecked")
    public final <O> boolean dispatchResult(int requestCode, O result) {
        Entry<O> entry = (Entry<O>) mEntries.get(requestCode);
        if (entry == null) {
            return false;
        }
        entry.callback.onActivityResult(result);
        return true;
    }

    private static final class Entry<O> {
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;

        Entry(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }
}
