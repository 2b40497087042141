/*
 * Contract for reporting with a context and a callback, both non-null.
 */
package session;

import android.content.Context;

import androidx.annotation.NonNull;

import callback.Callback2;

public interface Reporter {

    void report(@NonNull Context context, @NonNull Callback2 callback);

}
