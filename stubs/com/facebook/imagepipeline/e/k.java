// Stand-in for a Fresco pipeline failure under its shrunk name (Fresco is not served): a() is the
// kind of failure and b its code.
package com.facebook.imagepipeline.e;

public class k extends Exception {
    public final int b;
    private final String type;

    public k(String type, int code, String message) {
        super(message);
        this.type = type;
        this.b = code;
    }

    public String a() {
        return type;
    }
}
