package com.heytap.heymedia.player;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Copies the frame a player currently shows on its surface or view.
 */
public interface FrameCopying {

    /** Told once per request; the bitmap is null when no frame could be copied. */
    interface Callback {
        void onFrameCopied(@Nullable Bitmap frame);
    }

    void copyFrame(Callback callback);

    /** Copies the frame scaled to the preferred size (a size of 0 or less keeps the frame's own). */
    void copyFrame(int preferWidth, int preferHeight, Callback callback);
}
