// Stand-in for Fresco's RoundingParams under its shrunk name (Fresco is not served): e() rounds
// nothing, b(radius) rounds every corner by radius pixels.
package com.facebook.drawee.e;

public class e {
    public final float cornerRadius;

    private e(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public static e e() {
        return new e(0f);
    }

    public static e b(float radius) {
        return new e(radius);
    }
}
