package app.feed3;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BlockingDialogFactory {
    /**
     * Each factory decides by tag and action id whether it handles a request.
     */
    public abstract boolean matchesTag(String tag, String actionId);

    public abstract boolean isTagEnabled(String tag);

    /**
     * May return null when no dialog can be created for the context.
     */
    @Nullable
    public abstract BlockingDialogBase createDialog(@NonNull Context ctx);

    /** Opens the WeChat native page; true when it started (see isTagEnabled). */
    public boolean openNativePage(String tag) {
        return isTagEnabled(tag);
    }
}
