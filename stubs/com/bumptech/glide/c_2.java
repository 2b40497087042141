// Stand-in for Glide's entry class under its shrunk name (com.bumptech.glide.Glide): hands each call on to the served Glide.
package com.bumptech.glide;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    /** Glide.get: the process-wide Glide, built (and its components loaded) on first use. */
    public static Glide c(Context context) {
        return Glide.get(context);
    }
}
