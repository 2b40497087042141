// Stand-in for the Heytap video compressor's output settings (com.heytap.videocompressor.i; not served): width a(), height b(), rotation c(), bitrate d(), frame rate e(), built with i.a_2.
package com.heytap.videocompressor;

public class i {
    private final int width;
    private final int height;
    private final int rotation;
    private final int bitrate;
    private final int frameRate;

    i(a_2 b) {
        width = b.width;
        height = b.height;
        rotation = b.rotation;
        bitrate = b.bitrate;
        frameRate = b.frameRate;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }

    public int c() {
        return rotation;
    }

    public int d() {
        return bitrate;
    }

    public int e() {
        return frameRate;
    }

    public static class a_2 {
        int width;
        int height;
        int rotation;
        int bitrate;
        int frameRate;

        public a_2 a(int width) {
            this.width = width;
            return this;
        }

        public a_2 b(int height) {
            this.height = height;
            return this;
        }

        public a_2 c(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public a_2 d(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public a_2 e(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public i a() {
            return new i(this);
        }
    }
}
