/*
 * Keeps one mutable static Toast reference, null until something assigns it.
 */
package feedback.util;

import android.widget.Toast;

import org.jetbrains.annotations.Nullable;

public final class ToastHolder {
    @Nullable
    public static Toast toast;
}
