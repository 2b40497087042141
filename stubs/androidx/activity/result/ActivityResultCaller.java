// Stand-in for androidx.activity.result.ActivityResultCaller (activity, not served).
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Has no overload taking an ActivityResultRegistry, unlike androidx.
 */
public interface ActivityResultCaller {
    <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback);
}
