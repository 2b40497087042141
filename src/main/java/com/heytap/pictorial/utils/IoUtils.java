package com.heytap.pictorial.utils;

import java.io.Closeable;
import java.io.IOException;

/** Closes streams and descriptors, ignoring a failure to close. */
public final class IoUtils {

    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing more can be done with a stream that fails to close.
        }
    }
}
