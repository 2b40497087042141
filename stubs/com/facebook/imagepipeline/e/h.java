// Stand-in for Fresco's ImagePipeline under its shrunk name (Fresco is not served): images load
// through Glide, so a() (clear the memory caches) clears Glide's memory cache, on the main thread.
package com.facebook.imagepipeline.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

public class h {
    private final Context context;

    public h(Context context) {
        this.context = context;
    }

    public void a() {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Glide.get(context).clearMemory());
        }
    }
}
