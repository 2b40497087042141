package app.availability;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ipc.ResponseCallback;

// Asks whether a component is available; the answer is delivered to the callback
public interface AvailabilityChecker {
    /**
     * componentName may be null; the result comes through the callback, not a return value.
     */
    public abstract void queryAvailable(@Nullable String componentName, @NonNull ResponseCallback<Boolean> callback);
}
