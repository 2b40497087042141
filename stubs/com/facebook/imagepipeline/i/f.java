// Stand-in for Fresco's ImageInfo under its shrunk name (Fresco is not served): a() is the image's
// width and b() its height, in pixels.
package com.facebook.imagepipeline.i;

public class f {
    private final int width;
    private final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }
}
