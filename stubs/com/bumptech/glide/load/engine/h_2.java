// Stand-in for Glide's DiskCacheStrategy under a shrunk name: its constant hands on to the served DiskCacheStrategy.
package com.bumptech.glide.load.engine;

public final class h_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private h_2() {
    }
}
